/*
 * Application class that installs multidex on the base context before anything else runs, and
 * creates the SkuCache singleton at startup so it exists before any activity uses it.
 */
package pririzo.cartoon;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.gallery.SkuCache;

public class App extends MultiDexApplication  {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(getBaseContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SkuCache.getInstance();
    }
}
