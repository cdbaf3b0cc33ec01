/*
 * Holds typed references to the views of the kgen_fragment_wallet layout, so callers can reach
 * them without repeated id lookups. An instance comes either from inflate, which inflates the
 * layout and passes the new tree to bind, or from calling bind directly on a tree that is already
 * inflated. bind resolves each of the 26 child ids through ViewFinder.findChildViewById in a fixed
 * order. Only when every lookup succeeds does it run the private constructor, which stores the
 * views in final fields. A failed lookup throws a NullPointerException naming the resource, so
 * every child field of a built instance is non-null.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

/**
 * Final, with a private constructor, so the only way to get an instance is bind, called directly
 * or through either inflate overload.
 */
public final class KgenFragmentWalletBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, cast there to ConstraintLayout; getRoot exposes it, but
   * it has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from the view that bind found for the
   * matching id, for example bonus from R.id.bonus. None can be null, because bind throws before
   * construction when any lookup returns null.
   */
  @NonNull
  public final MagicTextView bonus;

  @NonNull
  public final LinearLayoutCompat bonusScoreLayout;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final AppCompatImageView divider1;

  @NonNull
  public final AppCompatImageView divider2;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivHLine;

  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final AppCompatTextView noResponse;

  @NonNull
  public final ConstraintLayout rankLayout;

  /**
   * The view is held here as found; this class never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final MagicTextView tb;

  @NonNull
  public final LinearLayoutCompat totalScoreLayout;

  @NonNull
  public final MagicTextView tvBonus;

  @NonNull
  public final MagicTextView tvHistory;

  @NonNull
  public final MagicTextView tvKCash;

  @NonNull
  public final MagicTextView tvRedeem;

  @NonNull
  public final MagicTextView tvTotalBalance;

  @NonNull
  public final MagicTextView tvWinner;

  @NonNull
  public final MagicTextView tvWinning;

  @NonNull
  public final AppCompatImageView voucherIv;

  @NonNull
  public final MagicTextView winning;

  @NonNull
  public final ConstraintLayout winningLayout;

  @NonNull
  public final LinearLayoutCompat winningScoreLayout;

  /**
   * Stores its arguments without checking them, so it relies on bind having rejected null lookups.
   * Many parameters share a type, such as the ten MagicTextView ones. Swapping two of them in the
   * call from bind would still compile but would wire fields to the wrong views.
   */
  private KgenFragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicTextView bonus, @NonNull LinearLayoutCompat bonusScoreLayout,
      @NonNull FrameLayout cardView, @NonNull AppCompatImageView divider1,
      @NonNull AppCompatImageView divider2, @NonNull AppCompatImageView info,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivHLine,
      @NonNull ConstraintLayout materialCardView, @NonNull AppCompatTextView noResponse,
      @NonNull ConstraintLayout rankLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scoreLayout, @NonNull MagicTextView tb,
      @NonNull LinearLayoutCompat totalScoreLayout, @NonNull MagicTextView tvBonus,
      @NonNull MagicTextView tvHistory, @NonNull MagicTextView tvKCash,
      @NonNull MagicTextView tvRedeem, @NonNull MagicTextView tvTotalBalance,
      @NonNull MagicTextView tvWinner, @NonNull MagicTextView tvWinning,
      @NonNull AppCompatImageView voucherIv, @NonNull MagicTextView winning,
      @NonNull ConstraintLayout winningLayout, @NonNull LinearLayoutCompat winningScoreLayout) {
    this.rootView = rootView;
    this.bonus = bonus;
    this.bonusScoreLayout = bonusScoreLayout;
    this.cardView = cardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.info = info;
    this.ivAlert = ivAlert;
    this.ivHLine = ivHLine;
    this.materialCardView = materialCardView;
    this.noResponse = noResponse;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.scoreLayout = scoreLayout;
    this.tb = tb;
    this.totalScoreLayout = totalScoreLayout;
    this.tvBonus = tvBonus;
    this.tvHistory = tvHistory;
    this.tvKCash = tvKCash;
    this.tvRedeem = tvRedeem;
    this.tvTotalBalance = tvTotalBalance;
    this.tvWinner = tvWinner;
    this.tvWinning = tvWinning;
    this.voucherIv = voucherIv;
    this.winning = winning;
    this.winningLayout = winningLayout;
    this.winningScoreLayout = winningScoreLayout;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static KgenFragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static KgenFragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false lets LayoutInflater build LayoutParams suited to the
    // parent's type without adding the view. It also makes inflate return the layout's own root
    // instead of parent, and bind needs that root to find the children and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.kgen_fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding. If a required child is missing, bind throws, but the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks that every required child is present before building the binding. The lookup order
   * decides which id is reported when several are missing. If both info and tb are absent, only
   * info is named, because R.id.info is checked sixth and R.id.tb fourteenth.
   */
  @NonNull
  public static KgenFragmentWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, for use in the error message.
    int id;
    // A labeled block used as a forward jump. Every break leaves it and falls through to the
    // throw, while full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.bonus;
      // Each result is cast to the field's widget type. A view that has this id but a different
      // class raises ClassCastException here, not the missing-view error.
      MagicTextView bonus = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonus_score_layout;
      LinearLayoutCompat bonusScoreLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (bonusScoreLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider_1;
      AppCompatImageView divider1 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      AppCompatImageView divider2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_h_line;
      AppCompatImageView ivHLine = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivHLine == null) {
        break missingId;
      }

      id = R.id.material_card_view;
      ConstraintLayout materialCardView = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.no_response;
      AppCompatTextView noResponse = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (noResponse == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      ConstraintLayout rankLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Found and checked like the plain views. A missing RecyclerView fails the whole bind just
      // as a missing label does.
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_layout;
      ConstraintLayout scoreLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tb;
      MagicTextView tb = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tb == null) {
        break missingId;
      }

      id = R.id.total_score_layout;
      LinearLayoutCompat totalScoreLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (totalScoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      MagicTextView tvBonus = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_history;
      MagicTextView tvHistory = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_k_cash;
      MagicTextView tvKCash = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvKCash == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      MagicTextView tvRedeem = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      MagicTextView tvTotalBalance = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_winner;
      MagicTextView tvWinner = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWinner == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      MagicTextView tvWinning = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.voucher_iv;
      AppCompatImageView voucherIv = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (voucherIv == null) {
        break missingId;
      }

      id = R.id.winning;
      MagicTextView winning = (MagicTextView) ViewFinder.findChildViewById(id, rootView);
      if (winning == null) {
        break missingId;
      }

      id = R.id.winning_layout;
      ConstraintLayout winningLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (winningLayout == null) {
        break missingId;
      }

      id = R.id.winning_score_layout;
      LinearLayoutCompat winningScoreLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (winningScoreLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found. A root of any class other than
      // ConstraintLayout fails at this point with ClassCastException.
      return new KgenFragmentWalletBinding((ConstraintLayout) rootView, bonus, bonusScoreLayout,
          cardView, divider1, divider2, info, ivAlert, ivHLine, materialCardView, noResponse,
          rankLayout, recyclerView, scoreLayout, tb, totalScoreLayout, tvBonus, tvHistory, tvKCash,
          tvRedeem, tvTotalBalance, tvWinner, tvWinning, voucherIv, winning, winningLayout,
          winningScoreLayout);
    }
    // Turns the numeric id left by the break into its full resource name in package:type/entry
    // form. A missing R.id.tv_redeem is therefore reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
