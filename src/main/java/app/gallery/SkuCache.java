/*
 * Lazily created singleton holding a cached thread pool for background work, used by
 * PhotoActivity.checkForUpdate. It also holds two billing SKU details and a URI kept for later
 * retrieval.
 */
package app.gallery;

import android.net.Uri;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SkuCache {
    private static SkuCache instance;
    /**
     * Creates threads on demand and reuses idle ones, so concurrent tasks do not queue behind each
     * other.
     */
    private Executor executor = Executors.newCachedThreadPool();
    private SkuDetails primarySku;
    private SkuDetails secondarySku;
    private Uri uri;

    private SkuCache() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SkuCache getInstance() {
        if (instance == null) {
            instance = new SkuCache();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public SkuDetails getPrimarySku() {
        return this.primarySku;
    }

    public SkuDetails getSecondarySku() {
        return this.secondarySku;
    }

    public boolean hasBothSkus() {
        return this.primarySku != null && this.secondarySku != null;
    }

    /**
     * Null is ignored, so once a SKU is set it stays until another non-null value replaces it;
     * hasBothSkus becomes true only after both setters have received one.
     */
    public void setPrimarySku(SkuDetails skuDetails) {
        if (skuDetails != null) {
            this.primarySku = skuDetails;
        }
    }

    public void setSecondarySku(SkuDetails skuDetails) {
        if (skuDetails != null) {
            this.secondarySku = skuDetails;
        }
    }
}
