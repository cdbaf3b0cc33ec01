/*
 * Implements a transport that moves packets through repeated requests instead of one lasting
 * connection. Opening starts poll, which treats the instance as an HttpClient, builds a request
 * with data and error listeners, starts it and emits "poll". Received payloads go to onData, which
 * splits text or binary framing into packets, hands them to a PacketDecoder, then emits
 * "pollComplete" and polls again while the state is OPEN. send encodes all outgoing packets into
 * one text or binary payload and clears writable first. pollingActive is true from each poll until
 * its data has been handled.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PollingTransport extends Transport {
    public static final Logger logger =
            Logger.getLogger(PollingTransport.class.getName());
    /**
     * Polling state.
     */
    public boolean pollingActive;

    public PollingTransport(TransportOptions opts) {
        super(opts);
        name = "polling";
    }

    @Override
    public final void onOpen()
    {
        // Polling starts as soon as the transport opens; no data arrives without it.
        poll();
    }

    @Override
    public final void doClose()
    {
        // The callback with code 1 either runs at once or waits for the "open" event, so closing a
        // transport that is still opening waits until it has opened.
        final ActionCallback close = new ActionCallback(this, 1);

        if (ReadyState.OPEN == readyState) {
            logger.fine("transport open - closing");
            close.call();
        } else {
            logger.fine("transport not open - deferring close");
            addEventListener("open", close);
        }
    }

    /**
     * Writes a packet payload.
     */
    @Override
    public final void send(TaggedValue[] packets) {
        int packetIndex = 0;
        // Cleared before encoding; nothing in this method sets it back, so it stays false until
        // code elsewhere does.
        writable = false;
        final DispatchTask2 callbackWrapper = new DispatchTask2(12, this, this);

        final KeyBuilder callback = new KeyBuilder(this, this, callbackWrapper);

        int maxLengthDigits = PacketCodec.maxLengthDigits;
        int count = packets.length;
        int index = 0;
        // a single binary packet switches the whole payload to binary encoding
        while (index < count) {
            // Text packets are passed over; the first packet with byte[] data ends the search, and
            // then the whole array, text packets included, is encoded in binary form before
            // returning.
            if (!(packets[index].data instanceof byte[])) {
                index++;
                continue;
            }
            if (packets.length == 0) {
                callback.write(new byte[0]);
            } else {
                ArrayList<byte[]> encoded = new ArrayList<>(packets.length);
                int total = packets.length;
                for (; packetIndex < total; packetIndex++) {
                    TaggedValue packet = packets[packetIndex];
                    ListCollector collector = new ListCollector(encoded, 23);
                    // Each packet is encoded with the binary flag set and its bytes are collected
                    // in array order; the parts are then joined into one byte array.
                    PacketCodec.encodePacket(packet, true, new EncodeCallback(collector, 27));
                }
                callback.write(ByteArrays.concat(encoded.toArray(new byte[encoded.size()][])));
            }
            return;
        }
        // Reached only when no packet holds byte[]; an empty array sends "0:", which onData reads
        // as one zero-length frame and skips.
        if (packets.length == 0) {
            callback.write("0:");
        } else {
            StringBuilder builder = new StringBuilder();
            for (TaggedValue packet : packets) {
                // Text encodings are appended in array order into one string.
                PacketCodec.encodePacket(packet, false, new EncodeCallback(builder, 26));
            }
            callback.write(builder.toString());
        }
    }

    /**
     * Starts polling cycle.
     */
    public final void poll() {
        logger.fine("polling");
        pollingActive = true;
        // Every concrete subclass must be an HttpClient; any other subclass fails here with
        // ClassCastException.
        HttpClient client = (HttpClient) this;
        HttpClient.logger.fine("");
        HttpRequest request = client.createRequest(null);
        // Data and error results of the request are routed back to client through listeners with
        // codes 3 and 4.
        request.addHandler("data", new RequestListener(client, 3));
        request.addHandler("error", new RequestListener(client, 4));
        request.start();
        emit("poll");
    }

    /**
     * Decodes the payload received by a poll and polls again while open.
     */
    public final void onData(final Serializable data) {
        if (logger.isLoggable(Level.FINE)) {
            logger.fine(String.format("polling got data %s", data));
        }

        // One decoder receives every packet of this payload; only the text branch uses its handle
        // result to decide whether to go on.
        final PacketDecoder callback = new PacketDecoder(this, this);
        // Breaking out of this label drops the rest of the payload, but the state check and
        // re-poll below still run.
        decode: {
            if (data instanceof String) {
                // text payload: <length>:<packet><length>:<packet>...
                String payload = (String) data;
                TaggedValue errorPacket = PacketCodec.errorPacket;
                // A null or empty payload is reported as the error packet.
                if (payload != null && payload.length() != 0) {
                    StringBuilder lengthBuilder = new StringBuilder();
                    int length = payload.length();
                    for (int pos = 0; pos < length; pos++) {
                        char charAt = payload.charAt(pos);
                        // Characters before each ':' collect as the decimal frame length.
                        if (':' != charAt) {
                            lengthBuilder.append(charAt);
                        } else {
                            int packetLength;
                            int start;
                            int end;
                            try {
                                // Example: for "3:abc" the ':' is at pos 1, so the length is 3,
                                // start 2 and end 5, giving "abc"; a non-numeric length or an end
                                // past the payload yields the error packet and stops.
                                packetLength = Integer.parseInt(lengthBuilder.toString());
                                start = pos + 1;
                                end = start + packetLength;
                            } catch (NumberFormatException e) {
                                callback.handle(errorPacket);
                                break decode;
                            }
                            String message;
                            try {
                                message = payload.substring(start, end);
                            } catch (IndexOutOfBoundsException e) {
                                callback.handle(errorPacket);
                                break decode;
                            }
                            // Zero-length frames yield no packet.
                            if (message.length() != 0) {
                                TaggedValue packet = PacketCodec.decodePacket(message, false);
                                // A frame that decodes to the error packet itself is reported once
                                // and ends decoding.
                                if (errorPacket.type.equals(packet.type) && ((String) errorPacket.data).equals(packet.data)) {
                                    callback.handle(errorPacket);
                                    break decode;
                                }
                                // A false result from handle stops the remaining frames.
                                if (!callback.handle(packet)) {
                                    break decode;
                                }
                            }
                            // Jumps over the message, and the loop's pos++ lands on the next
                            // length digit: in "3:abc2:de" pos goes 1 + 3 = 4, then 5, which holds
                            // '2'.
                            pos += packetLength;
                            lengthBuilder = new StringBuilder();
                        }
                    }
                    // Digits left with no following ':' mean a truncated frame and produce the
                    // error packet.
                    if (lengthBuilder.length() > 0) {
                        callback.handle(errorPacket);
                    }
                } else {
                    callback.handle(errorPacket);
                }
            } else if (data instanceof byte[]) {
                // binary payload: <0 = string | 1 = binary><length digits><255><packet>...
                byte[] bytes = (byte[]) data;
                int maxLengthDigits = PacketCodec.maxLengthDigits;
                ByteBuffer buffer = ByteBuffer.wrap(bytes);
                ArrayList<Object> buffers = new ArrayList<>();
                // Each pass takes one frame and re-slices buffer to what follows, so capacity
                // reaches zero once every frame is read.
                while (buffer.capacity() > 0) {
                    StringBuilder lengthBuilder = new StringBuilder();
                    // The first byte of a frame chooses text content (0) or binary content
                    // (anything else).
                    boolean isString = (buffer.get(0) & 0xff) == 0;
                    int pos = 1;
                    while (true) {
                        // Each byte before the 255 marker is one length digit, appended as its
                        // decimal value; for bytes 0, 3, 255 followed by three content bytes the
                        // length is "3".
                        int value = buffer.get(pos) & 0xff;
                        if (value == 255) {
                            ((Buffer) buffer).position(lengthBuilder.length() + 1);
                            ByteBuffer rest = buffer.slice();
                            // rest begins at the 255 marker; position 1 skips it and limit
                            // packetLength + 1 bounds the content, so a length of 3 takes rest
                            // bytes 1 to 3.
                            int packetLength = Integer.parseInt(lengthBuilder.toString());
                            ((Buffer) rest).position(1);
                            int end = packetLength + 1;
                            ((Buffer) rest).limit(end);
                            int remaining = rest.remaining();
                            byte[] message = new byte[remaining];
                            rest.get(message);
                            if (isString) {
                                // Each byte becomes the code point of its unsigned value, 0 to
                                // 255.
                                StringBuilder text = new StringBuilder();
                                for (int k = 0; k < remaining; k++) {
                                    text.appendCodePoint(message[k] & 0xff);
                                }
                                buffers.add(text.toString());
                            } else {
                                buffers.add(message);
                            }
                            ((Buffer) rest).clear();
                            ((Buffer) rest).position(end);
                            // The next buffer begins just after this content, at end within rest.
                            buffer = rest.slice();
                            break;
                        }
                        // Once more than maxLengthDigits digits are collected, the next byte that
                        // is not the marker ends decoding with the error packet.
                        if (lengthBuilder.length() > PacketCodec.maxLengthDigits) {
                            callback.handle(PacketCodec.errorPacket);
                            break decode;
                        }
                        lengthBuilder.append(value);
                        pos++;
                    }
                }
                // Frames are handed on only after the whole payload has parsed, so a malformed
                // frame discards the earlier ones too; handle results are ignored here.
                int size = buffers.size();
                for (int k = 0; k < size; k++) {
                    Object item = buffers.get(k);
                    if (item instanceof String) {
                        callback.handle(PacketCodec.decodePacket((String) item, true));
                    } else if (item instanceof byte[]) {
                        callback.handle(PacketCodec.decodeBinaryPacket((byte[]) item));
                    }
                }
            }
        }

        // A closed transport neither emits pollComplete nor polls again.
        if (readyState != ReadyState.CLOSED) {
            pollingActive = false;
            emit("pollComplete");

            // Only the OPEN state starts the next poll; any other state just logs.
            if (ReadyState.OPEN == readyState) {
                poll();
            } else if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("ignoring poll - transport state '%s'", readyState));
            }
        }
    }
}
