package com.welritia.indianrummyoffline;

/** Resource constants of the app's own views. */
public final class Constants {
    // The attributes of utils.MagicTextView, in the index order its constructor reads them.
    public static final int[] MAGIX_TEXTVIEW = R.styleable.MagicTextView;

    private Constants() {
    }
}
