/*
 * Holds four audio settings (content type, flags, usage and capture policy) as an immutable value,
 * built through the nested builder or read back from a Bundle, and turns them into a platform
 * AudioAttributes on demand. Equality and hashing use only the four ints.
 */
package com.applovin.impl;

import android.media.AudioAttributes;
import android.os.Bundle;

import com.welritia.indianrummyoffline.WindowInsetsHelper2;

public final class l1 implements o2 {
    /**
     * Instance with the builder defaults: content type 0, flags 0, usage 1, capture policy 1.
     */
    public static final l1 g = new b().a();
    public static final o2.a h = new OooOo00(21);
    /**
     * Cached result of a(), built on the first call and then reused, which holds because the four
     * ints are final.
     */
    private AudioAttributes f;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public static final class b {

        private int a = 0;

        private int b = 0;

        private int c = 1;

        private int d = 1;

        /**
         * Setter names do not follow the field letters: a sets capture policy, b sets content
         * type, c sets flags and d sets usage.
         */
        public b a(int allowedCapturePolicy) {
            this.d = allowedCapturePolicy;
            return this;
        }

        public l1 a() {
            return new l1(this.a, this.b, this.c, this.d);
        }

        public b b(int contentType) {
            this.a = contentType;
            return this;
        }

        public b c(int flags) {
            this.b = flags;
            return this;
        }

        public b d(int usage) {
            this.c = usage;
            return this;
        }
    }

    private l1(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.a = contentType;
        this.b = flags;
        this.c = usage;
        this.d = allowedCapturePolicy;
    }

    public AudioAttributes a() {
        if (this.f == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.a).setFlags(this.b).setUsage(this.c);
            // The capture policy is applied only when xp.a is at least 29; otherwise the built
            // attributes carry just the other three settings.
            if (xp.a >= 29) {
                WindowInsetsHelper2.setCapturePolicy(builder, this.d);
            }
            this.f = builder.build();
        }
        return this.f;
    }

    /**
     * Bundle keys are the index written in base 36, so indices 0 to 3 give the keys "0" to "3".
     */
    private static String a(int i) {
        return Integer.toString(i, 36);
    }

    /**
     * Each absent key leaves its builder default, so an empty Bundle yields a value equal to g.
     */
    private static l1 a(Bundle bundle) {
        b builder = new b();
        if (bundle.containsKey(a(0))) {
            builder.b(bundle.getInt(a(0)));
        }
        if (bundle.containsKey(a(1))) {
            builder.c(bundle.getInt(a(1)));
        }
        if (bundle.containsKey(a(2))) {
            builder.d(bundle.getInt(a(2)));
        }
        if (bundle.containsKey(a(3))) {
            builder.a(bundle.getInt(a(3)));
        }
        return builder.a();
    }

    public static l1 OooO00o(Bundle bundle) {
        return a(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || l1.class != obj.getClass()) {
            return false;
        }
        l1 other = (l1) obj;
        return this.a == other.a && this.b == other.b && this.c == other.c && this.d == other.d;
    }

    @Override
    public int hashCode() {
        // For the defaults (0, 0, 1, 1) this gives ((527*31+0)*31+1)*31+1 = 15699889.
        return ((((((527 + this.a) * 31) + this.b) * 31) + this.c) * 31) + this.d;
    }
}
