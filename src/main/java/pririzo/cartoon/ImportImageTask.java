/*
 * Copies an image chosen in the content picker into a file in the activity's temp directory,
 * falling back to the picked URI itself if anything fails. It then has ShowResultRunnable open
 * filters with resultUri on the UI thread.
 */
package pririzo.cartoon;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.gallery.FileUtils;

class ImportImageTask implements Runnable {

    final Intent intent;
    final MainActivity activity;
    Uri resultUri;

    ImportImageTask(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            File cacheFile = new File(activity.getTempDir(), "piimage" + intent.getData().hashCode());
            FileUtils.copyStreamToFile(activity.getContentResolver().openInputStream(intent.getData()), cacheFile);
            resultUri = Uri.fromFile(cacheFile);
        } catch (Exception e) {
            resultUri = intent.getData();
        }
        activity.runOnUiThread(new ShowResultRunnable(this));
    }
}
