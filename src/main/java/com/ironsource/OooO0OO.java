package com.ironsource;

// Runs one of two actions taking an x, a code and a message, chosen by OooOo00.
public final class OooO0OO implements Runnable {

    public final int OooOo00;

    public final x OooOo0o;

    public final int OooOo0;

    public final String OooOo0O;

    /**
     * The id comes last here, after the code and message it is passed along with.
     */
    public OooO0OO(x target, int code, String message, int id) {
        this.OooOo00 = id;
        this.OooOo0o = target;
        this.OooOo0 = code;
        this.OooOo0O = message;
    }

    @Override
    public final void run() {
        switch (OooOo00) {
            case 0:
                x.a.OooO00o(OooOo0o, OooOo0, OooOo0O);
                return;
            default:
                // Any id other than 0 lands here and casts the target to oc. A target that is not
                // an oc throws ClassCastException.
                oc.OooO0o0((oc) OooOo0o, OooOo0, OooOo0O);
                return;
        }
    }
}
