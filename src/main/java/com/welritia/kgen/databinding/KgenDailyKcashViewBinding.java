/*
 * Binds the kgen_daily_kcash_view layout: an image, a balance text view and the root
 * ConstraintLayout. inflate creates the view unattached, adds it to the parent only on request,
 * and calls bind. bind looks up the two required children and throws, naming the first missing id,
 * if either is absent. The root is exposed both through getRoot and as kCashView.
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

public final class KgenDailyKcashViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    /**
     * The root view itself rather than a child found by id; bind passes root here.
     */
    @NonNull
    public final ConstraintLayout kCashView;

    @NonNull
    public final MagicTextView tvTotalBalance;

    @NonNull
    public static KgenDailyKcashViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KgenDailyKcashViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater does not attach the view; with attachToRoot true, root must be non-null for
        // the addView call.
        View view = inflater.inflate(R.layout.kgen_daily_kcash_view, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KgenDailyKcashViewBinding bind(@NonNull View view) {
        // Tracks the id last tried, so the exception names the first lookup that returned null.
        int id;
        id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, view);

        if (appCompatImageView != null) {
            // The cast happens only after the image is found; a root of any other type throws
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.tv_total_balance;
            MagicTextView tvTotalBalance = (MagicTextView) ViewFinder.findChildViewById(id, view);

            if (tvTotalBalance != null) {
                // root fills both the rootView and the kCashView slots.
                return new KgenDailyKcashViewBinding(root, appCompatImageView, root, tvTotalBalance);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private KgenDailyKcashViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout kCashView, @NonNull MagicTextView tvTotalBalance) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.kCashView = kCashView;
        this.tvTotalBalance = tvTotalBalance;
    }
}
