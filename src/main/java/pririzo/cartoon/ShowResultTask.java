/*
 * Shows a conversion result on the UI thread: showResult is called only while the activity is
 * active, but the task's bitmap is set into the image view in either case.
 */
package pririzo.cartoon;

import android.widget.ImageView;

import java.io.File;

class ShowResultTask implements Runnable {
    final ConvertTask task;
    final File file;

    ShowResultTask(ConvertTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        if (task.activity.isActive) {
            task.activity.showResult(file);
        }
        ImageView result = task.activity.findViewById(R.id.image);
        result.setImageBitmap(task.bitmap);
    }
}
