/*
 * Assembles a VIEW intent and optional activity options for opening a URL in a Custom Tab. The
 * constructor can bind the intent to a session's package, binder and pending-intent id. Callers
 * may then set the public fields, and build reads them all in one pass to add extras and produce
 * the launch parameters. build changes the same intent on each call, so repeated calls add to one
 * object.
 */
package com.welritia.indianrummyoffline;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

public final class CustomTabsIntentBuilder {

    public final Intent intent;
    public ActivityOptions activityOptions;
    public final CustomTabsExtras customTabsExtras;
    public SparseArray colorSchemeParams;
    public Bundle extraBundle;
    public int shareState;
    public boolean instantApps;

    public CustomTabsIntentBuilder(CustomTabsSessionWrapper session) {
        this.intent = new Intent("android.intent.action.VIEW");
        this.customTabsExtras = new CustomTabsExtras();
        this.shareState = 0;
        this.instantApps = true;
        // Without a session the package stays unset and no session extras are added here.
        if (session != null) {
            this.intent.setPackage(session.component.getPackageName());
            IBinder binder = session.callback.asBinder();
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            PendingIntent pendingIntent = session.pendingIntent;
            if (pendingIntent != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
            }
            this.intent.putExtras(bundle);
        }
    }

    public CustomTabsIntentBuilder() {
        this((CustomTabsSessionWrapper) null);
    }

    public final CustomTabsLaunchParams build() {
        Intent intent = this.intent;
        // The session key is present after this step even without a session, holding a null
        // binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.instantApps);
        Bundle bundle2 = new Bundle();
        intent.putExtras(bundle2);
        // Caller extras go in after the instant-apps flag, so a key of the same name there
        // replaces it; share state is written later, so it cannot be overridden this way.
        Bundle bundle3 = this.extraBundle;
        if (bundle3 != null) {
            intent.putExtras(bundle3);
        }
        if (this.colorSchemeParams != null) {
            Bundle bundle4 = new Bundle();
            bundle4.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", this.colorSchemeParams);
            intent.putExtras(bundle4);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", this.shareState);
        int i2 = Build.VERSION.SDK_INT;
        String acceptLanguage = AcceptLanguageProvider.getAcceptLanguage();
        // An Accept-Language header that is already present, from caller extras or earlier, is
        // kept; the provider's value only fills a gap.
        if (!TextUtils.isEmpty(acceptLanguage)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", acceptLanguage);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        // On API 34 and above, options are always produced and created if absent; below that, the
        // bundle is null unless the caller set activityOptions.
        if (i2 >= 34) {
            if (this.activityOptions == null) {
                this.activityOptions = ActivityOptionsFactory.create();
            }
            z70.OooO00o(this.activityOptions, false);
        }
        Bundle bundle5 = this.activityOptions != null ? this.activityOptions.toBundle() : null;
        return new CustomTabsLaunchParams(intent, bundle5);
    }
}
