/*
 * Converts a picked image with a named filter and passes it on to face processing. run first
 * decodes the cached output from prepareFile and applies the filter only when that decode fails. A
 * decoded bitmap goes into the bitmap field, to FaceProcessor with a ConvertCallback, and onto the
 * screen through ShowResultTask, with UI work posted through runOnUiThread. ProgressDismissTask is
 * posted from finally on every path.
 */
package pririzo.cartoon;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

import pririzo.cartoon.n.FaceProcessor;
import pririzo.cartoon.recent.AuthRequiredException;

class ConvertTask implements Runnable {
    /**
     * Written in run before ShowResultTask is posted, because that task reads it to fill the image
     * view.
     */
    Bitmap bitmap;
    final ConvertActivity activity;
    final Uri uri;
    final String filterName;

    ConvertTask(ConvertActivity activity, Uri uri, String filterName) {
        this.activity = activity;
        this.uri = uri;
        this.filterName = filterName;
    }

    @Override
    public void run() {
        try {
            File file = activity.prepareFile(uri, filterName);
            bitmap = activity.decodeBitmap(Uri.fromFile(file));
            // Null means there is no usable cached output, so the file is deleted and the filter
            // writes it again from scratch.
            if (bitmap == null) {
                file.delete();
                if ("cartoonfilter3".equalsIgnoreCase(filterName)) {
                    activity.applyFilter(uri, file, 70, filterName);
                } else if ("old".equalsIgnoreCase(filterName)) {
                    activity.applyFilter(uri, file, 70, filterName);
                } else if ("young".equalsIgnoreCase(filterName)) {
                    activity.applyFilter(uri, file, 10, filterName);
                } else if ("toon".equalsIgnoreCase(filterName)) {
                    activity.applyFilter(uri, file, 10, filterName);
                } else if ("cartoonfilter3_toon".equalsIgnoreCase(filterName)) {
                    // toon is applied on top of the existing cartoonfilter3 result
                    File srcFile = activity.prepareFile(uri, "cartoonfilter3");
                    // If no cartoonfilter3 output exists yet, nothing is written, the decode below
                    // yields null, and the user sees the face toast.
                    if (srcFile.exists()) {
                        activity.applyFilter(Uri.fromFile(srcFile), file, 10, "toon");
                    }
                } else {
                    activity.applyOtherFilter(uri, file, filterName);
                }
                bitmap = activity.decodeBitmap(Uri.fromFile(file));
            } else {
                // For a cached result there is no filtering, only a 300 ms pause before
                // continuing.
                Thread.sleep(300);
            }
            if (bitmap != null) {
                FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("convert_success", null);
                boolean isToon = "toon".equalsIgnoreCase(filterName) || "cartoonfilter3_toon".equalsIgnoreCase(filterName);
                FaceProcessor.get(activity).process(bitmap, isToon, new ConvertCallback(this, file));
                activity.runOnUiThread(new ShowResultTask(this, file));
            } else {
                activity.showToast(activity.getString(R.string.select_human_face));
            }
        } catch (AuthRequiredException e1) {
            FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("auth_required_exception", null);
            FirebaseCrashlytics.getInstance().recordException(e1);
            activity.finish();
        } catch (Exception e2) {
            e2.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e2);
            FirebaseAnalytics.getInstance(activity.getApplicationContext()).logEvent("convert_fail", null);
            activity.runOnUiThread(new NoInternetTask(this));
        } finally {
            activity.runOnUiThread(new ProgressDismissTask(this));
        }
    }
}
