package pririzo.cartoon.recent;

import android.net.Uri;

import pririzo.cartoon.FiltersActivity;

/**
 * UI-thread step after a face is found: hides progress and opens the filter screen with the
 * detector's URI.
 */
class FoundFaceRunnable implements Runnable {
    final FaceCheckListener listener;
    final Uri out;

    FoundFaceRunnable(FaceCheckListener listener, Uri out) {
        this.listener = listener;
        this.out = out;
    }

    @Override
    public void run() {
        listener.activity.hideProgress();
        FiltersActivity.start(listener.activity, out);
    }
}
