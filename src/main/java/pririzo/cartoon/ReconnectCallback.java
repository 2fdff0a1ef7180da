/*
 * Retries the original conversion with the same URI and filter once a connection is reported; a
 * false report does nothing.
 */
package pririzo.cartoon;

import j.a.a.f.a;

class ReconnectCallback implements a {
    final NoInternetTask task;

    ReconnectCallback(NoInternetTask task) {
        this.task = task;
    }

    @Override
    public void a(boolean isConnected) {
        if (isConnected) {
            task.task.activity.retryConvert(task.task.uri, task.task.filterName);
        }
    }
}
