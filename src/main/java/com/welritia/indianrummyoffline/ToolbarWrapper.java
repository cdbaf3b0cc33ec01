/*
 * Declares how a toolbar receives its window title and its window callback.
 */
package com.welritia.indianrummyoffline;

import android.view.Window;

public interface ToolbarWrapper {
    void setWindowTitle(CharSequence title);

    void setWindowCallback(Window.Callback winCallback);
}
