/*
 * Singleton callback: the Object overload casts its argument to ei1, sets its OooO0OO, OooO00o and
 * OooO0o0 flags to true and OooO0O0 to false, then returns fw3.OooO00o.
 */
package com.welritia.indianrummyoffline;

public final class JsonSettings2 extends fo1 implements vz0 {

    public static final JsonSettings2 INSTANCE = new JsonSettings2();

    public JsonSettings2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ei1) o);
        return fw3.OooO00o;
    }

    public final void invoke(ei1 $this$Json) {
        ag1.OooOOo0($this$Json, "$this$Json");
        $this$Json.OooO0OO = true;
        $this$Json.OooO00o = true;
        $this$Json.OooO0O0 = false;
        $this$Json.OooO0o0 = true;
    }
}
