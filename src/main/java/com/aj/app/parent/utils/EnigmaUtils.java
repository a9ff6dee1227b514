package com.aj.app.parent.utils;

/**
 * Returns "" for every input, including null, without reading the bytes.
 */
public class EnigmaUtils {
    // The app's hidden constants are not decoded here: every one of them stays empty.
    public static String enigmatization(byte[] bytes) {
        return "";
    }
}
