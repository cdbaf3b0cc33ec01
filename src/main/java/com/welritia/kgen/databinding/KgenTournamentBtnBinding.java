/*
 * Binds the kgen_tournament_btn layout: the two inflate overloads create the view tree, and bind
 * resolves five child views and stores them, with the root, in final fields. Those children are
 * the cta_tournament, iv_tour_status and iv_tour_timer text views, the iv_tour image and the
 * live_timer linear layout. The holder keeps no other state. Each field is fixed at construction
 * and is non-null, because bind throws before constructing if any lookup comes back empty.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;

public final class KgenTournamentBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ctaTournament;

  @NonNull
  public final AppCompatImageView ivTour;

  @NonNull
  public final AppCompatTextView ivTourStatus;

  @NonNull
  public final AppCompatTextView ivTourTimer;

  @NonNull
  public final LinearLayoutCompat liveTimer;

  private KgenTournamentBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ctaTournament, @NonNull AppCompatImageView ivTour,
      @NonNull AppCompatTextView ivTourStatus, @NonNull AppCompatTextView ivTourTimer,
      @NonNull LinearLayoutCompat liveTimer) {
    this.rootView = rootView;
    this.ctaTournament = ctaTournament;
    this.ivTour = ivTour;
    this.ivTourStatus = ivTourStatus;
    this.ivTourTimer = ivTourTimer;
    this.liveTimer = liveTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KgenTournamentBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container and is left
    // detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KgenTournamentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kgen_tournament_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KgenTournamentBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing the exception names only the
    // first of them; for example, with both iv_tour and live_timer absent the message reports
    // iv_tour.
    missingId: {
      id = R.id.cta_tournament;
      AppCompatTextView ctaTournament = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (ctaTournament == null) {
        break missingId;
      }

      id = R.id.iv_tour;
      AppCompatImageView ivTour = (AppCompatImageView) ViewFinder.find(id, rootView);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.iv_tour_status;
      AppCompatTextView ivTourStatus = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (ivTourStatus == null) {
        break missingId;
      }

      id = R.id.iv_tour_timer;
      AppCompatTextView ivTourTimer = (AppCompatTextView) ViewFinder.find(id, rootView);
      if (ivTourTimer == null) {
        break missingId;
      }

      id = R.id.live_timer;
      LinearLayoutCompat liveTimer = (LinearLayoutCompat) ViewFinder.find(id, rootView);
      if (liveTimer == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout ends in a
      // ClassCastException here, after every child lookup has succeeded.
      return new KgenTournamentBtnBinding((ConstraintLayout) rootView, ctaTournament, ivTour,
          ivTourStatus, ivTourTimer, liveTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
