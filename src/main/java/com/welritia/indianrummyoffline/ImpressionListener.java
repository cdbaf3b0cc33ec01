/*
 * Callback contract whose single method receives the View an impression concerns.
 */
package com.welritia.indianrummyoffline;

import android.view.View;

public interface ImpressionListener {
    void onImpression(View view);
}
