/*
 * Decodes a JSON object as a map by walking it as a flat run of alternating key and value
 * elements. decodeElementIndex advances entryIndex, and getTag maps an index to its key.
 * getElement uses the parity of entryIndex to return either the key itself or its value, so it
 * must follow the matching decodeElementIndex call.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class JsonMapDecoder extends JsonTreeDecoder {
    public final ReadOnlyMap jsonValue;
    public final List keys;
    public final int elementCount;

    public JsonMapDecoder(Json json, ReadOnlyMap readOnlyMap) {
        super(json, readOnlyMap, null, null);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(readOnlyMap, "value");
        this.jsonValue = readOnlyMap;
        List keyList = CollectionUtils.toList((Iterable) readOnlyMap.keySet());
        this.keys = keyList;
        // each key is visited twice: once as a key, once for its value
        this.elementCount = keyList.size() * 2;
        this.entryIndex = -1;
    }

    @Override
    public void endStructure(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
    }

    public int entryIndex;

    @Override
    public int decodeElementIndex(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        int i = this.entryIndex;
        // With keys a and b, elementCount is 4, so indices 0 to 3 are returned and then -1. An
        // empty object returns -1 on the first call, since -1 >= -1.
        if (i >= this.elementCount - 1) {
            return -1;
        }
        int i2 = i + 1;
        this.entryIndex = i2;
        return i2;
    }

    @Override
    public String getTag(SerialDescriptor desc, int i) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        // Integer halving pairs each key index with its value index; for example, 2 and 3 both
        // give the second key.
        return (String) this.keys.get(i / 2);
    }

    @Override
    public JsonElement getElement(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        return this.entryIndex % 2 == 0 ? GameSession.primitiveOf(str) : (JsonElement) MapUtils.getValue(this.jsonValue, str);
    }

    @Override
    public JsonElement currentObject() {
        return this.jsonValue;
    }

    @Override
    public ReadOnlyMap getValue() {
        return this.jsonValue;
    }
}
