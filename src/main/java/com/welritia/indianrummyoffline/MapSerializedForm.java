/*
 * Captures a map as two parallel arrays of keys and values in entry iteration order, and builds a
 * map again from them through MapBuilder when readResolve runs during deserialization.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public final class MapSerializedForm implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] keys;
    public final Object[] values;

    public MapSerializedForm(bb1 map) {
        // The cast requires the map to be an ImmutableMapImpl; its size fixes both array lengths,
        // so index i pairs each key with its value.
        Object[] keyArray = new Object[((ImmutableMapImpl) map).size];
        Object[] valueArray = new Object[keyArray.length];
        Iterator it = map.entrySet().newIterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            keyArray[i] = entry.getKey();
            valueArray[i] = entry.getValue();
            i++;
        }
        this.keys = keyArray;
        this.values = valueArray;
    }

    // Rebuilds the map from the serialized keys and values.
    public final Object readResolve() {
        Object[] keyArray = this.keys;
        boolean keysAreSet = ((Object) keyArray) instanceof hb1;
        Object[] valueArray = this.values;
        if (!keysAreSet) {
            MapBuilder mapBuilder = new MapBuilder(keyArray.length);
            for (int i = 0; i < keyArray.length; i++) {
                // Pairs are put by index, so values must be at least as long as keys; the
                // constructor makes both the same length.
                mapBuilder.put(keyArray[i], valueArray[i]);
            }
            return mapBuilder.build();
        }
        hb1 keySet = (hb1) (Object) keyArray;
        ValueList valueList = (ValueList) (Object) valueArray;
        int size = keySet.size();
        MapBuilder builder = new MapBuilder(size);
        Iterator keyIterator = keySet.newIterator();
        Iterator valueIterator = valueList.newIterator();
        while (keyIterator.hasNext()) {
            builder.put(keyIterator.next(), valueIterator.next());
        }
        return builder.build();
    }
}
