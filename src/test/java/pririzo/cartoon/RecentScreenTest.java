/*
 * Robolectric tests of RecentActivity, the screen MainActivity opens for result with code 342. The
 * grid on this screen lists only face pictures in three columns. A picked face goes straight to
 * FiltersActivity, while any other picture first passes through the cropper (request 203). The
 * camera button captures into an app-provider uri (request 111) or falls back to the picker. The
 * helpers chain together: recent builds the screen from MainActivity's real launch intent, pick
 * answers the picker, and crop answers the cropper from its own result. waitForRequest polls for
 * each started request because the screen may start it from other threads.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.gallery.SkuCache;
import pririzo.cartoon.recent.RecentActivity;

@RunWith(RobolectricTestRunner.class)
public class RecentScreenTest {

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        // Storage is granted up front so no screen stops on a permission request.
        shadowOf(app()).grantPermissions(STORAGE);
    }

    /**
     * RecentActivity is built from the intent MainActivity actually started, so it sees the same
     * extras as in the app.
     */
    private static RecentActivity recent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecentActivity.launchFrom(main);
        ShadowActivity.IntentForResult launch = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(342, launch.requestCode);
        return Robolectric.buildActivity(RecentActivity.class, launch.intent).setup().get();
    }

    private static ShadowActivity.IntentForResult waitForRequest(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            // Entries with a negative request code are skipped, and an earlier match is kept when
            // the queue is momentarily empty. The wait therefore ends only on a request made for a
            // result.
            next[0] = started == null || started.requestCode < 0 ? next[0] : started;
            return next[0] != null;
        }, 10000);
        return next[0];
    }

    private static void pick(RecentActivity activity, Uri picture) throws InterruptedException {
        activity.findViewById(R.id.select_image).performClick();
        ShadowActivity.IntentForResult picker = waitForRequest(activity);
        // The picker is asked with 342, the same code MainActivity used to open this screen.
        assertEquals(342, picker.requestCode);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * A 400 by 300 single-colour PNG in the cache dir has no face, so it must go through the
     * cropper rather than straight to the filters.
     */
    private static File noFace() throws Exception {
        Bitmap wide = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        wide.eraseColor(0xff3050a0);
        File file = new File(app().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Picks a picture with no face, then crops it on the cropper's screen. */
    private static void crop(RecentActivity activity, File picture, boolean deleteFirst) throws Exception {
        pick(activity, Uri.fromFile(picture));
        ShadowActivity.IntentForResult crop = waitForRequest(activity);
        assertEquals(203, crop.requestCode);
        // Deleting the source after the crop request, but before the cropper opens, makes the
        // cropper fail to load it.
        if (deleteFirst) {
            picture.delete();
        }
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ((android.view.ViewGroup) ((android.view.ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // Whatever result code and intent the cropper set are delivered back as the answer to
        // request 203.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void pickedFaceGoesToFiltersAndOtherPicturesThroughTheCropper() throws Exception {
        toDownloads(picture("single", 1));
        toDownloads(picture("empty", 0));
        RecentActivity activity = recent();
        // The progress view turning invisible is the sign that the scan has finished.
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.INVISIBLE, 10000);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recent_list);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Three columns here, against two on the main screen's grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        Uri face = picture("face", 1);
        pick(activity, face);
        assertEquals(face, nextStarted(activity, FiltersActivity.class).getParcelableExtra("uri"));

        crop(activity, noFace(), false);
        Uri cropped = nextStarted(activity, FiltersActivity.class).getParcelableExtra("uri");
        Bitmap result = BitmapFactory.decodeFile(cropped.getPath());
        // The 400 by 300 source comes back as a 600 by 600 square, and the screen then closes.
        assertEquals("square, at least 600", 600, result.getWidth());
        assertEquals(600, result.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachFaceIsToldToTheGridAtItsPosition() throws Exception {
        for (String name : new String[]{"a", "b", "c"}) {
            toDownloads(picture(name, 1));
        }
        // Holding the scan until the adapter is watched makes sure all three inserts are counted.
        // The second slot must still be 0 at the end.
        java.util.concurrent.CountDownLatch scan = HeldMediaStore.hold();
        RecentActivity activity = recent();
        RecyclerView grid = activity.findViewById(R.id.recent_list);
        int[] inserts = watchInserts(grid.getAdapter());
        scan.countDown();
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.INVISIBLE, 10000);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, inserts[0]);
        assertEquals("inserts told at a wrong position", 0, inserts[1]);
    }

    @Test
    public void cameraCapturesIntoTheProviderOrFallsBackToThePicker() throws Exception {
        RecentActivity activity = recent();
        // With no camera feature, the button toasts and opens the GET_CONTENT picker instead.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        activity.findViewById(R.id.select_camera).performClick();
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "org.example.camera";
        camera.activityInfo.name = "Camera";
        // An app that answers ACTION_IMAGE_CAPTURE is registered so the capture intent resolves
        // once the camera feature is on.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(R.id.select_camera).performClick();
        ShadowActivity.IntentForResult capture = waitForRequest(activity);
        assertEquals(111, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("pririzo.cartoon", output.getAuthority());
        // The output uri is kept in SkuCache so it is still known when the result comes back.
        assertEquals(output, SkuCache.getInstance().getUri());
        // The shot is written into the external pictures folder under the uri's last segment, the
        // file the provider uri is expected to point to, as a camera app would.
        File shot = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.copy(new File(picture("shot", 1).getPath()).toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result has no data intent, since a camera writes into EXTRA_OUTPUT. The screen must
        // open the filters with the kept uri.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(output, nextStarted(activity, FiltersActivity.class).getParcelableExtra("uri"));
    }

    @Test
    public void cropErrorClosesTheScreen() throws Exception {
        RecentActivity activity = recent();
        crop(activity, noFace(), true);
        assertTrue(activity.isFinishing());
        // A failed crop closes the screen, and the last activity it started is still the cropper.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("CropImageActivity"));
    }
}
