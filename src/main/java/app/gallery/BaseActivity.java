/*
 * Shared base for the app's full-screen activities. It sets up Remote Config and a Play Billing
 * connection in onCreate and keeps the "ads_enabled" flag in the "dv" preferences up to date. When
 * billing setup finishes, it notifies the subclass, looks up the two subscription SKUs named in
 * Remote Config and caches them in SkuCache, then writes whether ads should show. Purchase updates
 * are acknowledged when needed, clear the ads flag on an OK response, and are then passed on.
 * Subclasses supply the three abstract callbacks and start purchases through launchPurchaseFlow.
 */
package app.gallery;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

import pririzo.cartoon.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Built in onCreate and released in onDestroy; it stays null if the try block in onCreate
     * throws before it is built.
     */
    private BillingClient billingClient;
    /**
     * Supplies the two subscription SKU ids; it is protected so subclasses can read other config
     * values.
     */
    protected FirebaseRemoteConfig remoteConfig;

    /**
     * Only completed, not yet acknowledged purchases are acknowledged; pending or already
     * acknowledged ones are skipped, so the subclass callback fires only when an acknowledgement
     * was actually sent.
     */
    private void handlePurchase(Purchase purchase) {

        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase( params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse( BillingResult billingResult) {
                    BaseActivity.this.onPurchaseAcknowledged(billingResult);
                }
            });
        }
    }

    /**
     * The purchases listener can deliver a null list, for example on a failed or cancelled flow,
     * so null is ignored here.
     */
    private void handlePurchases(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Asks Play for "subs" details of both configured ids and stores each result in SkuCache by
     * matching its SKU id, so the order of the returned list does not matter.
     */
    private void querySubscriptions() {
        List<String> skuList = new ArrayList<> ();
        // Reads the currently active config; if fetchAndActivate has not finished yet, these are
        // the XML defaults or earlier fetched values.
        final String primarySkuId = remoteConfig.getString("purchase_option_1");
        final String secondarySkuId = remoteConfig.getString("purchase_option_2");
        skuList.add(primarySkuId);
        skuList.add(secondarySkuId);
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("subs");
        billingClient.querySkuDetailsAsync( params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse( BillingResult billingResult, List<SkuDetails> list) {
                // A failed query gives a null list and leaves SkuCache unchanged, but the ads flag
                // below is still recomputed.
                if (list != null) {
                    for (SkuDetails skuDetails : list) {
                        if (primarySkuId.equals(skuDetails.getSku())) {
                            SkuCache.getInstance().setPrimarySku(skuDetails);
                        }
                        if (secondarySkuId.equals(skuDetails.getSku())) {
                            SkuCache.getInstance().setSecondarySku(skuDetails);
                        }
                    }
                }
                // Runs after caching, so hasBothSkus in shouldShowAds sees the details that just
                // arrived.
                setAdsEnabled(shouldShowAds());
            }
        });
    }

    public void setAdsEnabled(boolean isAdsEnabled) {
        // commit writes synchronously, so the value is on disk when this returns.
        getSharedPreferences("dv", MODE_PRIVATE).edit().
                putBoolean("ads_enabled", isAdsEnabled).
                commit();
    }

    public boolean hasActivePurchase(Purchase.PurchasesResult r) {
        // A null result or an empty list gives false; otherwise it is true as soon as one purchase
        // is auto-renewing.
        if (r != null && r.getPurchasesList() != null && !r.getPurchasesList().isEmpty()) {
            for (Purchase p : r.getPurchasesList()) {
                // A subscription that is still valid but no longer auto-renewing does not count
                // here.
                if (p.isAutoRenewing()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Checks run in order and the first failing one returns false; queryPurchases is reached only
     * once the client is ready. Example: client ready, network up, both SKUs cached and one
     * auto-renewing subscription gives false; the same state with no subscriptions gives true.
     */
    public boolean shouldShowAds() {
        if (remoteConfig == null) {
            return false;
        }
        if (billingClient == null) {
            return false;
        }
        if (!billingClient.isReady()) {
            return false;
        }
        if (!isNetworkAvailable()) {
            return false;
        }
        if (!SkuCache.getInstance().hasBothSkus()) {
            return false;
        }
        if (hasActivePurchase(billingClient.queryPurchases("subs"))) {
            return false;
        }
        return true;
    }

    /**
     * Called from the acknowledge listener with Play's result.
     */
    public abstract void onPurchaseAcknowledged(BillingResult billingResult);

    /**
     * Called once setup finishes, whatever its response code, before the subscription query
     * starts.
     */
    public abstract void onBillingReady();

    /**
     * Receives the raw response code and the list as delivered, which may be null.
     */
    public abstract void onPurchasesUpdated(int responseCode, List<Purchase> purchases);

    /**
     * A null skuDetails, for example before SkuCache is filled, shows a toast instead of starting
     * a flow.
     */
    public void launchPurchaseFlow(final SkuDetails skuDetails) {
        if (skuDetails != null) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            Toast.makeText(this, "toast is null", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before any content is set, so this comes right
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            remoteConfig.setConfigSettingsAsync(settings);
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            remoteConfig.fetchAndActivate();

            // enablePendingPurchases lets pending purchases be delivered; they reach
            // handlePurchase but are acknowledged only once their state is PURCHASED.
            billingClient = BillingClient
                    .newBuilder( this)
                    .enablePendingPurchases()
                    .setListener( new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated( BillingResult billingResult,  List<Purchase> list) {
                            handlePurchases(list);
                            // An OK response turns ads off before the subclass is told, so the
                            // subclass already sees the new flag.
                            if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                BaseActivity.this.setAdsEnabled(false);
                            }
                            BaseActivity.this.onPurchasesUpdated(billingResult.getResponseCode(), list);
                        }
                    }).build();
            billingClient.startConnection( new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished( BillingResult billingResult) {
                    // Subclass first, then the SKU query, whose callback writes the ads flag.
                    BaseActivity.this.onBillingReady();
                    BaseActivity.this.querySubscriptions();
                    SkuCache.getInstance().execute( new Runnable() {
                        @Override
                        public void run() {
                            // The result of this call is not used here.
                            billingClient.queryPurchases("subs");
                        }
                    });
                }

                @Override
                public void onBillingServiceDisconnected() {
                    System.out.println("disc");
                }
            });
        } catch (Exception e) {}
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Null when setup in onCreate failed before the client was built.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }
}
