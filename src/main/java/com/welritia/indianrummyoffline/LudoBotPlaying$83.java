/*
 * Anonymous Gson TypeToken subclass that records the generic type List<String>, so Gson can read
 * that type at runtime.
 */
package com.welritia.indianrummyoffline;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class LudoBotPlaying$83 extends TypeToken<List<String>> {
    LudoBotPlaying$83() {
    }
}
