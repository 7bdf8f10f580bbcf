package com.ca.mimenex.edge.app.base.webservice.jni;

/**
 * What the console asks of the operating system: encrypting the secrets it
 * stores (passwords, node UUIDs) and decrypting them again.
 */
public interface NativeFacade {

    /**
     * Encrypts the text; returns null for null.
     */
    String AFEncryptString(String plainText);

    /**
     * Decrypts text made by {@link #AFEncryptString(String)}; returns null for
     * null and for text that is not such encrypted text.
     */
    String AFDecryptString(String encryptedText);
}
