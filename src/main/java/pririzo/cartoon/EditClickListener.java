/*
 * Opens EditActivity for the converted file and the result store's face file, which is read at
 * click time so the latest stored face is used.
 */
package pririzo.cartoon;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final ShowEditButtonTask showTask;

    EditClickListener(ShowEditButtonTask showTask) {
        this.showTask = showTask;
    }

    @Override
    public void onClick(View view) {
        EditActivity.start(showTask.callback.task.activity, showTask.callback.file, showTask.callback.task.activity.resultStore.getFaceFile());
    }
}
