/*
 * Bundles four loosely typed values whose meaning depends on the constructor. They can be an image
 * load result (a bitmap or a byte source, plus a storage tier and an int), a task and stream
 * tuple, or a store activity with a file-name array, an index and a callback. Only the last form
 * is read here, by deliverFilePath, which joins the activity's files directory with the chosen
 * name.
 */
package com.welritia.indianrummyoffline;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.Objects;

public final class LoadResult2 {

    public final Object context;

    public final int index;

    public final Object payload;

    public final Object source;

    public LoadResult2(ByteSource byteSource, StorageTier storageTier) {
        // Delegates with a null bitmap and index 0, so the byte source must be non-null; a null
        // source fails requireNonNull before the exactly-one check runs.
        this(null, Objects.requireNonNull(byteSource, "source == null"), storageTier, 0);
        StringBuilder sb = LogUtils.buffer;
    }

    public LoadResult2(Bitmap bitmap, ByteSource byteSource, StorageTier storageTier, int i) {
        // Exactly one of bitmap and source must be set
        if ((bitmap != null) == (byteSource != null)) {
            // Two nulls fail here, and so do a bitmap and a source set together.
            throw new AssertionError();
        }
        this.payload = bitmap;
        this.source = byteSource;
        StringBuilder sb = LogUtils.buffer;
        if (storageTier == null) {
            throw new NullPointerException("loadedFrom == null");
        }
        this.context = storageTier;
        this.index = i;
    }

    public LoadResult2(int i, TaskContext taskContext, OverflowStrategy overflowStrategy, DataStream dataStream) {
        this.context = dataStream;
        this.index = i;
        this.payload = overflowStrategy;
        this.source = taskContext;
    }

    public LoadResult2(VipStoreActivity vipStoreActivity, String[] strArr, int i, OnStringResult onStringResult) {
        this.context = vipStoreActivity;
        this.payload = strArr;
        this.index = i;
        this.source = onStringResult;
    }

    /**
     * Passes the absolute path of the selected file in the app's files directory to the callback.
     */
    public final void deliverFilePath() {
        // For example, a files directory dir, index 1 and names {"a","b"} give dir/b. An index
        // outside the array throws before the callback is reached.
        String path = ((Activity) this.context).getFilesDir().getAbsolutePath() + "/" + ((String[]) this.payload)[this.index];
        Object callback = this.source;
        if (callback != null) {
            ((StringCallback) callback).onResult(path);
        }
    }
}
