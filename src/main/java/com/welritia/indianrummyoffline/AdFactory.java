/*
 * Turns a string into a ZXing BitMatrix for the given BarcodeFormat, two int arguments and a map.
 */
package com.welritia.indianrummyoffline;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface AdFactory {
    BitMatrix createAd(String str, BarcodeFormat format, int i, int i2, Map map);
}
