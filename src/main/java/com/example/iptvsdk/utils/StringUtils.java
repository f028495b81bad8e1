/*
 * True for null or zero-length text; whitespace-only text is not empty.
 */
package com.example.iptvsdk.utils;

public class StringUtils {
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
