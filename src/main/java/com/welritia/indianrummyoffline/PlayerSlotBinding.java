/*
 * Inflates the player seat layout and looks up each child view once by id. The views are kept in
 * final fields, so callers reach them without repeated findViewById calls. The constructor is
 * private, so inflate is the only way to get an instance, and getRoot hands back the root for
 * adding to a parent.
 */
package com.welritia.indianrummyoffline;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout rummy_player_profile: one player's seat at the Rummy table. */
public final class PlayerSlotBinding {
    public final ConstraintLayout topContainer;
    public final FrameLayout centerFrame;
    public final ImageView leftImage;
    public final TextView subtitleText;
    public final TextView timerText;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final ImageView cardImage;
    public final ImageView chipImage;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView scoreText;
    public final ImageView topImage;
    public final LinearLayout bottomContainer;

    private PlayerSlotBinding(View root) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        topContainer = (ConstraintLayout) root;
        // findViewById returns null for an id that this layout lacks, so any of these fields can
        // be null with no error raised.
        centerFrame = root.findViewById(R.id.center_frame);
        leftImage = root.findViewById(R.id.left_image);
        subtitleText = root.findViewById(R.id.subtitle_text);
        timerText = root.findViewById(R.id.timer_text);
        nameText = root.findViewById(R.id.name_text);
        avatarImage = root.findViewById(R.id.avatar_image);
        cardImage = root.findViewById(R.id.card_image);
        chipImage = root.findViewById(R.id.chip_image);
        badgeImage = root.findViewById(R.id.badge_image);
        iconImage = root.findViewById(R.id.icon_image);
        titleText = root.findViewById(R.id.title_text);
        scoreText = root.findViewById(R.id.score_text);
        topImage = root.findViewById(R.id.top_image);
        bottomContainer = root.findViewById(R.id.bottom_container);
    }

    public static PlayerSlotBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root unattached. The XML root's
        // layout_ attributes are then not applied until the caller adds the view to a parent.
        return new PlayerSlotBinding(inflater.inflate(R.layout.rummy_player_profile, null, false));
    }

    public View getRoot() {
        return topContainer;
    }
}
