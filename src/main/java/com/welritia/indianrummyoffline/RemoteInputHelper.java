/*
 * Passes each call straight to the platform RemoteInput API. The calls set which MIME data types a
 * reply may carry, read them back, and attach or read URI data results on an Intent.
 */
package com.welritia.indianrummyoffline;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.Set;

// Static wrappers around the data-type related RemoteInput APIs.
public abstract class RemoteInputHelper {

    public static RemoteInput.Builder setAllowDataType(
            RemoteInput.Builder builder, String mimeType, boolean allow) {
        return builder.setAllowDataType(mimeType, allow);
    }

    /**
     * The argument is untyped and is cast, so anything that is not a RemoteInput throws
     * ClassCastException.
     */
    public static Set<String> getAllowedDataTypes2(Object remoteInput) {
        return ((RemoteInput) remoteInput).getAllowedDataTypes();
    }

    /**
     * The host is first unwrapped to a platform RemoteInput, and the results map, keyed by MIME
     * type, is then added to the intent.
     */
    public static void addDataResults(RemoteInputHost remoteInputHost, Intent results,
            Map<String, Uri> dataResults) {
        RemoteInput.addDataResultToIntent(
                RemoteInputHost.unwrap(remoteInputHost), results, dataResults);
    }

    /**
     * Reads back the MIME-type-to-URI map stored in the intent under the given result key.
     */
    public static Map<String, Uri> getDataResults(Intent results, String remoteInputResultKey) {
        return RemoteInput.getDataResultsFromIntent(results, remoteInputResultKey);
    }
}
