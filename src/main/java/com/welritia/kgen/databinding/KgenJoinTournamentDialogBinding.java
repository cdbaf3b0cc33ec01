/*
 * Binds the kgen_join_tournament_dialog layout to 10 typed child views plus its ConstraintLayout
 * root. inflate creates the tree detached, optionally adds it to a parent, then calls bind. bind
 * looks up each child id in a fixed order and builds the instance through the private constructor
 * only after all lookups are non-null. Otherwise it throws a NullPointerException that names the
 * first id not found.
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

/**
 * Final, and constructible only through bind, so every field of any instance refers to a view that
 * was found.
 */
public final class KgenJoinTournamentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBonus;

  @NonNull
  public final AppCompatImageView ivHLine;

  @NonNull
  public final AppCompatImageView mainIv;

  @NonNull
  public final MagicTextView tvBonus;

  @NonNull
  public final MagicTextView tvJoin;

  @NonNull
  public final MagicTextView tvWelcome;

  /**
   * Only copies its arguments into fields. Five parameters are AppCompatImageView and three are
   * MagicTextView, so the order used by bind must match this signature or images and labels get
   * wired to the wrong fields without a compile error.
   */
  private KgenJoinTournamentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreement, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivBonus, @NonNull AppCompatImageView ivHLine,
      @NonNull AppCompatImageView mainIv, @NonNull MagicTextView tvBonus,
      @NonNull MagicTextView tvJoin, @NonNull MagicTextView tvWelcome) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.appCompatTextView = appCompatTextView;
    this.close = close;
    this.ivBg = ivBg;
    this.ivBonus = ivBonus;
    this.ivHLine = ivHLine;
    this.mainIv = mainIv;
    this.tvBonus = tvBonus;
    this.tvJoin = tvJoin;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenJoinTournamentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenJoinTournamentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the dialog root itself, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException. The
    // root is already attached if bind then fails.
    View root = inflater.inflate(R.layout.kgen_join_tournament_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenJoinTournamentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, and id then holds the lookup that
    // failed.
    missingId: {
      id = R.id.agreement;
      AppCompatTextView agreement = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (agreement == null) {
        break missingId;
      }

      // The cast assumes this id belongs to an AppCompatTextView. A view of another class raises
      // ClassCastException instead of the missing-view error.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (close == null) {
        break missingId;
      }

      // Ids in this layout mix camel case, as in ivBg, and snake case, as in iv_h_line. The field
      // always takes the camel-case form.
      id = R.id.ivBg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      AppCompatImageView ivBonus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_h_line;
      AppCompatImageView ivHLine = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHLine == null) {
        break missingId;
      }

      id = R.id.main_iv;
      AppCompatImageView mainIv = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (mainIv == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      MagicTextView tvBonus = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      MagicTextView tvJoin = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      MagicTextView tvWelcome = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all ten lookups pass. A root of another
      // class fails here with ClassCastException.
      return new KgenJoinTournamentDialogBinding((ConstraintLayout) rootView, agreement,
          appCompatTextView, close, ivBg, ivBonus, ivHLine, mainIv, tvBonus, tvJoin, tvWelcome);
    }
    // getResourceName converts the numeric id into a package:type/entry string, so the exception
    // names the missing view, such as tv_welcome, instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
