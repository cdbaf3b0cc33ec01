package com.welritia.indianrummyoffline;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** An activity that hosts a window and its back dispatcher. */
public abstract class WindowHost extends ComponentActivity {

    /**
     * From API 33 the system's back gesture goes through the window's OnBackInvokedDispatcher: once
     * the host is created, back events are handed to the activity's OnBackPressedDispatcher.
     */
    public static void _access$addObserverForBackInvoker(final WindowHost host, final OnBackPressedDispatcher dispatcher) {
        host.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                host.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        OnBackInvokedDispatcher.PRIORITY_DEFAULT, dispatcher::onBackPressed);
            }
        });
    }
}
