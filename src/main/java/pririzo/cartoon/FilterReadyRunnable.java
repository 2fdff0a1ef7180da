/*
 * Delivers a finished filter file: it tags and previews the task's view, and if differenceView has
 * no tag yet, this first result is highlighted and shown.
 */
package pririzo.cartoon;

import java.io.File;

class FilterReadyRunnable implements Runnable {

    final FilterLoadTask task;
    final File file;

    FilterReadyRunnable(FilterLoadTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        task.view.setTag(file);
        task.activity.loadPreview(task.view, file);
        if (task.activity.differenceView.getTag() == null) {
            task.activity.highlightView(task.view);
            task.activity.showResult(file);
        }
    }
}
