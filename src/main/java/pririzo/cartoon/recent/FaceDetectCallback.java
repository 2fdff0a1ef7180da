/*
 * Callback pair telling whether a face was found for a Uri.
 */
package pririzo.cartoon.recent;

import android.net.Uri;

interface FaceDetectCallback {
    void onFaceFound(Uri uri);

    void onFaceNotFound();
}
