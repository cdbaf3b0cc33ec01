/*
 * Builds a lookup from each zxing BarcodeFormat to a fixed case number, so code can switch on
 * those numbers instead of on the enum itself. Each assignment sits in its own try block. If the
 * loaded BarcodeFormat lacks that constant, only that slot is skipped and class initialization
 * still succeeds. A skipped slot, or a format not listed here, keeps Java's default 0, which
 * matches none of the labels 1 to 13.
 */
package com.welritia.indianrummyoffline;

import com.google.zxing.BarcodeFormat;

public abstract class BarcodeFormatSwitchMap {
    /**
     * Indexed by BarcodeFormat ordinal and sized by values().length. Each slot holds a fixed case
     * label from 1 to 13, so reordering the enum changes which slot is filled, not the label.
     */
    public static final int[] $SwitchMap$com$welritia$indianrummyoffline$BarcodeType = new int[BarcodeFormat.values().length];

    static {
        // NoSuchFieldError is raised when the referenced enum constant does not exist in the
        // loaded BarcodeFormat class. Swallowing it leaves the slot at 0.
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.EAN_8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.UPC_E.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.EAN_13.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.UPC_A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.QR_CODE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.CODE_39.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.CODE_93.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.CODE_128.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.ITF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.PDF_417.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.CODABAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.DATA_MATRIX.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welritia$indianrummyoffline$BarcodeType[BarcodeFormat.AZTEC.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
