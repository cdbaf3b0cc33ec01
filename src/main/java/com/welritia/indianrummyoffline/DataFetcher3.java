/*
 * Loads a data source for a fetch callback in one of two ways, picked by kind. Kind 0 decodes the
 * String input as a data URL through DelegatingSource. Any other kind opens the File input, as a
 * ParcelFileDescriptor when the FormatSource's type is 15 and as a FileInputStream otherwise.
 * loadData stores the opened object in stream before reporting it, and close2 later closes that
 * same object, so loadData must run first.
 */
package com.welritia.indianrummyoffline;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DataFetcher3 implements DataFetcher2 {
    /**
     * 0 selects data-URL decoding with a DelegatingSource, and every other value selects file
     * opening with a FormatSource, so the source passed in must match the kind.
     */
    public final int kind;
    public final Object source;
    public final Object input;
    /**
     * Holds what loadData opened so close2 can release it; it is null until a load succeeds.
     */
    public Closeable stream;


    public DataFetcher3(final int kind, final Object input, final Object source) {
        this.kind = kind;
        this.input = input;
        this.source = source;
    }

    @Override
    public final Class getDataClass() {
        final int i = this.kind;
        final Object source = this.source;
        switch (i) {
            case 0:
                return ((DelegatingSource) source).getType();
            default:
                // Type 15 must map to the same class here as in loadData and close2, or the casts
                // there fail.
                switch (((IntValue) ((FormatSource) source)).type) {
                    case 15:
                        return ParcelFileDescriptor.class;
                    default:
                        return InputStream.class;
                }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void close2() {
        final int i = this.kind;
        final Object source = this.source;
        switch (i) {
            case 0:
                try {
                    final Closeable stream = this.stream;
                    ((DelegatingSource) source).getClass();
                    ((InputStream) stream).close();
                    return;
                } catch (final IOException ignored) {
                    return;
                }
            default:
                final Closeable d = this.stream;
                // Nothing is closed when no stream was opened, and an IOException on close is
                // swallowed.
                if (d != null) {
                    try {
                        switch (((IntValue) ((FormatSource) source)).type) {
                            case 15:
                                ((ParcelFileDescriptor) d).close();
                                break;
                            default:
                                ((InputStream) d).close();
                                break;
                        }
                    } catch (final IOException ignored) {
                    }
                }
        }
    }

    @Override
    public final DataOrigin getDataSource() {
        // Both kinds read local data, so the result is always LOCAL.
        switch (this.kind) {
            case 0:
            default:
                return DataOrigin.LOCAL;
        }
    }

    @Override
    public final void loadData(Priority2 priority, ResultCallback3 callback) {
        final int i = this.kind;
        final Object input = this.input;
        final Object source = this.source;
        switch (i) {
            case 0:
                try {
                    String url = (String) input;
                    DelegatingSource delegate = (DelegatingSource) source;
                    delegate.getClass();
                    // Assigned before onSuccess so close2 can release it later; a malformed URL
                    // raises IllegalArgumentException, which is reported through onError instead.
                    stream = DelegatingSource.decodeDataUrl(url);
                    callback.onSuccess(stream);
                    return;
                } catch (final IllegalArgumentException e) {
                    callback.onError(e);
                    return;
                }
            default:
                try {
                    File file = (File) input;
                    Object o;
                    switch (((IntValue) ((FormatSource) source)).type) {
                        case 15:
                            o = ParcelFileDescriptor.open(file, 268435456);
                            break;
                        default:
                            o = new FileInputStream(file);
                            break;
                    }
                    stream = (Closeable) o;
                    callback.onSuccess(o);
                    return;
                } catch (final FileNotFoundException file) {
                    callback.onError(file);
                }
        }
    }
}
