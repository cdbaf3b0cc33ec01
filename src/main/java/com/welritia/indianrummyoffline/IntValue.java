/*
 * Plays several roles from one integer type chosen at construction: it builds model loaders,
 * writes buffers to files, creates decoders and reports a fixed data source, while several other
 * callbacks have empty bodies. The default constructor uses type 24; the two-argument constructor
 * maps value 1 to type 1 and every other value to type 0. Only encode and buildLoader read the
 * type.
 */
package com.welritia.indianrummyoffline;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IntValue implements ValueHolder, Loader, CacheStore, Defaults, Decoder, Transformer, FormatSource, Cleanup, EmptyMarker4, EncoderFactory {
    public int type;

    public IntValue() {
        this(24);
    }

    public IntValue(int type) {
        this.type = type;
    }

    public IntValue(int value, int type) {
        this(value != 1 ? 0 : 1);
    }

    public void logMessage(String str) {
        AppLog.INSTANCE.getClass();
        AppLog.log(4, str, null);
    }

    @Override
    public void write(MessageSchema schema, WriteOptions options) {
    }

    @Override
    public Object createDecoder() {
        // Each call returns a new StreamState, so no decoder object is reused between calls.
        return new StreamState();
    }

    @Override
    public boolean encode(Object obj, File file, OptionsMap options) {
        boolean success = false;
        switch (this.type) {
            // Type 13 expects obj to be a ByteBuffer; any other type expects an ObjectPool whose
            // drawable's frame sequence holds the buffer, and a wrong object throws
            // ClassCastException rather than returning false.
            case 13:
                try {
                    BufferFiles.writeToFile((ByteBuffer) obj, file);
                    success = true;
                } catch (IOException e) {
                }
                return success;
            default:
                try {
                    // Writing a read-only view gives the write its own position and limit, so the
                    // source buffer's position is left unchanged; an IOException yields false.
                    BufferFiles.writeToFile(((FrameSequence) ((FrameDrawable) ((ObjectPool) obj).get()).state.source.sequence).buffer.asReadOnlyBuffer(), file);
                    success = true;
                } catch (IOException e) {
                }
                return success;
        }
    }

    @Override
    public File getFile(MessageSchema schema) {
        return null;
    }

    @Override
    public DataSource getDataSource(OptionsMap options) {
        return DataSource.SOURCE;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, BitmapPool bitmapPool) {
    }

    @Override
    public ModelLoader buildLoader(LoaderRegistry loaderRegistry) {
        ModelLoader modelLoader;
        // Types 11, 12, 14 and 18 to 21 get dedicated loaders; every other type, including 24, 0,
        // 1 and 13, falls to the default branch. E.g. type 19 wraps the registry's
        // Uri-to-ParcelFileDescriptor loader.
        switch (this.type) {
            case 11:
                modelLoader = new DataModelLoader(new DelegatingSource(this, 4), 0);
                break;
            case 12:
                modelLoader = new DataModelLoader(new DispatchHolder(this, 29), 0);
                break;
            case 14:
                modelLoader = new FileLoaderFactory(0);
                break;
            case 18:
                modelLoader = new LoaderWrapper(loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class), 0);
                break;
            case 19:
                modelLoader = new LoaderWrapper(loaderRegistry.getLoader(Uri.class, ParcelFileDescriptor.class), 0);
                break;
            case 20:
                modelLoader = new LoaderWrapper(loaderRegistry.getLoader(Uri.class, InputStream.class), 0);
                break;
            case 21:
                modelLoader = new ByteLoader(loaderRegistry.getLoader(Model.class, InputStream.class));
                break;
            default:
                modelLoader = new LoaderWrapper(loaderRegistry.getLoader(Model.class, InputStream.class), 1);
                break;
        }
        return modelLoader;
    }

    @Override
    public void onStop() {
    }
}
