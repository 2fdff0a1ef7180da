/*
 * Receives the face detector's verdict for one picked image, logs it as an analytics event and
 * posts the follow-up to the activity's UI thread. A found face sends the detector's output URI to
 * the filter screen, and no face sends the originally picked URI to the cropper.
 */
package pririzo.cartoon.recent;

import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;

class FaceCheckListener implements FaceDetectCallback {
    final RecentActivity activity;
    /**
     * The image as picked, kept so the no-face path can crop the original.
     */
    final Uri uri;

    FaceCheckListener(RecentActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onFaceNotFound() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        analytics.logEvent("face_not_found", null);
        // runOnUiThread runs the runnable at once on the UI thread or posts it there from any
        // other thread.
        this.activity.runOnUiThread(new NotFoundFaceRunnable(this));
    }

    @Override
    public void onFaceFound(Uri out) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
        analytics.logEvent("face_found", null);
        this.activity.runOnUiThread(new FoundFaceRunnable(this, out));
    }
}
