/*
 * A ConscryptHostnameVerifier implementation that declares nothing of its own beyond one shared
 * INSTANCE.
 */
package com.welritia.indianrummyoffline;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AllowAllHostnameVerifier implements ConscryptHostnameVerifier {
    public static final AllowAllHostnameVerifier INSTANCE = new AllowAllHostnameVerifier();
}
