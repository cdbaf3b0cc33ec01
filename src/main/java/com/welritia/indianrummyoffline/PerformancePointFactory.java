/*
 * Static factories for MediaCodec performance points: a fixed default of 1280x720 at 60 frames per
 * second, or any size and rate the caller gives; noOp does nothing.
 */
package com.welritia.indianrummyoffline;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
        /* width= */ 1280, /* height= */ 720, /* frameRate= */ 60); // 720p 60Hz.
  }

  public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
    return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }

  public static void noOp() {}
}
