/*
 * Adapts one wrapped object to many reader, factory and callback interfaces, and an int kind picks
 * the behavior where one interface serves several wrapped types. Methods that use delegate cast it
 * to the type they expect, so delegate must hold that type for the method called. The stream
 * methods read single bytes, fill buffers and skip over an InputStream. The protobuf write methods
 * forward each field to a ProtoOutput that points back to this object as its writer. Other methods
 * pass on socket reconnect results, ad-load and reward events and swipe-dismiss moves, encode
 * UPC-A barcodes and build a scheduler config.
 */
package com.welritia.indianrummyoffline;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream$OutOfSpaceException;

import io.socket.client.SocketIOException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Provider;

public final class DelegatingSource implements ByteReader, DecoderFactory, FetcherFactory, ObjectConverter, InstanceProvider, Supplier2, ViewAction, AdFactory, AdLoadListener, OnUserEarnedRewardListener, ResultCallback4, FileSource {
    /**
     * Selects the branch taken by methods that switch on it (getType, writeValue, onAdLoaded,
     * onUserEarnedReward) and, for the int constructor, what delegate is created as.
     */
    public int kind;
    /**
     * The wrapped object; its type depends on the constructor used, and it stays null for kind 9.
     */
    public Object delegate;

    public DelegatingSource(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 6 wraps a new SizedCache that is given this object as a back-reference.
     */
    public DelegatingSource() {
        this.kind = 6;
        this.delegate = new SizedCache(this);
    }

    /**
     * Links both ways: output.writer is set to this, so writeGroup and writeMessage hand nested
     * messages to schema.writeTo with this same object as the writer. A null output is rejected
     * before any field is set.
     */
    public DelegatingSource(ProtoOutput output) {
        this.kind = 18;
        Charset charset = ProtoCharsets.CHARSET;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.delegate = output;
        output.writer = this;
    }

    // The int argument is not used; the kind is always 15.
    public DelegatingSource(Field field, int ignored) {
        this(field);
    }

    /**
     * Kind 15 wraps a reflected field; setAccessible(true) lets reflection read and write it
     * whatever its access modifier.
     */
    public DelegatingSource(Field field) {
        this.kind = 15;
        this.delegate = field;
        field.setAccessible(true);
    }

    /**
     * Kind 9 leaves delegate null, 19 wraps a new EanUpcWriter, 28 an empty LinkedHashSet, and
     * every other kind an empty ArrayDeque.
     */
    public DelegatingSource(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                return;
            case 19:
                this.delegate = new EanUpcWriter(0);
                return;
            case 28:
                this.delegate = new LinkedHashSet();
                return;
            default:
                char[] chars = BitmapUtil.CHARS;
                this.delegate = new ArrayDeque(0);
                return;
        }
    }



    /**
     * Accepts only "data:image...;base64,<payload>": the text before the first comma must start
     * with "data:image" and end with ";base64", and everything after that comma is decoded with
     * Android's Base64. Each failed check throws IllegalArgumentException with its own message.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        String metaData = dataUrl.substring(0, commaIndex);
        if (!metaData.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        String data = dataUrl.substring(commaIndex + 1);
        byte[] binary = Base64.decode(data, Base64.DEFAULT);
        return new ByteArrayInputStream(binary);
    }

    /**
     * Returns one byte as a value from 0 to 255; end of stream is reported as an end-of-file
     * exception instead of -1.
     */
    @Override
    public short readShort() throws IOException {
        int value = ((InputStream) delegate).read();
        if (value == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        } else {
            return (short) value;
        }
    }

    /**
     * Kind 4 declares ByteBuffer as its data type; every other kind declares InputStream.
     */
    @Override
    public Class getType() {
        switch (this.kind) {
            case 4:
                return ByteBuffer.class;
            default:
                return InputStream.class;
        }
    }

    /**
     * Builds the instance from the seven bundle slots in order; each slot must hold the type it is
     * cast to, or a ClassCastException is thrown.
     */
    @Override
    public final Object build() {
        PartsBundle parts = (PartsBundle) this.delegate;
        return new AssembledInstance((InstancePart) parts.first, (InstancePart) parts.second, (InstancePart) parts.third, (InstancePart) parts.fourth, (InstanceSettings) parts.fifth, (InstanceHandler) parts.sixth, (InstanceStore) parts.seventh);
    }

    /**
     * Big-endian: bytes 0x12 then 0x34 give 0x1234.
     */
    @Override
    public int readUnsignedShort() throws IOException {
        return (readShort() << 8) | readShort();
    }

    // Writes a length-prefixed payload: a marker, the decimal digits of the length, -1, then the data.
    @Override
    public final void writeValue(Serializable value) {
        // Kind 26 appends text instead of bytes: the length, a colon, then the string, so "abc"
        // becomes "3:abc". The value must be a String here.
        switch (this.kind) {
            case 26:
                StringBuilder sb = (StringBuilder) this.delegate;

                String text = (String) value;

                int version = PacketParser.VERSION;

                sb.append((text.length() + ":" + text));

                return;
            default:
                int i;
                // For example, "hello" gets the header {0, 5, -1}, and a 12-character string gets
                // {0, 1, 2, -1}. Header and body are joined into one array and passed to the
                // wrapped writer.
                if (value instanceof String) {
                    String str = (String) value;
                    String prefix = String.valueOf(str.length());
                    int len = prefix.length();
                    byte[] bytes = new byte[len + 2];
                    bytes[0] = 0;
                    for (i = 0; i < prefix.length(); i++) {
                        bytes[(i + 1)] = (byte) Character.getNumericValue(prefix.charAt(i));
                    }
                    bytes[(len + 1)] = -1;
                    ResultCallback4 resultCallback4 = (ResultCallback4) this.delegate;
                    byte[][] arrayOfByte = new byte[2][];
                    arrayOfByte[0] = bytes;
                    int parserVersion = PacketParser.VERSION;
                    i = 0;
                    int len2 = str.length();
                    byte[] bytes2 = new byte[len2];
                    while (i < len2) {
                        // Each char is cast to a byte, so only its low 8 bits are kept.
                        bytes2[i] = (byte) Character.codePointAt(str, i);
                        i++;
                    }
                    arrayOfByte[1] = bytes2;
                    resultCallback4.writeValue(GameSession.concat(arrayOfByte));
                } else {
                    // A byte array gets marker 1, so a 12-byte array is sent as {1, 1, 2, -1}
                    // followed by the array itself.
                    byte[] array = (byte[]) value;
                    String prefix = String.valueOf(array.length);
                    int prefixLen = prefix.length();
                    byte[] prefixBytes = new byte[prefixLen + 2];
                    prefixBytes[0] = 1;
                    for (i = 0; i < prefix.length(); i++) {
                        prefixBytes[(i + 1)] = (byte) Character.getNumericValue(prefix.charAt(i));
                    }
                    prefixBytes[(prefixLen + 1)] = -1;
                    ((ResultCallback4) this.delegate).writeValue(GameSession.concat(new byte[][]{prefixBytes, array}));
                }
                return;
        }
    }

    /**
     * Reads repeatedly until i bytes fill the start of array or the stream ends, and returns the
     * count actually read, which can be less than i.
     */
    @Override
    public int readFully(int i, byte[] array) throws IOException {
        int offset = 0;
        int read = 0;
        for (; offset < i; offset += read) {
            read = ((InputStream) delegate).read(array, offset, i - offset);
            if (read == -1) {
                break;
            }
        }
        // End of file is thrown only when the stream ended before any byte was read. A partial
        // read returns its count, and i of 0 returns 0 without reading.
        if (offset == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return offset;
    }

    /**
     * A stat size of -1 means the descriptor does not refer to a regular file. It is closed before
     * throwing so it is not left open. Otherwise the channel comes from an auto-close stream, so
     * closing that stream closes the descriptor too.
     */
    @Override
    public FileChannel getFileChannel() throws IOException {
        if (((ParcelFileDescriptor) delegate).getStatSize() == -1) {
            ((ParcelFileDescriptor) delegate).close();
            throw new IllegalArgumentException("Not a file: " + this.delegate);
        }
        return new ParcelFileDescriptor.AutoCloseInputStream((ParcelFileDescriptor) this.delegate).getChannel();
    }

    /**
     * ByteBuffer.wrap shares the array, so later changes to bArr show through the returned buffer.
     */
    @Override
    public final Object deserialize(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    /**
     * UPC-A is encoded as EAN-13 with a leading "0", so "123456789012" is written as
     * "0123456789012". Any other format is rejected.
     */
    @Override
    public final BarcodeMatrix createAd(String str, BarcodeType format, int i, int i2, Map map) {
        if (format != BarcodeType.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((EanUpcWriter) this.delegate).encode("0".concat(String.valueOf(str)), BarcodeType.EAN_13, i, i2, map);
    }

    /**
     * The registry argument is not read. The loader gets the wrapped AssetManager and uses this
     * object as its fetcher factory.
     */
    @Override
    public final ResultDecoder createDecoder(LoaderRegistry registry) {
        return new AssetModelLoader((AssetManager) this.delegate, this);
    }

    @Override
    public final AssetFetcher createFetcher(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 0);
    }

    /**
     * A non-null exception means the attempt failed: the reconnecting flag is cleared so
     * reconnect() can start the next attempt, then listeners get "reconnect_error".
     */
    public final void onReconnect(SocketIOException socketIOException) {
        if (socketIOException != null) {
            SocketManager.LOGGER.fine("reconnect attempt error");
            ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).reconnecting = false;
            ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).reconnect();
            ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).emitToAll("reconnect_error", socketIOException);
            return;
        }
        SocketManager.LOGGER.fine("reconnect success");
        SocketManager socketManager = (SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager;
        // The attempt count is read before it is reset to 0, so the "reconnect" event reports how
        // many attempts the reconnection took.
        int i = socketManager.backoff.attempts;
        socketManager.reconnecting = false;
        socketManager.backoff.attempts = 0;
        // After reconnecting, each namespace socket's sessionId is set again from namespacePath of
        // its key.
        for (Map.Entry entry : (Set<Map.Entry>) ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).namespaces.entrySet()) {
            ((SocketIOSocket) entry.getValue()).sessionId = ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).namespacePath((String) entry.getKey());
        }
        ((SocketManager) ((ManagerHolder) ((CleanupRunnable) this.delegate).holder).manager).emitToAll("reconnect", Integer.valueOf(i));
    }

    /**
     * Visibility 8 is View.GONE, applied only while the view is still attached. The dismiss is
     * dispatched with 0 either way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((AnimationHolder) this.delegate).dispatchDismiss(0);
    }

    /**
     * When the behavior's OooOOo check passes, the view is moved a full width sideways and made
     * transparent, then the listener in OooO0O0 is told to hide it. The method returns true
     * whether or not that listener is set, and false when the check fails.
     */
    @Override
    public final boolean onSwipeMove(View view) {
        if (((SwipeDismissBehavior) this.delegate).OooOOo(view)) {
            WeakHashMap map = ViewCompat.OooO00o;
            boolean isLayoutRtl = view.getLayoutDirection() == 1;
            int i = ((SwipeDismissBehavior) this.delegate).OooO0o0;
            boolean z = false;
            // The offset is negative (leftward) when OooO0o0 is 0 in a right-to-left layout or 1
            // in a left-to-right layout; in every other case it is positive.
            if (i == 0 && isLayoutRtl || i == 1 && !isLayoutRtl) {
                z = true;
            }
            int width = view.getWidth();
            int i2 = z ? -width : width;
            view.offsetLeftAndRight(i2);
            view.setAlpha(0.0f);
            DelegatingSource delegatingSource = ((SwipeDismissBehavior) this.delegate).OooO0O0;
            if (delegatingSource != null) {
                delegatingSource.hideView(view);
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes a varint tag, wire type 0 for field i, followed by a single raw byte, 1 for true or 0
     * for false.
     */
    public final void writeBool(int i, boolean z) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        output.writeRawByte(z ? (byte) 1 : (byte) 0);
    }

    /**
     * Raw bits keep the exact IEEE 754 pattern, including NaN payloads, as a fixed 64-bit field.
     */
    public final void writeDouble(int i, double d) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.getClass();
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeBytes(int i, ByteData bytes) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 2);
        output.writeBytesNoTag(bytes);
    }

    public final void writeInt32(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        output.writeInt32NoTag(i2);
    }

    public final void writeUInt32Alt(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        output.writeInt32NoTag(i2);
    }

    public final void writeRawFixed64(int i, long j) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeFixed64(i, j);
    }

    public final void writeFixed32Direct(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeFixed32(i, i2);
    }

    public final void writeFloat(int i, float f) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.getClass();
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * A group is framed by a start tag (wire type 3) and an end tag (wire type 4) with the same
     * field number, and needs no length prefix.
     */
    public final void writeGroup(int i, MessageSchema schema, Object obj) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        MessageBase message = (MessageBase) obj;
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    /**
     * The length-delimited body (wire type 2) must be preceded by its size, so getSerializedSize
     * has to match exactly what writeTo then writes through output.writer.
     */
    public final void writeMessage(int i, MessageSchema schema, Object obj) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        MessageBase message = (MessageBase) obj;
        output.writeTag(i, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    public final void writeFixed64(int i, long j) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeUInt64(i, j);
    }

    public final void writeFixed32(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeFixed32(i, i2);
    }

    /**
     * ZigZag encoding maps small negative numbers to small varints: 0→0, -1→1, 1→2, -2→3. For -1,
     * -1>>31 is all ones and -1<<1 is -2, and their XOR is 1.
     */
    public final void writeSInt32(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        output.writeUInt32NoTag((i2 >> 31) ^ (i2 << 1));
    }

    public final void writeRawFixed64Alt(int i, long j) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeFixed64(i, j);
    }

    /**
     * The same ZigZag mapping at 64 bits, with the arithmetic shift by 63 spreading the sign bit.
     */
    public final void writeSInt64(int i, long j) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public final void writeUInt32(int i, int i2) throws CodedOutputStream$OutOfSpaceException {
        ProtoOutput output = (ProtoOutput) this.delegate;
        output.writeTag(i, 0);
        output.writeUInt32NoTag(i2);
    }

    public final void writeUInt64(int i, long j) throws CodedOutputStream$OutOfSpaceException {
        ((ProtoOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * Builds a scheduler config from the provided clock and three priorities. DEFAULT gets a 30000
     * ms (30 s) delay, HIGHEST 1000 ms, and VERY_LOW 86400000 ms (one day) with the DEVICE_IDLE
     * flag. All three get a one-day maximum delay.
     */
    @Override
    public final Object get() {
        EventClock providedClock = (EventClock) ((Provider) delegate).get();

        ListWrapper configs = new ListWrapper(23);

        Priority priority = Priority.DEFAULT;

        MultiTypeHolder configBuilder = new MultiTypeHolder(26);

        Set emptySet = Collections.emptySet();

        if (emptySet != null) {

            configBuilder.flags = emptySet;

            configBuilder.delayMillis = 30000L;

            configBuilder.maxDelayMillis = 86400000L;

            ScheduleConfig defaultConfig = configBuilder.build();

            ((Map) configs.second).put(priority, defaultConfig);

            priority = Priority.HIGHEST;

            configBuilder = new MultiTypeHolder(26);

            emptySet = Collections.emptySet();

            if (emptySet != null) {

                configBuilder.flags = emptySet;

                configBuilder.delayMillis = 1000L;

                configBuilder.maxDelayMillis = 86400000L;

                defaultConfig = configBuilder.build();

                ((Map) configs.second).put(priority, defaultConfig);

                priority = Priority.VERY_LOW;

                configBuilder = new MultiTypeHolder(26);

                emptySet = Collections.emptySet();

                if (emptySet != null) {

                    configBuilder.flags = emptySet;

                    configBuilder.delayMillis = 86400000L;

                    configBuilder.maxDelayMillis = 86400000L;

                    ConfigFlag deviceIdleFlag = ConfigFlag.DEVICE_IDLE;

                    Set<ConfigFlag> deviceIdleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(deviceIdleFlag)));

                    if (deviceIdleFlags != null) {

                        configBuilder.flags = deviceIdleFlags;

                        defaultConfig = configBuilder.build();

                        ((Map) configs.second).put(priority, defaultConfig);

                        configs.first = providedClock;

                        if (providedClock != null) {

                            // Building fails unless the map has as many keys as Priority has
                            // constants, so any priority left without a config stops the build.
                            if (((Map) configs.second).keySet().size() < Priority.values().length) {

                                throw new IllegalStateException("Not all priorities have been configured");
                            }

                            Map configMap = ((Map) configs.second);

                            // The filled map goes to the config and the builder gets a new empty
                            // map, so later puts on the builder cannot change the returned config.
                            configs.second = new HashMap();

                            EventClock clock = (EventClock) configs.first;

                            return new SchedulerConfig(clock, configMap);
                        }
                        throw new NullPointerException("missing required property: clock");
                    } else {

                        throw new NullPointerException("Null flags");
                    }
                } else {

                    throw new NullPointerException("Null flags");
                }
            } else {

                throw new NullPointerException("Null flags");
            }
        } else {

            throw new NullPointerException("Null flags");
        }
    }

    /**
     * Stores the loaded ad in the store's loadedAds map under the request id, replacing any
     * earlier entry with that id. The kind only decides which ad type the value is cast to: 20, 22
     * or any other.
     */
    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 20:
                ((AdStore) ((AdLoadTask) this.delegate).store).loadedAds.put(((AdRequestInfo) ((AdLoadTask) this.delegate).request).id, (AdRequestHandler) ((AdLoadTask) this.delegate).ad);
                return;
            case 22:
                ((AdStore) ((AdLoadTask) this.delegate).store).loadedAds.put(((AdRequestInfo) ((AdLoadTask) this.delegate).request).id, (ScarAdWrapper) ((AdLoadTask) this.delegate).ad);
                return;
            default:
                ((AdStore) ((AdLoadTask) this.delegate).store).loadedAds.put(((AdRequestInfo) ((AdLoadTask) this.delegate).request).id, (ScarAdWrapper2) ((AdLoadTask) this.delegate).ad);
                return;
        }
    }

    /**
     * The reward item is not read; kind 21 passes the event to the rewarded-ad callbacks' handler,
     * and every other kind to the controller's handler.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 21:
                ((RewardedAdCallbacks) this.delegate).handler.onUserEarnedReward();
                return;
            default:
                ((ScarRewardedAdController) this.delegate).handler.onUserEarnedReward();
                return;
        }
    }
    /**
     * Returns how many bytes were actually passed over. When the stream's skip gives 0 or less,
     * one byte is read to tell a stall from the end: a byte counts as one skipped, and -1 stops
     * the loop. For example, a request for 10 where the stream skips 4 and then ends returns 4. A
     * negative count returns 0.
     */
    @Override
    public long skip(long j) throws IOException {
        long j2;
        long read;
        if (j < 0) {
            return 0L;
        }
        for (j2 = j; j2 > 0; j2 -= read) {
            read = ((InputStream) this.delegate).skip(j2);
            if (read <= 0) {
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                read = 1;
            }
        }
        return j - j2;
    }
}
