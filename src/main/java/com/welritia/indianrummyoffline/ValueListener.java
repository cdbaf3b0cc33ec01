/*
 * Callbacks that report item scrolling, selection and removal by item position.
 */
package com.welritia.indianrummyoffline;

public interface ValueListener {
    void onItemScrolled(int position, float relativePosition);

    void onItemSelected(int position);

    void onItemRemoved(int position);
}
