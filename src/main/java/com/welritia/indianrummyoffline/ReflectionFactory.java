/*
 * Numbered supplier whose kind field decides what invoke returns. Kind 0 builds an
 * InputMethodCleaner from three private InputMethodManager fields found by reflection. Kind 1
 * returns a random Integer, kind 2 returns null, and kinds 3 to 7 return a dispatcher singleton
 * from getDispatcher. There are eight shared KIND_ constants, one for each kind from 0 to 7.
 */
package com.welritia.indianrummyoffline;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ReflectionFactory extends AbstractLambda implements Supplier3 {
    public static final ReflectionFactory KIND_0 = new ReflectionFactory(0);
    public static final ReflectionFactory KIND_1 = new ReflectionFactory(1);
    public static final ReflectionFactory KIND_2 = new ReflectionFactory(2);
    public static final ReflectionFactory KIND_3 = new ReflectionFactory(3);
    public static final ReflectionFactory KIND_4 = new ReflectionFactory(4);
    public static final ReflectionFactory KIND_5 = new ReflectionFactory(5);
    public static final ReflectionFactory KIND_6 = new ReflectionFactory(6);
    public static final ReflectionFactory KIND_7 = new ReflectionFactory(7);
    public final int kind;

    public ReflectionFactory(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Kinds 3 to 6 each map to their own dispatcher. Every other kind, including 7, falls back to
     * FallbackDispatcher.
     */
    public final Dispatcher getDispatcher() {
        switch (kind) {
            case 3:
                return KindThreeDispatcher.INSTANCE;
            case 4:
                return KindFourDispatcher.INSTANCE;
            case 5:
                return KindFiveDispatcher.INSTANCE;
            case 6:
                return KindSixDispatcher.INSTANCE;
            default:
                return FallbackDispatcher.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        InputMethodCleaner accessibility;
        switch (kind) {
            case 0:
                try {
                    // Each field is made accessible before being passed to InputMethodCleaner. If
                    // any of the three names is absent, NoSuchFieldException yields the shared
                    // FAILED value instead.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    accessibility = new InputMethodCleaner(declaredField3, declaredField, declaredField2);
                }
                catch (NoSuchFieldException unused) {
                    accessibility = InputMethodCleaner.FAILED;
                }
                return accessibility;
            case 1:
                // The nextInt bound is Integer.MAX_VALUE - 65535 = 2147418112, which gives 0 to
                // 2147418111. Adding 65536 gives 65536 to 2147483647, so the result never falls
                // below 65536.
                return Integer.valueOf(BaseRandom.defaultInstance.nextInt(Integer.MAX_VALUE - 65535) + 65536);
            case 2:
                return null;
            case 3:
                return getDispatcher();
            case 4:
                return getDispatcher();
            case 5:
                return getDispatcher();
            case 6:
                return getDispatcher();
            default:
                return getDispatcher();
        }
    }
}
