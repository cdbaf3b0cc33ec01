/*
 * Holds two small Runnables told apart by mode. Mode 0 loads emoji data inside a trace section,
 * while mode 1 does nothing and reports itself as EmptyRunnable in toString.
 */
package com.welritia.indianrummyoffline;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public final int mode;

    public EmojiInitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Modes other than 0 and 1 also do nothing in run, though toString treats them like mode
        // 0.
        switch (this.mode) {
            case 0:
                // Loads emoji data once the emoji manager has been configured
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped while no instance is set up. The finally block still ends
                    // the trace section, also when load throws.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    Trace.endSection();
                }
                return;

            case 1:
                // No-op runnable
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 1:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
