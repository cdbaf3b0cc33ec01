/*
 * Offers an adapter only for SSL sockets that are BCSSLSocket instances, and only while
 * BcJsseSupport reports support. The support check runs first, so the instanceof test runs only
 * when support is present.
 */
package com.welritia.indianrummyoffline;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BcSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        boolean matches;
        if (!BcJsseSupport.Companion.isSupported() || !(sslSocket instanceof BCSSLSocket)) {
            matches = false;
        } else {
            matches = true;
        }

        return matches;
    }

    @Override
    public final SocketAdapter buildSocketAdapter(SSLSocket sslSocket) {
        // The adapter is built without the socket and without calling matchesSocket.
        return new BcSocketAdapter();
    }
}
