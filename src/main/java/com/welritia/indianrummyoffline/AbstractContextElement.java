/*
 * A context element with one fixed key: fold hands the initial value and this element to the
 * operation once and returns its result as R, while get, minusKey and plus pass this element to
 * static helpers.
 */
package com.welritia.indianrummyoffline;

public abstract class AbstractContextElement implements ConstantsBase {

    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        Intrinsics.checkParameterNotNull(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, SuspendAction operation) {
        Intrinsics.checkParameterNotNull(operation, "operation");
        // The cast to R is unchecked, so a wrong result type fails only where the caller uses the
        // value.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public ContextKey getKey() {
        return key;
    }

    @Override
    public <E extends ConstantsBase> E get(ContextKey key) {
        return (E) LayoutDirectionUtils.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return LayoutDirectionUtils.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkParameterNotNull(context, "context");
        return ColorMath.plusContext(this, context);
    }
}
