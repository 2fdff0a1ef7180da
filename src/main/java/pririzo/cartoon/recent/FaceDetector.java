package pririzo.cartoon.recent;

import android.content.Context;
import android.net.Uri;

import app.gallery.ImageClassifier;
import app.gallery.SkuCache;

/**
 * Checks off the UI thread whether the picture holds exactly one face and tells the callback.
 */
class FaceDetector {
    void detectFace(final Context context, final Uri uri, final FaceDetectCallback callback) {
        // The callback is invoked inside the submitted task, on the thread SkuCache runs it on, so
        // callers must not assume the UI thread.
        SkuCache.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Anything but a cached single-object result goes to onFaceNotFound.
                if (ImageClassifier.getInstance(context).isSingleObjectCached(context, uri)) {
                    callback.onFaceFound(uri);
                } else {
                    callback.onFaceNotFound();
                }
            }
        });
    }
}
