package com.welritia.indianrummyoffline;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Factory abstraction for runtime-specific socket matching and creation.
 */
public interface SocketAdapterFactory {
    /**
     * Returns whether this factory can build an adapter for the given socket.
     */
    public boolean matchesSocket(SSLSocket sslSocket);
    public SocketAdapter buildSocketAdapter(final SSLSocket sslSocket);

}
