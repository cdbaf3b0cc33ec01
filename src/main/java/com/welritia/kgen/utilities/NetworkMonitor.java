/*
 * Tracks connectivity and offers static network checks. The constructor registers a callback for
 * networks with internet capability. When one becomes available, a fresh HandlerThread waits one
 * second, logs whether hasInternetConnection finds the network validated, then quits; onLost only
 * logs. register and unregister add and remove that same callback, while getNetworkTime and
 * isInternetConnected work without any instance.
 */
package com.welritia.kgen.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.net.InetAddress;

public class NetworkMonitor {

    /**
     * Used as the NTP socket timeout in milliseconds, not as a polling interval.
     */
    private static final int INTERNET_CHECK_INTERVAL = 5000; // 5 seconds
    private static final String TIME_SERVER = "time.google.com";

    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback networkCallback;

    private boolean hasInternet = false;


    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // Background thread for the check
                HandlerThread handlerThread = new HandlerThread("net_check");
                // Each onAvailable call starts its own thread, and quitSafely after the check lets
                // it end, so threads do not pile up across reconnects.
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                // Run network test after a delay to ensure stability
                handler.postDelayed(() -> {
                    if (hasInternetConnection(getConnectivityManager(NetworkMonitor.this), network))
                        Logger.logString("KGenHelper","onAvailable", "Connected to " + network);
                    else
                        Logger.logString("KGenHelper","onAvailable", "Connected, but No Internet Access to " + network);
                    handlerThread.quitSafely();
                }, 1000); // 1 second delay
            }
            @Override
            public void onLost(@NonNull Network network) {
                Logger.logString("KGenHelper","onLost", "Disconnected from "  + network);
            }
        };
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    public static ConnectivityManager getConnectivityManager(NetworkMonitor networkMonitor) {
        return networkMonitor.connectivityManager;
    }

    /**
     * Blocks on a DNS lookup and a UDP request that can wait up to 5 s, so it must not run on the
     * main thread. On any failure it falls back to the device clock, so callers cannot tell the
     * two results apart. The value is the server's send time, not corrected for round-trip delay.
     */
    public static long getNetworkTime() {
        NTPUDPClient client = new NTPUDPClient();
        client.setDefaultTimeout(INTERNET_CHECK_INTERVAL);

        try {
            InetAddress inetAddress = InetAddress.getByName(TIME_SERVER);
            TimeInfo result = client.getTime(inetAddress);
            // The server's transmit timestamp (offset 40 of the response packet)
            long networkTime = result.getMessage().getTransmitTimeStamp().getTime();
            Logger.logString("NetworkMonitor","getNetworkTime","success: " + result);
            return networkTime;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logString("NetworkMonitor","getNetworkTime","error: " + e.getMessage());
        } finally {
            client.close();
        }
        return System.currentTimeMillis();
    }

    /**
     * Both capabilities are required: INTERNET only says the network should reach the internet,
     * while VALIDATED says the system confirmed it. A network that is already gone yields null
     * capabilities and gives false.
     */
    public static boolean hasInternetConnection(ConnectivityManager connectivityManager, Network network) {
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static boolean isInternetConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // From Android 10 the validated-capability check is used. Older versions use
                // NetworkInfo, which also counts a still-connecting network and does not check
                // validation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                } else {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    return networkInfo != null && networkInfo.isConnectedOrConnecting();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when there is no connectivity service, no capabilities for the active network,
        // or an exception.
        return false;
    }

    public void register() {
        NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
    }

    /**
     * ConnectivityManager throws IllegalArgumentException if the callback is not currently
     * registered.
     */
    public void unregister() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

}
