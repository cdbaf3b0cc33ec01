/*
 * A cursor over a CodedInput. The length is read once from size() at construction, so later size
 * changes are not seen.
 */
package com.welritia.indianrummyoffline;

public final class ItemIterator extends ProtoIterator {

    public final CodedInput source;
    public int index = 0;
    public final int length;

    public ItemIterator(CodedInput source) {
        this.source = source;
        this.length = source.size();
    }

    @Override
    public final boolean hasNext() {
        return index < length;
    }
}
