/*
 * Handles face processing for one converted file: success caches the face image and shows the edit
 * button, failure posts NoFaceTask.
 */
package pririzo.cartoon;

import android.graphics.Bitmap;

import java.io.File;

import pririzo.cartoon.n.ImageCallback;

class ConvertCallback implements ImageCallback {
    final ConvertTask task;
    final File file;

    ConvertCallback(ConvertTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void onFailure() {
        task.activity.runOnUiThread(new NoFaceTask(this));
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        File fileFace = new File(task.activity.getCacheDirectory(), file.hashCode() + "_face.png");
        // The name comes from the converted file's hash, so an existing face file is reused and
        // not overwritten.
        if (!fileFace.exists()) {
            task.activity.saveBitmap(bitmap, fileFace);
        }
        task.activity.resultStore.setFaceFile(fileFace);
        task.activity.runOnUiThread(new ShowEditButtonTask(this));
    }
}
