/*
 * Encrypts and decrypts the stored secrets with AES/GCM, using two keys derived from one
 * configured setting. Null and empty text pass through both methods unchanged without the keys
 * being touched. For any other text, getKeys loads the keys once per process and caches them in a
 * volatile field. A missing settings file or setting makes that call throw IllegalStateException;
 * since nothing is cached on failure, the next call tries again.
 */
package com.ca.mimenex.edge.app.base.webservice.jni;

import com.ca.mimenex.edge.app.base.util.CommonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * Encrypts the secrets the console stores with AES/GCM. The key is derived
 * (PBKDF2) from the setting {@code encryption.key} of
 * {@code <edge home>/Configuration/Security.properties}. The result is Base64
 * of IV + cipher text + tag.
 * <p>
 * The encryption is deterministic: the IV is an HMAC of the plain text (under a
 * second derived key), so the same text always gives the same encrypted text.
 * The DAOs need this: they look rows up by an encrypted value (e.g.
 * {@code findByUuid(@JpaConverter(encrypt = true) String uuid)}). It reveals
 * only whether two stored values are equal.
 */
public class NativeFacadeImpl implements NativeFacade {

    private static Logger logger = Logger.getLogger(NativeFacadeImpl.class);

    /**
     * The path is appended directly to CommonUtil.BaseEdgeInstallPath, with no separator added
     * between them.
     */
    private static final String SECURITY_FILE = "Configuration" + File.separator + "Security.properties";
    private static final String KEY_SETTING = "encryption.key";

    /**
     * The salt is fixed, so the same encryption.key always derives the same keys; this is what
     * lets values stored in an earlier run be decrypted.
     */
    private static final byte[] KDF_SALT = "MimenexEdgeConsole.NativeFacade".getBytes(StandardCharsets.UTF_8);
    /**
     * This cost is paid once per process, because the derived keys are cached.
     */
    private static final int KDF_ITERATIONS = 65536;
    private static final int IV_LENGTH = 12;
    /**
     * GCM appends a 16-byte tag to the cipher text, so with the 12-byte IV every encrypted value
     * is at least 28 bytes long.
     */
    private static final int TAG_BITS = 128;

    private static volatile Keys keys;

    @Override
    public String AFEncryptString(String plainText) {
        if (plainText == null) {
            return null;
        }
        // Empty text is returned as is, and AFDecryptString returns it unchanged as well, so an
        // empty secret round-trips without any keys.
        if (plainText.isEmpty()) {
            return plainText;
        }
        Keys k = getKeys();
        try {
            byte[] plain = plainText.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(k.ivKey);
            // The IV is the first 12 of the 32 bytes of the HMAC-SHA256 of the plain text, so
            // equal texts get equal IVs and equal outputs.
            byte[] iv = Arrays.copyOf(mac.doFinal(plain), IV_LENGTH);

            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, k.encryptionKey, new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plain);

            // The layout is IV, then cipher text, then tag. For example, a 5-byte text gives 12 +
            // 5 + 16 = 33 bytes, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            logger.error("AFEncryptString: encryption failed.", e);
            // Failures surface as an unchecked exception; this method never returns null for
            // non-null input.
            throw new IllegalStateException("Encryption failed", e);
        }
    }

    @Override
    public String AFDecryptString(String encryptedText) {
        if (encryptedText == null) {
            return null;
        }
        if (encryptedText.isEmpty()) {
            return encryptedText;
        }
        // The keys are loaded before the input is examined, so even malformed input needs the
        // settings file to be readable.
        Keys k = getKeys();
        byte[] in;
        try {
            in = Base64.getDecoder().decode(encryptedText);
        } catch (IllegalArgumentException e) {
            logger.error("AFDecryptString: the value is not encrypted text.");
            return null;
        }
        // Fewer than 28 bytes cannot hold the IV and the tag.
        if (in.length < IV_LENGTH + TAG_BITS / 8) {
            logger.error("AFDecryptString: the value is not encrypted text.");
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is taken from the first 12 bytes of the input, mirroring the layout written
            // by AFEncryptString.
            cipher.init(Cipher.DECRYPT_MODE, k.encryptionKey, new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
            // The rest is the cipher text with its tag. GCM checks the tag before returning any
            // plain text, so a wrong key or an altered value fails here and yields null.
            byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            // wrong key, altered value, or not encrypted text at all
            logger.error("AFDecryptString: the value can not be decrypted: " + e.getClass().getSimpleName());
            return null;
        }
    }

    private static Keys getKeys() {
        // The local copy means the fast path reads the volatile field only once.
        Keys k = keys;
        if (k == null) {
            synchronized (NativeFacadeImpl.class) {
                // The field is read again under the lock, because another thread may have loaded
                // the keys while this one waited.
                k = keys;
                if (k == null) {
                    k = loadKeys();
                    // The keys are published only once both are fully built; if loadKeys throws,
                    // the field stays null.
                    keys = k;
                }
            }
        }
        return k;
    }

    private static Keys loadKeys() {
        File file = new File(CommonUtil.BaseEdgeInstallPath + SECURITY_FILE);
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            logger.error("Can not read the security settings " + file, e);
            throw new IllegalStateException("Can not read the security settings " + file, e);
        }
        String setting = properties.getProperty(KEY_SETTING);
        // A blank value counts as missing, and the value is trimmed, so spaces around it in the
        // file do not change the key.
        if (setting == null || setting.trim().isEmpty()) {
            logger.error("The setting " + KEY_SETTING + " is missing in " + file);
            throw new IllegalStateException("The setting " + KEY_SETTING + " is missing in " + file);
        }
        char[] password = setting.trim().toCharArray();
        // The 512 bits requested are 64 bytes of material, which is split into two 32-byte keys.
        PBEKeySpec spec = new PBEKeySpec(password, KDF_SALT, KDF_ITERATIONS, 512);
        try {
            byte[] material = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            // Bytes 0 to 31 become the AES-256 key and bytes 32 to 63 the HMAC key. SecretKeySpec
            // copies the bytes it is given, so clearing the material afterwards leaves both keys
            // intact.
            Keys k = new Keys(new SecretKeySpec(material, 0, 32, "AES"),
                    new SecretKeySpec(material, 32, 32, "HmacSHA256"));
            Arrays.fill(material, (byte) 0);
            return k;
        } catch (GeneralSecurityException e) {
            logger.error("Can not derive the encryption key.", e);
            throw new IllegalStateException("Can not derive the encryption key", e);
        } finally {
            // Runs on success and on failure, clearing the spec's own copy of the password as well
            // as the local array.
            spec.clearPassword();
            Arrays.fill(password, '\0');
        }
    }

    /**
     * The pair is built once by loadKeys and then only read: encryptionKey for the cipher, ivKey
     * for deriving the IVs.
     */
    private static final class Keys {
        private final SecretKeySpec encryptionKey;
        private final SecretKeySpec ivKey;

        Keys(SecretKeySpec encryptionKey, SecretKeySpec ivKey) {
            this.encryptionKey = encryptionKey;
            this.ivKey = ivKey;
        }
    }
}
