/*
 * Binds the festival-offer dialog layout. inflate builds the view tree from the layout resource,
 * and bind resolves eleven child views by id. bind then wraps those views with the root
 * ConstraintLayout in an object whose public final fields give callers direct access to each one.
 * Lookups run in a fixed order and stop at the first null result. That null raises a
 * NullPointerException carrying the id's resource name, so no instance is ever built with a
 * missing child.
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

@SuppressWarnings("ALL")
public final class KgenFestivalOfferDialogBinding {
  /**
   * Kept private and exposed only through getRoot, which hands back the same view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivOfferImg;

  @NonNull
  public final MagicTextView tempTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MagicTextView tvDes;

  @NonNull
  public final MagicTextView tvRedeem;

  @NonNull
  public final AppCompatImageView tvResultBG;

  @NonNull
  public final MagicTextView tvTimer;

  @NonNull
  public final MagicTextView tvValid;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * Several parameters share a type, so swapping two of them still compiles but binds the wrong
   * views.
   */
  private KgenFestivalOfferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivOfferImg,
      @NonNull MagicTextView tempTv, @NonNull AppCompatTextView title,
      @NonNull MagicTextView tvDes, @NonNull MagicTextView tvRedeem,
      @NonNull AppCompatImageView tvResultBG, @NonNull MagicTextView tvTimer,
      @NonNull MagicTextView tvValid) {
    this.rootView = rootView;
    this.close = close;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.ivOfferImg = ivOfferImg;
    this.tempTv = tempTv;
    this.title = title;
    this.tvDes = tvDes;
    this.tvRedeem = tvRedeem;
    this.tvResultBG = tvResultBG;
    this.tvTimer = tvTimer;
    this.tvValid = tvValid;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenFestivalOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenFestivalOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first, then adds the root to parent only on request. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.kgen_festival_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenFestivalOfferDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path below, with id left at the failing
    // view's id.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivImg == null) {
        break missingId;
      }

      // Snake-case resource ids map to camelCase fields here, so iv_offer_img fills ivOfferImg and
      // temp_tv fills tempTv. Searching the layout by field name alone will miss these ids.
      id = R.id.iv_offer_img;
      AppCompatImageView ivOfferImg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivOfferImg == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      // A view with this id but of another class fails this cast with ClassCastException instead
      // of being reported as missing.
      MagicTextView tempTv = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDes;
      MagicTextView tvDes = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      MagicTextView tvRedeem = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvResultBG;
      AppCompatImageView tvResultBG = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (tvResultBG == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MagicTextView tvTimer = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvValid;
      MagicTextView tvValid = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvValid == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws.
      return new KgenFestivalOfferDialogBinding((ConstraintLayout) rootView, close, ivBg, ivImg,
          ivOfferImg, tempTv, title, tvDes, tvRedeem, tvResultBG, tvTimer, tvValid);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
