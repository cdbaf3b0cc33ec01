/*
 * Maps option keys to values and feeds every entry into a disk cache key digest. Options absent
 * from the map read as their default value, and two maps are equal exactly when their stored
 * entries are equal.
 */
package com.welritia.indianrummyoffline;

import java.security.MessageDigest;

public final class OptionsMap implements MessageSchema {
    public final CachedHashMap values = new CachedHashMap();

    @Override // com.welritia.indianrummyoffline.MessageSchema
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are fed by index, so the digest follows the map's own entry order and covers
        // every stored entry.
        int i = 0;
        while (true) {
            ViewHolderInfoMap map = this.values;
            if (i >= map.size) {
                return;
            }
            OptionKey option = (OptionKey) map.keyAt(i);
            Object value = this.values.valueAt(i);
            KeyUpdater updater = option.keyUpdater;
            // Key bytes are encoded once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(MessageSchema.CHARSET);
            }
            // Each option's own updater decides how its key bytes and value are written into the
            // digest.
            updater.update(option.keyBytes, value, messageDigest);
            i++;
        }
    }

    public final Object getValue(OptionKey option) {
        CachedHashMap cachedHashMap = this.values;
        // containsKey is checked first, so an explicitly stored null comes back as null instead of
        // being replaced by the option's default.
        return cachedHashMap.containsKey(option) ? cachedHashMap.getOrDefault(option, null) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionsMap) {
            return this.values.equals(((OptionsMap) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
