/*
 * Runnable that, on Android 13 (API 33) and later, copies the app's stored locale tags into the
 * platform's per-app locale setting when the platform holds none. It then enables the holder
 * service component, so the enabled-state check skips the whole block on later runs. It reads the
 * current locales through the system "locale" service of the first registered delegate that still
 * has a host context, and treats the list as empty when there is no such delegate. Every run, on
 * any release, ends by setting AppCompatDelegate.sIsAutoStorageApplied.
 */
package com.welritia.indianrummyoffline;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class AppLocalesSyncRunnable implements Runnable {
    public final Context mContext;

    public AppLocalesSyncRunnable(Context context) {
        this.mContext = context;
    }

    @Override
    public final void run() {
        ComponentName componentName;
        LocaleListCompat locales;
        // On first run, moves the stored app locales to the system and enables the holder service.
        if (Build.VERSION.SDK_INT >= 33 && (1 != this.mContext.getPackageManager().getComponentEnabledSetting((componentName = new ComponentName(this.mContext, "androidx.appcompat.app.AppLocalesMetadataHolderService"))))) {
            if (Build.VERSION.SDK_INT >= 33) {
                Object obj = null;
                // Delegates are held weakly, so cleared references and delegates without a host
                // context are skipped, and the first usable one supplies the locale service.
                Iterator<WeakReference<AppCompatDelegate>> it = AppCompatDelegate.sActivityDelegates.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AppCompatDelegate appCompatDelegate = it.next().get();
                    if (appCompatDelegate != null) {
                        Context context = ((AppCompatDelegateImpl) appCompatDelegate).hostContext;
                        if (context == null) {
                            continue;
                        } else {
                            obj = context.getSystemService("locale");
                            break;
                        }
                    }
                }
                // With no live delegate the current app locales count as empty, so the stored tags
                // will be applied below.
                if (obj != null) {
                    LocaleList applicationLocales = Api33Impl.getApplicationLocales2(obj);
                    locales = new LocaleListCompat(new Wrapper(applicationLocales));
                } else {
                    locales = LocaleListCompat.EMPTY;
                }
            } else {
                LocaleListCompat localeListCompat = AppCompatDelegate.sRequestedAppLocales;
                locales = localeListCompat == null ? LocaleListCompat.EMPTY : localeListCompat;
            }
            // Stored tags are pushed only when the platform holds no app locales, so a value the
            // system already has is not overwritten.
            if (locales.isEmpty()) {
                String storedTags = LocaleStorage.getStoredTags(this.mContext);
                Object systemService = this.mContext.getSystemService("locale");
                if (systemService != null) {
                    Api33Impl.setApplicationLocales2(systemService, LocaleListHelper.forLanguageTags(storedTags));
                }
            }
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP; once the
            // component is enabled, the outer check fails on later runs.
            this.mContext.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
        }
        AppCompatDelegate.sIsAutoStorageApplied = true;
    }
}
