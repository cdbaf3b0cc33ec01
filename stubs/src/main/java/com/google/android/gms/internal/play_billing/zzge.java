// Stand-in for a Play Billing internal log message (com.google.android.gms.internal.play_billing.zzge) that ActionHandler takes; the stand-in billing sends no logs.
package com.google.android.gms.internal.play_billing;

public class zzge {
}
