/*
 * Holds typed references to the profile screen's views, which a subclass constructor passes in
 * once, plus the two variables the screen sets. This class stores the views in final fields and
 * forwards rebind requests to the data binding base. setActivity and updateModelRegistration only
 * assign fields and trigger no redraw. A caller that changes a variable therefore needs
 * requestRebind before bound expressions show the new value.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding of the profile layout (activity_profile) as the binding compiler makes it: the views
 * the screen uses, its variables (the screen and the stats model) and the generated
 * ActivityProfileBinding that fills the stat rows.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final TextView vipButton;
    public final TextView lastUpdateText;
    public final ImageButton backButton;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final FrameLayout badgeLayout;
    public final EditText nameEditText;
    public final ConstraintLayout profileRoot;
    public final AppCompatTextView groupTwoButton;
    public final Button editNameButton;
    public final AppCompatTextView groupOneButton;
    public final LinearLayoutCompat tabOverlay;
    /**
     * The game, played, ratio and won texts run in first, third, second order, both here and in
     * the constructor. A subclass must pass them in that order, or the rows swap.
     */
    public final AppCompatTextView firstGameText;
    public final AppCompatTextView thirdGameText;
    public final AppCompatTextView secondGameText;
    public final TextView saveNameButton;
    public final TextView emailText;
    public final TextView uidText;
    public final AppCompatTextView firstPlayedText;
    public final AppCompatTextView thirdPlayedText;
    public final AppCompatTextView secondPlayedText;
    public final AppCompatTextView firstRatioText;
    public final AppCompatTextView thirdRatioText;
    public final AppCompatTextView secondRatioText;
    public final AppCompatTextView firstWonText;
    public final AppCompatTextView thirdWonText;
    public final AppCompatTextView secondWonText;

    /** The stats model the rows show (variable "model"). */
    public GameStatsHolder gameStats;
    /** The screen (variable "activity"). */
    public android.app.Activity activity;

    /**
     * Each view argument is stored exactly as given, with no null check, so a view missing from a
     * layout variant stays null in its field.
     */
    protected ProfileBinding(View root, CircleImageView avatarImage, TextView vipButton, TextView lastUpdateText,
                             ImageButton backButton, TextView nameText, ImageView badgeImage, FrameLayout badgeLayout,
                             EditText nameEditText, ConstraintLayout profileRoot, AppCompatTextView groupTwoButton,
                             Button editNameButton, AppCompatTextView groupOneButton, LinearLayoutCompat tabOverlay,
                             AppCompatTextView firstGameText, AppCompatTextView thirdGameText, AppCompatTextView secondGameText,
                             TextView saveNameButton, TextView emailText, TextView uidText,
                             AppCompatTextView firstPlayedText, AppCompatTextView thirdPlayedText, AppCompatTextView secondPlayedText,
                             AppCompatTextView firstRatioText, AppCompatTextView thirdRatioText, AppCompatTextView secondRatioText,
                             AppCompatTextView firstWonText, AppCompatTextView thirdWonText, AppCompatTextView secondWonText) {
        // super gets a null binding component and 1 as the count of local observable fields, which
        // is the single model slot described on updateModelRegistration.
        super(null, root, 1);
        this.avatarImage = avatarImage;
        this.vipButton = vipButton;
        this.lastUpdateText = lastUpdateText;
        this.backButton = backButton;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.badgeLayout = badgeLayout;
        this.nameEditText = nameEditText;
        this.profileRoot = profileRoot;
        this.groupTwoButton = groupTwoButton;
        this.editNameButton = editNameButton;
        this.groupOneButton = groupOneButton;
        this.tabOverlay = tabOverlay;
        this.firstGameText = firstGameText;
        this.thirdGameText = thirdGameText;
        this.secondGameText = secondGameText;
        this.saveNameButton = saveNameButton;
        this.emailText = emailText;
        this.uidText = uidText;
        this.firstPlayedText = firstPlayedText;
        this.thirdPlayedText = thirdPlayedText;
        this.secondPlayedText = secondPlayedText;
        this.firstRatioText = firstRatioText;
        this.thirdRatioText = thirdRatioText;
        this.secondRatioText = secondRatioText;
        this.firstWonText = firstWonText;
        this.thirdWonText = thirdWonText;
        this.secondWonText = secondWonText;
    }

    /**
     * Only stores the activity; it neither notifies observers nor schedules a rebind, so bound
     * views keep their old values until a rebind runs.
     */
    public void setActivity(android.app.Activity activity) {
        this.activity = activity;
    }

    /** Observes the model as the binding's field 0 (the screen sets it again when it changes). */
    public void updateModelRegistration(GameStatsHolder model) {
        // The field is simply replaced. No listener is attached to the new model and the previous
        // model is dropped without any unregister step.
        this.gameStats = model;
    }

    /** Tells the binding's own observers that a variable changed; nothing observes this binding. */
    public void notifyPropertyChanged(int fieldId) {
    }

    @Override
    public void requestRebind() {
        // Delegates to ViewDataBinding, which schedules a pending rebind for a later frame rather
        // than binding at once. Several calls in a row therefore lead to a single pass.
        super.requestRebind();
    }
}
