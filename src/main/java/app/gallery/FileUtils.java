/*
 * Two file helpers: copying an input stream into a freshly created file, and pruning a folder
 * under the app's private files directory down to its most recently modified entries.
 */
package app.gallery;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Comparator;

public class FileUtils {
    /**
     * Any existing file is deleted and recreated, so no bytes from an older, longer file remain.
     * Data moves in 1024-byte chunks until read returns -1. Only the output stream is closed here,
     * so the caller still owns inputStream.
     */
    public static void copyStreamToFile(InputStream inputStream, File file) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            file.delete();
            file.createNewFile();
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    break;
                }
            }
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    // Keeps only the newest `count` files in the given folder under the app's files dir.
    public static File trimDirectory(Context context, String str, int count) {
        File file = new File(context.getFilesDir(), str);
        file.mkdir();
        File[] listFiles = file.listFiles();
        // Sorts newest first by last-modified time. With five files and count 3, indices 3 and 4
        // (the two oldest) are deleted; count 0 tries to delete every entry.
        Arrays.sort(listFiles, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.valueOf(second.lastModified()).compareTo(first.lastModified());
            }
        });
        for (int i = count; i < listFiles.length; i++) {
            listFiles[i].delete();
        }
        return file;
    }
}
