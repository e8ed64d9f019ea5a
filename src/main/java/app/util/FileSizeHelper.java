package app.util;

import android.content.Context;

import java.io.File;

public final class FileSizeHelper {
    public final Context context;

    public FileSizeHelper(Context context) {
        this.context = context;
    }

    /** Returns the length of a file, or the summed length of everything below a directory. */
    public static long computeSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }

        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, so such a directory counts as
        // zero.
        if (files == null) {
            return 0;
        }

        long len = 0;
        for (File f : files) {
            len += computeSize(f);
        }
        return len;
    }
}
