/*
 * Collects every BuildIdInfo handed to accept into the list given at construction, so a
 * forEach-style walk can gather build IDs into a caller-owned list.
 */
package com.welritia.indianrummyoffline;

import com.google.firebase.crashlytics.buildtools.buildids.BuildIdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class BuildIdCollector implements Consumer<BuildIdInfo> {
    
    public final List<BuildIdInfo> items;

    public BuildIdCollector(ArrayList<BuildIdInfo> items) {
        this.items = items;
    }

    @Override
    public final void accept(BuildIdInfo info) {
        items.add(info);
    }
}
