/*
 * Feeds a list of quests into a list view, one row per quest, showing the task name, reward chips,
 * progress and claim buttons. getView reuses a row's views through a QuestViewHolder kept as the
 * view's tag. It also stores the current holder in a field that questButtonsDisable acts on, so
 * that method always applies to the row bound most recently. showDialog builds a one-button
 * message dialog whose OK button has a press animation and a close listener. The claim and
 * double-claim listeners are built anew on every bind, using that row's quest.
 */
package com.welritia.indianrummyoffline;

import DataStore.Quest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import utils.PreferenceManager;

public final class QuestAdapter extends BaseAdapter {
    public static final int DEFAULT_POSITION = 0;
    public final Activity activity;
    public Animation animation;
    public final boolean boolQuest;
    public Dialog dialog1;
    public final LayoutInflater inflater;
    public int lastPosition = -1;
    public int selectedPosition;
    public long lastClickTime = 0L;
    public boolean claimInProgress = false;
    public QuestViewHolder listViewHolder;
    public final List<Quest> questList;
    public final String strTitle;
    public final AdManager adManager;
    public final GameState util;

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The list is stored
     * as given, so later changes to it show up in getCount and getView.
     */
    public QuestAdapter(Context context, ArrayList<Quest> arrayList, String str, boolean boolQuest) {
        this.util = GameState.getInstance();
        this.activity = (Activity) context;
        this.boolQuest = boolQuest;
        this.questList = arrayList;
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        this.strTitle = str;
        this.adManager = AdManager.getInstance(context.getApplicationContext());
    }

    /**
     * Uses the listViewHolder field, so getView must have run first. The double-claim button is
     * left to the callers.
     */
    public final void questButtonsDisable() {
        this.listViewHolder.collect.setAlpha(0.6f);
        this.listViewHolder.collect.setEnabled(false);
        this.listViewHolder.back.setAlpha(0.6f);
        this.listViewHolder.back.setEnabled(false);
        this.listViewHolder.claim.setEnabled(false);
    }

    public final void showDialog(String title, String message) {
        this.animation = AnimationUtils.loadAnimation(this.activity, R.anim.button_click);
        Dialog dialog = new Dialog(this.activity, R.style.Theme_Transparentall);
        this.dialog1 = dialog;
        dialog.requestWindowFeature(1);
        this.dialog1.setContentView(R.layout.dialog);
        ((TextView) this.dialog1.findViewById(R.id.tvTitle)).setText(title);
        TextView textView = (TextView) this.dialog1.findViewById(R.id.tvMessage);
        ((ImageView) this.dialog1.findViewById(R.id.close)).setVisibility(View.GONE);
        Button button = (Button) this.dialog1.findViewById(R.id.button1);
        button.setText("OK");
        button.setBackgroundResource(R.drawable.green_button);
        ((Button) this.dialog1.findViewById(R.id.button2)).setVisibility(View.GONE);
        textView.setText(message);
        // The OK button gets a press duration of 50 and a release duration of 125, with both
        // interpolators set to the builder's default.
        AnimationBuilder attach = AnimationBuilder.attach(button);
        attach.applyDefaults();
        attach.pressDuration = 50L;
        attach.releaseDuration = 125L;
        attach.defaultInterpolator = AnimationBuilder.DEFAULT_INTERPOLATOR;
        attach.interpolator = attach.defaultInterpolator;
        attach.setClickListener(new QuestDialogCloseListener(this));
        GameState.showAnimatedDialog(this.activity, this.dialog1, R.style.PauseDialogAnimation);
    }

    @Override
    public final int getCount() {
        return this.questList.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the boxed position, not the Quest, so callers that need the quest must index
        // questList.
        return Integer.valueOf(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        Quest quest = this.questList.get(position);
        // A fresh holder is made on every call, but for a recycled view it is replaced by the one
        // stored in the tag.
        this.listViewHolder = new QuestViewHolder();
        if (view == null) {
            view = this.inflater.inflate(R.layout.adapter_quest, (ViewGroup) null);
            this.listViewHolder.title = (TextView) view.findViewById(R.id.taskname);
            this.listViewHolder.back = view.findViewById(R.id.chips_icon1);
            this.listViewHolder.complete = (TextView) view.findViewById(R.id.tvcomplete);
            this.listViewHolder.frame = (ImageView) view.findViewById(R.id.quest_frm);
            ImageView ivChips = (ImageView) view.findViewById(R.id.ivchip);
            this.listViewHolder.tvChips = (TextView) view.findViewById(R.id.chips);
            this.listViewHolder.collect = (TextView) view.findViewById(R.id.btncollect);
            TextView textView = (TextView) view.findViewById(R.id.or);
            this.listViewHolder.progress = (SeekBar) view.findViewById(R.id.seekBar1);
            this.listViewHolder.progress.setVisibility(View.VISIBLE);
            this.listViewHolder.claim = (LinearLayout) view.findViewById(R.id.btnclaim);
            this.listViewHolder.doubleClaim = (Button) view.findViewById(R.id.btn2xclaim);
            view.setTag(this.listViewHolder);
        } else {
            this.listViewHolder = (QuestViewHolder) view.getTag();
        }
        this.listViewHolder.title.setText(quest.getQuestModel().getTaskName());
        this.listViewHolder.doubleClaim.setVisibility(View.VISIBLE);
        this.listViewHolder.claim.setVisibility(View.VISIBLE);
        // The reward is the entry of the model's reward list at the quest's array index, widened
        // to long; with rewards [100, 250] and index 1, 250 is formatted.
        this.listViewHolder.tvChips.setText(this.util.formatChips((long) ((Integer) quest.getQuestModel().getArrayReward().get(quest.getArrayIndex())).intValue()));
        // Yields the model's completion text followed by the formatted counts, e.g. "<text> 3 Of
        // 10".
        this.listViewHolder.complete.setText(String.format("%s %s Of %s", new Object[]{quest.getQuestModel().getTaskComplete(), this.util.formatNumber(quest.getComplete()), this.util.formatNumber(quest.getOutOf())}));
        // The max is set before the progress so that the new progress is not clamped by an old
        // maximum from a recycled row.
        this.listViewHolder.progress.setMax(quest.getOutOf());
        this.listViewHolder.progress.setProgress(quest.getComplete());
        this.listViewHolder.progress.setClickable(false);
        this.listViewHolder.progress.setOnTouchListener(new SimpleTouchListener(0));
        // A disabled quest is dimmed, its progress is hidden, its text is replaced and every
        // button is turned off.
        if (quest.isFrameDisabled()) {
            this.listViewHolder.frame.setAlpha(0.6f);
            this.listViewHolder.progress.setVisibility(View.INVISIBLE);
            this.listViewHolder.complete.setText("All Are Claimed");
            questButtonsDisable();
            this.listViewHolder.doubleClaim.clearAnimation();
            this.listViewHolder.doubleClaim.setAlpha(0.6f);
            this.listViewHolder.doubleClaim.setEnabled(false);
            this.listViewHolder.frame.setEnabled(false);
        } else {
            // Alpha and enabled state are restored here because a recycled row may still carry the
            // disabled look of another quest.
            this.listViewHolder.frame.setAlpha(1.0f);
            this.listViewHolder.frame.setEnabled(true);
            this.listViewHolder.doubleClaim.setAlpha(1.0f);
            this.listViewHolder.progress.setVisibility(View.VISIBLE);
        }
        // Claim buttons are enabled only for a claimable quest that is not disabled. Double claim
        // pulses only with a network connection; offline its click shows the no-internet notice.
        if (quest.isClaimed() && !quest.isFrameDisabled()) {
            this.listViewHolder.collect.setAlpha(1.0f);
            this.listViewHolder.collect.setEnabled(true);
            this.listViewHolder.back.setAlpha(1.0f);
            this.listViewHolder.back.setEnabled(true);
            this.listViewHolder.claim.setEnabled(true);
            if (PreferenceManager.isNetworkAvailable(this.activity)) {
                this.listViewHolder.doubleClaim.setEnabled(true);
                Animation zoomAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in_out);
                this.listViewHolder.doubleClaim.startAnimation(zoomAnimation);
            } else {
                this.listViewHolder.doubleClaim.clearAnimation();
                this.listViewHolder.doubleClaim.setEnabled(true);
            }
        } else {
            // A quest that cannot be claimed has all its buttons disabled, whether or not its
            // frame is disabled.
            questButtonsDisable();
            this.listViewHolder.doubleClaim.clearAnimation();
            this.listViewHolder.doubleClaim.setEnabled(false);
        }
        // The listeners are replaced on each bind so a recycled row always acts on its current
        // quest and position.
        this.listViewHolder.claim.setOnClickListener(new QuestClickListener(0, this, quest));
        this.listViewHolder.doubleClaim.setOnClickListener(new DoubleClaimClickListener(this, position, quest));
        return view;
    }
}
