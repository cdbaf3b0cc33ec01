/*
 * Binds the kgen_wallet_item_layout resource: bind resolves four MagicTextView children (tvDate,
 * tvPrice, tvTime, tvTitle) and the typeIv image view and stores them with the root in final
 * fields. The inflate overloads produce the tree and pass it to bind. A binding exists only when
 * all five children are present; otherwise bind throws a NullPointerException carrying the
 * resource name of the first one missing.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenWalletItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicTextView tvDate;

  @NonNull
  public final MagicTextView tvPrice;

  @NonNull
  public final MagicTextView tvTime;

  @NonNull
  public final MagicTextView tvTitle;

  @NonNull
  public final AppCompatImageView typeIv;

  private KgenWalletItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicTextView tvDate, @NonNull MagicTextView tvPrice, @NonNull MagicTextView tvTime,
      @NonNull MagicTextView tvTitle, @NonNull AppCompatImageView typeIv) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenWalletItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only decides the layout parameters of root here; adding root to parent
    // happens separately after inflation.
    View root = inflater.inflate(R.layout.kgen_wallet_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenWalletItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run tvDate, tvPrice, tvTime, tvTitle, typeIv, matching the constructor; if tvTime and
    // typeIv are both gone, bind stops at tvTime and never looks up the rest.
    missingId: {
      id = R.id.tvDate;
      MagicTextView tvDate = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MagicTextView tvPrice = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MagicTextView tvTime = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MagicTextView tvTitle = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_iv;
      AppCompatImageView typeIv = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (typeIv == null) {
        break missingId;
      }

      // The ConstraintLayout cast succeeds only if the layout's root element is a
      // ConstraintLayout; otherwise it throws ClassCastException after all five lookups passed.
      return new KgenWalletItemLayoutBinding((ConstraintLayout) rootView, tvDate, tvPrice, tvTime,
          tvTitle, typeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
