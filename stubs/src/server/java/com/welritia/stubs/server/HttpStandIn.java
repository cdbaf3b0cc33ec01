package com.welritia.stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/** What the HTTP stand-ins share: a server on 127.0.0.1 that can be taken off the network and put back at its port. */
public abstract class HttpStandIn {
    private HttpServer server;
    private int port;

    /** Listens at the port (0: a free one), with the server's contexts. */
    final void listen(int at) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", at), 0);
        addContexts(server);
        server.start();
        port = server.getAddress().getPort();
    }

    abstract void addContexts(HttpServer server);

    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    /**
     * Off: the server stops, its open connections closed and new ones refused, as a phone without network
     * reaches no server; on: it listens again at its port.
     */
    public synchronized void setAvailable(boolean available) throws IOException {
        if (available == (server == null)) {
            if (available) {
                listen(port);
            } else {
                server.stop(0);
                server = null;
            }
        }
    }
}
