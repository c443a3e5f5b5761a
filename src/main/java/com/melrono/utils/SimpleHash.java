/*
 * Computes the SHA-1 of a string's ISO-8859-1 bytes as 40 lowercase hex characters.
 */
package com.melrono.utils;

import java.security.MessageDigest;

public class SimpleHash {

    /**
     * Each byte becomes two characters, high nibble first; the loop body runs exactly twice.
     * Masking with 0x0F keeps negative bytes correct, so 0xA0 gives "a0" and 0x3F gives "3f".
     */
    private static String convertToHex(byte[] data) {
        final StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            int halfByte = (b >>> 4) & 0x0F;
            int twoHalves = 0;
            do {
                buf.append((0 <= halfByte) && (halfByte <= 9) ? (char) ('0' + halfByte) : (char) ('a' + (halfByte - 10)));
                halfByte = b & 0x0F;
            } while ((twoHalves++) < 1);
        }
        return buf.toString();
    }

    public static String sha1(String text) {
        try {
            final MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // Characters above U+00FF become the charset's replacement byte, so they don't add
            // their own values to the hash.
            byte[] sha1bytes = text.getBytes("iso-8859-1");
            sha1.update(sha1bytes, 0, sha1bytes.length);
            return convertToHex(sha1.digest());
        } catch (Exception e) {
            // Checked exceptions from the digest lookup or the encoding are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
