/*
 * Binds the kgen_daily_reward_layout views: an image, a kCashView container, a plus text and a
 * balance text under a LinearLayoutCompat root. inflate creates the view unattached, adds it to
 * the parent only when asked, and hands it to bind. bind looks up the four children in order and
 * builds the binding when all of them exist. Otherwise it throws, naming the first id that was not
 * found.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenDailyRewardLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    /**
     * Unlike in the daily KCash view binding, this kCashView is a child found by id, not the root.
     */
    @NonNull
    public final LinearLayoutCompat kCashView;

    @NonNull
    public final MagicTextView plus;

    @NonNull
    public final MagicTextView tvTotalBalance;

    @NonNull
    public static KgenDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KgenDailyRewardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true requires a non-null root, since addView is called on it directly.
        View view = inflater.inflate(R.layout.kgen_daily_reward_layout, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static KgenDailyRewardLayoutBinding bind(@NonNull View view) {
        // Holds the id of the current lookup, so the exception message names the view that was
        // missing.
        int id;
        id = R.id.appCompatImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, view);

        if (appCompatImageView != null) {
            id = R.id.kCashView;
            LinearLayoutCompat kCashView = (LinearLayoutCompat) ViewFinder.findChildViewById(id, view);

            if (kCashView != null) {
                id = R.id.plus;
                MagicTextView plus = (MagicTextView) ViewFinder.findChildViewById(id, view);

                if (plus != null) {
                    id = R.id.tv_total_balance;
                    MagicTextView tvTotalBalance = (MagicTextView) ViewFinder.findChildViewById(id, view);

                    if (tvTotalBalance != null) {
                        // The root cast assumes the top view is a LinearLayoutCompat; any other
                        // type throws ClassCastException.
                        return new KgenDailyRewardLayoutBinding((LinearLayoutCompat) view, appCompatImageView, kCashView, plus, tvTotalBalance);
                    }
                }
            }
        }

        // getResourceName resolves the numeric id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private KgenDailyRewardLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat kCashView, @NonNull MagicTextView plus, @NonNull MagicTextView tvTotalBalance) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.kCashView = kCashView;
        this.plus = plus;
        this.tvTotalBalance = tvTotalBalance;
    }
}
