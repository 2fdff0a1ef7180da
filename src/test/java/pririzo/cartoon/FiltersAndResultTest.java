/*
 * Robolectric tests of the filter screen, sharing from the result screen, ImageClassifier's result
 * cache and the update check on MainActivity. Most tests run against a local HTTPS server that
 * startServer launches and waits for on port 8443. filters() stores a token and opens
 * FiltersActivity on a one-face picture. hint() reads and dismisses the showcase overlay when it
 * is the top decor child. setUp clears singletons, and tearDown stops whatever server the test
 * left in the field.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.gallery.ImageClassifier;
import app.gallery.TokenStore;
import me.toptas.fancyshowcase.FancyShowCaseView;

@RunWith(RobolectricTestRunner.class)
public class FiltersAndResultTest {
    /**
     * Kept in a field so tearDown can stop it even when an assertion fails midway; null means
     * there is nothing to stop.
     */
    private Process server;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
    }

    @After
    public void tearDown() throws InterruptedException {
        stopServer(server);
    }

    private static FiltersActivity filters(String token) throws Exception {
        // The token must be stored before the activity is built, because the screen starts its
        // requests as soon as it is set up.
        new TokenStore(app()).setToken(token);
        Intent intent = new Intent(app(), FiltersActivity.class).putExtra("uri", picture("face", 1));
        return Robolectric.buildActivity(FiltersActivity.class, intent).setup().get();
    }

    private static String hint(FiltersActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The showcase is added as the decor view's last child; any other last child means no hint
        // is showing.
        View last = decor.getChildAt(decor.getChildCount() - 1);
        if (!(last instanceof FancyShowCaseView)) {
            return null;
        }
        // The title is the first child of the showcase's first child. Clicking the showcase
        // dismisses it so the next hint can take its place.
        TextView title = (TextView) ((ViewGroup) ((ViewGroup) last).getChildAt(0)).getChildAt(0);
        last.performClick();
        return title.getText().toString();
    }

    @Test
    public void filtersShowEachResultAndTheChosenOneOpensTheResultScreen() throws Exception {
        server = startServer();
        FiltersActivity activity = filters("token");
        int[] thumbnails = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7};
        // Each thumbnail's tag becomes its result File once that filter answers, so the test waits
        // up to 30 s until all seven are set.
        waitFor(() -> java.util.Arrays.stream(thumbnails).allMatch(id -> activity.findViewById(id).getTag() != null), 30000);
        for (int id : thumbnails) {
            assertTrue(activity.findViewById(id).getTag() instanceof File);
        }
        DifferenceImageView difference = activity.findViewById(R.id.image);
        assertNotNull(difference.getTag());
        assertNotNull(difference.getBitmapResult());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        // Advancing 400 ms lets the delayed first hint appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Move left or right", hint(activity));

        activity.findViewById(R.id.next).performClick();
        // The first tap on next only shows the second hint and starts no activity.
        assertEquals("Try another filters", hint(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        View third = activity.findViewById(R.id.image3);
        // Pressing a thumbnail counts one "filter_pressed", gives it a green background and loads
        // its file into the difference view.
        third.performClick();
        assertEquals(1, activity.getCounterStore().getCount("filter_pressed"));
        assertEquals(Color.GREEN, ((ColorDrawable) third.getBackground()).getColor());
        assertEquals(third.getTag(), difference.getTag());
        activity.findViewById(R.id.next).performClick();
        // With a filter chosen, next opens ViewImageActivity with that file under the "file"
        // extra.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(third.getTag(), result.getSerializableExtra("file"));

        ViewImageActivity view = Robolectric.buildActivity(ViewImageActivity.class, result).setup().get();
        view.findViewById(R.id.share).performClick();
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content Uri from the app's file provider authority rather than a
        // file Uri.
        assertEquals("pririzo.cartoon.provider", stream.getAuthority());
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.Share");
        IntentFilter sends = new IntentFilter(Intent.ACTION_SEND, "image/jpeg");
        sends.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(sharer);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(sharer, sends);
        // One app that accepts image/jpeg sends is registered and activity checks are turned on,
        // so starting an activity with no match would fail. With no WhatsApp installed, the second
        // button falls back to an ACTION_SEND with no package set.
        shadowOf(app()).checkActivities(true);
        view.findViewById(R.id.share_whatsapp).performClick();
        Intent plain = shadowOf(view).getNextStartedActivity();
        assertEquals("no WhatsApp: plain share", null, plain.getPackage());
        assertEquals(Intent.ACTION_SEND, plain.getAction());
    }

    @Test
    public void refusedTokenClosesTheScreen() throws Exception {
        server = startServer();
        FiltersActivity activity = filters("");
        // The empty token is refused and the screen closes itself within the 10 s wait.
        waitFor(activity::isFinishing, 10000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownToastsNoInternetAndBackWaits() throws Exception {
        // No server is started, so every filter request fails.
        FiltersActivity activity = filters("token");
        activity.onBackPressed();
        // Back while loading only shows a toast and leaves the screen open.
        assertTrue(ShadowToast.showedToast("Please wait"));
        waitFor(() -> "No internet".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(activity.findViewById(R.id.image1).getTag());
        assertTrue(((ImageView) activity.findViewById(R.id.image1)).getDrawable() instanceof CircularProgressDrawable);
        TypedValue ground = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, ground, true);
        // A luminance under 0.2 means the theme ground is dark, which the white spinners need.
        assertTrue("white spinners on a dark ground", Color.luminance(ground.data) < 0.2f);
        waitFor(() -> ShadowToast.shownToastCount() == 8, 10000);
        // Eight toasts in all: "Please wait" plus one for each of the seven failed filters.
        assertEquals("please wait, then each of the seven filters fails", 8, ShadowToast.shownToastCount());
    }

    private static File fetch(Bitmap bitmap, String filter) throws Exception {
        // fetchPredictedImage waits on the network, so it runs on a worker thread rather than the
        // test's main looper thread.
        return onWorker(() -> ImageClassifier.getInstance(app()).fetchPredictedImage("localhost:8443", bitmap, filter));
    }

    @Test
    public void resultsAreCachedAndEmptyOrFailedOnesDropped() throws Exception {
        new TokenStore(app()).setToken("token");
        server = startServer();
        Bitmap face = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(220, 160, 130));
        // The first call fetches a result and stores it as a file.
        File result = fetch(face, "old");
        assertTrue(result.exists());
        assertNull("an unknown filter gets 404", fetch(face, "nosuch"));
        Bitmap clear = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // A fully transparent input gives a mostly empty result, which is dropped as null.
        assertNull("a mostly empty result", fetch(clear, "old"));
        stopServer(server);
        server = null;
        // With the server gone, the same face and filter still return the same file, so it must
        // come from the cache without any request.
        assertEquals("reused with no request", result, fetch(face, "old"));
    }

    @Test
    public void updateCheckShowsTheLinkThatTheServerGives() throws Exception {
        // --update makes the server answer the update query with this link for the app's package.
        server = startServer("--update", "pririzo.cartoon=https://example.org/new");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 10000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be dismissed; its positive button opens the link and finishes
        // MainActivity.
        assertFalse(shadowOf((Dialog) dialog).isCancelable());
        assertEquals("Update please", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/new"), open.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyUpdateAnswerShowsNothing() throws Exception {
        server = startServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With no --update the answer is empty, so after 2 s of waiting no dialog has appeared.
        waitFor(() -> ShadowDialog.getLatestDialog() != null, 2000);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
