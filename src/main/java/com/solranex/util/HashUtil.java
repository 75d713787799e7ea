package com.solranex.util;

/**
 * Hash of a social login id ("facebook-123"), used as the key the user record is stored under.
 */
public class HashUtil {

    /** Lowercase hex MD5, 32 characters (Md5Utils). */
    public static String hash(String input) {
        return Md5Utils.md5(input);
    }
}
