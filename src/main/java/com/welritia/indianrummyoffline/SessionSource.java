/*
 * Reader that also exposes its Json settings and the current JsonElement state.
 */
package com.welritia.indianrummyoffline;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface SessionSource extends Reader2, ValueReader {
    Json getSettings();

    JsonElement getState();
}
