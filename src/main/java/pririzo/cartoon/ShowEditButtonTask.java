/*
 * Makes the edit button visible and gives it an EditClickListener; ConvertCallback posts it after
 * storing the face file.
 */
package pririzo.cartoon;

import android.view.View;

class ShowEditButtonTask implements Runnable {
    final ConvertCallback callback;

    ShowEditButtonTask(ConvertCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.task.activity.findViewById(R.id.edit).setVisibility(View.VISIBLE);
        callback.task.activity.findViewById(R.id.edit).setOnClickListener(new EditClickListener(this));
    }
}
