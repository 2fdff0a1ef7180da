package pririzo.cartoon.recent;

import android.net.Uri;

import pririzo.cartoon.FiltersActivity;

/**
 * UI-thread step after a face is found: hides progress and opens conversion with the detector's
 * URI.
 */
class FoundFaceRunnable implements Runnable {
    final FaceCheckListener l;
    final Uri out;

    FoundFaceRunnable(FaceCheckListener l, Uri out) {
        this.l = l;
        this.out = out;
    }

    @Override
    public void run() {
        l.activity.hideProgress();
        FiltersActivity.start(l.activity, out);
    }
}
