/*
 * Sends one client-mode time request over UDP to port 123 of the given host and waits for a single
 * reply, returned with the local time it arrived. The socket is created on the first request and
 * reused afterwards, so timeout must be set before that first call to take effect.
 */
package com.welritia.indianrummyoffline;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;

public final class NtpClient {
    public static final ColorParser DEFAULT_PARSER;
    public DatagramSocket socket;
    public int timeout;
    public boolean socketOpened;
    public final ColorParser parser;
    public final int version;

    static {
        DEFAULT_PARSER = new ColorParser(26);
    }

    public NtpClient() {
        Charset.defaultCharset();
        this.socket = null;
        this.timeout = 0;
        this.socketOpened = false;
        this.parser = DEFAULT_PARSER;
        this.version = 3;
    }

    public final NtpResult requestTime(InetAddress inetAddress) throws IOException {
        if (!this.socketOpened) {
            DatagramSocket datagramSocket = new DatagramSocket();
            this.socket = datagramSocket;
            datagramSocket.setSoTimeout(this.timeout);
            this.socketOpened = true;
        }
        NtpPacket request = new NtpPacket();
        byte[] buffer = request.buffer;
        // Mode 3 (client) and protocol version in the first header byte
        buffer[0] = (byte) ((buffer[0] & 248) | 3);
        // Clears bits 3 to 5 and writes the version there; with version 3 and mode 3 the low six
        // bits read 011011.
        buffer[0] = (byte) ((buffer[0] & 199) | ((this.version & 7) << 3));
        DatagramPacket requestPacket = request.getDatagramPacket();
        requestPacket.setAddress(inetAddress);
        requestPacket.setPort(123);
        NtpPacket response = new NtpPacket();
        DatagramPacket responsePacket = response.getDatagramPacket();
        long currentTimeMillis = System.currentTimeMillis();
        long baseTime = 2085978496000L;
        // Times before the first base are counted from the other base, and their seconds get the
        // high bit set.
        boolean useFirstEra = currentTimeMillis < 2085978496000L;
        if (useFirstEra) {
            baseTime = -2208988800000L;
        }
        long seconds = (currentTimeMillis - baseTime) / 1000;
        long millis = (currentTimeMillis - baseTime) % 1000;
        // Scales milliseconds to 32-bit fraction units: 500 ms gives 2147483648, half of 2^32.
        long fraction = (millis * 4294967296L) / 1000;
        long timestamp = fraction | ((useFirstEra ? seconds | 2147483648L : seconds) << 32);
        // Transmit timestamp, big-endian at offset 40
        for (int i = 7; i >= 0; i--) {
            buffer[i + 40] = (byte) (timestamp & 255);
            timestamp >>>= 8;
        }
        this.socket.send(requestPacket);
        this.socket.receive(responsePacket);
        return new NtpResult(response, System.currentTimeMillis());
    }
}
