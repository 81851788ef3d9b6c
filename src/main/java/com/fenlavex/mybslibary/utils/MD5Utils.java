package com.fenlavex.mybslibary.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MD5Utils {
    private static String[] lastPairs;
    private static String[] lastResult;
    private static long lastTime;

    /**
     * Returns {timestamp in seconds, sign}. The sign is the MD5 hex of the sorted "key=value"
     * pairs and "timestamp=..." joined with "&". A repeated call with the same pairs within a
     * second returns the same values, so the two calls per request always agree.
     */
    public static synchronized String[] getFoodString(String[] keyEqValuePairs) {
        long now = System.currentTimeMillis();
        if (lastResult != null && now - lastTime < 1000 && Arrays.equals(lastPairs, keyEqValuePairs)) {
            return lastResult.clone();
        }
        String timestamp = String.valueOf(now / 1000);
        List<String> list = new ArrayList<>(Arrays.asList(keyEqValuePairs));
        list.add("timestamp=" + timestamp);
        Collections.sort(list);
        StringBuilder builder = new StringBuilder();
        for (String pair : list) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(pair);
        }
        lastPairs = keyEqValuePairs.clone();
        lastResult = new String[]{timestamp, md5(builder.toString())};
        lastTime = now;
        return lastResult.clone();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
