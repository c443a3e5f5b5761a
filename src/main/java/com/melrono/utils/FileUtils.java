/*
 * Gzips a file's bytes in memory, reading 1024 bytes at a time, and returns the compressed data as
 * a Base64 string.
 */
package com.melrono.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class FileUtils {
    public static String compressAndEncode(File file) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new  ByteArrayOutputStream();
        GZIPOutputStream gzipoutputstream = new GZIPOutputStream(byteArrayOutputStream);
        FileInputStream fileInputStream = new FileInputStream(file);
        int bytes_read;
        try {
            while ((bytes_read = fileInputStream.read(buffer)) > 0 ) {
                gzipoutputstream.write(buffer, 0, bytes_read);
            }
        } finally {
            fileInputStream.close();
        }
        // finish writes the gzip trailer, so the bytes must be taken from byteArrayOutputStream
        // only after this call or the stream would be incomplete.
        gzipoutputstream.finish();
        gzipoutputstream.close();
        byte[] bufferFinal = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        // Base64.DEFAULT inserts line breaks, so a long result spans several lines.
        return Base64.encodeToString(bufferFinal, Base64.DEFAULT);
    }
}
