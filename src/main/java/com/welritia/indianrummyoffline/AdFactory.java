package com.welritia.indianrummyoffline;

import java.util.Map;

public interface AdFactory {
    /**
     * Declares no checked exceptions; failures must surface unchecked or in the result.
     */
    EncodedResult createAd(String str, TargetFormat format, int i, int i2, Map map);
}
