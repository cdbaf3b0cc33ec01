/*
 * Parcelable saved state that carries a sparse map from int keys to Parcelable values alongside
 * the superclass state. It writes the superclass state, the entry count, a key array and a value
 * array. Its own reads of count, keys and values start only after super(parcel, loader) has run,
 * and follow that same order.
 */
package com.welritia.indianrummyoffline;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends SavedStateBase {
    public SparseArray entries;

    public static final Parcelable.Creator<SparseParcelableState> CREATOR;

    static {
        CREATOR = new ParcelCreator(1);
    }

    public SparseParcelableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        int count = parcel.readInt();
        int[] keys = new int[count];
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(loader);
        this.entries = new SparseArray(count);

        // On the writing side keyAt returns keys in ascending order, so append rebuilds the array
        // without reordering.
        for(int i = 0; i < count; ++i) {
            this.entries.append(keys[i], values[i]);
        }

    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        int count;
        if(this.entries != null) {
            count = this.entries.size();
        } else {
            // Null entries are written as zero entries, so reading back yields an empty, non-null
            // array.
            count = 0;
        }

        parcel.writeInt(count);
        int[] keys = new int[count];
        Parcelable[] values = new Parcelable[count];

        for(int i = 0; i < count; ++i) {
            keys[i] = this.entries.keyAt(i);
            values[i] = (Parcelable)this.entries.valueAt(i);
        }

        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
