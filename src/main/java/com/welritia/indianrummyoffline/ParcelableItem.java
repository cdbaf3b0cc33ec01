/*
 * Adds nothing to Parcelable; implementers still supply Parcelable's own members.
 */
package com.welritia.indianrummyoffline;

import android.os.Parcelable;

public interface ParcelableItem extends Parcelable {
}
