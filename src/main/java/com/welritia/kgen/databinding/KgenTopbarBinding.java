/*
 * Wraps the topbar layout's ConstraintLayout root together with eight child views: four images,
 * two text views, a nested ConstraintLayout and a MagicTextView. The inflate overloads create the
 * view tree and hand it to bind. bind resolves each child by id in a fixed order and either builds
 * the object or throws for the first child it cannot find. The resulting references stay fixed for
 * the object's lifetime.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenTopbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * A nested ConstraintLayout separate from rootView; bind casts the found view to that type.
   */
  @NonNull
  public final ConstraintLayout kCashView;

  @NonNull
  public final AppCompatTextView trEndTime;

  @NonNull
  public final MagicTextView tvTotalBalance;

  @NonNull
  public static KgenTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the addView below attaches. A caller
    // asking to attach must therefore supply a parent.
    View root = inflater.inflate(R.layout.kgen_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private KgenTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDivider,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout kCashView,
      @NonNull AppCompatTextView trEndTime, @NonNull MagicTextView tvTotalBalance) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.ivBack = ivBack;
    this.ivDivider = ivDivider;
    this.ivInfo = ivInfo;
    this.kCashView = kCashView;
    this.trEndTime = trEndTime;
    this.tvTotalBalance = tvTotalBalance;
  }

  @NonNull
  public static KgenTopbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      AppCompatImageView ivDivider = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.kCashView;
      ConstraintLayout kCashView = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (kCashView == null) {
        break missingId;
      }

      id = R.id.trEndTime;
      AppCompatTextView trEndTime = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (trEndTime == null) {
        break missingId;
      }

      // The layout id is tv_total_balance while the field is tvTotalBalance. Only the id has to
      // match the layout file.
      id = R.id.tv_total_balance;
      MagicTextView tvTotalBalance = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed. The root cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new KgenTopbarBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatTextView, ivBack, ivDivider, ivInfo, kCashView, trEndTime, tvTotalBalance);
    }
    // Reports the id from the step that broke out. For example, if ivDivider is absent, ivBack and
    // earlier views were found, and the message names ivDivider's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
