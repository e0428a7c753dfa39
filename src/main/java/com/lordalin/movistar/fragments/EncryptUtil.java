package com.lordalin.movistar.fragments;

import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the card, key and code fields that the requests carry. The reverse of RecargaSur's own
 * decryptAESText: AES/CBC/PKCS5Padding, the key's bytes, a zero IV, Base64 text.
 */
public class EncryptUtil {

    private final byte[] initializationVector = new byte[16];

    public String encryptAESText(String plainText, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(initializationVector));
        return Base64.encodeToString(c.doFinal(plainText.getBytes()), Base64.NO_WRAP);
    }

    public String decryptAESText(String encText, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(initializationVector));
        return new String(c.doFinal(Base64.decode(encText.trim(), Base64.DEFAULT)));
    }

    /**
     * A key of 16, 24 or 32 bytes is used as it is (as RecargaSur reads it); any other length is
     * zero-padded or cut to the next AES size, so a stored key of another length still encrypts.
     */
    private static byte[] keyBytes(String key) {
        byte[] bytes = key.getBytes();
        if (bytes.length == 16 || bytes.length == 24 || bytes.length == 32) return bytes;
        return Arrays.copyOf(bytes, bytes.length < 16 ? 16 : bytes.length < 24 ? 24 : 32);
    }
}
