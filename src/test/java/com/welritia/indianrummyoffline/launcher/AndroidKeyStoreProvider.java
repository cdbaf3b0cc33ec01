package com.welritia.indianrummyoffline.launcher;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The host's Android key store, as a device has one (Robolectric has none): a JCA provider named
 * "AndroidKeyStore" with an in-memory key store of secret keys and an AES key generator that takes the
 * KeyGenParameterSpec of its callers and keeps the key under the spec's alias. Test scope: the start
 * and the tests that need it call {@link #install()} inside Robolectric's sandbox.
 */
public final class AndroidKeyStoreProvider extends Provider {
    /**
     * The one map behind every Store instance and every generator, so a key made by AesGenerator
     * is found by Store.engineGetKey under the same alias.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "the host's Android key store");
        // JCA creates these classes by name through reflection, so both must stay public with
        // public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Registers the provider once per sandbox. */
    public static synchronized void install() {
        Provider old = Security.getProvider("AndroidKeyStore");
        // A provider of this name that is another class, or this class from another class loader,
        // is removed first, because addProvider ignores a second provider with a name already
        // installed.
        if (old == null || old.getClass() != AndroidKeyStoreProvider.class) {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is kept: a present alias reports the current time on each call, and
            // an absent one reports null.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Only secret keys are accepted; any other Key fails this cast.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates are not kept");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the key store is kept by the host");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // Nothing to read: the keys live as long as the host.
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom random) {
            // Without a spec there is no alias to keep the key under, so this form is refused. The
            // key-size form below forwards here and is refused too.
            throw new IllegalStateException("an AndroidKeyStore key needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type fails this cast. A null random keeps the generator's own
            // SecureRandom.
            spec = (KeyGenParameterSpec) params;
            if (random != null) {
                this.random = random;
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The spec's size in bits becomes bytes, with 256 bits when the spec leaves it unset
            // (not positive): 128 gives 16 bytes, and unset gives 32.
            byte[] bytes = new byte[(spec.getKeySize() > 0 ? spec.getKeySize() : 256) / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // The key is stored before it is returned, so the key store sees it at once;
            // generating again under the same alias replaces the earlier key.
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
