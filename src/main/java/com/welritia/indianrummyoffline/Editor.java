/*
 * A single class that plays several roles, chosen by kind and fixed at construction. Kind 0 builds
 * a registry on demand through get(). Kind 2 pairs a binding source with a target. Kinds 1 and 3
 * edit one entry of a DiskCache or a FileCache. Cache editors record in written which value slots
 * were opened for an entry that is not yet readable. They then hand the edit back to the cache's
 * completeEdit, passing false from commit and true from abort. The done flag stops an editor from
 * being finished twice.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.os.Trace;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public final class Editor implements ValueSupplier, Binding {
    public final Object entry;
    public final Object owner;
    public int kind;
    public final Object written;
    public boolean done;

    /**
     * Kind 0: entry holds the callback, written holds the task list and owner holds the module,
     * and all three are later read by get().
     */
    public Editor(com.bumptech.glide.OooO00o backgroundCallback, ArrayList backgroundTasks, RegistryModule mainThreadHandler) {
        this.kind = 0;
        this.entry = backgroundCallback;
        this.written = backgroundTasks;
        this.owner = mainThreadHandler;
    }

    /**
     * Kind 1: an entry that is already readable needs no flags, so written is null; otherwise it
     * gets one flag per cache value, for example boolean[2] when valueCount is 2.
     */
    public Editor(DiskCache cache, DiskCacheEntry cacheEntry) {
        this.kind = 1;
        this.owner = cache;
        this.entry = cacheEntry;
        this.written = cacheEntry.readable ? null : new boolean[cache.valueCount];
    }

    public Editor(DiskCache cache, DiskCacheEntry cacheEntry, int dummy) {
        this(cache, cacheEntry);
    }

    /**
     * Kind 3 works like kind 1 but for a FileCache, and throws at once if the cache is null.
     */
    public Editor(FileCache cache, FileCacheEntry entry) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        this.owner = cache;
        this.entry = entry;
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    public Editor(BindingSource source, BindingTarget target) {
        this.kind = 2;
        // Kind 2 keeps a TaggedCallback with tag 1 that wraps this editor.
        this.owner = new TaggedCallback(this, 1);
        this.written = source;
        this.entry = target;
    }

    public final void commit() {
        switch (kind) {
            case 1:
                DiskCache.completeEdit((DiskCache) owner, this, false);
                return;
            default:
                FileCache cache = (FileCache) owner;
                // Locking on the cache makes the done check, the current-editor check and
                // completeEdit one step with respect to other threads that lock the same cache.
                synchronized (cache) {
                    if (done) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    // If another editor has replaced this one on the entry, the cache is left
                    // alone and this editor is only marked done.
                    if (Intrinsics.areEqual(((FileCacheEntry) entry).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }
                    done = true;
                }
                return;
        }
    }

    public final void abort() {
        switch (kind) {
            case 1:
                DiskCache.completeEdit((DiskCache) owner, this, true);
                done = true;
                return;
            default:
                FileCache cache = (FileCache) owner;
                synchronized (cache) {
                    if (done) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                    if (Intrinsics.areEqual(((FileCacheEntry) entry).currentEditor, this)) {
                        cache.completeEdit(this, true);
                    }
                    done = true;
                }
                return;
        }
    }

    /**
     * When this is still the entry's editor, the edit is completed at once if the cache allows it;
     * otherwise the entry is only flagged as detached. An editor that is no longer current does
     * nothing.
     */
    public final void discard() {
        if (Intrinsics.areEqual(((FileCacheEntry) entry).currentEditor, this)) {
            if (((FileCache) owner).canCompleteDetached) {
                ((FileCache) owner).completeEdit(this, false);
                return;
            } else {
                ((FileCacheEntry) entry).detached = true;
                return;
            }
        } else {
            return;
        }
    }

    public final File getFile() {
        DiskCache cache = (DiskCache) owner;

        synchronized (cache) {
            // Only the entry's current editor may obtain the file; any other caller gets an
            // IllegalStateException.
            if (((DiskCacheEntry) entry).currentEditor != this) {

                throw new IllegalStateException();
            }

            if (!((DiskCacheEntry) entry).readable) {
                boolean[] writtenFlags = (boolean[]) written;
                // Slot 0 is marked written, so completing the edit takes the dirty file into
                // account.
                writtenFlags[0] = true;
            }

            File file = ((DiskCacheEntry) entry).dirtyFiles[0];

            ((DiskCache) owner).directory.mkdirs();
            return file;
        }
    }

    public final DataSink newSource(int i) {
        synchronized ((FileCache) owner) {
            if (done) {
                throw new IllegalStateException("Check failed.".toString());
            } else if (Intrinsics.areEqual(((FileCacheEntry) entry).currentEditor, this)) {
                if (!((FileCacheEntry) entry).readable) {
                    boolean[] writtenFlags = (boolean[]) written;
                    Intrinsics.checkNotNull(writtenFlags);
                    writtenFlags[i] = true;
                }
                File file = (File) ((FileCacheEntry) entry).dirtyFiles.get(i);
                FileSink sink = null;
                try {
                    FileCache cache = (FileCache) owner;
                    sink = ((FileStorage) cache.storage).openSink(file);
                } catch (FileNotFoundException e) {
                    // If the file cannot be opened, the caller also gets a SkipSink rather than
                    // the exception.
                    return new SkipSink();
                }
                // The real sink is wrapped so that the cache and this editor are reported through
                // an IndexedCallback with tag 4.
                return new GuardedSink(sink, new IndexedCallback(4, (FileCache) owner, this));
            } else {
                return new SkipSink();
            }
        }
    }



    @Override
    public final Object get() {
        // Here done works as a reentrancy guard: it is true only while the registry is being
        // built, so a nested call throws but calls made one after another are allowed.
        if(done){
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and"
                            + " LibraryGlideModules, Make sure you're using the provided Registry rather"
                            + " calling glide.getRegistry()!");

        }

        Trace.beginSection("Glide registry");
        done = true;
        try {
            com.bumptech.glide.OooO00o backgroundCallback = (com.bumptech.glide.OooO00o) entry;
            return ViewFinder.createRegistry(backgroundCallback,
                    (List) written);
        } finally {
            done = false;
            Trace.endSection();
        }
    }




}
