/*
 * Static helpers that each bundle a few repeated steps. They build a string from parts and send it
 * to a logger, put several int values or the current time into a map or Bundle, read a binder
 * wrapper from a Parcel, or apply a style span. The methods share no state, so they can be called
 * in any order.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdt;
import com.ironsource.sdk.utils.Logger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {
    public static void logInfo(String prefix, String message, String info, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        sb.append(info);
        // The parts are joined with no separators, so ("a", "b", "c") logs "abc".
        Logger.i(tag, sb.toString());
    }

    public static com.applovin.impl.sj buildTimedEvent(TimeUnit unit, long time, String key) {
        // The time is converted to milliseconds first, so (SECONDS, 5, key) passes 5000L.
        return com.applovin.impl.sj.a(key, Long.valueOf(unit.toMillis(time)));
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after its single read, so the caller must not use it again.
        parcel.recycle();
        return asInterface;
    }

    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        // No separators are added, and a null argument appends the text "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void applyStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);

    }

    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
    }

    public static void putIntEntries(int value1, HashMap hashMap, String key, int value2, String key2, int value3, String key3, int value4, String key4) {
        // The ints are boxed to Integer and paired as value1 with key, value2 with key2, and so
        // on. If two keys are equal, the later put wins, so with key equal to key4 the map holds
        // value4.
        hashMap.put(key, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }

    public static void logDebugNumber(String message, int number, String tag) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(number);
        // The number is appended in decimal, so ("count=", 3) logs "count=3".
        zzdt.zzf(tag, sb.toString());
    }

    public static void logDebugConcat(String args, String message, String tag) {
        // String.valueOf turns a null args into "null", but a null message throws
        // NullPointerException.
        zzdt.zzf(tag, message.concat(String.valueOf(args)));
    }

    public static void putIntEntriesAlt(int value1, HashMap hashMap, String key, int value2, String key2, int value3, String key3, int value4, String key4) {
        // Fills the map in the same way as putIntEntries, including overwriting duplicate keys.
        hashMap.put(key, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);

    }
}
