// Stand-in for the obfuscated hash helper com.appsflyer.internal.y of an older AppsFlyer SDK (absent
// from af-android-sdk 6.13.0): lowercase hex digests of UTF-8 text, SHA-256 by ˋ and SHA-1 by ˊ.
package com.appsflyer.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class y {
    private y() {
    }

    public static String ˋ(String text) {
        return digest("SHA-256", text);
    }

    public static String ˊ(String text) {
        return digest("SHA-1", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(algorithm + " is not available", e);
        }
    }
}
