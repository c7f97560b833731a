package com.sylatro.susanyun.util;

import java.security.MessageDigest;

public class MD5 {

    private MD5() {
    }

    /**
     * MD5 of the bytes as 32 lowercase hex digits, or null when the digest is not available.
     */
    public static String getMessageDigest(byte[] buffer) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(buffer);
            byte[] md = mdTemp.digest();
            char[] str = new char[md.length * 2];
            int k = 0;
            for (byte b : md) {
                // >>> on a byte works on the sign-extended int, so & 0xf is needed: b = -1 gives
                // 0xf, i.e. 'f'.
                str[k++] = hexDigits[b >>> 4 & 0xf];
                str[k++] = hexDigits[b & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            // Any failure returns null, including a missing MD5 provider.
            return null;
        }
    }
}
