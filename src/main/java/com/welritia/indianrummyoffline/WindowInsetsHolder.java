/*
 * Every query answers with empty values: Insets2.NONE for each inset kind, no display cutout, not
 * consumed and not round. getInsets, getStableInsets and getInsetsIgnoringVisibility all route
 * through getSystemInsets, so a subclass overriding that one method changes all four. The setters
 * and applyToView do nothing here.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Base insets implementation: reports empty insets and hands back the wrapped insets state unchanged.
 */
public class WindowInsetsHolder {
  public final WindowInsetsState wrapped;
  /**
   * Built once at class load by chaining through three holders' accessors; inset hands back this
   * shared state whatever the amounts.
   */
  public static final WindowInsetsState CONSUMED = new ActionModeCallback(12).buildInsets().holder.getWrapped().holder.getWrappedRoot().holder.getWrappedTop();

  public WindowInsetsHolder(@NonNull WindowInsetsState wrapped) {
    this.wrapped = wrapped;
  }


  @NonNull
  public Insets2 getInsets() {
    return this.getSystemInsets();
  }

  @NonNull
  public Insets2 getInsetsAt(final int idx) {
    // The index is ignored, so every type yields NONE.
    return Insets2.NONE;
  }

  @Nullable
  public DisplayCutoutWrapper getDisplayCutout() {
    return null;
  }


  
  @NonNull
  public WindowInsetsState getWrapped() {
    return this.wrapped;
  }
  
  /**
   * The root and top accessors return the same reference as getWrapped.
   */
  @NonNull
  public WindowInsetsState getWrappedRoot() {
    return this.wrapped;
  }
  
  @NonNull
  public WindowInsetsState getWrappedTop() {
    return this.wrapped;
  }

  @NonNull
  public Insets2 getSystemInsets() {
    return Insets2.NONE;
  }
  
  @NonNull
  public Insets2 getStableInsets() {
    return this.getSystemInsets();
  }
  
  @NonNull
  public Insets2 getInsetsIgnoringVisibility() {
    return this.getSystemInsets();
  }

  public void setWrapped(@Nullable WindowInsetsState insets) {}

  public boolean isConsumed() {
    return false;
  }

  public boolean isRound() {
    return false;
  }
  
  public void setInsets(final Insets2 insets) {}


  public void setInsetsArray(final Insets2[] insetsArray) {}

  
  public void applyToView(@NonNull final View view) {}


  @NonNull
  public WindowInsetsState inset(final int nLeft, final int nTop, final int nRight, final int nBottom) {
    // All four amounts are ignored, negative ones included, and the shared CONSUMED state is
    // returned.
    return CONSUMED;
  }


  
  @NonNull
  public Insets2 getTappableElementInsets() {
    return Insets2.NONE;
  }
  

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof WindowInsetsHolder)) {
      return false;
    } else {
      final WindowInsetsHolder other = (WindowInsetsHolder) o;
      // Holders match when their flags, system insets, tappable insets and cutout agree; the
      // wrapped state is not compared, so two base holders over different states are equal.
      return !(this.isConsumed() != other.isConsumed() || this.isRound() != other.isRound() || !Objects.equals(this.getSystemInsets(), other.getSystemInsets()) || !Objects.equals(this.getTappableElementInsets(), other.getTappableElementInsets()) || !Objects.equals(this.getDisplayCutout(), other.getDisplayCutout()));
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, so equal holders share a hash.
    return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
  }
}
