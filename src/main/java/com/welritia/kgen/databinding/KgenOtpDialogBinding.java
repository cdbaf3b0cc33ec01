/*
 * Holds typed references to every child view of the OTP dialog layout. These are two
 * AppCompatTextViews, a close image, six edit-text fields etOtp1 to etOtp6, an alert image, a
 * background image, a message text and two MagicTextView labels. Instances come only from bind,
 * which is reached directly or through either inflate overload. bind checks each child in a fixed
 * order and throws on the first one it cannot find. All references are final and public, so
 * callers read the views straight off the object once it is built.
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

public final class KgenOtpDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The six entry fields are separate views, each looked up by its own id in bind. Nothing in this
   * class links them or moves focus between them.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  @NonNull
  public final AppCompatEditText etOtp5;

  @NonNull
  public final AppCompatEditText etOtp6;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MagicTextView tvOTP;

  @NonNull
  public final MagicTextView tvResendOtp;

  @NonNull
  public static KgenOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the explicit addView below does the
    // attaching. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.kgen_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private KgenOtpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatImageView close, @NonNull AppCompatEditText etOtp1,
      @NonNull AppCompatEditText etOtp2, @NonNull AppCompatEditText etOtp3,
      @NonNull AppCompatEditText etOtp4, @NonNull AppCompatEditText etOtp5,
      @NonNull AppCompatEditText etOtp6, @NonNull AppCompatImageView ivAlert,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatTextView message,
      @NonNull MagicTextView tvOTP, @NonNull MagicTextView tvResendOtp) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.close = close;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.ivAlert = ivAlert;
    this.ivBg = ivBg;
    this.message = message;
    this.tvOTP = tvOTP;
    this.tvResendOtp = tvResendOtp;
  }

  @NonNull
  public static KgenOtpDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The order of the checks below decides which id is reported when several views are missing,
      // because the first in this sequence wins. For example, a layout lacking both close and
      // message reports close.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.etOtp1;
      AppCompatEditText etOtp1 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.etOtp2;
      AppCompatEditText etOtp2 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.etOtp3;
      AppCompatEditText etOtp3 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.etOtp4;
      AppCompatEditText etOtp4 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.etOtp5;
      AppCompatEditText etOtp5 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.etOtp6;
      AppCompatEditText etOtp6 = (AppCompatEditText) ViewFinder.findView(id, rootView);
      if (etOtp6 == null) {
        break missingId;
      }

      // The field is named ivAlert, but the id looked up is iv_alert. Only the id has to match the
      // layout.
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

      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvOTP;
      MagicTextView tvOTP = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvOTP == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      MagicTextView tvResendOtp = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new KgenOtpDialogBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, close, etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, ivAlert, ivBg,
          message, tvOTP, tvResendOtp);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources would make this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
