package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** The views of one quest row (adapter_quest), kept in the row's tag by QuestAdapter. */
public final class QuestViewHolder {
    public TextView title;
    public View back;
    public TextView complete;
    public ImageView frame;
    public TextView tvChips;
    public TextView collect;
    public SeekBar progress;
    public LinearLayout claim;
    public Button doubleClaim;
}
