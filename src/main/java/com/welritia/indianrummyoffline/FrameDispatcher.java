/*
 * Runs the binding's OooO00o_2 runnable each time the Choreographer delivers a frame, and the
 * frame time it receives is not used.
 */
package com.welritia.indianrummyoffline;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final androidx.databinding.ViewDataBinding binding;

    public FrameDispatcher(androidx.databinding.ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        this.binding.OooO00o_2.run();
    }
}
