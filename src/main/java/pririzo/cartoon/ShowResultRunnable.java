/*
 * Opens FiltersActivity with the URI that ImportImageTask left in resultUri before posting this.
 */
package pririzo.cartoon;

class ShowResultRunnable implements Runnable {

    final ImportImageTask task;

    ShowResultRunnable(ImportImageTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.openFilters(task.resultUri);
    }
}
