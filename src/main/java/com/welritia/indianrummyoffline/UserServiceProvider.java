/*
 * Supplies the UserService on demand: each invoke call resolves it from the DependencyContainer
 * instance for the stored context.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class UserServiceProvider extends Lambda implements Supplier3 {
    final Context context;

    public UserServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return DependencyContainer.Companion.getInstance(this.context).getService(UserService.class);
    }
}
