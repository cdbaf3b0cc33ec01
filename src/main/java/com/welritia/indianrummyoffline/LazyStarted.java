/*
 * Packs twelve small two-argument functions into one class, chosen by the kind fixed at
 * construction and shared through the constants ZERO to ELEVEN. invoke switches on kind and casts
 * its two Object arguments to the types that branch expects, so a wrong pairing fails with
 * ClassCastException. Several kinds act as folds over context elements (joining text, counting,
 * merging contexts), and kind 10 and above build serializers through serializerFor.
 */
package com.welritia.indianrummyoffline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LazyStarted extends LambdaBase implements SharingStarted {
    /**
     * Selects the branch in invoke, combine and serializerFor; any value not listed in invoke
     * behaves like 11, and combine treats every kind other than 2 the same way.
     */
    public final int kind;

    public static final LazyStarted ZERO = new LazyStarted(0);
    public static final LazyStarted ONE = new LazyStarted(1);
    public static final LazyStarted TWO = new LazyStarted(2);
    public static final LazyStarted THREE = new LazyStarted(3);
    public static final LazyStarted FOUR = new LazyStarted(4);
    public static final LazyStarted FIVE = new LazyStarted(5);
    public static final LazyStarted SIX = new LazyStarted(6);
    public static final LazyStarted SEVEN = new LazyStarted(7);
    public static final LazyStarted EIGHT = new LazyStarted(8);
    public static final LazyStarted NINE = new LazyStarted(9);
    public static final LazyStarted TEN = new LazyStarted(10);
    public static final LazyStarted ELEVEN = new LazyStarted(11);

    public LazyStarted(int kind) {
        super(2);
        this.kind = kind;
    }

    // Adds an element to a context; kind 2 keeps the interceptor element outermost.
    public final CoroutineContext combine(ConstantsBase element, CoroutineContext acc) {
        CoroutineContext result = element;
        switch (kind) {
            case 2: {
                Intrinsics.requireNonNullParam(acc, "");
                Intrinsics.requireNonNullParam(element, "element");
                // Removing the element's own key first means an element already in acc is
                // replaced, not duplicated; if nothing else remains, the element alone is
                // returned.
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (removed != empty) {
                    ReceiverServiceClient interceptorKey = ReceiverServiceClient.FALLBACK_INSTANCE;
                    CallerKey interceptor = (CallerKey) removed.get(interceptorKey);
                    if (interceptor == null) {
                        // With no interceptor present, the new element goes in front of the
                        // remaining context.
                        result = new ContextChain(element, removed);
                    } else {
                        CoroutineContext rest = removed.minusKey(interceptorKey);
                        // For example, acc holding only the interceptor leaves rest empty and
                        // gives the pair (interceptor, element); with other entries the element
                        // sits between the interceptor and the rest.
                        result = rest == empty
                                ? new ContextChain(interceptor, element)
                                : new ContextChain(interceptor, new ContextChain(element, rest));
                    }
                }
                return result;
            }
            default:
                // Every kind but 2 merges with acc.plus, so invoke's kind 3 takes this path rather
                // than the reordering above.
                return acc.plus(element);
        }
    }

    public final KSerializer serializerFor(CombinedCallbacks clazz, List types) {
        switch (kind) {
            case 10: {
                Intrinsics.requireNonNullParam(clazz, "clazz");
                Intrinsics.requireNonNullParam(types, "types");
                ArrayList typeSerializers = ColorMath.resolveTypeArgs(Defaults2.DEFAULT, types, true);
                Intrinsics.requireNonNull(typeSerializers);
                // Kind 10 returns the created serializer as it is, which may be null.
                return ColorMath.createSerializer(clazz, types, typeSerializers);
            }
            default: {
                Intrinsics.requireNonNullParam(clazz, "clazz");
                Intrinsics.requireNonNullParam(types, "types");
                ArrayList typeSerializers = ColorMath.resolveTypeArgs(Defaults2.DEFAULT, types, true);
                Intrinsics.requireNonNull(typeSerializers);
                KSerializer serializer = ColorMath.createSerializer(clazz, types, typeSerializers);
                // Other kinds wrap a found serializer with ArrayCopies.nullable and pass a null
                // result through as null.
                return serializer != null ? ArrayCopies.nullable(serializer) : null;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Job msg = (Job) first;
                Throwable cause = (Throwable) second;
                Intrinsics.requireNonNullParam(msg, "msg");
                if (msg instanceof CallerContextRequest) {
                    CallerContextRequest request = (CallerContextRequest) msg;
                    // A null cause still fails the pending request, with a CancellationException
                    // carrying a fixed message; a msg of any other type is left alone.
                    Throwable error = cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause;
                    ((CompletableDeferredImpl) request.dataSource).completeExceptionally(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String acc = (String) first;
                ConstantsBase element = (ConstantsBase) second;
                Intrinsics.requireNonNullParam(acc, "");
                Intrinsics.requireNonNullParam(element, "element");
                // Folds elements into a comma-separated string: "" plus A gives "A", then "A" plus
                // B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 2: {
                CoroutineContext acc = (CoroutineContext) first;
                return combine((ConstantsBase) second, acc);
            }
            case 3: {
                CoroutineContext acc = (CoroutineContext) first;
                return combine((ConstantsBase) second, acc);
            }
            case 4: {
                boolean acc = (Boolean) first;
                ConstantsBase element = (ConstantsBase) second;
                // The element is ignored and the accumulated flag comes back unchanged.
                return acc;
            }
            case 5:
                return Intrinsics.select(first, second);
            case 6: {
                int acc = ((Number) first).intValue();
                ConstantsBase element = (ConstantsBase) second;
                // Counts elements: each call adds one, so folding three elements from 0 yields 3.
                return acc + 1;
            }
            case 7: {
                ConstantsBase element = (ConstantsBase) second;
                return first;
            }
            case 8: {
                // Only the verify call matters here; the result is always null.
                ObjectChecks.verify(first);
                ConstantsBase element = (ConstantsBase) second;
                return null;
            }
            case 9: {
                ThreadState acc = (ThreadState) first;
                ConstantsBase element = (ConstantsBase) second;
                return acc;
            }
            // Kind 10 yields the bare serializer; the default branch covers 11 and any unlisted
            // kind with the nullable wrapping.
            case 10:
                return serializerFor((CombinedCallbacks) first, (List) second);
            default:
                return serializerFor((CombinedCallbacks) first, (List) second);
        }
    }
}
