package com.welritia.indianrummyoffline;

/**
 * Single-method listener that receives a LayoutDirectionUtils event.
 */
public interface ResultCallback {
   void onEvent(LayoutDirectionUtils event);
}
