/*
 * Static stream helpers: three drain an InputStream into a String, an in-memory stream or a byte
 * array, and two copy an OkHttp ResponseBody or an HTTP URL's content into a file. The in-memory
 * converters close the input stream themselves and swallow failures, returning partial text, an
 * empty stream or null. The two disk writers let IOException reach the caller.
 */
package com.melrono.utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class InputStreamUtils {
    /**
     * Decodes as UTF-8 in 8192-char chunks; an IOException mid-read is ignored, so the result
     * holds whatever text was read before it, possibly an empty string.
     */
    public static String toString(InputStream inputStream) {
        Writer writer = new StringWriter();

        char[] buffer = new char[8192];
        try {
            final Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            int count;
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // do nothing
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                // do nothing
            }
        }

        return writer.toString();
    }

    public static ByteArrayInputStream toByteStream(InputStream inputStream) {
        // Starting from an empty stream means any failure yields a zero-length stream instead of
        // null.
        ByteArrayInputStream byteStream = new ByteArrayInputStream(new byte[0]);

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            // Replaced only after the whole input has been read, so a failed read never returns
            // partial bytes.
            byteStream = new ByteArrayInputStream(baos.toByteArray());
            baos.close();
        } catch (Exception e) {
            Timber.e(e, "Failed to copy input stream");
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                // do nothing
            }
        }

        return byteStream;
    }

    /**
     * Unlike toByteStream, returns null after logging when reading fails.
     */
    public static byte[] toByteArray(InputStream inputStream) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream(8192);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            return baos.toByteArray();
        } catch (Exception e) {
            Timber.e(e, "Failed to copy input stream");
        } finally {
            try {
                inputStream.close();
                baos.close();
            } catch (Exception e) {
                // do nothing
            }
        }

        return null;
    }

    /**
     * Copies the body in 4096-byte chunks, replacing any existing file content; read or write
     * errors propagate after both streams are closed.
     */
    public static void writeResponseBodyToDisk(ResponseBody body, File file) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            byte[] fileReader = new byte[4096];

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);

            int bytesRead;

            while ((bytesRead = inputStream.read(fileReader)) != -1) {
                outputStream.write(fileReader, 0, bytesRead);
            }

            outputStream.flush();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Downloads with a plain HttpURLConnection in 4096-byte chunks.
     */
    public static void writeRemoteFileToDisk(String url, File outputFile) throws IOException {
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Thrown before the FileOutputStream is opened, so a non-200 reply leaves the
                // output file untouched.
                throw new IOException("Server responded with http code " + connection.getResponseCode());
            }
            input = connection.getInputStream();
            output = new FileOutputStream(outputFile);

            byte[] data = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
        } finally {
            // Close errors are ignored, and disconnect sits outside that try so it runs even when
            // a close fails.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }

            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
