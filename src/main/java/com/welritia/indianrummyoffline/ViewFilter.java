/*
 * Base for predicates over a DataSource, with three shared FlagViewFilter instances built from the
 * values 1, 2 and 4.
 */
package com.welritia.indianrummyoffline;

public abstract class ViewFilter {
    public static final FlagViewFilter FLAG_ONE = new FlagViewFilter(1);
    public static final FlagViewFilter FLAG_TWO = new FlagViewFilter(2);
    public static final FlagViewFilter FLAG_FOUR = new FlagViewFilter(4);

    public abstract boolean matches(DataSource dataSource);
}
