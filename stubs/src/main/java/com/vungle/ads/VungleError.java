// Stand-in for Vungle/Liftoff's VungleError, the error its ad callbacks pass; Vungle does not run here.
package com.vungle.ads;

public class VungleError extends Exception {
    public VungleError(String message) {
        super(message);
    }
}
