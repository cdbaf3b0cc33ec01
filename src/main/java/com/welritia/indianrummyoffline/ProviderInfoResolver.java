/*
 * Supplies FontProviderHelper with a provider lookup: queryProviders asks
 * PackageManager.queryIntentContentProviders for the intent with flags 0, and getProviderInfo
 * returns the providerInfo field of each ResolveInfo.
 */
package com.welritia.indianrummyoffline;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public class ProviderInfoResolver extends FontProviderHelper {
    public ProviderInfoResolver() {
        super(23);
    }

    @Override
    public final ProviderInfo getProviderInfo(ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }

    @Override
    public final List queryProviders(PackageManager packageManager, Intent intent) {
        return packageManager.queryIntentContentProviders(intent, 0);
    }
}
