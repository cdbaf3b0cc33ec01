/*
 * Supplier whose type chooses what invoke returns. Type 0 treats first as an application context
 * and second as a NameHolder, and returns SentinelValue.create for that context and a value built
 * by ag1.OoooOOO from ".preferences_pb" and the name. Every other type returns buildDescriptor,
 * which for type 1 reuses a cached descriptor or builds an enum descriptor, and otherwise builds
 * one through ArrayCopies.createDescriptor.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

public final class PreferencesDataStoreProvider extends AbstractLambda implements Supplier3 {
    public final int type;
    public final Object first;
    public final Object second;

    public PreferencesDataStoreProvider(int i, Object obj, Object obj2) {
        super(0);
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public final u83 buildDescriptor() {
        u83 serialDescriptor;
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 1:
                EnumSourceHolder enumSourceHolder = (EnumSourceHolder) obj2;
                serialDescriptor = (u83) enumSourceHolder.cachedDescriptor;
                // A null cache makes a new descriptor on every call, because the result is not
                // stored back into cachedDescriptor here.
                if (serialDescriptor == null) {
                    Object[] objArr = enumSourceHolder.values;
                    EnumSerialDescriptor enumSerialDescriptor = new EnumSerialDescriptor((String) obj, objArr.length);
                    // Elements are added in the order of values, one per enum constant, by its
                    // name.
                    for (Object obj3 : objArr) {
                        enumSerialDescriptor.addElement(((Enum) obj3).name(), false);
                    }
                    return enumSerialDescriptor;
                }
                return serialDescriptor;
            default:
                // Here first is the serial name and second the enum source, the reverse of their
                // roles in case 1.
                return ArrayCopies.createDescriptor((String) obj2, StateToken.FOURTH, new u83[0], new LazyDescriptorFactory((EnumSourceHolder) obj, 15));
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Context context = (Context) this.first;
                ag1.OooOOOo(context, "applicationContext");
                String str = ((NameHolder) this.second).name;
                ag1.OooOOo0(str, "name");
                return SentinelValue.create(context, ag1.OoooOOO(".preferences_pb", str));
            case 1:
                return buildDescriptor();
            default:
                return buildDescriptor();
        }
    }
}
