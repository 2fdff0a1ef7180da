/*
 * Static helpers for decoding image files into ARGB_8888 bitmaps, writing bitmaps to disk, testing
 * whether a bitmap is nearly blank, scaling and recycling. Decoding and saving each open and close
 * their own stream, so callers pass only a File. Decoding failures come back as null rather than
 * as exceptions, while saving passes I/O errors on to the caller.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    private static final int[] NEIGHBOR_DX = {0, 1, 0, -1, 1, 1, -1, -1};
    private static final int[] NEIGHBOR_DY = {1, 0, -1, 0, 1, -1, 1, -1};

    /**
     * Returns null for a null file, an unreadable or undecodable file, or a decoded bitmap with
     * zero width or height. The zero-size case throws internally so the catch below closes the
     * stream. Non-Exception throwables such as OutOfMemoryError are rethrown after the stream is
     * closed.
     */
    public static Bitmap decodeFile(File file) {
        FileInputStream fileInputStream = null;
        if (file == null) {
            closeQuietly(null);
            return null;
        }
        try {
            fileInputStream = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
            if (bitmap != null) {
                // Marks the bitmap as possibly transparent so its alpha channel is honoured by
                // later drawing and compression.
                bitmap.setHasAlpha(true);
                if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    throw new Exception("bitmap size = 0");
                }
                closeQuietly(fileInputStream);
                return bitmap;
            }
            closeQuietly(fileInputStream);
            return null;
        } catch (Exception e) {
            closeQuietly(fileInputStream);
            return null;
        } catch (Throwable th) {
            closeQuietly(fileInputStream);
            throw th;
        }
    }

    /**
     * Synchronized on the class, so two threads never write through this method at once. The
     * quality value 93 matters only for lossy formats. The finally block flushes and closes the
     * stream even when compression throws; if the file cannot be opened, there is nothing to
     * close.
     */
    public static synchronized void saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat compressFormat) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, 93, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }
    }

    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // True when fewer than 100 pixels are non-zero (or there is no bitmap).
    public static boolean isMostlyEmpty(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        int captureCount = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Allocates one int per pixel, so a 1000x1000 bitmap needs a 1,000,000-element array. A
        // pixel counts as empty only when all ARGB bits are zero, that is fully transparent black;
        // opaque black (alpha 0xFF) is non-zero.
        int[] pixels2 = new int[(width * height)];
        bitmap.getPixels(pixels2, 0, width, 0, 0, width, height);
        for (int index : pixels2) {
            if (index != 0) {
                captureCount++;
                // Stops at the 100th non-zero pixel, so a 10x10 fully opaque bitmap reaches
                // exactly 100 and is not mostly empty.
                if (captureCount >= 100) {
                    return false;
                }
            }
        }
        return true;
    }

    public static Bitmap resizeTo(Bitmap bitmap, int width, int height) {
        // The true flag enables filtered scaling; the aspect ratio is kept only if the caller
        // passes matching dimensions.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Skips null and already-recycled bitmaps, so calling this twice on the same bitmap is
        // harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
