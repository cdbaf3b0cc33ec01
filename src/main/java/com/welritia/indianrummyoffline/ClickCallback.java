package com.welritia.indianrummyoffline;

/** A click without its view: the buttons of the app's dialogs and the listeners behind them. */
public interface ClickCallback {
    void onClick();
}
