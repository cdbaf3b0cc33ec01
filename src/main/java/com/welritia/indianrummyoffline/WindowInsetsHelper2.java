package com.welritia.indianrummyoffline;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.view.View;
import android.view.WindowInsets;

/**
 * Static wrappers around {@link WindowInsets.Builder}, {@link AudioAttributes.Builder} and
 * {@link View} methods.
 */
public abstract class WindowInsetsHelper2 {

  /** Wrapper around {@link AudioAttributes.Builder#setAllowedCapturePolicy}. */
  public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
    // The policy is one of the AudioAttributes ALLOW_CAPTURE_BY_* constants. This framework method
    // exists only from API 29, so callers must check the SDK level.
    builder.setAllowedCapturePolicy(capturePolicy);
  }

  /** Wrapper around {@link WindowInsets.Builder#WindowInsets.Builder()}. */
  public static WindowInsets.Builder newInsetsBuilder() {
    return new WindowInsets.Builder();
  }

  /** Wrapper around {@link WindowInsets.Builder#WindowInsets.Builder(WindowInsets)}. */
  public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
    // Copies the given insets as the starting point, so only the fields that are then set will
    // differ.
    return new WindowInsets.Builder(insets);
  }

  /** Wrapper around {@link View#setTransitionVisibility}. */
  public static void setViewTransitionVisibility(int visibility, View view) {
    // Unlike setVisibility, this changes visibility without triggering other view changes, which
    // suits transition animations. It is available from API 29.
    view.setTransitionVisibility(visibility);
  }

  // WindowInsets.Builder setters

  /** Wrapper around {@link WindowInsets} related {@link Insets} setters. */
  public static void setSystemWindowInsets(WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setSystemWindowInsets(insets);
  }

  /** Wrapper around {@link WindowInsets} related {@link Insets} setters. */
  public static void setSystemGestureInsets(WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setSystemGestureInsets(insets);
  }

  /** Wrapper around {@link WindowInsets} related {@link Insets} setters. */
  public static void setMandatorySystemGestureInsets(
      WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setMandatorySystemGestureInsets(insets);
  }

  /** Wrapper around {@link WindowInsets} related {@link Insets} setters. */
  public static void setStableInsets(WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setStableInsets(insets);
  }

  /** Wrapper around {@link WindowInsets} related {@link Insets} setters. */
  public static void setTappableElementInsets(WindowInsets.Builder insetsBuilder, Insets insets) {
    insetsBuilder.setTappableElementInsets(insets);
  }
}
