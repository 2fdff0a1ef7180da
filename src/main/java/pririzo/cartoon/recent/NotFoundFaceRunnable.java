package pririzo.cartoon.recent;

/**
 * UI-thread step when no face is found: hides progress and opens the cropper.
 */
class NotFoundFaceRunnable implements Runnable {
    final FaceCheckListener l;

    NotFoundFaceRunnable(FaceCheckListener l) {
        this.l = l;
    }

    @Override
    public void run() {
        l.activity.hideProgress();
        l.activity.startCrop(l.uri);
    }
}
