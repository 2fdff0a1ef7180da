/*
 * Robolectric tests of the main screen after sign-in: the gallery of downloaded pictures, the file
 * picker, the storage permission refusal and the per-uri face answers kept in the "fca"
 * preferences. Every test starts from resetSingletons. Most tests drive MainActivity, then take
 * the next activity it started through nextStarted and check that FiltersActivity got the expected
 * "uri" extra. Work that finishes off the main thread is awaited with waitFor and a limit of 10000
 * before anything is asserted.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nabinbhandari.android.permissions.PermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.gallery.ImageClassifier;

@RunWith(RobolectricTestRunner.class)
public class GalleryAndPickTest {

    @Before
    public void setUp() throws Exception {
        // Cached instances from an earlier test would otherwise carry over into this one.
        resetSingletons();
    }

    @Test
    public void galleryListsOnlyOneFacePicturesAndOpensTheFilters() throws Exception {
        // Three downloads are made with second arguments 0, 2 and 1. The assertions expect only
        // the last one in the list, so only its file is kept for the uri check.
        toDownloads(picture("none", 0));
        toDownloads(picture("two", 2));
        File one = toDownloads(picture("one", 1));
        MainActivity activity = signedIn();
        RecyclerView list = activity.findViewById(R.id.recent_list);
        // Waiting for three "fca" entries, one per download, means every picture has an answer
        // recorded. Waiting only for one shown item could pass before the other two are checked.
        waitFor(() -> app().getSharedPreferences("fca", Context.MODE_PRIVATE).getAll().size() == 3
                && list.getAdapter().getItemCount() == 1, 10000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // A RecyclerView creates no child views until it is laid out, so getChildAt(0) needs this
        // measure and layout at 480 by 800.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ViewGroup cell = (ViewGroup) list.getChildAt(0);
        // The image must fill the cell's height less its top and bottom padding, so no part of the
        // picture is cut off.
        assertEquals("the whole picture shows", cell.getHeight() - cell.getPaddingTop() - cell.getPaddingBottom(),
                cell.getChildAt(0).getHeight());
        list.getChildAt(0).performClick();
        Intent filters = nextStarted(activity, FiltersActivity.class);
        assertEquals(Uri.fromFile(one), filters.getParcelableExtra("uri"));
    }

    @Test
    public void eachAcceptedPictureIsToldToTheGridAtItsPosition() throws Exception {
        for (String name : new String[]{"a", "b", "c"}) {
            toDownloads(picture(name, 1));
        }
        // The scan is held before the activity starts so the insert watcher is attached before any
        // picture arrives. Otherwise early inserts would go uncounted.
        java.util.concurrent.CountDownLatch scan = HeldMediaStore.hold();
        RecyclerView list = signedIn().findViewById(R.id.recent_list);
        int[] inserts = watchInserts(list.getAdapter());
        scan.countDown();
        // The first slot counts insert notices. The second slot must still be 0 once all three
        // have come.
        waitFor(() -> inserts[0] == 3, 10000);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("inserts told at a wrong position", 0, inserts[1]);
    }

    @Test
    public void refusedStoragePermissionToastsAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After an account is chosen, the next started activity is the permission request, which
        // is rebuilt here so it can be answered.
        chooseAccount(activity, "ann@example.com");
        Intent ask = shadowOf(activity).getNextStartedActivity();
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // Request code 1 with both storage permissions denied must give the toast and close
        // MainActivity.
        permissions.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Give permission", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedFileIsCopiedToTheTempDirAndOpensTheFilters() throws Exception {
        Uri picked = picture("picked", 1);
        MainActivity activity = signedIn();
        activity.findViewById(R.id.select_file).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The same code 33223 is what onActivityResult in failedCopyPassesThePickedUriOn answers
        // to.
        assertEquals(33223, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Uri opened = nextStarted(activity, FiltersActivity.class).getParcelableExtra("uri");
        File copy = new File(opened.getPath());
        // The picked file must come back as a byte-for-byte copy inside getTempDir, and the copy's
        // uri is what FiltersActivity gets.
        assertEquals(activity.getTempDir(), copy.getParentFile());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File(picked.getPath()).toPath()), Files.readAllBytes(copy.toPath())));
    }

    @Test
    public void failedCopyPassesThePickedUriOn() throws Exception {
        MainActivity activity = signedIn();
        // No file exists at this path, so the copy fails and the picked uri itself must be passed
        // on.
        Uri missing = Uri.fromFile(new File(app().getCacheDir(), "missing.jpg"));
        activity.onActivityResult(33223, Activity.RESULT_OK, new Intent().setData(missing));
        assertEquals(missing, nextStarted(activity, FiltersActivity.class).getParcelableExtra("uri"));
    }

    /** The app checks faces on its worker threads, as detection waits for its task. */
    private static boolean oneFace(Uri uri) throws Exception {
        return onWorker(() -> ImageClassifier.getInstance(app()).isSingleObjectCached(app(), uri));
    }

    @Test
    public void faceAnswersAreKeptPerUriButFailuresAreNot() throws Exception {
        Uri uri = picture("kept", 0);
        assertFalse(oneFace(uri));
        // The same name is rewritten with count 1, but the kept answer for the uri must win over a
        // new detection.
        picture("kept", 1);
        assertFalse("the kept answer is used", oneFace(uri));
        assertFalse(oneFace(picture("crowd", 2)));
        // A detection that fails on a missing file answers true, and nothing is stored under the
        // uri's hashCode, so the next call detects again.
        Uri missing = Uri.fromFile(new File(app().getCacheDir(), "nothing.jpg"));
        assertTrue("a failed detection counts as one face", oneFace(missing));
        assertFalse(app().getSharedPreferences("fca", Context.MODE_PRIVATE).contains(String.valueOf(missing.hashCode())));
    }
}
