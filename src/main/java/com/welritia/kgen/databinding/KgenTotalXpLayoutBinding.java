/*
 * Binds the views of the kgen_total_xp_layout resource to typed fields. Either inflate overload
 * builds the view tree and hands it to bind, which looks up the image view ivLogo and the text
 * view tvXp and wraps them with the root in one immutable holder. bind can also be used alone on a
 * tree that is already inflated. It either returns a holder with every field set or throws, so
 * callers never see a partly filled binding.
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

public final class KgenTotalXpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MagicTextView tvXp;

  private KgenTotalXpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull MagicTextView tvXp) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenTotalXpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenTotalXpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout parameters; attaching, when asked, is done on the next line, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kgen_total_xp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenTotalXpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_xp;
      MagicTextView tvXp = (MagicTextView) ViewFinder.find(id, rootView);
      if (tvXp == null) {
        break missingId;
      }

      return new KgenTotalXpLayoutBinding((ConstraintLayout) rootView, ivLogo, tvXp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
