/*
 * Builds and sends HTTP requests for a polling transport. buildRequest assembles the URI from the
 * transport's scheme, host, port, path and query, copies the extra headers, and registers header
 * listeners. post wraps data in a POST message, hooks success and error handlers, and sends it.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class HttpClient extends PollingTransport {
    public static final Logger LOGGER;
    public static final boolean LOGGABLE;

    static {
        Logger logger = Logger.getLogger(HttpClient.class.getName());
        LOGGER = logger;
        // Checked once at class load, so later changes to the logger level do not change LOGGABLE.
        LOGGABLE = logger.isLoggable(Level.FINE);
    }

    protected HttpClient() {
        super(null);
    }

    public final void post(Serializable dataArg, Runnable onComplete) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.method = "POST";
        chatMessage.data = dataArg;
        RequestTask requestTask = buildRequest(chatMessage);
        requestTask.on("success", new ActionCallback(onComplete, 2));
        requestTask.on("error", new ResponseListener(this, 2));
        requestTask.send();
    }

    public final RequestTask buildRequest(ChatMessage chatMessage) {
        if (chatMessage == null) {
            chatMessage = new ChatMessage();
        }
        // When the transport has a query map, the timestamp is written into that same map and
        // replaced under its key on each call.
        Map<String, String> query = this.query;
        if (query == null) {
            query = new HashMap<>();
        }
        String scheme = secure ? "https" : "http";
        if (timestampRequests) {
            query.put(timestampParam, DeviceInfoProvider.generateId());
        }
        String encodedQuery = ColorMath.encodeQuery(query);
        int port = this.port;
        // Omitted for non-positive ports and scheme defaults: https on 443 gives nothing, while
        // https on 8443 gives ":8443".
        String portPart = port > 0 && ("https".equals(scheme) && port != 443 || "http".equals(scheme) && port != 80) ? StringBuildUtils.concatStringInt(":", port) : "";
        String queryPart = encodedQuery.length() > 0 ? "?".concat(encodedQuery) : encodedQuery;
        String host = hostname;
        // A host containing a colon is bracketed, so "::1" becomes "[::1]" and the port colon
        // stays unambiguous.
        boolean ipv6 = host.contains(":");
        chatMessage.uri = MathUtil.appendAll(Strings.builderOf(scheme, "://").append(ipv6 ? Strings.concat("[", host, "]") : host)
                .append(portPart), path, queryPart);
        chatMessage.extraHeaders = extraHeaders;
        RequestTask requestTask = new RequestTask(chatMessage);
        requestTask.on("requestHeaders", new ResponseListener(this, 1));
        requestTask.on("responseHeaders", new ResponseListener(this, 0));
        return requestTask;
    }
}
