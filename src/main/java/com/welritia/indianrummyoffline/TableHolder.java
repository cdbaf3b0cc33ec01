package com.welritia.indianrummyoffline;

import DataStore.Table_Info;

/** Holds the table of the running online game, or null once the user has left it. */
public final class TableHolder {
    public Table_Info tableInfo;
}
