/*
 * Fills a grid of table cards from a list of Item_Table entries, showing each table's name, points
 * and minimum chips. Row views are recycled with a holder stored in the view tag, so child lookups
 * happen only when a row is first inflated.
 */
package com.welritia.indianrummyoffline;

import DataStore.Item_Table;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TableGridAdapter extends ArrayAdapter<Item_Table> {

    public final Context context;
    public final ArrayList<Item_Table> tables;
    public final int layoutRes = R.layout.adapter_table_grid;
    public final DialogUtils formatHelper;

    /**
     * The context must be an Activity, because getView casts it to get a layout inflater.
     */
    public TableGridAdapter(Context context, ArrayList<Item_Table> tables) {
        super(context, R.layout.adapter_table_grid, tables);
        this.formatHelper = DialogUtils.getInstance();
        this.context = context;
        this.tables = tables;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TableGridHolder holder;
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutRes, parent, false);
            holder = new TableGridHolder();
            holder.tableName = row.findViewById(R.id.tvtablename);
            holder.bootValue = row.findViewById(R.id.tvbootvalue);
            holder.points = row.findViewById(R.id.txt_init);
            TextView selectButton = row.findViewById(R.id.btn_select);
            // Storing the holder in the tag lets recycled rows skip findViewById; a recycled view
            // must come from this adapter so that its tag casts to TableGridHolder.
            row.setTag(holder);
        } else {
            holder = (TableGridHolder) row.getTag();
        }

        Item_Table item = tables.get(position);
        // Points use the singleton's number format, while minimum chips go through formatAmount on
        // the helper captured at construction.
        String points = "Points : " + DialogUtils.getInstance().numberFormat.format(item.getPoints());
        holder.points.setText(points);
        holder.tableName.setText(String.valueOf(item.getTableName()));
        String minChips = "Min Chips : " + formatHelper.formatAmount(item.getMinchips());
        holder.bootValue.setText(minChips);

        return row;
    }
}
