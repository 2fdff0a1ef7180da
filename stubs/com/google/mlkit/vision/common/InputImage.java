package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/** Stand-in for ML Kit's input image (ML Kit is not served here): wraps a bitmap. */
public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * rotationDegrees is ignored here, while ML Kit rotates the image by it before detection.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (bitmap == null) {
            throw new NullPointerException("bitmap");
        }
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
