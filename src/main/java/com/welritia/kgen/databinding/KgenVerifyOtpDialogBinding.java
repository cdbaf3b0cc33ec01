/*
 * Binds the kgen_verify_otp_dialog layout to a holder of eight children. These are a
 * LottieAnimationView, four AppCompatTextView instances (appCompatTextView, tvKCash, tvRedirect,
 * tvTimer) and three AppCompatImageView instances (close, ivAlert, ivBg). Both inflate overloads
 * end in bind, the single place where children are resolved by id. bind returns a fully populated
 * holder or throws a NullPointerException naming the first absent id. Fields are public and final,
 * so users read the views directly and getRoot supplies the container.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;

public final class KgenVerifyOtpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Lottie view is looked up first in bind, so its absence is reported before that of any text
   * or image view.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvKCash;

  @NonNull
  public final AppCompatTextView tvRedirect;

  @NonNull
  public final AppCompatTextView tvTimer;

  private KgenVerifyOtpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView tvKCash,
      @NonNull AppCompatTextView tvRedirect, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.animation = animation;
    this.appCompatTextView = appCompatTextView;
    this.close = close;
    this.ivAlert = ivAlert;
    this.ivBg = ivBg;
    this.tvKCash = tvKCash;
    this.tvRedirect = tvRedirect;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout parameters here, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenVerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kgen_verify_otp_dialog, parent, false);
    if (attachToParent) {
      // parent is the @Nullable argument, so this call depends on the caller pairing
      // attachToParent true with a non-null parent; with null it throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenVerifyOtpDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With, say, close and tvTimer both absent, id is R.id.close when the break happens, because
    // close is checked third and tvTimer eighth, so the message names close.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = (LottieAnimationView) ViewFinder.find(id, rootView);
      if (animation == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_k_cash;
      AppCompatTextView tvKCash = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvKCash == null) {
        break missingId;
      }

      id = R.id.tvRedirect;
      AppCompatTextView tvRedirect = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvRedirect == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      // Only the children were checked, so a root that is not a ConstraintLayout fails with
      // ClassCastException here.
      return new KgenVerifyOtpDialogBinding((ConstraintLayout) rootView, animation,
          appCompatTextView, close, ivAlert, ivBg, tvKCash, tvRedirect, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
