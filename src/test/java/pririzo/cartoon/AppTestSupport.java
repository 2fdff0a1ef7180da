package pririzo.cartoon;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.identity.AccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.ImageClassifier;
import app.gallery.PhotoActivity;

/** What the tests share: the server stand-in, fresh singletons, signed-in start, test pictures. */
final class AppTestSupport {
    /**
     * Both storage permissions, granted together by signedIn.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Starts stubs/filter_server.py on the port that the app's `server` setting names. */
    static Process startServer(String... args) throws Exception {
        // Paths are relative to the test run's working directory; the certificate and key must
        // already exist under target/stub-server.
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/python3", "stubs/filter_server.py",
                "--cert", "target/stub-server/cert.pem", "--key", "target/stub-server/key.pem"));
        command.addAll(Arrays.asList(args));
        // Output and errors go to one log file, which each start overwrites.
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/stub-server/log.txt")).start();
        // Polls port 8443 up to 100 times, 100 ms apart, about 10 seconds; extra args must not
        // move the server off that port.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("localhost", 8443)) {
                return process;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        // Kills the child so a failed start leaves no server running into later tests.
        process.destroy();
        throw new IllegalStateException("filter server did not start");
    }

    static void stopServer(Process server) throws InterruptedException {
        // Accepts null for tests that never started a server or already stopped it.
        if (server != null) {
            server.destroy();
            // Waits for the exit so the port is free before the next test starts a server.
            server.waitFor();
        }
    }

    /** The app keeps these for the process; each test is a new process for the app. */
    static void resetSingletons() throws Exception {
        // Cleared so state from an earlier test in the same JVM does not carry over.
        setStatic(ImageClassifier.class, "instance", null);
        setStatic(PhotoActivity.class, "cachedUpdateUrl", null);
    }

    /**
     * Works only for static fields declared on that exact class; a renamed field fails with
     * NoSuchFieldException.
     */
    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs what is already posted to the main looper; work on other threads is not waited for.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts a grid's inserts, and those that are not at the adapter's last position when told. */
    static int[] watchInserts(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter) {
        // counts[0] is the number of insert notices, counts[1] those not ending at the last item.
        int[] counts = new int[2];
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                counts[0]++;
                // Checked after the adapter has grown: with 10 items, an insert of 2 at 8 ends at
                // 10 and counts as appended; one at 0 does not.
                counts[1] += positionStart + itemCount == adapter.getItemCount() ? 0 : 1;
            }
        });
        return counts;
    }

    /** A provider that only answers queries; it changes nothing. */
    public abstract static class QueryOnlyProvider extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            // Reports a successful start so the provider can answer queries.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A media store with no pictures whose answers wait for the gate, so a test can watch a scan from its start. */
    public static class HeldMediaStore extends QueryOnlyProvider {
        /**
         * Static because Robolectric creates the provider itself; hold() must run before any
         * query.
         */
        static java.util.concurrent.CountDownLatch gate;

        static java.util.concurrent.CountDownLatch hold() {
            gate = new java.util.concurrent.CountDownLatch(1);
            // Registered under the media store authority so the app's media queries reach this
            // provider.
            Robolectric.setupContentProvider(HeldMediaStore.class, android.provider.MediaStore.AUTHORITY);
            return gate;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            try {
                // Waits at most 10 seconds even if never released; an interrupt also ends the
                // wait.
                gate.await(10, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // An empty cursor with the asked columns, so the scan finds no pictures.
            return new android.database.MatrixCursor(projection);
        }
    }

    /** Runs app code on a worker thread, as the app does with work that waits for tasks or the network. */
    static <T> T onWorker(java.util.concurrent.Callable<T> work) throws Exception {
        // A fresh thread per call keeps the work off the test thread; get() rethrows a failure
        // wrapped in ExecutionException.
        java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return worker.submit(work).get();
        } finally {
            worker.shutdown();
        }
    }

    /** Waits for the app's worker threads, running what they post to the UI thread meanwhile. */
    static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        // Wall-clock deadline; the main looper is idled every 20 ms so posted UI work runs
        // meanwhile.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        // One last idle even after a timeout; waitFor never throws, so callers assert on the
        // settled state.
        idle();
    }

    /** The next activity of that class that the app starts, waiting for its worker threads. */
    static Intent nextStarted(Activity activity, Class<?> type) throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        Intent[] found = new Intent[1];
        // Each poll takes one started intent off the queue; those of other classes are dropped.
        waitFor(() -> {
            Intent next = shadow.getNextStartedActivity();
            // Implicit intents have no component and are skipped.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        }, 10000);
        // Null if none came within 10 seconds.
        return found[0];
    }

    /** Copies a test picture into the public Downloads folder, which the galleries list. */
    static File toDownloads(Uri picture) throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File file = new File(downloads, new File(picture.getPath()).getName());
        // Fails if a file of that name is already there, so each test picture needs its own name.
        Files.copy(new File(picture.getPath()).toPath(), file.toPath());
        return file;
    }

    /** Goes through the account screen stand-in with the address given; null cancels it. */
    static void chooseAccount(Activity activity, String email) {
        activity.findViewById(R.id.sign_in_button).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        // The click must start the account screen for result, or request is null here.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        Intent result = null;
        if (email != null) {
            AccountActivity accounts = Robolectric.buildActivity(AccountActivity.class, request.intent).setup().get();
            android.view.ViewGroup layout = (android.view.ViewGroup) accounts.findViewById(android.R.id.content);
            android.view.ViewGroup form = (android.view.ViewGroup) layout.getChildAt(0);
            ((android.widget.EditText) form.getChildAt(1)).setText(email);
            form.getChildAt(2).performClick();
            result = shadowOf(accounts).getResultIntent();
        }
        // A cancel arrives as RESULT_CANCELED with no data.
        shadow.receiveResult(request.intent, email == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        idle();
    }

    /** Starts the app with storage granted and signs in. */
    static MainActivity signedIn() {
        // Granted before the activity is built so its first start sees them.
        shadowOf(app()).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseAccount(activity, "ann@example.com");
        return activity;
    }

    /** A 800x800 JPEG on a blue ground with the given number of skin-tone ovals. */
    static Uri picture(String name, int faces) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(40, 70, 160));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(225, 170, 135));
        for (int i = 0; i < faces; i++) {
            // Ovals are 300 wide at x = 60 + 380 * i: two fit (60 to 360, 440 to 740); a third
            // would run past 800.
            float left = 60 + i * 380;
            canvas.drawOval(left, 200, left + 300, 560, skin);
        }
        File file = new File(app().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown also needs every ancestor visible and attached.
        return view != null && view.isShown();
    }
}
