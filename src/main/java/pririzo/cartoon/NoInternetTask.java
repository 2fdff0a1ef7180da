/*
 * Runs on the UI thread after a failed conversion. It hides the progress indicator and, only when
 * no network is available, shows a no-internet dialog whose ReconnectCallback retries the same
 * conversion. When a network is present, nothing more is shown.
 */
package pririzo.cartoon;

import androidx.activity.ComponentActivity;

import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.a;

class NoInternetTask implements Runnable {
    final ConvertTask task;

    NoInternetTask(ConvertTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.hideProgress();
        if (!task.activity.isNetworkAvailable()) {
            ComponentActivity activity = task.activity;
            NoInternetDialogPendulum.a builder = new NoInternetDialogPendulum.a(activity, activity.a());
            a dialog = builder.b();
            dialog.d(new ReconnectCallback(this));
            dialog.c(false);
            dialog.y(true);
            dialog.x(true);
            builder.a().show();
        }
    }
}
