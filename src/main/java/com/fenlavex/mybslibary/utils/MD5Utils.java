/*
 * Builds a request signature from the caller's key=value strings plus a timestamp in seconds. The
 * strings are sorted, joined with '&' and hashed with MD5, and the timestamp and hex hash are
 * returned together so both can be sent.
 */
package com.fenlavex.mybslibary.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MD5Utils {
    /**
     * Returns {timestamp in seconds, sign}. The sign is the MD5 hex of the sorted "key=value"
     * pairs and "timestamp=..." joined with "&".
     */
    public static String[] getFoodString(String[] keyEqValuePairs) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Copies into a new list, so the caller's array is neither sorted nor extended.
        List<String> list = new ArrayList<>(Arrays.asList(keyEqValuePairs));
        list.add("timestamp=" + timestamp);
        // Sorts whole strings, so the timestamp pair lands by its letters: {"uid=1","content=x"}
        // is joined as content=x&timestamp=T&uid=1.
        Collections.sort(list);
        StringBuilder builder = new StringBuilder();
        for (String pair : list) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(pair);
        }
        return new String[]{timestamp, md5(builder.toString())};
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff gives two lowercase hex digits per byte, 32 characters for the
                // 16-byte digest.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
