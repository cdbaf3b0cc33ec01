/*
 * Manages one socket.io-style client connection that is shared by the sockets of several
 * namespaces. It holds the options, the reconnect backoff and the namespace sockets, and it
 * encodes outgoing packets. writePacket sets the writing flag and hands encoded strings or binary
 * buffers to an EventQueueFlusher. While writing is set, later packets wait in writeBuffer.
 * reconnect schedules a timer and registers a handle for it in packetBuffer. cleanup drains that
 * buffer and resets the write state and any partial binary reassembly.
 */
package com.welritia.indianrummyoffline;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketManager extends Emitter {

    public static final Logger LOGGER = Logger.getLogger(SocketManager.class.getName());

    public final FrameStats options;
    public EngineSocket engine;
    public final URI uri;
    /**
     * Namespace sockets keyed by string; emitToAll reaches each one after the manager itself.
     */
    public final ConcurrentHashMap<String, Socket2> namespaces;
    /**
     * Destroyable handles, such as reconnect timer handles, that cleanup polls and destroys until
     * the list is empty.
     */
    public final LinkedList<Destroyable> packetBuffer;
    public ReadyState readyState;
    public Date lastPing;
    public boolean skipReconnect;
    public boolean reconnecting;
    public boolean reconnection;
    public Backoff backoff;
    public int reconnectionAttempts;
    public long pingTimeout;
    /**
     * While true, writePacket only queues packets into writeBuffer; cleanup resets it to false.
     */
    public boolean writing;
    public final ArrayList<Packet> writeBuffer;
    public final HashSet<Object> socketSet = new HashSet<>();
    public final PacketEncoder encoder;
    public final PacketDecoder decoder;

    public SocketManager(URI uri, Options2 opts) {
        super(6);
        if (opts.path == null) {
            opts.path = "/socket.io";
        }
        if (opts.transports == null) {
            opts.transports = null;
        }
        if (opts.auth == null) {
            opts.auth = null;
        }
        this.options = opts;
        this.namespaces = new ConcurrentHashMap<>();
        this.packetBuffer = new LinkedList<>();
        this.reconnection = opts.reconnection;
        // A configured attempt count of 0 means unlimited, stored as Integer.MAX_VALUE.
        this.reconnectionAttempts = opts.reconnectionAttempts == 0 ? Integer.MAX_VALUE : opts.reconnectionAttempts;
        // A configured delay of 0 falls back to 1000 ms. This value becomes the backoff minimum,
        // with a fixed maximum of 5000 ms and a jitter of 0.5.
        long j2 = opts.reconnectionDelay == 0 ? 1000 : opts.reconnectionDelay;
        if (this.backoff != null) {
            this.backoff.min = j2;
        }
        if (this.backoff != null) {
            this.backoff.max = 5000;
        }
        if (this.backoff != null) {
            this.backoff.jitter = 0.5d;
        }
        Backoff backoff = new Backoff();
        backoff.min = j2;
        backoff.max = 5000;
        backoff.jitter = 0.5d;
        this.backoff = backoff;
        // Ping timeout is fixed at 20000 ms, and the manager starts in the CLOSED state.
        this.pingTimeout = 20000;
        this.readyState = ReadyState.CLOSED;
        this.uri = uri;
        this.writing = false;
        this.writeBuffer = new ArrayList<>();
        this.encoder = new PacketEncoder(20);
        this.decoder = new PacketDecoder(8, 0);
    }

    public final void emitToAll(final String event, final Object... args) {
        this.emit(event, args);
        for (final Socket2 socket : this.namespaces.values()) {
            socket.emit(event, args);
        }
    }

    public final void cleanup() {
        LOGGER.fine("cleanup");
        while (true) {
            Destroyable subDestroy = this.packetBuffer.poll();
            if (subDestroy == null) {
                break;
            }
            subDestroy.destroy();
        }
        this.decoder.second = null;
        this.writeBuffer.clear();
        this.writing = false;
        this.lastPing = null;
        // Reset any binary packet that is still being reassembled.
        PacketDecoder reconstructor = (PacketDecoder) this.decoder.first;
        if (reconstructor != null) {
            reconstructor.first = null;
            reconstructor.second = new ArrayList<>();
        }
        this.decoder.second = null;
    }

    /**
     * For the root namespace "/" the result is just the engine sid. For any other namespace, the
     * sid is appended to Strings.join(nsp, "#"). The engine must already be set.
     */
    public final String namespacePath(String nsp) {
        StringBuilder result = new StringBuilder();
        if (!"/".equals(nsp)) {
            result.append(Strings.join(nsp, "#"));
        }
        return result.append(this.engine.sid).toString();
    }

    public final void reconnect() {
        // Returns early while a reconnect is pending or reconnecting is disabled, so a timer is
        // never scheduled twice.
        if (this.reconnecting || this.skipReconnect) {
            return;
        }

        final Backoff backoff = this.backoff;
        final int numAttempts = backoff.attempts;
        // Once attempts reach the limit, the counter is reset to 0 and reconnect_failed goes to
        // the manager and to every namespace socket.
        if (numAttempts >= this.reconnectionAttempts) {
            LOGGER.fine("reconnect failed");
            this.backoff.attempts = 0;
            this.emitToAll("reconnect_failed");
            this.reconnecting = false;
            return;
        }

        // The delay is min times 2 to the power of attempts, and attempts is incremented after it
        // is read. BigInteger keeps large exponents from overflowing a long. Example: min 1000
        // with 2 prior attempts gives 4000.
        BigInteger delay = BigInteger.valueOf(backoff.min).multiply(BigInteger.valueOf(2).pow(backoff.attempts++));
        // The deviation is random × jitter × delay, subtracted when floor(random×10) is even and
        // added when it is odd. Example: delay 4000, random 0.3, jitter 0.5 gives a deviation of
        // 600, and 3 is odd, so the delay becomes 4600. With random 0.25 the deviation is 500, 2
        // is even, and the delay becomes 3500.
        if (backoff.jitter != 0d) {
            final double random = Math.random();
            final BigInteger deviation = BigDecimal.valueOf(random)
                    .multiply(BigDecimal.valueOf(backoff.jitter))
                    .multiply(new BigDecimal(delay))
                    .toBigInteger();
            if (((int) Math.floor(random * 10d) & 1) == 0) {
                delay = delay.subtract(deviation);
            } else {
                delay = delay.add(deviation);
            }
        }

        // Capped at backoff.max, so a computed 6400 becomes 5000.
        final long min = delay.min(BigInteger.valueOf(backoff.max)).longValue();

        LOGGER.fine(String.format("will wait %dms before reconnect attempt", min));
        // Set before scheduling so that repeated calls hit the early return until the task runs.
        this.reconnecting = true;
        final ReconnectTask task = new ReconnectTask(1, this, this);
        final Timer timer = new Timer();
        timer.schedule(task, min);

        // The timer handle is registered in packetBuffer so that cleanup destroys it along with
        // the other pending handles.
        this.packetBuffer.add(new TimerCanceller(this, timer, 1));
    }

    public final void writePacket(Packet packet) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine(String.format("writing packet %s", packet));
        }

        String query = packet.query;
        // Only a type 0 packet with a non-empty query gets it appended to nsp, and this changes
        // the packet itself. Example: nsp "/chat" with query "a=1" becomes "/chat?a=1".
        if (query != null && !query.isEmpty() && packet.type == 0) {
            packet.nsp += "?" + packet.query;
        }

        // Packets that arrive while a write is in progress keep their arrival order in writeBuffer
        // and are not encoded here.
        if (this.writing) {
            this.writeBuffer.add(packet);
            return;
        }

        this.writing = true;
        final EventQueueFlusher ack = new EventQueueFlusher(this);

        // Events and acks that carry binary data use their binary packet types.
        int type = packet.type;
        // Example: type 2 with binary data becomes 5, and type 3 becomes 6. Packets without binary
        // data keep their type.
        if ((type == 2 || type == 3) && BinaryCheck.hasBinary(packet.data)) {
            packet.type = packet.type == 2 ? 5 : 6;
        }
        Logger parserLogger = PacketParser.logger;
        if (parserLogger.isLoggable(Level.FINE)) {
            parserLogger.fine(String.format("encoding packet %s", packet));
        }

        int encodedType = packet.type;
        // Packets of any type other than 5 or 6 go out as a single encoded string.
        if (5 != encodedType && 6 != encodedType) {
            ack.dispatchValues(new String[]{PacketEncoder.encodeAsString(packet)});
        } else {
            // Binary packets are sent as a string header followed by the extracted buffers.
            ArrayList<byte[]> buffers = new ArrayList<>();
            // Binary values are pulled out of data into buffers, and attachments records how many
            // buffers follow the header.
            packet.data = BinaryDeconstructor.deconstruct(packet.data, buffers);
            packet.attachments = buffers.size();
            PacketDecoder deconstructed = new PacketDecoder(6, 0);
            deconstructed.first = packet;
            deconstructed.second = buffers.toArray(new byte[buffers.size()][]);
            String header = PacketEncoder.encodeAsString((Packet) deconstructed.first);
            ArrayList<Object> encodedPackets = new ArrayList<>(Arrays.asList((byte[][]) deconstructed.second));
            // The header is inserted at index 0, so dispatch sends the header first and then the
            // buffers in the order they were extracted.
            encodedPackets.add(0, header);
            ack.dispatchValues(encodedPackets.toArray());
        }
    }
}
