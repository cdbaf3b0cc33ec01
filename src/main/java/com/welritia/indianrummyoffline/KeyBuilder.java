/*
 * A multi-purpose builder whose three Object slots, first, second and third, mean different things
 * depending on which constructor ran and on kind. For key material it checks the parameters, the
 * key bytes and an optional ID requirement, then derives an output prefix through outputPrefix().
 * That method picks its branch by kind, so the builder must be constructed with the kind that
 * matches the build method called. The same slots also carry a transport for onResult, a
 * pending-callback counter for complete, and keyset entries for buildKeyset.
 */
package com.welritia.indianrummyoffline;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import widget.WheelView;

public final class KeyBuilder implements ResultCallback4 {
    /**
     * Holds the ID requirement or primary key ID, the key size, a callback, a transport or a
     * WheelView, depending on the constructor.
     */
    public Object first;
    /**
     * Picks the outputPrefix branch: 0 is GCM, 1 is GCM-SIV, 2 is CMAC, and any other value reads
     * Layer (HMAC) parameters; in the shown code kind is read nowhere else.
     */
    public int kind;
    /**
     * Holds the parameters object, the tag size, the keyset entry list, the pending counter or a
     * transport, depending on the constructor.
     */
    public Object second;
    /**
     * Holds the key bytes, the variant, the keyset options, a dispatcher or the completion
     * Runnable, depending on the constructor.
     */
    public Object third;

    @Override
    public final void onResult(Serializable serializable) {
        // Byte arrays and strings both go to second viewed as an HttpClient, with third as the
        // callback; second must be an HttpClient at runtime or the cast fails.
        if (serializable instanceof byte[]) {
            ((HttpClient) ((PollingTransport) this.second)).post((byte[]) serializable, (Runnable) this.third);
        } else if (serializable instanceof String) {
            ((HttpClient) ((PollingTransport) this.second)).post((String) serializable, (Runnable) this.third);
        } else {
            // Any other payload, null included, is only logged and never sent.
            PollingTransport.logger.warning("Unexpected data: " + serializable);
        }
    }

    /**
     * All slots start null, so every value a build method checks must be set before that build
     * method is called.
     */
    public KeyBuilder(int i, int i1) {
        this.kind = i;
        this.second = null;
        this.third = null;
        this.first = null;
    }

    public KeyBuilder() {
        this(0, 0);
    }

    /**
     * Kind 4 reaches outputPrefix's default branch, so this builder derives its prefix from Layer
     * parameters, as buildHmacKey expects.
     */
    public KeyBuilder(HmacBuilderToken token) {
        this.kind = 4;
        this.second = null;
        this.third = null;
        this.first = null;
    }

    /**
     * Delegates to the int constructor with kind 3, which prefills third with
     * CmacVariant.NO_PREFIX for buildAesCmacParameters.
     */
    public KeyBuilder(ParametersBuilderToken token) {
        this(3);
    }

    /**
     * Only first is set here; second and third stay null.
     */
    public KeyBuilder(WheelView wv) {
        this.kind = 9;
        this.first = wv;
    }

    /**
     * Kind 1 makes outputPrefix read AesGcmSivParameters, matching buildAesGcmSivKey; the argument
     * itself is ignored.
     */
    public KeyBuilder(Object obj) {
        this(1, 0);
    }

    /**
     * Kind 2 makes outputPrefix read CmacParameters, matching buildAesCmacKey; the argument itself
     * is ignored.
     */
    public KeyBuilder(Strings strings) {
        this(2, 0);
    }

    public KeyBuilder(int i) {
        this.kind = i;
        switch (i) {
            // Kind 5 starts an empty keyset with default options and no primary ID; every other
            // kind gets only a NO_PREFIX variant default in third.
            case 5:
                this.second = new ArrayList();
                this.third = KeysetOptions.DEFAULT;
                this.first = null;
                return;
            default:
                this.first = null;
                this.second = null;
                this.third = CmacVariant.NO_PREFIX;
                return;
        }
    }

    /**
     * Both transports are stored, but onResult reads only second and third.
     */
    public KeyBuilder(PollingTransport xi, PollingTransport xi2, DispatchTask2 dispatchTask2) {
        this.kind = 7;
        this.first = xi;
        this.second = xi2;
        this.third = dispatchTask2;
    }

    /**
     * The argument order differs from the field order: second, kind, third, first.
     */
    public KeyBuilder(Object second, int i, Object third, Object first) {
        this.kind = i;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Records str to str2 in the callback's values map, optionally mirrors obj into the
     * dispatcher, then counts this result off against the pending total.
     */
    public final void complete(String str, String str2, Object obj) {
        ((Map) ((RewardCallback) this.first).values).put(str, str2);
        Dispatcher2 dispatcher = (Dispatcher2) this.third;
        // The counter constructor leaves third null, so this step is skipped for builders made by
        // it.
        if (dispatcher != null) {
            dispatcher.entries.put(str, obj);
        }
        PendingCallbackCounter counter = (PendingCallbackCounter) this.second;
        // Locking the counter stops two concurrent completions from losing a decrement; onComplete
        // also runs while that lock is held.
        synchronized (counter) {
            counter.pendingCount--;
            // With a count of 2, the first call leaves 1, and the second reaches 0 and runs
            // onComplete; one more call would reach -1 and run it again.
            if (counter.pendingCount <= 0) {
                Runnable runnable = counter.onComplete;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * The checks run in order: both inputs are present, the sizes are equal, and the ID
     * requirement is present exactly when the variant adds a prefix.
     */
    public final CmacKey buildAesCmacKey() throws GeneralSecurityException {
        if (this.second == null || this.third == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((CmacParameters) this.second).keySizeBytes != ((SecretKeyBytes) this.third).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        // For example, a TINK variant with first null fails here, and NO_PREFIX with first set to
        // 5 fails on the next check.
        if (((CmacParameters) this.second).variant != CmacVariant.NO_PREFIX && this.first == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((CmacParameters) this.second).variant == CmacVariant.NO_PREFIX && this.first != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        // Needs kind 2, or outputPrefix casts second to the wrong parameters type and fails.
        KeyPath outputPrefix = outputPrefix();
        return new CmacKey((CmacParameters) this.second, outputPrefix);
    }

    /**
     * Reports the first missing field, checked in the order key size, tag size, variant.
     */
    public final CmacParameters buildAesCmacParameters() throws GeneralSecurityException {
        if (this.first == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (this.second == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        if (this.third == null) {
            throw new GeneralSecurityException("variant not set");
        }
        // first and second must be Integers, as setKeySize and setTagSize store them.
        return new CmacParameters((Integer) this.first, (Integer) this.second, (CmacVariant) this.third);
    }

    /**
     * Runs the same checks as the CMAC key against GcmParameters, where RAW_PREFIX is the variant
     * that carries no ID.
     */
    public final GcmKey buildAesGcmKey() throws GeneralSecurityException {
        if (this.second == null || this.third == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((GcmParameters) this.second).keySizeBytes != ((SecretKeyBytes) this.third).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((GcmParameters) this.second).variant != OutputPrefixType2.RAW_PREFIX && this.first == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((GcmParameters) this.second).variant == OutputPrefixType2.RAW_PREFIX && this.first != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        outputPrefix();
        return new GcmKey();
    }

    /**
     * Runs the same checks against AesGcmSivParameters and expects kind 1 for the outputPrefix
     * call.
     */
    public final DefaultBase buildAesGcmSivKey() throws GeneralSecurityException {
        if (this.second == null || this.third == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((AesGcmSivParameters) this.second).keySizeBytes != ((SecretKeyBytes) this.third).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((AesGcmSivParameters) this.second).variant != GcmSivVariant.NO_PREFIX && this.first == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((AesGcmSivParameters) this.second).variant == GcmSivVariant.NO_PREFIX && this.first != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        outputPrefix();
        return new DefaultBase();
    }

    /**
     * Single use: second holds the KeyInfo entries until the first successful build and is cleared
     * afterwards.
     */
    public final KeySet buildKeyset() throws GeneralSecurityException {
        if (((ArrayList) this.second) == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        // A null primary ID skips this check; otherwise entries with IDs 7 and 42 accept primary
        // 42 and reject primary 5.
        if (this.first != null) {
            int intValue = ((Integer) this.first).intValue();
            Iterator it = ((ArrayList) this.second).iterator();
            boolean found = false;
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (((KeyInfo) it.next()).keyId == intValue) {
                    found = true;
                    break;
                }
            }
            // Throwing here leaves second set, so a later call is still accepted.
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        // The list is wrapped as an unmodifiable view, not copied; clearing second next leaves the
        // builder with no reference to that list.
        KeySet keySet = new KeySet((KeysetOptions) this.third, Collections.unmodifiableList((ArrayList) this.second), (Integer) this.first);
        this.second = null;
        return keySet;
    }

    /**
     * Runs the same checks against Layer parameters, where KeyPrefixType.NO_PREFIX is the variant
     * that carries no ID; expects a kind that reaches outputPrefix's default branch.
     */
    public final DrawableKeyPathHolder buildHmacKey() throws GeneralSecurityException {
        if (this.second == null || this.third == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (((Layer) this.second).keySizeBytes != ((SecretKeyBytes) this.third).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (((Layer) this.second).variant != KeyPrefixType.NO_PREFIX && this.first == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((Layer) this.second).variant == KeyPrefixType.NO_PREFIX && this.first != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        KeyPath outputPrefix = outputPrefix();
        return new DrawableKeyPathHolder((Layer) this.second, outputPrefix);
    }

    /**
     * Returns the bytes a variant puts before its output: empty for the variant with no ID,
     * otherwise five bytes, a marker byte followed by the ID as a big-endian int in ByteBuffer's
     * default order; first must be non-null for the prefixed cases, which the build methods check
     * beforehand.
     */
    public final KeyPath outputPrefix() {
        byte b;
        switch (this.kind) {
            case 0:
                OutputPrefixType2 output = ((GcmParameters) this.second).variant;
                KeyPath outputPrefix;
                if (output == OutputPrefixType2.RAW_PREFIX) {
                    outputPrefix = KeyPath.copyFrom(new byte[0]);
                } else if (output == OutputPrefixType2.CRUNCHY_PREFIX) {
                    // Crunchy-style variants use marker 0 and TINK-style variants use marker 1; ID
                    // 258 with marker 1 gives the bytes 01 00 00 01 02.
                    outputPrefix = KeyPath.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.first).intValue()).array());
                } else if (output == OutputPrefixType2.TINK_PREFIX) {
                    outputPrefix = KeyPath.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.first).intValue()).array());
                } else {
                    // Reached only for a variant not covered above, a null variant included.
                    throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((GcmParameters) this.second).variant);
                }
                return outputPrefix;
            case 1:
                GcmSivVariant output2 = ((AesGcmSivParameters) this.second).variant;
                if (output2 == GcmSivVariant.NO_PREFIX) {
                    KeyPath outputPrefix2 = KeyPath.copyFrom(new byte[0]);
                    return outputPrefix2;
                } else if (output2 == GcmSivVariant.CRUNCHY) {
                    b = 0;
                    KeyPath outputPrefix3 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix3;
                } else if (output2 == GcmSivVariant.TINK) {
                    b = 1;
                    KeyPath outputPrefix32 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix32;
                } else {
                    throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) this.second).variant);
                }
            case 2:
                CmacVariant output3 = ((CmacParameters) this.second).variant;
                if (output3 == CmacVariant.NO_PREFIX) {
                    KeyPath outputPrefix4 = KeyPath.copyFrom(new byte[0]);
                    return outputPrefix4;
                } else if (output3 == CmacVariant.LEGACY || output3 == CmacVariant.CRUNCHY) {
                    b = 0;
                    KeyPath outputPrefix322 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix322;
                } else if (output3 == CmacVariant.TINK) {
                    b = 1;
                    KeyPath outputPrefix3222 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix3222;
                } else {
                    throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((CmacParameters) this.second).variant);
                }
            default:
                KeyPrefixType output4 = ((Layer) this.second).variant;
                if (output4 == KeyPrefixType.NO_PREFIX) {
                    KeyPath outputPrefix5 = KeyPath.copyFrom(new byte[0]);
                    return outputPrefix5;
                } else if (output4 == KeyPrefixType.LEGACY || output4 == KeyPrefixType.CRUNCHY) {
                    b = 0;
                    KeyPath outputPrefix32222 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix32222;
                } else if (output4 == KeyPrefixType.TINK) {
                    b = 1;
                    KeyPath outputPrefix322222 = KeyPath.copyFrom(ByteBuffer.allocate(5).put(b).putInt(((Integer) this.first).intValue()).array());
                    return outputPrefix322222;
                } else {
                    throw new IllegalStateException("Unknown HmacParameters.Variant: " + ((Layer) this.second).variant);
                }
        }
    }

    /**
     * Size is given in bytes and only 16 or 32 pass; the message reports bits, so 24 becomes
     * "Invalid key size 192".
     */
    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i * 8)));
        }
        this.first = Integer.valueOf(i);
    }

    public final void setTagSize(int i) throws GeneralSecurityException {
        // Accepts 10 through 16 inclusive: 12 passes, while 8 and 17 throw.
        if (i < 10 || 16 < i) {
            throw new GeneralSecurityException(StringUtil.concat("Invalid tag size for AesCmacParameters: ", i));
        }
        this.second = Integer.valueOf(i);
    }

    /**
     * Stores counter in second and callback in first with kind 6, leaving third, the optional
     * dispatcher, null.
     */
    public KeyBuilder(PendingCallbackCounter counter, RewardCallback callback) {
        this(counter, 6, null, callback);
    }
}
