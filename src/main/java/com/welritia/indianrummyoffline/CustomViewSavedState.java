/*
 * Parcelable view state. The constructor must read label, scale, expanded (as 1 or 0), title,
 * width and height in exactly the order writeToParcel writes them, or the fields will be misread.
 */
package com.welritia.indianrummyoffline;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CustomViewSavedState extends View.BaseSavedState {
    public String label, title;
    public float scale;

    public boolean expanded;

    public int position, width, height;

    public CustomViewSavedState(Parcel in) {
        super(in);
        label = in.readString();
        scale = in.readFloat();
        expanded = in.readInt() == 1;
        title = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeFloat(scale);
        dest.writeInt(expanded ? 1 : 0);
        dest.writeString(title);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Parcelable.Creator<CustomViewSavedState> CREATOR = new ActivityResultCreator(23);
}
