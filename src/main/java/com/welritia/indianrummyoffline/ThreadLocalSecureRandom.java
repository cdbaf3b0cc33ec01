/*
 * Per-thread holder, where kind picks the object that a thread's first get() builds. Kind 0 yields
 * a PathMeasure, 1 and 2 a Path, 3 a four-float array, and 4 to 8 an AES Cipher in one of several
 * modes. Kind 9 yields a SecureRandom, 10 a StringBuilder with a fixed prefix, 11 a plain Random,
 * and any other kind a strict GMT date format. Each thread gets its own instance, so objects that
 * are not thread-safe, such as Cipher and SimpleDateFormat, are never shared between threads.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ThreadLocalSecureRandom extends ThreadLocal {
    public final int kind;

    public ThreadLocalSecureRandom(int i) {
        this.kind = i;
    }

    /**
     * Maps kind to a transformation: 4 is GCM, 5 is GCM-SIV, 6 is CTR, 7 is ECB, and any other
     * kind is CTR. A GeneralSecurityException from the lookup is rethrown unchecked as
     * IllegalStateException, so get() on the thread local fails fast.
     */
    public final Cipher createCipher() {
        switch (this.kind) {
            case 4:
                try {
                    return (Cipher) CipherWrapper.primaryInstance.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                try {
                    return (Cipher) CipherWrapper.primaryInstance.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 6:
                try {
                    return (Cipher) CipherWrapper.primaryInstance.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            case 7:
                try {
                    return (Cipher) CipherWrapper.primaryInstance.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e4) {
                    throw new IllegalStateException(e4);
                }
            default:
                try {
                    return (Cipher) CipherWrapper.primaryInstance.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
        }
    }

    @Override
    public final Object initialValue() {
        Path path;
        Path path2;
        switch (this.kind) {
            case 0:
                return new PathMeasure();
            case 1:
                switch (this.kind) {
                    case 1:
                        path = new Path();
                        break;
                    default:
                        path = new Path();
                        break;
                }
                return path;
            case 2:
                switch (this.kind) {
                    case 1:
                        path2 = new Path();
                        break;
                    default:
                        path2 = new Path();
                        break;
                }
                return path2;
            case 3:
                // A fresh four-element array per thread lets callers use it as scratch space
                // without locking.
                return new float[4];
            case 4:
                return createCipher();
            case 5:
                return createCipher();
            case 6:
                return createCipher();
            case 7:
                return createCipher();
            case 8:
                return createCipher();
            case 9: {
                ThreadLocalSecureRandom holder = RandomBytes.SECURE_RANDOM;
                Random random = new SecureRandom();
                // Drawing one value forces the generator to seed itself now, on the creating
                // thread, instead of on its first real use.
                random.nextLong();
                return random;
            }
            case 10:
                // Each thread gets its own builder already holding the same fixed prefix.
                return new StringBuilder("Picasso-");
            case 11:
                return new Random();
            default: {
                // With lenient parsing off, out-of-range fields such as day 32 are rejected
                // instead of rolled into the next month. Locale.US keeps day and month names in
                // English whatever the device locale is.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setLenient(false);
                format.setTimeZone(NetUtil.TIME_ZONE);
                return format;
            }
        }
    }
}
