/*
 * A request factory that keeps an animatable path value as its transport and creates
 * StateDrawableCallback instances.
 */
package com.welritia.indianrummyoffline;

public final class TransportFactory implements RequestFactory {
    public final Snapshot transport;

    /**
     * The string argument is not stored.
     */
    public TransportFactory(String str, AnimatablePathValue animatablePathValue) {
        this.transport = animatablePathValue;
    }

    @Override
    public final ListUpdateListener create(AnimationDrawable2 animationDrawable2, ResourceEntry resourceEntry, RequestParams requestParams) {
        return new StateDrawableCallback(animationDrawable2, requestParams, this);
    }
}
