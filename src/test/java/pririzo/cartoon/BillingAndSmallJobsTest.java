/*
 * Robolectric tests of smaller app pieces: billing state and purchase checks, the in-app review
 * request, double back to exit, content Uri to path resolution, directory trimming, newest-image
 * listing and persistent counters. Each test first clears the app's static singletons so nothing
 * cached carries over from an earlier test.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.gallery.BitmapUtils;
import app.gallery.ContentUriResolver;
import app.gallery.CounterStore;
import app.gallery.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class BillingAndSmallJobsTest {

    @Before
    public void setUp() throws Exception {
        // ImageClassifier's instance and PhotoActivity's cachedUpdateUrl are static, so without
        // this a value from one test would leak into the next in the same JVM.
        resetSingletons();
    }

    @Test
    public void billingAnswersUnpaidSoAdsAreOffAndTheFlowNeedsDetails() throws Exception {
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        // Billing answers asynchronously, so the test waits up to 5 s for "ads_enabled" to be
        // written to the "dv" preferences. The default of true in the next line makes the check
        // fail if the key never appears.
        waitFor(() -> app().getSharedPreferences("dv", Context.MODE_PRIVATE).contains("ads_enabled"), 5000);
        assertFalse(app().getSharedPreferences("dv", Context.MODE_PRIVATE).getBoolean("ads_enabled", true));
        assertFalse(activity.shouldShowAds());
        // Null product details must end in the toast asserted below rather than a crash.
        activity.launchPurchaseFlow(null);
        assertEquals("toast is null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAutoRenewingPurchaseIsAnActiveSubscription() throws Exception {
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        // Each Purchase is built from JSON with an empty signature, and only autoRenewing differs
        // between the two.
        Purchase renewing = new Purchase("{\"purchaseToken\":\"t1\",\"autoRenewing\":true,\"purchaseState\":0}", "");
        Purchase ended = new Purchase("{\"purchaseToken\":\"t2\",\"autoRenewing\":false,\"purchaseState\":0}", "");
        // The renewing purchase is second in the list, so the check must look past the first
        // entry. An empty list and a null result both count as no active purchase.
        assertTrue(activity.hasActivePurchase(new Purchase.PurchasesResult(ok, Arrays.asList(ended, renewing))));
        assertFalse(activity.hasActivePurchase(new Purchase.PurchasesResult(ok, Collections.singletonList(ended))));
        assertFalse(activity.hasActivePurchase(new Purchase.PurchasesResult(ok, Collections.emptyList())));
        assertFalse(activity.hasActivePurchase(null));
    }

    @Test
    public void reviewRequestSurvivesAStoreThatCannotBeBound() throws Exception {
        // Making the review service action unbindable sends the review request down its failure
        // path.
        shadowOf(app()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        activity.requestInAppReview();
        // The condition never holds, so this just runs the looper for 500 ms, letting any posted
        // failure callback run before the assertion.
        waitFor(() -> false, 500);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Please click BACK again to close app", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the main looper clock 2.1 s passes the two-second window, so the next press
        // counts as a first press again and only toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse("the first press has expired", activity.isFinishing());
        // This press comes within two seconds of the previous one, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A media provider that answers the file path of the row asked for. */
    public static class Media extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // When the resolver queries by _id, the id arrives in the selection args; otherwise it
            // is the Uri's last segment. Id 404 gets an empty cursor, for which the test expects
            // null.
            String id = args != null ? args[0] : uri.getLastPathSegment();
            if (!"404".equals(id)) {
                cursor.addRow(new Object[]{"/media/" + id + ".jpg"});
            }
            return cursor;
        }
    }

    @Test
    public void contentUrisResolveToPaths() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Registering a documents provider for each authority lets DocumentsContract recognise the
        // document Uris built below as document Uris.
        for (String authority : new String[]{"com.android.externalstorage.documents", "com.android.providers.media.documents",
                "com.android.providers.downloads.documents"}) {
            ResolveInfo documents = new ResolveInfo();
            documents.providerInfo = new ProviderInfo();
            documents.providerInfo.authority = authority;
            documents.providerInfo.packageName = authority;
            documents.providerInfo.name = "Documents";
            shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), documents);
        }
        assertEquals("/sdcard/a.jpg", ContentUriResolver.getPath(app(), Uri.parse("file:///sdcard/a.jpg")));
        // A "primary:" document id on the external storage authority maps under the external
        // storage directory, so "primary:DCIM/a.jpg" becomes <external>/DCIM/a.jpg.
        assertEquals(Environment.getExternalStorageDirectory() + "/DCIM/a.jpg", ContentUriResolver.getPath(app(),
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:DCIM/a.jpg")));
        // "image:17" is looked up by id in the media store, where Media answers /media/17.jpg.
        assertEquals("/media/17.jpg", ContentUriResolver.getPath(app(),
                DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:17")));
        assertEquals("/media/5.jpg", ContentUriResolver.getPath(app(), Uri.parse("content://media/external/images/media/5")));
        assertNull(ContentUriResolver.getPath(app(), Uri.parse("content://media/external/images/media/404")));
        // A non-content http Uri, and a downloads document with an "msf:" id, both resolve to
        // null.
        assertNull(ContentUriResolver.getPath(app(), Uri.parse("http://example.org/a.jpg")));
        assertNull(ContentUriResolver.getPath(app(),
                DocumentsContract.buildDocumentUri("com.android.providers.downloads.documents", "msf:12")));
    }

    @Test
    public void filesAndCountersKeepTheirRules() throws Exception {
        File images = new File(app().getFilesDir(), "images");
        images.mkdirs();
        for (int i = 0; i < 5; i++) {
            File file = new File(images, i + ".jpg");
            file.createNewFile();
            // File i gets modification time (i+1) × 1,000,000 ms, so 0.jpg is oldest at 1,000,000
            // and 4.jpg newest at 5,000,000.
            file.setLastModified(1_000_000L * (i + 1));
        }
        // Keeping 2 of the 5 files leaves the two newest, 3.jpg and 4.jpg.
        FileUtils.trimDirectory(app(), "images", 2);
        List<String> kept = Arrays.asList(images.list());
        Collections.sort(kept);
        assertEquals(Arrays.asList("3.jpg", "4.jpg"), kept);
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertThrows(IOException.class, () -> BitmapUtils.saveBitmap(pixel, images, Bitmap.CompressFormat.PNG));

        // new.PNG sits in a subfolder with the latest time, 9,000,000, so it must come first. This
        // shows the listing descends into folders and matches the extension regardless of case.
        // notes.txt must be left out by the filter, and with a limit of 2 the second entry is
        // 4.jpg.
        File nested = new File(images, "deeper");
        nested.mkdirs();
        File newest = new File(nested, "new.PNG");
        newest.createNewFile();
        newest.setLastModified(9_000_000L);
        new File(images, "notes.txt").createNewFile();
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class).setup().get();
        assertEquals(Arrays.asList(newest, new File(images, "4.jpg")), activity.listNewestImages(images, activity.imageFileFilter, 2));

        CounterStore counters = new CounterStore(app());
        // increment returns the count after adding, starting from 1 for a new key.
        assertEquals(1, counters.increment("filter_pressed"));
        assertEquals(2, counters.increment("filter_pressed"));
        // A fresh CounterStore reads the same value, so counts outlive the instance. An unknown
        // key reads 0.
        assertEquals(2, new CounterStore(app()).getCount("filter_pressed"));
        assertEquals(0, counters.getCount("other"));
    }
}
