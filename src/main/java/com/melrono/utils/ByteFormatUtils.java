/*
 * Turns a byte count into a short decimal-unit string with a localized unit suffix.
 */
package com.melrono.utils;

import android.content.Context;

import com.melrono.base.R;
import com.melrono.core.BaseApplication;

public class ByteFormatUtils {
    private static final int BYTES_IN_KB = 1000;

    //Decimal units: 1 KB = 1000 bytes
    public static String format(long sizeInBytes) {
        Context context = BaseApplication.getContext();
        long kb = (sizeInBytes / BYTES_IN_KB);
        long mb = (kb / BYTES_IN_KB);
        long gb = (mb / BYTES_IN_KB);

        // A larger unit is used only when the value is whole in it or above 10: 2,000,000 bytes
        // gives 2 MB and 15,300,000 gives 15 MB, but 1,500,000 gives 1500 KB. Anything under 1000
        // bytes gives 0 KB.
        if(gb > 0 && ((mb - (gb * BYTES_IN_KB) == 0) || (gb > 10))) {
            return gb + " " + context.getString(R.string.Generic_Gigabyte_Short);
        } else if(mb > 0 && ((kb - (mb * BYTES_IN_KB) == 0) || (mb > 10))) {
            return mb + " " + context.getString(R.string.Generic_Megabyte_Short);
        } else  {
            return kb + " " + context.getString(R.string.Generic_Kilobyte_Short);
        }
    }
}
