/*
 * Sixteen shared function objects are created, and each one's type number chooses what invoke does
 * with its single argument. These include a night-mode test on Resources, wrapping a ViewGroup in
 * a ViewIterator, type filters, identities, serializer lookup, map-entry formatting and
 * serial-descriptor building. Where two types share a helper, such as resolveKey, formatEntry or
 * buildDescriptor, invoke passes its cast argument on and the helper switches on the same type to
 * pick one variant. A wrong argument type for the chosen function fails with a ClassCastException
 * at the cast.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public final class DispatchFunction extends AbstractLambda implements ElementKey {
    public static final DispatchFunction nightModeCheck = new DispatchFunction(0);
    public static final DispatchFunction viewGroupWrapper = new DispatchFunction(1);
    public static final DispatchFunction contextCheck = new DispatchFunction(2);
    public static final DispatchFunction entryFormatter = new DispatchFunction(3);
    public static final DispatchFunction initializer = new DispatchFunction(4);
    public static final DispatchFunction lineIdentity = new DispatchFunction(5);
    public static final DispatchFunction jsonElementFilter = new DispatchFunction(6);
    public static final DispatchFunction jsonPrimitiveFilter = new DispatchFunction(7);
    public static final DispatchFunction identity = new DispatchFunction(8);
    public static final DispatchFunction throwableToNull = new DispatchFunction(9);
    public static final DispatchFunction keyLookupRaw = new DispatchFunction(10);
    public static final DispatchFunction keyLookup = new DispatchFunction(11);
    public static final DispatchFunction noopSerialBuilder = new DispatchFunction(12);
    public static final DispatchFunction jsonSerialBuilder = new DispatchFunction(13);
    public static final DispatchFunction entryToString = new DispatchFunction(14);
    public static final DispatchFunction emptyCheck = new DispatchFunction(15);
    /**
     * Fixed at construction; invoke treats 0 to 14 as distinct cases and any other value as the
     * alpha check used by emptyCheck.
     */
    public final int type;

    public DispatchFunction(int i) {
        super(1);
        this.type = i;
    }

    /**
     * Tries GameSession.findSerializer first and falls back to the BuiltinSerializers.byClass map.
     * Type 10 returns the result as is, which may be null. Every other type wraps a found
     * serializer with ArrayCopies.nullable, or returns null when neither source has one.
     */
    public final KSerializer resolveKey(CombinedCallbacks it) {
        switch (this.type) {
            case 10: {
                Intrinsics.checkNotNullParameter(it, "");
                KSerializer serializer = GameSession.findSerializer(it);
                if (serializer == null) {
                    return (KSerializer) BuiltinSerializers.byClass.get(it);
                }
                return serializer;
            }
            default: {
                // Same lookup, but the result is wrapped as nullable.
                Intrinsics.checkNotNullParameter(it, "");
                KSerializer serializer = GameSession.findSerializer(it);
                if (serializer == null) {
                    serializer = (KSerializer) BuiltinSerializers.byClass.get(it);
                }
                if (serializer != null) {
                    return ArrayCopies.nullable(serializer);
                }
                return null;
            }
        }
    }

    /**
     * Type 3 renders a preference entry as two spaces, the key's name, " = " and the value. For
     * example, a key named volume with value 5 gives "  volume = 5". Other types write the string
     * key through JsonEscaper.appendQuoted, then a colon, then the JSON element's string form.
     */
    public final String formatEntry(Map.Entry entry) {
        switch (this.type) {
            case 3:
                Intrinsics.checkNotNullParameter(entry, "entry");
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
            default:
                Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builderAction = new StringBuilder();
                JsonEscaper.appendQuoted(builderAction, key);
                String stringBuilder = builderAction.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder().apply(builderAction).toString()");
                return stringBuilder;
        }
    }

    /**
     * Type 12 leaves the builder untouched. Other types register five elements in a fixed order,
     * each wrapped in a DeferredDescriptor.
     */
    public final void buildDescriptor(DescriptorBuilder buildSerialDescriptor) {
        switch (this.type) {
            case 12:
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "");
                return;
            default:
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(buildSerialDescriptor, "JsonPrimitive", new DeferredDescriptor(ReflectionFactory.jsonPrimitive));
                DescriptorBuilder.addElement(buildSerialDescriptor, "JsonNull", new DeferredDescriptor(ReflectionFactory.jsonNull));
                DescriptorBuilder.addElement(buildSerialDescriptor, "JsonLiteral", new DeferredDescriptor(ReflectionFactory.jsonLiteral));
                DescriptorBuilder.addElement(buildSerialDescriptor, "JsonObject", new DeferredDescriptor(ReflectionFactory.jsonObject));
                DescriptorBuilder.addElement(buildSerialDescriptor, "JsonArray", new DeferredDescriptor(ReflectionFactory.jsonArray));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        // Starts true and is only cleared by the default branch.
        boolean z = true;
        switch (i) {
            case 0:
                Resources resources = (Resources) p1;
                Intrinsics.checkNotNullParameter(resources, "resources");
                // 48 masks the night bits of uiMode and 32 is the night-yes value. For example,
                // uiMode 33 gives 33 & 48 = 32 and returns true, while 17 gives 16 and returns
                // false.
                if ((resources.getConfiguration().uiMode & 48) == 32) {
                    return true;
                }
                return false;
            case 1:
                View receiver = (View) p1;
                ViewGroup viewGroup = null;
                // A view that is not a ViewGroup yields null rather than an iterator.
                if ((receiver instanceof ViewGroup ? (ViewGroup) receiver : null) != null) {
                    viewGroup = (ViewGroup) receiver;
                }
                if (viewGroup != null) {
                    return new ViewIterator(viewGroup, 0);
                }
                return null;
            case 2:
                Intrinsics.checkNotNullParameter((Context) p1, "");
                // The context is only checked for null; the result is the same shared EmptyValue
                // whatever is passed.
                return EmptyValue.INSTANCE;
            case 3:
                return formatEntry((Map.Entry) p1);
            case 4:
                Intrinsics.checkNotNullParameter((OrderedStore) p1, "$this$initializer");
                return new SavedStateViewModel();
            case 5:
                String line = (String) p1;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            case 6:
                ConstantsBase it = (ConstantsBase) p1;
                // A narrowing filter: it returns the element as a DecodedPacket, or null for any
                // other subtype.
                return it instanceof DecodedPacket ? (DecodedPacket) it : null;
            case 7:
                ConstantsBase candidate = (ConstantsBase) p1;
                return candidate instanceof CoroutineDispatcherBase ? (CoroutineDispatcherBase) candidate : null;
            case 8:
                return p1;
            case 9:
                Throwable th = (Throwable) p1;
                // Every throwable maps to null; the argument is not inspected.
                return null;
            case 10:
                return resolveKey((CombinedCallbacks) p1);
            case 11:
                return resolveKey((CombinedCallbacks) p1);
            case 12:
                buildDescriptor((DescriptorBuilder) p1);
                return unit;
            case 13:
                buildDescriptor((DescriptorBuilder) p1);
                return unit;
            case 14:
                return formatEntry((Map.Entry) p1);
            default:
                ElementState state = (ElementState) p1;
                Intrinsics.checkNotNullParameter(state, "");
                // Example: alpha 0 or below returns true, while alpha 3 returns false.
                if (state.alpha > 0) {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
