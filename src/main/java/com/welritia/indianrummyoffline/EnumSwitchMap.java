/*
 * Static table built once at class load, which a switch over WriteMode indexes by ordinal; its
 * length equals WriteMode.values(), so each constant has a slot.
 */
package com.welritia.indianrummyoffline;

import kotlinx.serialization.json.internal.WriteMode;

/**
 * Maps WriteMode ordinals to switch case numbers 1 to 3. Kinds not listed stay 0.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$ContainerKind;

    static {
        int[] iArr = new int[WriteMode.values().length];
        // Each store sits in its own try, so if one constant is missing from WriteMode at runtime
        // the other entries are still set.
        try {
            iArr[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$welritia$indianrummyoffline$ContainerKind = iArr;
    }
}
