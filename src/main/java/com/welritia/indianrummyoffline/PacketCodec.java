/*
 * Converts packets between TaggedValue form and a wire form that starts with a numeric type code.
 * PACKET_CODES maps labels to codes, and the static block fills CODE_TO_TYPE as its inverse for
 * decoding. Text packets carry the code as leading digits followed by the payload, while binary
 * packets carry it as the first byte. When supportsBinary is set, text payloads are UTF-8 encoded
 * into one char per byte on the way out and passed through utf8Decode on the way in.
 */
package com.welritia.indianrummyoffline;

import io.socket.utf8.UTF8Exception;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class PacketCodec {

    /**
     * The digit count of Integer.MAX_VALUE: "2147483647" has 10 digits.
     */
    public static final int MAX_INT_DIGITS = String.valueOf(Integer.MAX_VALUE).length();
    public static final PacketTypeMap PACKET_CODES = new PacketTypeMap(1);
    public static final HashMap CODE_TO_TYPE = new HashMap();
    public static final TaggedValue ERROR_PACKET = new TaggedValue("error", "parser error");
    public static final ToggleState DECODE_OPTIONS = new ToggleState();

    static {
        for (Map.Entry entry : (Set<Map.Entry>) PACKET_CODES.entrySet()) {
            CODE_TO_TYPE.put(entry.getValue(), entry.getKey());
        }
        // The same options object is passed to utf8Decode, and its flag is the strict argument to
        // isScalarValue in encodePacket.
        DECODE_OPTIONS.enabled = false;
    }

    public static TaggedValue decodePacket(String data, boolean supportsBinary) {
        int type = -1;
        if (data == null) {
            return ERROR_PACKET;
        }

        // An empty string makes charAt throw, which leaves type at -1 so the packet decodes as
        // ERROR_PACKET. The code is read here, before the UTF-8 decode below.
        try {
            type = Character.getNumericValue(data.charAt(0));
        } catch (IndexOutOfBoundsException ignored) {
        }

        if (supportsBinary) {
            try {
                data = LayoutDirectionUtils.utf8Decode(data, DECODE_OPTIONS);
            } catch (UTF8Exception exception) {
                return ERROR_PACKET;
            }
        }

        // Codes are checked by range, so this assumes they run from 0 to size-1. Example: "4hi"
        // gives type 4 with payload "hi", while "4" alone gives a null payload.
        if (type >= 0 && type < CODE_TO_TYPE.size()) {
            return data.length() > 1 ? new TaggedValue((String) CODE_TO_TYPE.get(type), data.substring(1)) : new TaggedValue((String) CODE_TO_TYPE.get(type), null);
        }
        return ERROR_PACKET;
    }

    public static TaggedValue decodeBinaryPacket(byte[] data) {
        // Expects at least one byte: the first byte is the code and the rest is copied out as the
        // payload.
        return new TaggedValue((String) CODE_TO_TYPE.get((int) data[0]), Arrays.copyOfRange(data, 1, data.length));
    }

    public static void encodePacket(TaggedValue packet, boolean supportsBinary, ResultCallback4 callback) {

        if (packet.value instanceof byte[]) {
            byte[] bytesData = (byte[]) packet.value;
            byte[] encodingLengthBuf = new byte[1 + bytesData.length];
            // Binary packets put the code in front of the raw bytes as a single byte.
            encodingLengthBuf[0] = ((Integer) PACKET_CODES.get(packet.label)).byteValue();
            System.arraycopy(bytesData, 0, encodingLengthBuf, 1, bytesData.length);
            callback.onResult(encodingLengthBuf);
            return;
        }

        // The text form is the decimal code followed by the payload, or the code alone when there
        // is no payload.
        String encoded = String.valueOf(PACKET_CODES.get(packet.label));
        if (packet.value != null) {
            StringBuilder builder = Strings.builderOf(encoded);
            String payload = String.valueOf(packet.value);
            if (supportsBinary) {
                boolean strict = DECODE_OPTIONS.enabled;
                int[] codePoints = LayoutDirectionUtils.toCodePoints(payload);
                int length = codePoints.length;
                StringBuilder encodedString = new StringBuilder();
                // UTF-8 encode each code point into one char per byte
                for (int i = -1; ++i < length; ) {
                    int codePoint = codePoints[i];
                    StringBuilder bytes = new StringBuilder();
                    String symbol;
                    // Example: U+00E9 is not ASCII and fits in 11 bits, so it becomes 0xC3
                    // (0xE9>>6 = 3, OR 0xC0), then 0xA9 (0xE9 & 0x3F = 0x29, OR 0x80).
                    if ((codePoint & ~0x7f) == 0) {
                        symbol = bytes.append(Character.toChars(codePoint)).toString();
                    } else {
                        if ((codePoint & ~0x7ff) == 0) {
                            bytes.append(Character.toChars(codePoint >> 6 & 0x1f | 0xc0));
                        } else if ((~0xffff & codePoint) == 0) {
                            // A code point that the scalar check rejects is replaced by U+FFFD
                            // (65533) before it is encoded.
                            if (!LayoutDirectionUtils.isScalarValue(codePoint, strict)) {
                                codePoint = 65533;
                            }
                            bytes.append(Character.toChars(codePoint >> 12 & 0xf | 0xe0));
                            bytes.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        } else if ((~0x1fffff & codePoint) == 0) {
                            bytes.append(Character.toChars(codePoint >> 18 & 7 | 0xf0));
                            bytes.append(Character.toChars(codePoint >> 12 & 0x3f | 0x80));
                            bytes.append(Character.toChars(codePoint >> 6 & 0x3f | 0x80));
                        }
                        symbol = bytes.append(Character.toChars(codePoint & 0x3f | 0x80)).toString();
                    }
                    encodedString.append(symbol);
                }
                payload = encodedString.toString();
            }
            encoded = builder.append(payload).toString();
        }
        callback.onResult(encoded);
    }

}
