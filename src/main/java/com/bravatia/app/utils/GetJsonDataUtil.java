/*
 * Reads a text file from the app's assets into one string.
 */
package com.bravatia.app.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * android assets目录读取
 */

public class GetJsonDataUtil {
    public static String getJson(Context context, String fileName) {

        StringBuffer sb = new StringBuffer();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String line;
            // readLine drops line breaks, so the lines are joined with nothing between them.
            while ((line = br.readLine()) != null) {
                sb.append(line);

            }
        } catch (IOException e) {
            // On a read error the text gathered so far is returned, which may be empty.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
