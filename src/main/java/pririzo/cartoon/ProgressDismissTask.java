/*
 * Hides the progress indicator; ConvertTask posts it from finally, so it runs after every outcome.
 */
package pririzo.cartoon;

class ProgressDismissTask implements Runnable {
    final ConvertTask task;

    ProgressDismissTask(ConvertTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.hideProgress();
    }
}
