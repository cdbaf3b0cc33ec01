/*
 * Wraps an inflated leaderboard item layout, holding typed references to its root
 * ConstraintLayout, one ShapeableImageView and three MagicTextView fields. Both inflate overloads
 * create the view tree and then hand it to bind, and callers with an already inflated view can
 * call bind directly. bind looks up each child by id and calls the private constructor only after
 * every lookup succeeds. The references never change after that.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class KgenLeaderboardItemLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final MagicTextView tvName;

  @NonNull
  public final MagicTextView tvRank;

  @NonNull
  public final MagicTextView tvScore;

  @NonNull
  public static KgenLeaderboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent, and the caller must
    // add it to a hierarchy itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenLeaderboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it, and attaching
    // happens separately below. A caller passing true for attachToParent must therefore also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.kgen_leaderboard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private KgenLeaderboardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull MagicTextView tvName, @NonNull MagicTextView tvRank,
      @NonNull MagicTextView tvScore) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
  }

  @NonNull
  public static KgenLeaderboardItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = (ShapeableImageView) ViewFinder.findView(id, rootView);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvName;
      MagicTextView tvName = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MagicTextView tvRank = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MagicTextView tvScore = (MagicTextView) ViewFinder.findView(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, not with the missing-view error.
      return new KgenLeaderboardItemLayoutBinding((ConstraintLayout) rootView, img, tvName, tvRank,
          tvScore);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // absent view. For example, if img and tvName were found but tvRank was not, the message names
    // tvRank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
