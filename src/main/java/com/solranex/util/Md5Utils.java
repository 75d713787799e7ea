/*
 * Returns the lowercase hex MD5 digest of a string's bytes in the platform default charset, or
 * null if the MD5 algorithm is unavailable; a null input throws.
 */
package com.solranex.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String input) {
        String secret = null;

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(input.getBytes());
            byte[] digest = md5.digest();
            StringBuilder hexString = new StringBuilder();

            for (byte aDigest : digest) {
                String h = Integer.toHexString(0xFF & aDigest);

                // A byte below 16 yields a single hex digit, for example 0x0A gives "a", which is
                // padded to "0a" so the result stays 32 characters.
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            secret = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return secret;
    }
}
