package util;

import android.graphics.Bitmap;

public class BitmapScaler {
    /** Scales the bitmap to fit inside maxWidth x maxHeight, keeping its aspect ratio. */
    public static Bitmap scale(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio makes both sides fit, e.g. 1000x500 into 400x400 gives 0.4 and so
        // 400x200; small bitmaps are scaled up.
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Math.max(1, ...) keeps a side from rounding to zero, which createScaledBitmap rejects.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
