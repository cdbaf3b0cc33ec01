package com.welritia.indianrummyoffline;

/** Told when the picture-in-picture mode changes. */
public interface ModeChangeListener {
    void onModeChanged(boolean inPictureInPicture);
}
