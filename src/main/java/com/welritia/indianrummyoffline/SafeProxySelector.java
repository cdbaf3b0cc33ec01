/*
 * Proxy selector that forwards to the system default selector but never lets its exceptions
 * escape. Connection-failure reports are dropped on error, and selection falls back to a single
 * direct connection.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class SafeProxySelector extends ProxySelector {
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        try {
            ProxySelector.getDefault().connectFailed(uri, sa, ioe);
        } catch (Exception e) {

        }
    }

    @Override
    public List<Proxy> select(URI uri) {
        List proxies;
        try {
            proxies = ProxySelector.getDefault().select(uri);
            ag1.OooOOOo(proxies, "{\n                      \u2026ri)\n                    }");
        } catch (Exception e) {
            // Any failure, including a null default selector, yields a direct connection.
            proxies = LayoutDirectionUtils.singletonList(Proxy.NO_PROXY);
        }
        return proxies;


    }
}
