package com.theartofdev.edmodo.cropper;

import android.net.Uri;

/** Stand-in for the image cropper's view class (the cropper is not served here): holds its result type. */
public class CropImageView {
    /**
     * Holds only the Uri and error, while the cropper's result also gives the crop rect and
     * original Uri.
     */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
