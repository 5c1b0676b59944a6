/*
 * Builds signed request bodies from a flat JSON object. Both builders copy the top-level keys into
 * a TreeMap and join them in key order as k=v pairs separated by &. They hash that text with md5
 * and attach the lowercase hex result as a "sig" member. encryptionContent keeps the caller's own
 * JSON text and returns the output of RSAUtils. md5EncodeContent rebuilds the body from the sorted
 * map, hashes with a fixed suffix and returns plain JSON.
 */
package com.yc.gloryfitpro.net.entity.utils;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.RSAUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MD5Sig {

    /**
     * Always yields 32 lowercase hex characters, or an empty string if MD5 is unavailable; a null
     * inStr throws at getBytes.
     */
    public static String md5(final String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        md5.update(inStr.getBytes(StandardCharsets.UTF_8));
        byte[] byteArray = md5.digest();
        StringBuilder hexValue = new StringBuilder();
        for (byte aByteArray : byteArray) {
            // Masking maps the signed byte to 0..255, so -1 prints as ff, and values under 16 get
            // a leading zero, so 10 prints as 0a.
            int val = ((int) aByteArray) & 0xff;
            if (Integer.toHexString(val).length() == 1) {
                hexValue.append("0").append(Integer.toHexString(val));
            } else {
                hexValue.append(Integer.toHexString(val));
            }
        }
        return hexValue.toString();
    }

    public static String encryptionContent(String encryptionData) {
        UteLog.i("encryptionContent");
        SortedMap<String, String> parameterMap = new TreeMap<>();
        StringBuilder parameterBuffer = new StringBuilder();
        try {
            JSONObject jsonObj = new JSONObject(encryptionData);
            Iterator<String> nameItr = jsonObj.keys();
            String name;
            String value;
            while (nameItr.hasNext()) {
                name = nameItr.next();
                value = jsonObj.getString(name);
                parameterMap.put(name, value);
            }

        } catch (Exception e) {
            // malformed input: sign whatever was collected
        }

        Set<Map.Entry<String, String>> es = parameterMap.entrySet();
        Iterator<Map.Entry<String, String>> itr = es.iterator();
        Map.Entry<String, String> entry;
        String k;
        String v;
        while (itr.hasNext()) {
            entry = itr.next();
            k = entry.getKey();
            v = entry.getValue();
            parameterBuffer.append(k).append("=").append(v).append("&");
        }
        // Keeps the caller's JSON text minus its first and last characters, assumed to be the
        // braces, so the body keeps the original key order; input under two characters makes
        // substring throw.
        StringBuilder entryEncryptionData = new StringBuilder(encryptionData.substring(1, encryptionData.length() - 1));
        // Drops the trailing &. If no key was collected the buffer is empty and substring(0, -1)
        // throws. Example: {"b":"2","a":"x"} signs a=x&b=2.
        String printBuffer = parameterBuffer.substring(0, parameterBuffer.toString().length() - 1);
        String md5Value = MD5Sig.md5(printBuffer);
        StringBuilder encryptionEntryBuilder = new StringBuilder();
        encryptionEntryBuilder.append("{").append(entryEncryptionData).append(",").append("\"sig\":\"").append(md5Value).append("\"}");
        return RSAUtils.encryptByPublicKeyForSplitForChinese(encryptionEntryBuilder.toString());
    }


    public static String md5EncodeContent(String encryptionData) {
        SortedMap<String, String> parameterMap = new TreeMap<>();
        StringBuilder parameterBuffer = new StringBuilder();
        StringBuilder entryEncryptionData = new StringBuilder();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(encryptionData);
            Iterator<String> nameItr = jsonObj.keys();
            String name;
            String value;
            while (nameItr.hasNext()) {
                name = nameItr.next();
                value = jsonObj.getString(name);
                parameterMap.put(name, value);
            }

        } catch (Exception e) {
            // malformed input: sign whatever was collected
        }

        Set<Map.Entry<String, String>> es = parameterMap.entrySet();
        Iterator<Map.Entry<String, String>> itr = es.iterator();
        Map.Entry<String, String> entry;
        String k;
        String v;
        while (itr.hasNext()) {
            entry = itr.next();
            k = entry.getKey();
            v = entry.getValue();
            parameterBuffer.append(k).append("=").append(v).append("&");

            // Nested objects and arrays are written back as raw JSON text and every other value as
            // a quoted string; the trailing comma separates the last pair from sig.
            Object raw = jsonObj.opt(k);
            entryEncryptionData.append(JSONObject.quote(k)).append(":")
                    .append(raw instanceof JSONObject || raw instanceof JSONArray ? v : JSONObject.quote(v)).append(",");
        }
        String printBuffer = parameterBuffer.substring(0, parameterBuffer.toString().length() - 1);
        // The suffix affects only the hash, not the body: {"b":"2","a":"x"} hashes a=x&b=2glyc and
        // returns {"a":"x","b":"2","sig":"..."}, with keys now in sorted order.
        printBuffer = printBuffer+"glyc";
        String md5Value = MD5Sig.md5(printBuffer);

        StringBuilder encryptionEntryBuilder = new StringBuilder();
        encryptionEntryBuilder.append("{")
                .append(entryEncryptionData)
                .append("\"sig\":\"").append(md5Value).append("\"}");
        return encryptionEntryBuilder.toString();
    }
}
