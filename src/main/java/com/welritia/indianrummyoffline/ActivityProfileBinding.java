/*
 * Binds a profile screen's statistics for three games to their text views and wires the two group
 * buttons. The constructor maps the view tree into a 56-slot array, passes the views to the
 * parent, tags the root with this binding and marks dirty bit 0x2 for the first pass.
 * executeBindings takes and clears the dirty bits under the lock, turns the GameStatsHolder fields
 * into strings and pushes them to the views. onFieldChange feeds in by marking bit 0x1, and
 * onItemClick by selecting a group on the holder and telling its listener.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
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

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public final class ActivityProfileBinding extends ProfileBinding
    implements ItemViewListener
{
	/**
	 * Ids listed here take slots 16 to 55. The constructor also reads slots 0 to 15, which have no
	 * entry in this table.
	 */
	public static final SparseIntArray sViewsWithIds =
        new SparseIntArray ();

	static
    {
        sViewsWithIds.put (R.id.title, 16);
        sViewsWithIds.put (R.id.ivHLine, 17);
        sViewsWithIds.put (R.id.activity_profile_closebtn, 18);
        sViewsWithIds.put (R.id.profile_View, 19);
        sViewsWithIds.put (R.id.activity_profile_avtarimage, 20);
        sViewsWithIds.put (R.id.bottomUserbadgeframe, 21);
        sViewsWithIds.put (R.id.badge, 22);
        sViewsWithIds.put (R.id.activity_profile_username, 23);
        sViewsWithIds.put (R.id.edit_name_txt, 24);
        sViewsWithIds.put (R.id.profile_changename, 25);
        sViewsWithIds.put (R.id.activity_profile_changeavatar, 26);
        sViewsWithIds.put (R.id.tvEditName, 27);
        sViewsWithIds.put (R.id.tvUniqueId, 28);
        sViewsWithIds.put (R.id.r1, 29);
        sViewsWithIds.put (R.id.tvEmail, 30);
        sViewsWithIds.put (R.id.coins_cl, 31);
        sViewsWithIds.put (R.id.youhave, 32);
        sViewsWithIds.put (R.id.status_cl, 33);
        sViewsWithIds.put (R.id.stats_bg, 34);
        sViewsWithIds.put (R.id.game_one, 35);
        sViewsWithIds.put (R.id.stat_one_one, 36);
        sViewsWithIds.put (R.id.key_one_one, 37);
        sViewsWithIds.put (R.id.stat_two_one, 38);
        sViewsWithIds.put (R.id.key_two_one, 39);
        sViewsWithIds.put (R.id.stat_three_one, 40);
        sViewsWithIds.put (R.id.key_three_one, 41);
        sViewsWithIds.put (R.id.game_two, 42);
        sViewsWithIds.put (R.id.stat_one_two, 43);
        sViewsWithIds.put (R.id.key_one_two, 44);
        sViewsWithIds.put (R.id.stat_two_two, 45);
        sViewsWithIds.put (R.id.key_two_two, 46);
        sViewsWithIds.put (R.id.stat_three_two, 47);
        sViewsWithIds.put (R.id.key_three_two, 48);
        sViewsWithIds.put (R.id.game_three, 49);
        sViewsWithIds.put (R.id.stat_one_three, 50);
        sViewsWithIds.put (R.id.key_one_three, 51);
        sViewsWithIds.put (R.id.stat_two_three, 52);
        sViewsWithIds.put (R.id.key_two_three, 53);
        sViewsWithIds.put (R.id.stat_three_three, 54);
        sViewsWithIds.put (R.id.key_three_three, 55);
    }

    // listeners
    public final BindingClickListener mCallback1;
    /**
     * Both listeners are built once in the constructor, with codes 2 and 1. They are attached only
     * on a pass carrying dirty bit 0x2.
     */
    public final BindingClickListener mCallback2;

    /**
     * Bit 0x1 is set by onFieldChange and bit 0x2 means the listeners still need attaching. The
     * constructor replaces this initial value with 0x2 before any pass.
     */
    public long mDirtyFlags =
        -1L;

    public ActivityProfileBinding (final View v)
    {
		// 56 is the slot count: the highest mapped slot, 55, plus one.
		this (v, mapBindings (v, 56, sViewsWithIds));
	}

    private ActivityProfileBinding (final View v, final Object[] bindings)
    {
        // The argument order follows the parent constructor. Each index must match the slot its
        // view was mapped into; a wrong index hands the parent the wrong view or fails the cast.
        super (
            v,
            (CircleImageView) bindings[ 20],// R.id.activity_profile_avtarimage
            (TextView       ) bindings[ 26],// R.id.activity_profile_changeavatar
            (TextView       ) bindings[  1],
            (ImageButton    ) bindings[ 18],// R.id.activity_profile_closebtn
            (TextView       ) bindings[ 23],// R.id.activity_profile_username
            (ImageView      ) bindings[ 22],// R.id.badge
            (FrameLayout    ) bindings[ 21],// R.id.bottomUserbadgeframe
            (EditText       ) bindings[ 24],// R.id.edit_name_txt
            (ConstraintLayout) bindings[  0],
            (AppCompatTextView) bindings[  3],
            (Button         ) bindings[ 25],// R.id.profile_changename
            (AppCompatTextView) bindings[  2],
            (LinearLayoutCompat) bindings[ 34],// R.id.stats_bg
            (AppCompatTextView) bindings[  4],
            (AppCompatTextView) bindings[ 12],
            (AppCompatTextView) bindings[  8],
            (TextView       ) bindings[ 27],// R.id.tvEditName
            (TextView       ) bindings[ 30],// R.id.tvEmail
            (TextView       ) bindings[ 28],// R.id.tvUniqueId
            (AppCompatTextView) bindings[  5],
            (AppCompatTextView) bindings[ 13],
            (AppCompatTextView) bindings[  9],
            (AppCompatTextView) bindings[  7],
            (AppCompatTextView) bindings[ 15],
            (AppCompatTextView) bindings[ 11],
            (AppCompatTextView) bindings[  6],
            (AppCompatTextView) bindings[ 14],
            (AppCompatTextView) bindings[ 10]
        );

        // Tags on the bound views are cleared, while the root view instead carries this binding
        // under R.id.dataBinding.
        this.lastUpdateText.setTag (null);
        this.profileRoot.setTag (null);

        this.groupTwoButton.setTag (null);
        this.groupOneButton.setTag (null);
        this.firstGameText.setTag (null);
        this.thirdGameText.setTag (null);
        this.secondGameText.setTag (null);
        this.firstPlayedText.setTag (null);
        this.thirdPlayedText.setTag (null);
        this.secondPlayedText.setTag (null);
        this.firstRatioText.setTag (null);
        this.thirdRatioText.setTag (null);
        this.secondRatioText.setTag (null);
        this.firstWonText.setTag (null);
        this.thirdWonText.setTag (null);
        this.secondWonText.setTag (null);

        v.setTag (R.id.dataBinding, this);

        // These are the two codes onItemClick tells apart: code 2 selects group 1 and code 1
        // selects group 0.
        this.mCallback1 = new BindingClickListener (this, 2);
        this.mCallback2 = new BindingClickListener (this, 1);

        // Written under the same lock that onFieldChange, executeBindings and hasPendingBindings
        // use.
        synchronized (this)
        {
            this.mDirtyFlags = 0x2L;
        }

        // With bit 0x2 set, the next executeBindings attaches the listeners. Since 0x2 is inside
        // mask 0x3, that pass also fills every text view.
        requestRebind ();
    }

    @Override
    public final void onItemClick (final int p, final View v)
    {
        // Code 1 selects group 0 and code 2 selects group 1, and each is also reported to the
        // holder's listener. Other codes, or a missing holder, are ignored.
        if (p != 1)
        {
            if (p != 2)
                return;

            final GameStatsHolder stats = this.gameStats;
            if (stats != null)
            {
                stats.selectGroup (1);
                final PositionListener host = stats.listener;
                if (host != null)
                    host.onPositionChanged (1);
            }
        }
        else
        {
            final GameStatsHolder stats = this.gameStats;
            if (stats != null)
            {
                stats.selectGroup (0);
                final PositionListener host = stats.listener;
                if (host != null)
                    host.onPositionChanged (0);
            }
        }
    }

    @Override
    public final boolean onFieldChange (final int p, final Object o, final int p1)
    {
        switch (p)
        {
            case 0:
                // Only field 0 with sub-id 0 marks the stats dirty, and only that case returns
                // true.
                if (p1 != 0)
                    return false;

                synchronized (this)
                {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;
        }

        return false;
    }

    @Override
    public final void executeBindings ()
    {
        long dirty = 0;
        synchronized (this)
        {
            // Reading and zeroing the flags in one locked step means a change marked after this
            // point survives for the next pass.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final String value, group1Second, group2Second, group3Second, group1Fourth;
        final String group2Fourth, group3Fourth, group1Third, group2Third;
        final String group3Third, group1First, group2First, group3First;

        final GameStatsHolder stats = this.gameStats;
        // Either bit triggers a full text refresh, so the first pass after construction (flags
        // 0x2) fills the texts as well as attaching the listeners.
        final long l1 = dirty & 0x3L;

        // With no holder, every text is set to null below rather than left as it was.
        if (l1 != 0L && stats != null)
        {
            group2Second = String.valueOf (stats.secondPlayed);
            group3Second = String.valueOf (stats.thirdPlayed);
            group1Second = String.valueOf (stats.firstPlayed);

            // Ratio text rules: 0 played or 0 won gives "0%", and all games won gives "100%".
            // Otherwise the stored ratio is shown with one decimal in the default locale, so 66.66
            // gives "66.7%" (or "66,7%" where a comma is the decimal mark). The ratio field is
            // shown as it is, not recomputed from played and won. The same rule repeats for the
            // other two games.
            if (stats.firstPlayed == 0 || stats.firstWon == 0)
                group1Third = "0%";
            else if (stats.firstWon == stats.firstPlayed)
                group1Third = "100%";
            else
                group1Third = String.format (
                    Locale.getDefault (),
                    "%.1f%s",
                    Float.valueOf (stats.firstRatio),
                    "%");

            if (stats.secondPlayed == 0 || stats.secondWon == 0)
                group2Third = "0%";
            else if (stats.secondWon == stats.secondPlayed)
                group2Third = "100%";
            else
                group2Third = String.format (
                    Locale.getDefault (),
                    "%.1f%s",
                    Float.valueOf (stats.secondRatio),
                    "%");

            if (stats.thirdPlayed == 0 || stats.thirdWon == 0)
                group3Third = "0%";
            else if (stats.thirdWon == stats.thirdPlayed)
                group3Third = "100%";
            else
                group3Third = String.format (
                    Locale.getDefault (),
                    "%.1f%s",
                    Float.valueOf (stats.thirdRatio),
                    "%");

            group1Fourth = String.valueOf (stats.firstWon);
            group2Fourth = String.valueOf (stats.secondWon);
            group3Fourth = String.valueOf (stats.thirdWon);

            group1First = stats.firstGame;
            group3First = stats.thirdGame;

            // the last update time is only shown once it has been set
            if (stats.lastUpdate > 0L)
                value = DialogUtils.getInstance ().numberFormat.format (stats.lastUpdate);
            else
                value = "";

            group2First = stats.secondGame;
        }
        else
        {
            value = null;
            group1First = null;
            group3First = null;
            group2First = null;
            group1Second = null;
            group3Second = null;
            group2Second = null;
            group1Third = null;
            group3Third = null;
            group2Third = null;
            group1Fourth = null;
            group3Fourth = null;
            group2Fourth = null;
        }

        if (l1 != 0L)
        {
            TextBindings.setText (this.lastUpdateText, value);
            TextBindings.setText (this.firstGameText, group1First);
            TextBindings.setText (this.thirdGameText, group3First);
            TextBindings.setText (this.secondGameText, group2First);
            TextBindings.setText (this.firstPlayedText, group1Second);
            TextBindings.setText (this.thirdPlayedText, group3Second);
            TextBindings.setText (this.secondPlayedText, group2Second);
            TextBindings.setText (this.firstRatioText, group1Third);
            TextBindings.setText (this.thirdRatioText, group3Third);
            TextBindings.setText (this.secondRatioText, group2Third);
            TextBindings.setText (this.firstWonText, group1Fourth);
            TextBindings.setText (this.thirdWonText, group3Fourth);
            TextBindings.setText (this.secondWonText, group2Fourth);
        }

        // Listeners are attached only on passes carrying bit 0x2, and in this code only the
        // constructor sets that bit.
        if ( (dirty & 0x2L) != 0L)
        {
            this.groupTwoButton.setOnClickListener (this.mCallback1);
            this.groupOneButton.setOnClickListener (this.mCallback2);
        }
    }

    @Override
    public final boolean hasPendingBindings ()
    {
        // True while any bit is waiting for an executeBindings pass.
        synchronized (this)
        {
            return mDirtyFlags != 0;
        }
    }
}
