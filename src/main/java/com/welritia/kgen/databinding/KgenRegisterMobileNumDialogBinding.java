/*
 * Binds the register-mobile-number dialog layout to typed fields. These are a title text, a close
 * image, a code text, a number edit field, alert and background images, a nested ConstraintLayout
 * and a MagicTextView. Both inflate overloads end in bind, which fetches each child by id in
 * declaration order. The object is built only when no child is missing; otherwise bind throws,
 * naming the first absent id.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenRegisterMobileNumDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Despite its et prefix, this is an AppCompatTextView and not an editable field, and bind casts
   * to that type. Of these fields, only etNum is an AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView etCode;

  @NonNull
  public final AppCompatEditText etNum;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * A ConstraintLayout child distinct from the root, so getRoot and numBG return different views.
   */
  @NonNull
  public final ConstraintLayout numBG;

  @NonNull
  public final MagicTextView tvOTP;

  @NonNull
  public static KgenRegisterMobileNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so no parent layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenRegisterMobileNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by the addView call below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kgen_register_mobile_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private KgenRegisterMobileNumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView etCode, @NonNull AppCompatEditText etNum,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivBg,
      @NonNull ConstraintLayout numBG, @NonNull MagicTextView tvOTP) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.close = close;
    this.etCode = etCode;
    this.etNum = etNum;
    this.ivAlert = ivAlert;
    this.ivBg = ivBg;
    this.numBG = numBG;
    this.tvOTP = tvOTP;
  }

  @NonNull
  public static KgenRegisterMobileNumDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatTextView etCode = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNum;
      AppCompatEditText etNum = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etNum == null) {
        break missingId;
      }

      // The layout id is iv_alert while the field is ivAlert. The lookup depends only on the id.
      id = R.id.iv_alert;
      AppCompatImageView ivAlert = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.numBG;
      ConstraintLayout numBG = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (numBG == null) {
        break missingId;
      }

      id = R.id.tvOTP;
      MagicTextView tvOTP = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvOTP == null) {
        break missingId;
      }

      // All eight lookups passed. Casting the root to ConstraintLayout throws ClassCastException
      // if the layout's top view has another type.
      return new KgenRegisterMobileNumDialogBinding((ConstraintLayout) rootView, appCompatTextView,
          close, etCode, etNum, ivAlert, ivBg, numBG, tvOTP);
    }
    // id still holds the failing lookup's id. For example, if etNum is missing, id equals
    // R.id.etNum, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
