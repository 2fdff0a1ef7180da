package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the image cropper's entry point (not served here): builds the request for
 * {@link CropImageActivity} and reads its result.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_URI = "crop_uri";
    static final String EXTRA_ERROR = "crop_error";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(EXTRA_URI),
                (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }

    public static class ActivityBuilder {
        private final Intent intent = new Intent();

        ActivityBuilder(Uri uri) {
            intent.setData(uri);
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            intent.putExtra("title", title);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            intent.putExtra("fix", fix);
            return this;
        }

        /**
         * Ignored here; in the cropper library this shows or hides the flip options on its crop
         * screen.
         */
        public ActivityBuilder setAllowFlipping(boolean allow) {
            return this;
        }

        /**
         * Ignored too; the library uses it to show or hide the rotate options.
         */
        public ActivityBuilder setAllowRotation(boolean allow) {
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int width, int height) {
            intent.putExtra("maxWidth", width).putExtra("maxHeight", height);
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int width, int height) {
            intent.putExtra("minWidth", width).putExtra("minHeight", height);
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            intent.putExtra("aspectX", x).putExtra("aspectY", y);
            return this;
        }

        public void start(Activity activity) {
            intent.setClass(activity, CropImageActivity.class);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
