/*
 * Adapts one model kind, fixed at construction, into a MessageBundle that holds a UriSource built
 * from the model and a fetcher that also receives the stored payload. canHandle acts as the filter
 * and createResult as the builder. Both switch on the same type code, so the payload's class must
 * match that code.
 */
package com.welritia.indianrummyoffline;

import java.io.File;

// Type 0 handles byte arrays, type 1 data URIs, any other type files.
public final class DataModelLoader implements ResultDecoder {

    /**
     * Its required class follows type: ObjectConverter for 0, DelegatingSource for 1, FormatSource
     * otherwise. A mismatch fails with ClassCastException in createResult.
     */
    public final Object payload;
    public final int type;

    public DataModelLoader(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final MessageBundle createResult(Object model, int width, int height, OptionsMap options) {
        int currentType = this.type;
        Object source = this.payload;
        switch (currentType) {
            case 0:
                byte[] bytes = (byte[]) model;
                return new MessageBundle(new UriSource(bytes), new ByteArrayFetcher(bytes, (ObjectConverter) source));
            case 1:
                String uri = model.toString();
                // The UriSource keeps the original model, while the fetcher gets its string form.
                // The first DataFetcher3 argument is 0 here with a string and 1 below with a File.
                return new MessageBundle(new UriSource(model), new DataFetcher3(0, uri, (DelegatingSource) source));
            default:
                File file = (File) model;
                return new MessageBundle(new UriSource(file), new DataFetcher3(1, file, (FormatSource) source));
        }
    }

    @Override
    public final boolean canHandle(Object model) {
        switch (this.type) {
            case 0:
                // These casts only check the model's class. A wrong model type throws
                // ClassCastException instead of returning false.
                byte[] bytes = (byte[]) model;
                return true;
            case 1:
                // Matching is by prefix, so data:image/png;base64,... passes, while a plain http
                // URL string does not.
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }
}
