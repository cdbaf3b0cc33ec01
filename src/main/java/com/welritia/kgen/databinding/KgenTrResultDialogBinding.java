/*
 * Wraps the kgen_tr_result_dialog layout in a holder of twelve typed child views: six
 * AppCompatImageView instances, four AppCompatTextView instances and two MagicTextView instances.
 * inflate creates the tree and delegates to bind, which fetches each child by id in a fixed order.
 * bind calls the private constructor only once all twelve are found. Callers reach the children
 * through public final fields and the root through getRoot, and nothing is cached or changed after
 * construction.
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

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenTrResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivHLine;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MagicTextView tvInfo;

  @NonNull
  public final MagicTextView tvJoin;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultAmount;

  @NonNull
  public final AppCompatImageView tvResultBG;

  @NonNull
  public final AppCompatTextView tvResultDes;

  /**
   * The parameter order must match the argument order of the call at the end of bind, since
   * several parameters share the AppCompatImageView or AppCompatTextView type and a swapped pair
   * would still compile.
   */
  private KgenTrResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivHLine, @NonNull AppCompatTextView title,
      @NonNull MagicTextView tvInfo, @NonNull MagicTextView tvJoin,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultAmount,
      @NonNull AppCompatImageView tvResultBG, @NonNull AppCompatTextView tvResultDes) {
    this.rootView = rootView;
    this.close = close;
    this.info = info;
    this.ivAlert = ivAlert;
    this.ivBg = ivBg;
    this.ivHLine = ivHLine;
    this.title = title;
    this.tvInfo = tvInfo;
    this.tvJoin = tvJoin;
    this.tvResult = tvResult;
    this.tvResultAmount = tvResultAmount;
    this.tvResultBG = tvResultBG;
    this.tvResultDes = tvResultDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenTrResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenTrResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kgen_tr_result_dialog, parent, false);
    if (attachToParent) {
      // addView runs before bind, so when a child is missing the exception is thrown with the root
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenTrResultDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id first and only then looks it up, so on a break id still names the
    // view that failed, and the single throw after the block serves all twelve lookups.
    missingId: {
      id = R.id.close;
      // The cast is applied before the null test; casting null yields null, so a missing view
      // reaches the check, while a view of another class throws ClassCastException instead of the
      // missing-view error.
      AppCompatImageView close = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (close == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (info == null) {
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

      id = R.id.iv_h_line;
      AppCompatImageView ivHLine = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivHLine == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      MagicTextView tvInfo = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      MagicTextView tvJoin = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultAmount;
      AppCompatTextView tvResultAmount = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvResultAmount == null) {
        break missingId;
      }

      id = R.id.tvResultBG;
      AppCompatImageView tvResultBG = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (tvResultBG == null) {
        break missingId;
      }

      id = R.id.tvResultDes;
      AppCompatTextView tvResultDes = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (tvResultDes == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what backs the @NonNull
      // annotations on the fields.
      return new KgenTrResultDialogBinding((ConstraintLayout) rootView, close, info, ivAlert, ivBg,
          ivHLine, title, tvInfo, tvJoin, tvResult, tvResultAmount, tvResultBG, tvResultDes);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
