/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding, using a fixed key and IV, and returns
 * the ciphertext as single-line Base64.
 */
package com.yc.wchai;

import android.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesEncryptor {

    public static String encrypt(String input) throws BadPaddingException, IllegalBlockSizeException {

        Cipher cipher = null;
        try {
            String key = "YOUR_KEY_16BYTES";
        String iv = "YOUR_IV_16_BYTES";

        // getBytes uses the platform default charset, and the resulting key must be 16, 24 or 32
        // bytes and the IV exactly 16 bytes for AES to accept them.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "AES");

            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKeySpec, ivParameterSpec);
        } catch (Exception e) {
        }

        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
        return Base64.encodeToString(cipher.doFinal(input.getBytes()), 2);
    }
}
