/*
 * Decides whether to render in software. HARDWARE always says no and SOFTWARE always says yes.
 * AUTOMATIC says yes when content is set with render below 28, when view exceeds 4, or when render
 * is 25 or lower.
 */
package com.welritia.indianrummyoffline;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int render, boolean content, int view) {
        boolean zero = false;
        switch (this) {
            case HARDWARE:
                zero = false;
                break;
            case SOFTWARE:
                zero = true;
                break;
            default:
                // Example: render 26, content false, view 3 fails all three tests, so the result
                // is false.
                if (content && render < 28) {
                    zero = true;
                } else if (view > 4) {
                    zero = true;
                } else if (render <= 25) {
                    zero = true;
                }
                break;
        }
        return zero;
    }
}
