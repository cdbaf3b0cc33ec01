/*
 * Binds the views of the kgen_activity_leaderboard_wallet layout to typed final fields, so callers
 * can reach them without doing their own id lookups. Both inflate overloads inflate the layout
 * unattached, add it to a parent only on request, and pass it to bind. bind looks up each required
 * child by id in a fixed order and wraps the header view in a nested KgenTopbarBinding. It builds
 * the binding only when every child is found; the first missing one raises an exception naming its
 * resource. The root view is stored twice, as rootView and as main.
 */
package com.welritia.kgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.welritia.indianrummyoffline.ViewFinder;
import com.welritia.kgen.R;
import utils.MagicTextView;

public final class KgenActivityLeaderboardWalletBinding implements ViewBinding {

    /**
     * The inflated layout's top view, returned by getRoot; it is the same object as main.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final Guideline guideline;

    /**
     * A nested binding over the included top bar, built from the header view found in bind.
     */
    @NonNull
    public final KgenTopbarBinding header;

    @NonNull
    public final AppCompatImageView ivLeaderBoard;

    @NonNull
    public final AppCompatImageView ivWallet;

    @NonNull
    public final ConstraintLayout leaderboardLayout;

    /**
     * The same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final MagicTextView tvLeaderBoard;

    @NonNull
    public final MagicTextView tvWallet;

    @NonNull
    public final ConstraintLayout walletLayout;

    @NonNull
    public static KgenActivityLeaderboardWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KgenActivityLeaderboardWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater never attaches the view itself; attaching happens only through the addView
        // below, so when attachToRoot is true, root must be non-null.
        View view = inflater.inflate(R.layout.kgen_activity_leaderboard_wallet, root, false);
        if (attachToRoot) root.addView(view);
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KgenActivityLeaderboardWalletBinding bind(@NonNull View view) {
        // id always holds the id last looked up, so when a lookup returns null the exception names
        // exactly that missing view.
        int id;
        id = R.id.bottomLayout;
        ConstraintLayout bottomLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);

        if (bottomLayout != null) {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, view);

            if (fragmentContainer != null) {
                id = R.id.guideline;
                Guideline guideline = (Guideline) ViewFinder.findChildViewById(id, view);

                if (guideline != null) {
                    id = R.id.header;
                    View header = ViewFinder.findChildViewById(id, view);

                    if (header != null) {
                        // The nested binding is built as soon as the header is found, before the
                        // later lookups run.
                        KgenTopbarBinding kgenTopbarBinding = KgenTopbarBinding.bind(header);
                        id = R.id.ivLeaderBoard;
                        AppCompatImageView ivLeaderBoard = (AppCompatImageView) ViewFinder.findChildViewById(id, view);

                        if (ivLeaderBoard != null) {
                            id = R.id.ivWallet;
                            AppCompatImageView ivWallet = (AppCompatImageView) ViewFinder.findChildViewById(id, view);

                            if (ivWallet != null) {
                                id = R.id.leaderboardLayout;
                                ConstraintLayout leaderboardLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);

                                if (leaderboardLayout != null) {
                                    // The cast assumes the layout's top view is a
                                    // ConstraintLayout; any other type throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    id = R.id.tvLeaderBoard;
                                    MagicTextView tvLeaderBoard = (MagicTextView) ViewFinder.findChildViewById(id, view);

                                    if (tvLeaderBoard != null) {
                                        id = R.id.tvWallet;
                                        MagicTextView tvWallet = (MagicTextView) ViewFinder.findChildViewById(id, view);

                                        if (tvWallet != null) {
                                            id = R.id.walletLayout;
                                            ConstraintLayout walletLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);

                                            if (walletLayout != null) {
                                                // root fills both the rootView and the main slots.
                                                return new KgenActivityLeaderboardWalletBinding(root, bottomLayout, fragmentContainer, guideline, kgenTopbarBinding, ivLeaderBoard, ivWallet, leaderboardLayout, root, tvLeaderBoard, tvWallet, walletLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances come only from bind.
     */
    private KgenActivityLeaderboardWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout fragmentContainer, @NonNull Guideline guideline, @NonNull KgenTopbarBinding header, @NonNull AppCompatImageView ivLeaderBoard, @NonNull AppCompatImageView ivWallet, @NonNull ConstraintLayout leaderboardLayout, @NonNull ConstraintLayout main, @NonNull MagicTextView tvLeaderBoard, @NonNull MagicTextView tvWallet, @NonNull ConstraintLayout walletLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.header = header;
        this.ivLeaderBoard = ivLeaderBoard;
        this.ivWallet = ivWallet;
        this.leaderboardLayout = leaderboardLayout;
        this.main = main;
        this.tvLeaderBoard = tvLeaderBoard;
        this.tvWallet = tvWallet;
        this.walletLayout = walletLayout;
    }
}
