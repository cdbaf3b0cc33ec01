/*
 * Supplies an Android Bundle, and each implementer decides what it holds.
 */
package com.welritia.indianrummyoffline;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();

}
