/*
 * Gives typed access to the tooltip layout, whose root is a FrameLayout holding a
 * LinearLayoutCompat background, close and logo images, and a text view. bind looks up four
 * children by id and reuses the root itself as the main field, so main and getRoot return the same
 * object. Either inflate overload ends in bind, and a missing child stops construction with an
 * exception naming its id.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;

public final class KgenTooltipLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat background;

  /**
   * Not looked up by id: bind assigns the root view here, so it is always the same FrameLayout as
   * rootView.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final AppCompatImageView tooltipCloseIcon;

  @NonNull
  public final AppCompatImageView tooltipLogoIcon;

  @NonNull
  public final AppCompatTextView tooltipText;

  @NonNull
  public static KgenTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. A true attachToParent with a
    // null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.kgen_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private KgenTooltipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat background, @NonNull FrameLayout main,
      @NonNull AppCompatImageView tooltipCloseIcon, @NonNull AppCompatImageView tooltipLogoIcon,
      @NonNull AppCompatTextView tooltipText) {
    this.rootView = rootView;
    this.background = background;
    this.main = main;
    this.tooltipCloseIcon = tooltipCloseIcon;
    this.tooltipLogoIcon = tooltipLogoIcon;
    this.tooltipText = tooltipText;
  }

  @NonNull
  public static KgenTooltipLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayoutCompat background = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (background == null) {
        break missingId;
      }

      // No id is checked for main, and id is left unchanged here, so a failure is never reported
      // against it. A root that is not a FrameLayout throws ClassCastException at this line,
      // before the later lookups run.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.tooltip_close_icon;
      AppCompatImageView tooltipCloseIcon = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (tooltipCloseIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_logo_icon;
      AppCompatImageView tooltipLogoIcon = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (tooltipLogoIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      AppCompatTextView tooltipText = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tooltipText == null) {
        break missingId;
      }

      return new KgenTooltipLayoutBinding((FrameLayout) rootView, background, main, tooltipCloseIcon, tooltipLogoIcon,
          tooltipText);
    }
    // Because main is skipped, the reported name can only be background, tooltip_close_icon,
    // tooltip_logo_icon or tooltip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
