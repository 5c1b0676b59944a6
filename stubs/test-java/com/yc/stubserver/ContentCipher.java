// Stand-in for the key handling of the app's own servers (the ci3 / ci-yc API), which can't be had.
// The app holds only an RSA public key (utils.RSAUtils); the private half is not in the tree, so
// this server makes its own 1024-bit pair and the app is given its public half (AppServer.installKeyInApp).
package com.yc.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;

/**
 * Reads the "content" field the app sends and seals the "ret" text the app reads back.
 * <p>
 * Content, as RSAUtils.encryptByPublicKeyForSplitForChinese builds it: the text cut into pieces
 * of 32 chars, each piece RSA/PKCS#1-encrypted under the public key and Base64-encoded (172 chars
 * a piece, line breaks removed), the pieces joined. MD5Sig.encryptionContent adds, before that, a
 * "sig" field: the MD5 of the other fields as "k=v&k=v" sorted by key.
 * <p>
 * Ret, as RSAUtils.decryptByPublicKeyForSplit reads it: 172-char Base64 pieces, each decrypted with
 * the public key, so each is encrypted here with the private key.
 */
final class ContentCipher {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** Base64 length of one 128-byte block. */
    private static final int BLOCK_CHARS = 172;
    /** Largest PKCS#1 plaintext of a 1024-bit key. */
    private static final int MAX_PLAIN_BYTES = 117;

    private final KeyPair keyPair;

    ContentCipher() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            keyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as RSAUtils keeps it: Base64 of the X.509 encoding. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    /** The plain text of a content field, or null when it is not made under this server's key. */
    String open(String content) {
        if (content == null) {
            return null;
        }
        String text = content.replaceAll("\\s", "");
        if (text.isEmpty() || text.length() % BLOCK_CHARS != 0) {
            return null;
        }
        StringBuilder plain = new StringBuilder();
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            for (int i = 0; i < text.length(); i += BLOCK_CHARS) {
                byte[] block = Base64.getDecoder().decode(text.substring(i, i + BLOCK_CHARS));
                plain.append(new String(cipher.doFinal(block), StandardCharsets.UTF_8));
            }
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
        return plain.toString();
    }

    /** Ret text for the app: pieces of at most 117 UTF-8 bytes, cut between characters. */
    String seal(String plain) {
        StringBuilder sealed = new StringBuilder();
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPrivate());
            int start = 0;
            while (start < plain.length()) {
                int end = start;
                int bytes = 0;
                while (end < plain.length()) {
                    int cp = plain.codePointAt(end);
                    int size = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
                    if (bytes + size > MAX_PLAIN_BYTES) {
                        break;
                    }
                    bytes += size;
                    end += Character.charCount(cp);
                }
                byte[] block = cipher.doFinal(plain.substring(start, end).getBytes(StandardCharsets.UTF_8));
                sealed.append(Base64.getEncoder().encodeToString(block));
                start = end;
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return sealed.toString();
    }

    /** True when the object carries a "sig" that is the MD5 of its other fields, as MD5Sig signs. */
    static boolean signed(JsonObject fields) {
        return signed(fields, "");
    }

    /** The same with a salt after the joined fields, as MD5Sig.md5EncodeContent signs ("glyc"). */
    static boolean signed(JsonObject fields, String salt) {
        JsonElement sig = fields.get("sig");
        if (sig == null || !sig.isJsonPrimitive()) {
            return false;
        }
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (e.getKey().equals("sig")) {
                continue;
            }
            JsonElement v = e.getValue();
            sorted.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        StringBuilder joined = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(joined.toString() + salt).equals(sig.getAsString());
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
