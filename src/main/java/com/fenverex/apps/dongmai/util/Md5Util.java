/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters.
 */
package com.fenverex.apps.dongmai.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 用md5方式加密不可逆
     *
     * @param md5OrgString
     * @throws java.security.NoSuchAlgorithmException
     */
    public static String md5(String md5OrgString) throws NoSuchAlgorithmException {

        MessageDigest md = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so non-ASCII text hashes according to that
        // charset; null input throws NullPointerException.
        md.update(md5OrgString.getBytes());
        return toHex(md.digest());

    }

    private static String toHex(byte[] bytes) {

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            int mdByte = bytes[i];
            // Java bytes are signed, so adding 256 maps -1 to 255. Values below 16 get a leading
            // zero, so 10 becomes "0a" and every byte yields exactly two digits.
            if (mdByte < 0) {
                mdByte = 256 + mdByte;
            }
            if (mdByte < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(mdByte));
        }

        return sb.toString();
    }

}
