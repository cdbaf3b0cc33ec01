/*
 * Wraps the festival-button layout, holding its root ConstraintLayout, an image view and a timer
 * text view. Both inflate methods build the view tree from the layout resource and hand it to
 * bind. bind looks up each child by id and returns a binding only when both lookups succeed;
 * otherwise it throws with the missing id's name.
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

@SuppressWarnings("ALL")
public final class KgenFestivalBtnBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFestivalImg;

  @NonNull
  public final AppCompatTextView tvTimer;

  private KgenFestivalBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFestivalImg, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.ivFestivalImg = ivFestivalImg;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenFestivalBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenFestivalBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root takes layout params from parent without being added yet.
    // When attachToParent is true, parent must be non-null, because the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.kgen_festival_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenFestivalBtnBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id being sought.
    // If the image is found but tvTimer is null, the error names tvTimer.
    missingId: {
      id = R.id.ivFestivalImg;
      AppCompatImageView ivFestivalImg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivFestivalImg == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = (AppCompatTextView) ViewFinder.findViewById(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new KgenFestivalBtnBinding((ConstraintLayout) rootView, ivFestivalImg, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
