/*
 * Room type converters between a File and a path string, with null standing for no file.
 */
package com.melrono.model.database.convertors;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.io.File;

@SuppressWarnings("unused")
public class FileConvertor
{

    @TypeConverter
    public static File toFile(String path)
    {
        // Both null and empty text read back as no file.
        if (TextUtils.isEmpty(path))
        {
            return null;
        }

        return new File(path);
    }


    @TypeConverter
    public static String toPath(File file)
    {
        if (file == null)
        {
            return null;
        }

        // A relative file is stored resolved to an absolute path.
        return file.getAbsolutePath();
    }

}
