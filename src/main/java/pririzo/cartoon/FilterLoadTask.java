/*
 * Fetches one filtered version of the activity's original bitmap from the classifier after a start
 * delay, then reports back through runIfAlive. A returned file goes to FilterReadyRunnable, a
 * PhotoException closes the activity via FinishRunnable, and any other exception shows a "No
 * internet" toast.
 */
package pririzo.cartoon;

import android.util.Log;
import android.widget.ImageView;

import java.io.File;

import app.gallery.ImageClassifier;
import app.gallery.PhotoException;

class FilterLoadTask implements Runnable {

    final FiltersActivity activity;
    final long delayMillis;
    final String filterName;
    final ImageView view;

    FilterLoadTask(FiltersActivity activity, long delayMillis, String filterName, ImageView view) {
        this.activity = activity;
        this.delayMillis = delayMillis;
        this.filterName = filterName;
        this.view = view;
    }

    @Override
    public void run() {
        File file = null;
        ImageClassifier classifier = ImageClassifier.getInstance(activity);
        try {
            // Sleeping first staggers the requests FiltersActivity starts together; an interrupt
            // lands in the generic catch.
            Thread.sleep(delayMillis);
            Log.d(FiltersActivity.LOG_TAG, Thread.currentThread().getName() + " loadFilter start: " + filterName);
            file = classifier.fetchPredictedImage(activity.getServerHost(), activity.originalBitmap, filterName);
            Log.d(FiltersActivity.LOG_TAG, Thread.currentThread().getName() + " loadFilter end: " + filterName);
            // A null file reports nothing, so the view keeps its spinner and taps on it stay
            // ignored.
            if (file != null) {
                activity.runIfAlive(new FilterReadyRunnable(this, file));
            }
        } catch (PhotoException e) {
            activity.runIfAlive(new FinishRunnable(this));
        } catch (Exception e) {
            Log.e(FiltersActivity.LOG_TAG, e.toString());
            e.printStackTrace();
            activity.showToast("No internet");
        }
    }
}
