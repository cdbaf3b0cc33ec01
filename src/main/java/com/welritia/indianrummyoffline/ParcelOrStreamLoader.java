/*
 * Builds a URI loader factory whose data type depends on the flag: InputStream when flags is 1,
 * ParcelFileDescriptor for any other value.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ParcelOrStreamLoader
        extends UriLoaderFactory {

    public ParcelOrStreamLoader(Context context, int flags) {
        super(context, flags != 1
                ? ParcelFileDescriptor.class
                : InputStream.class);
    }
}
