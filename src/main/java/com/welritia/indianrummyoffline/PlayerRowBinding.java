/*
 * Data-binding base class for a player row layout. It holds references to the row's views and to
 * the bound viewModel. The constructor takes the root view followed by each child view and stores
 * them in fields. Parameter order differs from field order, so a subclass must pass the views in
 * the constructor's sequence.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PlayerRowBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout actionLayout;
    public final ImageView avatarImage;
    public final TextView bonusText;
    public final ImageView badgeImage;
    public final TextView coinsText;
    public final FrameLayout containerLayout;
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView pointsText;
    public final TextView rankText;
    public final ConstraintLayout rowLayout;
    public final TextView scoreText;
    public final CheckBox selectCheckBox;
    public final View separatorView;
    public final TextView statusText;
    public final TextView timeText;
    public final View timerView;
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public ClickActionListener2 viewModel;

    public PlayerRowBinding(View view, View view2, TextView textView, TextView textView2, CheckBox checkBox, ImageView imageView, FrameLayout frameLayout, ImageView imageView2, ConstraintLayout constraintLayout, View view3, ImageView imageView3, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout2, View view4, TextView textView9) {
        // Passes a null binding component and a local field count of 0 to ViewDataBinding, with
        // view as the root.
        super(null, view, 0);
        // Assignments follow parameter order: view2 is the divider, then the name and score texts,
        // the check box and the remaining views, with textView9 as statusText last.
        this.dividerView = view2;
        this.nameText = textView;
        this.scoreText = textView2;
        this.selectCheckBox = checkBox;
        this.avatarImage = imageView;
        this.containerLayout = frameLayout;
        this.iconImage = imageView2;
        this.rowLayout = constraintLayout;
        this.separatorView = view3;
        this.badgeImage = imageView3;
        this.timeText = textView3;
        this.pointsText = textView4;
        this.rankText = textView5;
        this.levelText = textView6;
        this.coinsText = textView7;
        this.bonusText = textView8;
        this.actionLayout = constraintLayout2;
        this.timerView = view4;
        this.statusText = textView9;
    }
}
