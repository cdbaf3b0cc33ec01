// Stand-in for Facebook SDK's internal attribution identifiers (com.facebook.internal.o0Oo0oo), with the field that MultiCallbackHandler reads; the Facebook SDK does not run here.
package com.facebook.internal;

public class o0Oo0oo {
    /** Whether ad tracking is limited. */
    public boolean OooO0oo;
}
