/*
 * Static helpers that create builders for Android's media metrics events and pass single setter
 * calls on to a PlaybackMetrics.Builder. Callers reach these platform types through one class
 * instead of naming each builder.
 */
package com.welritia.indianrummyoffline;

import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * The android.media.metrics classes used here exist only from API level 31, so callers must check
 * the SDK version before calling any method.
 */
public abstract class PlaybackMetricsHelper {
   public static NetworkEvent.Builder newNetworkEventBuilder() {
      return new NetworkEvent.Builder();
   }

   public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
      return new PlaybackErrorEvent.Builder();
   }

   public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
      return new PlaybackMetrics.Builder();
   }

   public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
      return new PlaybackStateEvent.Builder();
   }

   // Only touches the constant; nothing is returned.
   public static void logSessionIdNone() {
      LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
   }

   /**
    * The argument goes straight to the builder constructor as the track type, such as audio, video
    * or text.
    */
   public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
      return new TrackChangeEvent.Builder(type);
   }

   /**
    * Each setter ignores the builder's returned self-reference and changes the caller's builder in
    * place.
    */
   public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
      builder.setStreamType(value);
   }

   public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
      // Values are passed on unchanged; the platform builder decides which values it accepts.
      builder.setMediaDurationMillis(value);
   }

   public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long value) {
      builder.setNetworkTransferDurationMillis(value);
   }

   public static void setDrmType(PlaybackMetrics.Builder builder, int value) {
      builder.setDrmType(value);
   }

   public static void setPlaybackType(PlaybackMetrics.Builder builder, int value) {
      builder.setPlaybackType(value);
   }

   
   public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int value) {
      builder.setVideoFramesDropped(value);
   }

   public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
      builder.setAudioUnderrunCount(value);
   }

   public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int value) {
      builder.setVideoFramesPlayed(value);
   }

}
