/*
 * Runs on the UI thread when no face was detected: hides progress and opens the square cropper on
 * the picked image.
 */
package pririzo.cartoon.recent;

class NotFoundFaceRunnable implements Runnable {
    final FaceCheckListener listener;

    NotFoundFaceRunnable(FaceCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.hideProgress();
        listener.activity.startCrop(listener.uri);
    }
}
