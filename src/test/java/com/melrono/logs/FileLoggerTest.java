/*
 * Logs 600 long lines through a file-logging Timber tree, forcing one rotation of the log file,
 * then reads the combined log twice. The large limit must keep every line in order across the
 * rotated and the current file. A limit of 1 must keep only the final complete line, in at most
 * 1024 bytes.
 */
package com.melrono.logs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melrono.core.BaseApplication;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FileLoggerTest {

    @Test
    public void combinedLogKeepsOrderAcrossRotationAndCutsToTheLimit() throws Exception {
        Context context = BaseApplication.getContext();
        FileLogger.Tree tree = new FileLogger.Tree();
        // The 900 dots make each line a little under 1 KB, so only one whole line fits within 1024
        // bytes.
        char[] padding = new char[900];
        Arrays.fill(padding, '.');
        Timber.uprootAll(); // trees that an earlier test's application planted
        // 600 lines of under 1 KB each pass the 512 KB limit of the current file once
        Timber.plant(tree);
        try {
            for (int i = 0; i < 600; i++) {
                Timber.i("line %03d %s", i, new String(padding));
            }
        } finally {
            // Uprooting in finally stops later tests from writing into this log file even if
            // logging throws.
            Timber.uproot(tree);
        }

        String whole = read(FileLogger.getCombinedLog(context, 1024));
        // The first line was written before the rotation and must appear ahead of the last line,
        // which shows that the older file comes first.
        assertTrue(whole.indexOf("line 000") < whole.indexOf("line 599"));
        // Without this check, a missing first line would give indexOf -1 and the ordering
        // assertion above would pass anyway.
        assertTrue(whole.indexOf("line 000") >= 0);

        File tail = FileLogger.getCombinedLog(context, 1);
        String text = read(tail);
        assertTrue(tail.length() <= 1024);
        // The tail ends with a full padding run and a newline, so the cut falls at a line boundary
        // and never inside the last line.
        assertTrue(text.endsWith(new String(padding) + "\n"));
        assertTrue(text.contains("line 599"));
        // Two lines of about 910 bytes each would exceed 1024 bytes, so the line before the last
        // must have been cut away.
        assertFalse(text.contains("line 598"));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
