/*
 * Packs one deferred task into a Runnable. kind picks which static helper run calls, and the three
 * Object fields supply its arguments, cast to the types that helper expects. If kind and the
 * argument types do not match, the cast fails with ClassCastException when run is called, not at
 * construction.
 */
package com.welritia.indianrummyoffline;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import utils.PreferenceManager;

public final class PurchaseRunnable implements Runnable {

    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    /**
     * The argument order differs from the field names: the second value is the kind, and the last
     * becomes target.
     */
    public PurchaseRunnable(Object arg1, int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = arg1;
        this.arg2 = obj;
        this.target = obj2;
    }

    /**
     * Fixed to kind 1; run passes the three files on in the order given here.
     */
    public PurchaseRunnable(File file, File file2, File file3) {
        this.kind = 1;
        this.target = file;
        this.arg1 = file2;
        this.arg2 = file3;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        // kind selects the task; the last branch shows the purchase confirmation dialog
        switch (i) {
            case 0:
                FileCopier.copyForRequest((DownloadRequest) obj3, (DownloadCallback) obj2, (File) obj);
                return;
            case 1:
                FileCopier.copyFiles((File) obj, (File) obj3, (File) obj2);
                return;
            case 2:
                PreferenceWriter.write((PreferenceWriter) obj3, (String) obj2, (String) obj);
                return;
            case 3:
                SessionStore.update((String) obj3, (SessionStore) obj2, (vz0) obj);
                return;
            // Any other kind was Coin_per's "Purchase successfully" dialog, now PurchaseSuccessRunnable.
            default:
                // Kinds outside 0 to 3 return without doing anything.
                return;
        }
    }
}
