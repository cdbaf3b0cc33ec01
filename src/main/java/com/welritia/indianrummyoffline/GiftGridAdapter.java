/*
 * Fills a grid with one cell per gift in the list it was given, building each cell in code as a
 * vertical LinearLayout that holds a picture and then a price text. A recycled cell is reused by
 * reading those two children back by position, so getView relies on the order of the addView
 * calls. The constructor keeps the caller's list reference, so count and items always reflect that
 * same list.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Gift;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The gift shop's grid (Activity_GiftShop): one cell a gift of the chosen category, its picture and
 * its price in chips; the selected gift's cell is marked.
 */
public final class GiftGridAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<Item_Gift> gifts;

    public GiftGridAdapter(Activity activity, ArrayList<Item_Gift> gifts) {
        this.activity = activity;
        this.gifts = gifts;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public Object getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        ImageView image;
        TextView price;
        // A LinearLayout convertView is taken to be a cell built below, with the picture as child
        // 0 and the price as child 1. Any other view, or null, gets a new cell.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
            image = (ImageView) cell.getChildAt(0);
            price = (TextView) cell.getChildAt(1);
        } else {
            cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            image = new ImageView(activity);
            // This placeholder shows until the image loader fills the view.
            image.setImageResource(R.drawable.photo_profile);
            // The picture is a fifth of the grid's width once the grid is measured; a 500 px wide
            // grid gives 100 px pictures. Before the first layout the width is 0, so the picture
            // wraps its content.
            cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() > 0 ? parent.getWidth() / 5 : ViewGroup.LayoutParams.WRAP_CONTENT));
            price = new TextView(activity);
            price.setGravity(Gravity.CENTER);
            price.setTextColor(Color.WHITE);
            cell.addView(price);
        }
        Item_Gift gift = gifts.get(position);
        // Picture, price and mark are set on every call, for new and recycled cells alike, so a
        // reused cell is repainted for this gift.
        ImageLoader.getInstance().displayImage(gift.getGiftImage(), image);
        price.setText(AppState.getInstance().numberFormat.format(gift.getGiftPrice()));
        cell.setSelected(gift.isSelected());
        // The selected gift gets a translucent gold backing (alpha 96 of 255). Other cells are set
        // transparent, which clears a mark left on a recycled cell.
        cell.setBackgroundColor(gift.isSelected() ? Color.argb(96, 255, 215, 0) : Color.TRANSPARENT);
        return cell;
    }
}
