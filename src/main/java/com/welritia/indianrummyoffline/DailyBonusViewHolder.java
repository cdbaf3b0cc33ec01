/*
 * RecyclerView row holder for one daily bonus entry; it looks up the day label, chips label and
 * check icon once at construction, so binding code reuses them without repeated findViewById
 * calls.
 */
package com.welritia.indianrummyoffline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DailyBonusViewHolder extends RecyclerView.ViewHolder {

    public final TextView chipsText;
    public final TextView dayText;
    public final ImageView checkIcon;

    public DailyBonusViewHolder(View binding) {
        super(binding);

        dayText = binding.findViewById(R.id.txt_daily_day);
        chipsText = binding.findViewById(R.id.txt_daily_chips);
        checkIcon = binding.findViewById(R.id.icn_check_daily);
    }
}
