// Stand-in for Mintegral (mbridge) SDK's screen utilities (com.mbridge.msdk.foundation.tools.ak), with the member that StringBuildUtils calls: dp to pixels.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public class ak {
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
