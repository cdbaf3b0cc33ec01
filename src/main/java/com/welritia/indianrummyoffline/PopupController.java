/*
 * Contract for a popup that shows a ListAdapter's items, letting callers check whether it is
 * showing, size and place it, style it, select a position with an offset, and dismiss it.
 */
package com.welritia.indianrummyoffline;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupController {
    boolean isShowing();

    int getHorizontalOffset();

    void setHorizontalOffset(int horizontalOffset);

    CharSequence getTitle();

    void setTitle(CharSequence title);

    Drawable getBackground();

    void setVerticalOffset(int verticalOffset);

    void setWidth(int width);

    int getWidth();

    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable background);

    void dismiss();

    void setSelectionWithOffset(int position, int offset);
}
