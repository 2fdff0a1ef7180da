/*
 * Closes the task's activity; FilterLoadTask posts it when fetching throws PhotoException.
 */
package pririzo.cartoon;

class FinishRunnable implements Runnable {

    final FilterLoadTask task;

    FinishRunnable(FilterLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.finish();
    }
}
