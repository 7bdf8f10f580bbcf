// Stand-in for the agent's JNI library class WSJNI: the console's registry values (the Windows registry, here
// <edge home>/Configuration/Registry.properties through WindowsRegistry) and the decryption of its binary values.
// The stand-in registry keeps its values as plain text, so a binary value is the text in UTF-16LE (as the Windows
// product stored strings) and decrypting it gives the same bytes back.
package com.ca.arcflash.webservice.jni;

import com.ca.mimenex.edge.app.base.util.WindowsRegistry;

import java.nio.charset.StandardCharsets;

public class WSJNI {

    /** The value as a binary registry value, or null when it is missing. */
    public static byte[] GetRegBinaryValue(String keyName, String valueName) {
        String value = WindowsRegistry.getValue(keyName, valueName);
        return value == null ? null : value.getBytes(StandardCharsets.UTF_16LE);
    }

    /** The decrypted bytes of a binary registry value (the stand-in registry holds them unencrypted). */
    public static byte[] AFDecryptBinary(byte[] value) {
        return value == null ? null : value.clone();
    }
}
