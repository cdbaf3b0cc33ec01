/*
 * Opens the connection for a call inside an OkHttp-style interceptor chain. It checks that the
 * call is still held and has no exchange yet, asks the call's exchange finder for a connection and
 * codec, then installs a new Exchange on the call and passes the request down a copied chain.
 * Connection failures are reported to the finder and rethrown as RouteException. Checked
 * exceptions leave the method through sneakyThrow.
 */
package com.welritia.indianrummyoffline;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class ConnectInterceptor implements Interceptor {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final Listener intercept(Chain chain) {
        try {
            Exchange exchange;
            ExchangeCodec exchangeCodec;
            CertificateChainLoader certificateChainLoader;
            RealChain realChain = (RealChain) chain;
            RealCall realCall = realChain.call;
            // Under the call's lock, the call must be held, with no open exchange and none set up
            // before; otherwise an IllegalStateException is thrown.
            synchronized (realCall) {
                if (realCall.held) {
                    if (!(!realCall.exchangeOpen)) {
                        throw new IllegalStateException("Check failed.".toString());
                    } else if (realCall.exchangeSetUp) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                } else {
                    throw new IllegalStateException("released".toString());
                }
            }
            if (realCall.exchangeFinder != null) {
                certificateChainLoader = realCall.exchangeFinder;
            } else {
                // Throwing null raises a NullPointerException when the call has no exchange
                // finder.
                throw null;
            }
            OkHttpClient okHttpClient = realCall.client;
            int connectTimeout = realChain.connectTimeout;
            int readTimeout = realChain.readTimeout;
            int writeTimeout = realChain.writeTimeout;
            int clientConnectTimeout = okHttpClient.connectTimeout;
            boolean retryOnConnectionFailure = okHttpClient.retryOnConnectionFailure;
            // True for every method except GET, and passed on to find.
            boolean nonGetRequest = true;
            if (Intrinsics.areEqual(realChain.request.method, "GET")) {
                nonGetRequest = false;
            }
            try {
                exchangeCodec = certificateChainLoader.find(connectTimeout, readTimeout, writeTimeout, clientConnectTimeout, retryOnConnectionFailure, nonGetRequest).connect(okHttpClient, realChain);
            } catch (RouteException e) {
                // A RouteException reports its stored cause and is rethrown unchanged; any other
                // IOException is reported and then wrapped.
                certificateChainLoader.reportFailure(e.OooOo0);
                throw e;
            } catch (IOException e) {
                certificateChainLoader.reportFailure(e);
                throw new RouteException(e);
            }
            exchange = new Exchange(realCall, realCall.eventListener, certificateChainLoader, exchangeCodec);
            realCall.exchange = exchange;
            realCall.interceptorScopedExchange = exchange;
            // The flags are set after the exchange fields are assigned, so a second pass through
            // the check above fails.
            synchronized (realCall) {
                realCall.exchangeSetUp = true;
                realCall.exchangeOpen = true;
            }
            // A canceled call stops here with IOException("Canceled") instead of proceeding.
            if (!realCall.canceled) {
                return RealChain.copy$default(realChain, 0, exchange, null, 61).proceed(realChain.request);
            }
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            // Any throwable is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
