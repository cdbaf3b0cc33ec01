/*
 * Stores a work id, its WorkSpec and tag names as public final fields. The tag set is kept as
 * given, not copied, so caller changes stay visible.
 */
package com.welritia.indianrummyoffline;

import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class TokenRecord {

    public final UUID uuid;

    public final WorkSpec state;

    public final Set<String> tags;

    public TokenRecord(UUID id, WorkSpec workSpec, HashSet<String> tags) {
        this.uuid = id;
        this.state = workSpec;
        this.tags = tags;
    }

}
