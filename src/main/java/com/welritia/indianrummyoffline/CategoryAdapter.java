/*
 * Builds each category row in code as a TextView sized from the shop's screen dimensions. The
 * selected flag lives on the category items themselves, so the list and the shop read the same
 * state. A tap rewrites every item's flag, redraws the list and posts a message to the shop's
 * handler.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_GiftCategories;

import android.graphics.Color;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The gift shop's category list (Activity_GiftShop): one row a category, the selected one marked.
 * Tapping a row selects that category alone and tells the shop's handler (what 1, arg1 the row),
 * which shows its gifts.
 */
public final class CategoryAdapter extends BaseAdapter {
    /**
     * The shop's handler must check for this what value to act on a tap.
     */
    public static final int CATEGORY_SELECTED = 1;

    public final Activity_GiftShop activity;
    public final Handler handler;
    public final ArrayList<Item_GiftCategories> categories;

    public CategoryAdapter(Activity_GiftShop activity, Handler handler, ArrayList<Item_GiftCategories> categories) {
        this.activity = activity;
        this.handler = handler;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; any other kind of view is replaced with a new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Height and text size scale from a 1280x720 design with integer division: a 1080 px high
        // screen gives rows 1080*70/720 = 105 px, and a 1920 px wide screen gives 1920*24/1280 =
        // 36 px text.
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.screenHeight * 70 / 720));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.screenWidth * 24 / 1280);
        row.setTypeface(activity.appState.typeface);
        Item_GiftCategories category = categories.get(position);
        row.setText(category.getCategoryName());
        // Selection and colour are set on every bind, because a recycled row may still show the
        // previous row's state.
        row.setSelected(category.isSelected());
        row.setTextColor(category.isSelected() ? Color.YELLOW : Color.WHITE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every other category, so exactly the tapped row stays selected.
                for (int i = 0; i < categories.size(); i++) {
                    categories.get(i).setSelected(i == position);
                }
                notifyDataSetChanged();
                // arg1 carries the tapped row's position; arg2 is always 0.
                handler.sendMessage(handler.obtainMessage(CATEGORY_SELECTED, position, 0));
            }
        });
        return row;
    }
}
