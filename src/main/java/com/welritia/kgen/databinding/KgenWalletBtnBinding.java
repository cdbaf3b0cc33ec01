/*
 * Binds the kgen_wallet_btn layout: bind finds the ivWallet image and the ivWalletNotification
 * text view under the root and returns them in a holder, and the inflate overloads create that
 * root first. The result is either complete or not created at all, because a failed lookup throws
 * instead of leaving a null field.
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

public final class KgenWalletBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final AppCompatTextView ivWalletNotification;

  private KgenWalletBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWallet,
      @NonNull AppCompatTextView ivWalletNotification) {
    this.rootView = rootView;
    this.ivWallet = ivWallet;
    this.ivWalletNotification = ivWalletNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenWalletBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenWalletBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.kgen_wallet_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenWalletBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_wallet;
      AppCompatImageView ivWallet = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivWallet == null) {
        break missingId;
      }

      // This id is only recorded if iv_wallet was found, so a message naming
      // iv_wallet_notification means the image lookup succeeded.
      id = R.id.iv_wallet_notification;
      AppCompatTextView ivWalletNotification = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (ivWalletNotification == null) {
        break missingId;
      }

      return new KgenWalletBtnBinding((ConstraintLayout) rootView, ivWallet, ivWalletNotification);
    }
    // Runs only after a break; id then holds R.id.iv_wallet or R.id.iv_wallet_notification,
    // whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
