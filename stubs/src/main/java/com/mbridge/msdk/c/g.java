// Stand-in for Mintegral (mbridge) SDK's settings type (com.mbridge.msdk.c.g) that StringBuildUtils returns; Mintegral does not run here.
package com.mbridge.msdk.c;

public class g {
}
