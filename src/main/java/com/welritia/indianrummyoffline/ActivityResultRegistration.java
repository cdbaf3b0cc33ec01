/*
 * Registers an activity-result contract for a fragment when run as a task. It publishes the
 * resulting launcher through a shared AtomicReference, so any code holding the same reference can
 * use the launcher after execute has run.
 */
package com.welritia.indianrummyoffline;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends BaseTask {
    public final RegistryProvider callback;
    public final AtomicReference<ResultLauncher> result;
    public final ResultContract provider;
    public final Fragment fragment;
    public final ResultCallback hub;

    public ActivityResultRegistration(Fragment fragment, RegistryProvider hub,
                                      AtomicReference<ResultLauncher> reference, ResultContract callback, ResultCallback options) {
        this.fragment = fragment;
        this.callback = hub;
        this.result = reference;
        this.provider = callback;
        this.hub = options;
    }

    @Override
    public void execute() {
        String d = fragment.generateActivityResultKey();
        // The registry is looked up only when the task executes, by applying the provider to null,
        // and the result is cast to ResultRegistry.
        ResultLauncher h = ((ResultRegistry) this.callback.apply(null))
                .register(d, fragment, provider, hub);
        this.result.set(h);
    }
}
