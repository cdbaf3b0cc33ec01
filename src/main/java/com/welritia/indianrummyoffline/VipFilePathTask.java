package com.welritia.indianrummyoffline;

import android.app.Activity;

/**
 * LoadResult2's VipStoreActivity part, moved here verbatim (the rest of LoadResult2 is renamed
 * Picasso and coroutine-channel internals): the path of a chosen VIP store item's file in the app's
 * files directory, for a callback.
 */
public final class VipFilePathTask {

    public final Object context;

    public final int index;

    public final Object payload;

    public final Object source;

    public VipFilePathTask(VipStoreActivity vipStoreActivity, String[] strArr, int i, OnStringResult onStringResult) {
        this.context = vipStoreActivity;
        this.payload = strArr;
        this.index = i;
        this.source = onStringResult;
    }

    /**
     * Passes the absolute path of the selected file in the app's files directory to the callback.
     */
    public final void deliverFilePath() {
        // The index must be within the array, or this throws. A files directory dir and the name
        // a.png give dir/a.png.
        String path = ((Activity) this.context).getFilesDir().getAbsolutePath() + "/" + ((String[]) this.payload)[this.index];
        Object callback = this.source;
        // With no callback the path is built and then dropped.
        if (callback != null) {
            ((OnStringResult) callback).onResult(path);
        }
    }
}
