package com.welritia.indianrummyoffline;

import android.widget.TextView;

/** The views of one table tile of the Rummy table list. */
public final class TableGridHolder {
    public TextView tableName;
    public TextView bootValue;
    public TextView points;
}
