/*
 * Runs on the UI thread when no face was found: it hides the edit button, clears the stored face
 * file and shows a toast asking for a human face.
 */
package pririzo.cartoon;

import android.view.View;

class NoFaceTask implements Runnable {
    final ConvertCallback callback;

    NoFaceTask(ConvertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.activity.findViewById(R.id.edit).setVisibility(View.GONE);
        callback.task.activity.resultStore.setFaceFile(null);
        callback.task.activity.showToast(callback.task.activity.getString(R.string.select_human_face));
    }
}
