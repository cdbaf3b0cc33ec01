/*
 * A mutable bag of item fields; position and priority start at -1, and the rest start at null or
 * false.
 */
package com.welritia.indianrummyoffline;

import java.util.HashMap;

public class ItemSpec {

    public int position = -1;
    public HashMap extras;
    public ItemHolder holder;

    public String id;

    public String label;
    public String subtitle;

    public boolean visible, enabled;

    public int priority = -1;

    public ItemCallback callback;

}
