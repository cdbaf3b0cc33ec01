/*
 * Binds the leaderboard fragment layout. It gathers twenty-one child views, including image lines,
 * nested ConstraintLayout sections, a RecyclerView, a ShapeableImageView and many MagicTextView
 * labels, under one root ConstraintLayout. inflate creates the tree from the layout resource and
 * always delegates to bind. bind fetches each child by id in declaration order and either returns
 * a fully populated instance or throws for the first missing id. Callers then reach every view
 * through the public final fields, and the root through getRoot, without repeating any lookups.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("ALL")
public final class KgenFragmentLeaderboardBinding {
  /**
   * The root is private and reached only through getRoot. bind casts it, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final AppCompatImageView ivHLine;

  @NonNull
  public final AppCompatImageView ivTitleBg;

  /**
   * Typed as ShapeableImageView from the Material library, so the layout element with this id must
   * be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivUserImg;

  @NonNull
  public final AppCompatImageView ivVrLine;

  @NonNull
  public final AppCompatImageView mainIv;

  /**
   * Declared and cast as ConstraintLayout, so the layout element with this id must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final ConstraintLayout noTournamentLayout;

  @NonNull
  public final ConstraintLayout rankLayout;

  /**
   * The RecyclerView is only located here. No adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final MagicTextView tvPlay;

  @NonNull
  public final MagicTextView tvPlayBtn;

  @NonNull
  public final MagicTextView tvPlayer;

  @NonNull
  public final MagicTextView tvRank;

  /**
   * tvRank1 and tvScore1 are separate ids from tvRank and tvScore, and each is looked up and
   * checked on its own.
   */
  @NonNull
  public final MagicTextView tvRank1;

  @NonNull
  public final MagicTextView tvScore;

  @NonNull
  public final MagicTextView tvScore1;

  @NonNull
  public final MagicTextView tvUserName;

  @NonNull
  public final MagicTextView tvUserRank;

  @NonNull
  public final MagicTextView tvUserScore;

  /**
   * Only bind calls this private constructor, after checking every argument for null. Most
   * parameters share types such as MagicTextView or ConstraintLayout, so a reordered argument list
   * still compiles but assigns views to the wrong fields.
   */
  private KgenFragmentLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView divider, @NonNull AppCompatImageView ivHLine,
      @NonNull AppCompatImageView ivTitleBg, @NonNull ShapeableImageView ivUserImg,
      @NonNull AppCompatImageView ivVrLine, @NonNull AppCompatImageView mainIv,
      @NonNull ConstraintLayout materialCardView, @NonNull ConstraintLayout noTournamentLayout,
      @NonNull ConstraintLayout rankLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scoreLayout, @NonNull MagicTextView tvPlay,
      @NonNull MagicTextView tvPlayBtn, @NonNull MagicTextView tvPlayer,
      @NonNull MagicTextView tvRank, @NonNull MagicTextView tvRank1, @NonNull MagicTextView tvScore,
      @NonNull MagicTextView tvScore1, @NonNull MagicTextView tvUserName,
      @NonNull MagicTextView tvUserRank, @NonNull MagicTextView tvUserScore) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHLine = ivHLine;
    this.ivTitleBg = ivTitleBg;
    this.ivUserImg = ivUserImg;
    this.ivVrLine = ivVrLine;
    this.mainIv = mainIv;
    this.materialCardView = materialCardView;
    this.noTournamentLayout = noTournamentLayout;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.scoreLayout = scoreLayout;
    this.tvPlay = tvPlay;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPlayer = tvPlayer;
    this.tvRank = tvRank;
    this.tvRank1 = tvRank1;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
    this.tvUserName = tvUserName;
    this.tvUserRank = tvUserRank;
    this.tvUserScore = tvUserScore;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenFragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenFragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for parent
    // without adding the view. Adding is then done by hand, and only when asked.
    View root = inflater.inflate(R.layout.kgen_fragment_leaderboard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenFragmentLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-one lookups below sets id before searching, so any break leaves id naming
    // the view that was not found. For example, if the first ten lookups succeed but scoreLayout
    // is null, the exception names score_layout.
    missingId: {
      id = R.id.divider;
      // Any non-null result is trusted as found, and a view of the wrong class fails the cast with
      // ClassCastException, not the missing-view error.
      AppCompatImageView divider = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      // The resource ids mix styles, such as iv_h_line against ivTitleBg. Each field takes its
      // camelCase form, so check the id string, not the field name, when editing the layout.
      id = R.id.iv_h_line;
      AppCompatImageView ivHLine = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivHLine == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      AppCompatImageView ivTitleBg = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivUserImg;
      ShapeableImageView ivUserImg = (ShapeableImageView) ViewFinder.findViewById(id, rootView);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ivVrLine;
      AppCompatImageView ivVrLine = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (ivVrLine == null) {
        break missingId;
      }

      id = R.id.main_iv;
      AppCompatImageView mainIv = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.material_card_view;
      ConstraintLayout materialCardView = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.no_tournament_layout;
      ConstraintLayout noTournamentLayout = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (noTournamentLayout == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      ConstraintLayout rankLayout = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      MagicTextView tvPlay = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_btn;
      MagicTextView tvPlayBtn = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvPlayBtn == null) {
        break missingId;
      }

      id = R.id.tvPlayer;
      MagicTextView tvPlayer = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MagicTextView tvRank = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      MagicTextView tvRank1 = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MagicTextView tvScore = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      MagicTextView tvScore1 = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MagicTextView tvUserName = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRank;
      MagicTextView tvUserRank = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvUserRank == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      MagicTextView tvUserScore = (MagicTextView) ViewFinder.findViewById(id, rootView);
      if (tvUserScore == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments here follow the
      // constructor's parameter order exactly.
      return new KgenFragmentLeaderboardBinding((ConstraintLayout) rootView, divider, ivHLine,
          ivTitleBg, ivUserImg, ivVrLine, mainIv, materialCardView, noTournamentLayout, rankLayout,
          recyclerView, scoreLayout, tvPlay, tvPlayBtn, tvPlayer, tvRank, tvRank1, tvScore, tvScore1,
          tvUserName, tvUserRank, tvUserScore);
    }
    // Reached only through a break, so id is always the first missing view's id. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
