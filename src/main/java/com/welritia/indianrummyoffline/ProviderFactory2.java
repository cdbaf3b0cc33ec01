/*
 * Builds one of two objects on each get call, chosen by kind. Kind 0 gives a BackendConfig from a
 * context and two ConfigValues, and any other kind gives a NamedStore from a context, a String and
 * an int. No result is kept here, so every call asks all three providers again.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import javax.inject.Provider;

public final class ProviderFactory2 implements Supplier2 {
    public final Provider contextProvider;
    public final int kind;
    public final Provider valueProvider;
    public final Provider extraProvider;

    public ProviderFactory2(Provider provider, com.facebook.login.o000oOoO valueSource, com.facebook.login.o000oOoO extraSource, int i) {
        this.kind = i;
        this.contextProvider = provider;
        this.valueProvider = valueSource;
        this.extraProvider = extraSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();
                ConfigValue configValue = (ConfigValue) this.valueProvider.get();
                ConfigValue configValue2 = (ConfigValue) this.extraProvider.get();
                return new BackendConfig(context, configValue, configValue2);
            default:
                // extraProvider must yield an Integer here; a null would throw
                // NullPointerException when unboxed.
                return new NamedStore((Context) this.contextProvider.get(), (String) this.valueProvider.get(), ((Integer) this.extraProvider.get()).intValue());
        }
    }
}
