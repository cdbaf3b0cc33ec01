/*
 * Static helpers that build strings, do small integer and float arithmetic, write
 * SharedPreferences entries and hand formatted messages to third-party SDK calls. Methods that
 * take a StringBuilder append to the caller's builder, so its earlier contents appear in the
 * result and the builder stays changed afterward.
 */
package com.welritia.indianrummyoffline;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StringBuildUtils {
    /**
     * Example: ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String concatWithInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * The offset is added before the final scale: (2, 3, 4, 5) gives ((2*3)+4)*5 = 50.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f * f2) + f3) * f4;
    }

    public static int dipToPixels(float f) {
        return com.mbridge.msdk.foundation.tools.ak.a(com.mbridge.msdk.foundation.controller.c.m().c(), f);
    }

    /**
     * Integer.hashCode(i) is i itself, so (1, 2, 3) gives (1+2)*3 = 9; overflow wraps silently.
     */
    public static int hashCombine(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Division truncates before the multiply: (7, 2, 3, 1) gives 3*3+1 = 10, and an i2 of zero
     * throws ArithmeticException.
     */
    public static int divMulAdd(int i, int i2, int i3, int i4) {
        return ((i / i2) * i3) + i4;
    }

    public static Bundle createStringBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * A null str throws NullPointerException; the sum and the product wrap on overflow.
     */
    public static int hashCombineString(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static com.mbridge.msdk.c.g resolveWithContext(com.mbridge.msdk.c.h hVar) {
        return hVar.b(com.mbridge.msdk.foundation.controller.c.m().k());
    }

    public static String concatStringInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Example: ("took ", 5, "ms") gives "took 5ms".
     */
    public static String concatStringLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2).toString();
    }

    /**
     * The File is appended through its toString, which is its path.
     */
    public static String concatFile(String str, File file, String str2) {
        return new StringBuilder(str).append(file).append(str2).toString();
    }

    public static String concatStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The builder keeps all four appended strings after the call.
     */
    public static String appendStringsAndGet(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder reportAndBuild(Throwable th, String str) {
        com.ironsource.i9.d().a(th);
        return new StringBuilder(str);
    }

    /**
     * A new empty JSONArray is built on every call and passed as the third argument.
     */
    public static JSONArray getJsonArrayOrEmpty(JSONObject jSONObject, String str) {
        return JsonUtils.getJSONArray(jSONObject, str, new JSONArray());
    }

    /**
     * arrayList3 itself, not a copy, goes into arrayList2, and a new empty list is returned. After
     * (names, "x", groups, current), names ends with "x", groups ends with current, and the caller
     * can fill the returned list next.
     */
    public static ArrayList addAndReset(ArrayList arrayList, String str, ArrayList arrayList2, ArrayList arrayList3) {
        arrayList.add(str);
        arrayList2.add(arrayList3);
        return new ArrayList();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * no write failure is reported.
     */
    public static void putLongPref(SharedPreferences sharedPreferences, String str, long j) {
        sharedPreferences.edit().putLong(str, j).apply();
    }

    public static void logConcatenated(String str, String str2, com.applovin.impl.sdk.n nVar, String str3) {
        nVar.a(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * The message is g.c(adapter), then str, then the bundle's toString form, all appended after
     * whatever sb already holds.
     */
    public static void logMediationDetails(com.applovin.impl.mediation.g adapter, StringBuilder sb, String str, Bundle bundle, com.applovin.impl.sdk.n nVar, String str2) {
        sb.append(com.applovin.impl.mediation.g.c(adapter));
        sb.append(str);
        sb.append(bundle);
        nVar.d(str2, sb.toString());
    }

    public static void putStringPref(SharedPreferences sharedPreferences, String str, String str2) {
        sharedPreferences.edit().putString(str, str2).apply();
    }

    /**
     * A null exception message is appended as the text "null".
     */
    public static void logExceptionWithMessage(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        com.mbridge.msdk.foundation.tools.af.b(str, sb.toString());
    }

    public static void logConcatInt(String str, int i, String str2) {
        com.applovin.impl.oc.d(str2, new StringBuilder(str).append(i).toString());
    }

    public static void appendFourParts(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    public static void logConcatTwo(String str, String str2, String str3) {
        com.mbridge.msdk.foundation.tools.af.a(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void logErrorMessage(Throwable th, StringBuilder sb, String str) {
        sb.append(th.getMessage());
        com.mbridge.msdk.foundation.tools.af.a(str, sb.toString());
    }

    public static void logAndConcat(String str, String str2, String str3) {
        com.applovin.impl.oc.d(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Multiplying before dividing keeps precision: (7, 2, 3, 1) gives 14/3+1 = 5, where divMulAdd
     * gives 10 for the same numbers; i*i2 can overflow first.
     */
    public static int multiplyDivideAdd(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }
}
