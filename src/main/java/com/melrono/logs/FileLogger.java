/*
 * Writes log lines to a size-capped file in app storage and can join the newest part of the log
 * into one file. Tree formats each Timber call and passes the line to write. write moves the
 * current file over the previous one once it passes MAX_FILE_SIZE, then appends. write and
 * getCombinedLog both hold sLock, so a rotation never happens halfway through a copy and appends
 * from several threads do not overlap.
 */
package com.melrono.logs;

import android.content.Context;
import android.util.Log;

import com.melrono.core.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Keeps the app's log in two files under files/logs: the current one and, once that grows past
 * MAX_FILE_SIZE, the previous one. getCombinedLog joins them for upload.
 */
public class FileLogger {

    /**
     * This is 524288 bytes. Each file can pass it by one line before rotating, so the two files
     * together stay near 1 MiB.
     */
    private static final long MAX_FILE_SIZE = 512 * 1024;
    private static final String CURRENT_FILE = "log_current.txt";
    private static final String PREVIOUS_FILE = "log_previous.txt";
    private static final String COMBINED_FILE = "log_combined.txt";

    /**
     * Indexed by the android.util.Log priority: 2 maps to 'V', 6 to 'E' and 7 to 'A'. Values 0 and
     * 1 have no level and print '?'.
     */
    private static final char[] PRIORITIES = {'?', '?', 'V', 'D', 'I', 'W', 'E', 'A'};

    private static final Object sLock = new Object();
    /**
     * SimpleDateFormat keeps state while it formats, so Tree locks on this instance around each
     * use.
     */
    private static final SimpleDateFormat sDateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private static File getLogDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "logs");
        // The result is ignored. mkdirs returns false when the directory already exists, and a
        // deleted directory is recreated before the next write.
        directory.mkdirs();
        return directory;
    }

    static void write(Context context, String line) {
        synchronized (sLock) {
            File directory = getLogDirectory(context);
            File current = new File(directory, CURRENT_FILE);
            // The size is checked before appending, so the current file can grow past the limit by
            // one line. For example, at 524300 bytes the next call renames it and starts a new
            // current file with that line.
            if (current.length() > MAX_FILE_SIZE) {
                File previous = new File(directory, PREVIOUS_FILE);
                previous.delete();
                current.renameTo(previous);
            }
            // true opens the file in append mode and creates it when it is absent.
            try (OutputStream out = new FileOutputStream(current, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // This goes straight to android.util.Log, because reporting through Timber would
                // feed the failure back into Tree and into this method.
                Log.e("FileLogger", "Failed to write log", e);
            }
        }
    }

    /**
     * Writes the last maxSizeKilobytes of the log (previous file, then current) into one file in
     * the cache directory and returns it.
     */
    public static File getCombinedLog(Context context, int maxSizeKilobytes) throws IOException {
        synchronized (sLock) {
            File directory = getLogDirectory(context);
            File[] parts = {new File(directory, PREVIOUS_FILE), new File(directory, CURRENT_FILE)};
            // skip is the number of bytes to drop from the start of previous plus current so that
            // at most maxSizeKilobytes remain. File.length() is 0 for a missing file, and a
            // negative skip drops nothing. Example: 300 KiB plus 100 KiB with a 256 KiB limit
            // gives 147456.
            long skip = parts[0].length() + parts[1].length() - maxSizeKilobytes * 1024L;

            File combined = new File(context.getCacheDir(), COMBINED_FILE);
            // No append flag, so each call overwrites the same cache file.
            try (OutputStream out = new FileOutputStream(combined)) {
                byte[] buffer = new byte[8192];
                for (File part : parts) {
                    if (!part.exists()) {
                        continue;
                    }
                    try (RandomAccessFile in = new RandomAccessFile(part, "r")) {
                        // Each part absorbs as much of skip as it can, and the rest carries to the
                        // next part. Example: previous 100 KiB, current 400 KiB, limit 256 KiB
                        // gives skip 249856. The previous file is skipped whole, and the current
                        // one is read from byte 147456.
                        long offset = Math.min(Math.max(skip, 0), in.length());
                        skip -= offset;
                        in.seek(offset);
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
            }
            return combined;
        }
    }

    /**
     * Appends every log line to the current file, as "date P/tag: message".
     */
    public static class Tree extends Timber.DebugTree {

        /**
         * This does not call the DebugTree implementation, so this tree writes only to the file
         * and nothing to logcat.
         */
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            String date;
            synchronized (sDateFormat) {
                date = sDateFormat.format(new Date());
            }
            // Priorities beyond the table, 8 and up, print '?'.
            char level = priority < PRIORITIES.length ? PRIORITIES[priority] : '?';
            write(BaseApplication.getContext(), date + " " + level + "/" + tag + ": " + message + "\n");
        }
    }
}
