/*
 * Static wrappers over Android calls: the minimum volume of the music stream, the window's
 * display-cutout layout mode, and a cutout's bottom safe inset. readSafeInsetBottom reads that
 * inset and discards it.
 */
package com.welritia.indianrummyoffline;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayHelper {

    public static int getMinStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
