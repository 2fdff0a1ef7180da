/*
 * Base activity, extended by LoginActivity, that gathers image and UI helpers around one inflated
 * layout binding. Photos picked by URI go through loadScaledBitmap, which tries the content
 * resolver first, falls back to a resolved file path, downscales tall images and applies EXIF
 * rotation. Finished images are saved as PNG and shared through a FileProvider URI with a store
 * link attached. Other helpers do the following: show toasts and a single progress dialog from any
 * thread, request an in-app review, check a server for a forced update on the SkuCache executor,
 * and list image files newest first.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import databinding.ActivityLayoutBinding;
import util.BitmapScaler;
import util.HttpFetcher;

public class PhotoActivity extends BaseActivity {
    /**
     * Accepts regular files whose lowercased names end in jpg, jpeg or png. Any exception, for
     * example a SecurityException from isFile, yields false.
     */
    public FileFilter imageFileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            boolean result = false;
            try {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith("jpg") || name.endsWith("jpeg") || name.endsWith("png"))) {
                    result = true;
                }
            } catch (Exception unused) {
            }
            return result;
        }
    };
    /**
     * Cached after the first successful review request, so requestInAppReview can launch the flow
     * again without a new request.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager reviewManager;

    /**
     * Static, so every instance shares it for the life of the process. Once a fetch returns
     * non-null, that value is reused; a null result is fetched again on the next checkForUpdate.
     */
    private static String cachedUpdateUrl;
    /**
     * At most one dialog is referenced, because showProgress dismisses the previous one first.
     */
    private ProgressDialog progressDialog;

    /**
     * Returns a new bitmap rotated by angle degrees with filtering; for 90 or 270 the width and
     * height swap. The source bitmap is not recycled here.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * First attempt in loadScaledBitmap. It decodes straight from the content resolver at full
     * resolution and returns null on any failure or undecodable data, letting the caller fall back
     * to a file path.
     */
    private Bitmap loadBitmapFromUri(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            closeQuietly(inputStream);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(inputStream);
            return null;
        }
    }

    private void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Play Store listing link for this package, sent as the text extra alongside shared images.
     */
    private String getStoreLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    private ReviewManager getReviewManager() {
        if (this.reviewManager == null) {
            this.reviewManager = ReviewManagerFactory.create(this);
        }
        return this.reviewManager;
    }

    /**
     * Handles the requestReviewFlow result. A failed request is ignored. On success the ReviewInfo
     * is cached and the flow is launched, and its outcome is only printed.
     */
    private void launchReviewFlow(final ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            this.reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(this, this.reviewInfo);
            flow.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exc) {
                    System.out.println(exc);
                }
            });
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> flowTask) {
                    System.out.println(flowTask);
                }
            });
        }
    }

    /**
     * Reuses the cached ReviewInfo when one exists; otherwise it requests one asynchronously and
     * launches the flow from the callback.
     */
    public void requestInAppReview() {
        final ReviewManager manager = getReviewManager();
        ReviewInfo cachedInfo = this.reviewInfo;
        if (cachedInfo == null) {
            manager.requestReviewFlow().addOnCompleteListener(task -> launchReviewFlow(manager, task));
        } else {
            manager.launchReviewFlow(this, cachedInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> flowTask) {
                    System.out.println(flowTask);
                }
            });
        }
    }

    /**
     * Opens the URI a second time because the decoding stream is already closed, then reads the
     * EXIF orientation and rotates to match. Only the three pure rotations are handled; mirrored
     * orientations and any read failure return the bitmap unchanged. When a rotation happens, the
     * unrotated bitmap is not recycled.
     */
    public Bitmap applyExifRotation(Bitmap bitmap, Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
            int orientation = new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                bitmap = rotateBitmap(bitmap, 180.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                bitmap = rotateBitmap(bitmap, 90.0f);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                bitmap = rotateBitmap(bitmap, 270.0f);
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            // Non-Exception throwables close the stream and propagate; the ordinary path closes it
            // after the try.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
            throw th;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e3) {
            }
        }
        return bitmap;
    }

    /**
     * Posts the runnable only while the activity is neither finishing nor destroyed. The check
     * happens at call time, not when the runnable later runs.
     */
    public void runIfAlive(Runnable runnable) {
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(runnable);
        }
    }

    public void shareImage(File file) {
        // The authority is the package name plus .provider and must match the app's declared
        // FileProvider. getUriForFile throws if the file lies outside that provider's configured
        // paths.
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink());
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setType("image/jpeg");
        // Lets the receiving app read the content URI without holding a storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A missing share target or any other launch failure is silently ignored.
        try {
            startActivity(intent);
        } catch (Exception unused) {
        }
    }

    public void shareImageToWhatsApp(File file) {
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Restricts the intent to one package. If that package is not installed, startActivity
        // throws ActivityNotFoundException and the generic share intent is used instead.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink());
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            shareImage(file);
        }
    }

    public void showProgress(String message) {
        hideProgress();
        // Indeterminate and not cancelable, so it stays on screen until hideProgress dismisses it.
        progressDialog = ProgressDialog.show(this, null, message, true, false);
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Always writes PNG. I/O failures are logged and swallowed, so callers cannot tell whether the
     * file was written.
     */
    public void saveBitmap(Bitmap bitmap, File file) {
        try {
            BitmapUtils.saveBitmap(bitmap, file, Bitmap.CompressFormat.PNG);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showToast(final String str) {
        // Skipped once the activity is finishing; otherwise the toast is posted to the UI thread,
        // so background callbacks such as the sign-in listeners can call this.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toast.makeText(PhotoActivity.this, str, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Scans every network that ConnectivityManager reports and returns true if any connected one
     * is typed WIFI or MOBILE; other types, such as ethernet, are not counted.
     */
    public boolean hasNetworkConnection() {
        boolean hasMobile = false;
        boolean hasWifi = false;
        for (NetworkInfo networkInfo : ((ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
                hasWifi = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
                hasMobile = true;
            }
        }
        if (hasWifi || hasMobile) {
            return true;
        }
        return false;
    }

    /**
     * Billing callbacks are no-ops here; subclasses override the ones they use.
     */
    @Override
    public void onPurchaseAcknowledged(BillingResult result) {
    }

    @Override
    public void onBillingReady() {
    }

    @Override
    public void onPurchasesUpdated(int i, List<Purchase> list) {
    }

    /**
     * Applies the same decoding rules as BitmapUtils.decodeFile: ARGB_8888, alpha enabled, and
     * null for a null or unreadable file or a zero-size result. loadScaledBitmap uses it as the
     * file-path fallback.
     */
    public Bitmap decodeFileBitmap(File file) {
        FileInputStream fileInputStream = null;
        if (file == null) {
            closeQuietly(null);
            return null;
        }
        try {
            fileInputStream = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
            if (bitmap == null) {
                closeQuietly(fileInputStream);
                return null;
            }
            bitmap.setHasAlpha(true);
            if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                throw new Exception("bitmap size = 0");
            }
            closeQuietly(fileInputStream);
            return bitmap;
        } catch (Exception e) {
            closeQuietly(fileInputStream);
            return null;
        } catch (Throwable th) {
            closeQuietly(fileInputStream);
            throw th;
        }
    }

    // Asks the server once for an update link; if it returns one, shows a non-cancelable dialog that opens it.
    public void checkForUpdate() {
        // Runs on the SkuCache thread pool because the HTTP fetch blocks; the dialog is posted
        // back to the UI thread.
        SkuCache.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (PhotoActivity.cachedUpdateUrl == null) {
                        PhotoActivity.cachedUpdateUrl = HttpFetcher.fetch("https://" + PhotoActivity.this.getServerHost() + "/update?p=" + PhotoActivity.this.getPackageName());
                    }
                    // Only a response starting with http counts as an update link; any other text
                    // shows nothing.
                    if (PhotoActivity.cachedUpdateUrl != null && PhotoActivity.cachedUpdateUrl.startsWith("http")) {
                        PhotoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AlertDialog dialog = new AlertDialog.Builder(PhotoActivity.this).create();
                                dialog.setCancelable(false);
                                dialog.setMessage("Update please");
                                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Finishing right after opening the link leaves this
                                        // activity, and because the dialog cannot be cancelled, OK
                                        // is its only exit.
                                        PhotoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PhotoActivity.cachedUpdateUrl)));
                                        PhotoActivity.this.finish();
                                    }
                                });
                                dialog.show();
                            }
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Inflated in onCreate and set as the content view; LoginActivity.showLoginScreen later
     * replaces that view with its own layout.
     */
    protected ActivityLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Returns a fresh store on each call. Counts live in SharedPreferences, so separate instances
     * see the same values.
     */
    public CounterStore getCounterStore() {
        return new CounterStore(this);
    }

    /**
     * Resolves the URI to a filesystem path via ContentUriResolver and returns the file only if it
     * exists. A resolution error, or a null path that makes the File constructor throw, gives
     * null.
     */
    public File getFileFromUri(Uri uri) {
        try {
            File file = new File(ContentUriResolver.getPath(getApplicationContext(), uri));
            if (file.exists()) {
                return file;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public String getServerHost() {
        // Host read from the inherited remoteConfig, trimmed so stray whitespace does not end up
        // in the update URL.
        return remoteConfig.getString("server").trim();
    }

    public File getTempDir() {
        // Subfolder of the cache directory; mkdir does nothing when the folder already exists.
        File file = new File(getCacheDir(), "ttmmd");
        file.mkdir();
        return file;
    }

    public boolean isAndroid11OrNewer() {
        // Strictly greater than Q (API 29) means API 30 or later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    /**
     * Depth-first walk. The filter is applied only to files, while every directory is descended
     * into regardless of the filter. A null folder, a non-directory or an unreadable directory
     * contributes nothing.
     */
    public List<File> listImageFilesRecursive(File folder, FileFilter filter) {
        List<File> list = new ArrayList<>();
        if (folder != null && folder.listFiles() != null) {
            for (File file : folder.listFiles()) {
                if (file.isFile()) {
                    if (filter.accept(file)) {
                        list.add(file);
                    }
                } else {
                    list.addAll(listImageFilesRecursive(file, filter));
                }
            }
        }
        return list;
    }

    /**
     * Sorts all matches newest first by last-modified time and keeps the first max. With 12 images
     * and max 5, the five newest are returned; a max above the count returns all. The result is a
     * subList view of the sorted list.
     */
    public List<File> listNewestImages(File folder, FileFilter filter, int max) {
        List<File> files = listImageFilesRecursive(folder, filter);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.valueOf(second.lastModified()).compareTo(first.lastModified());
            }
        });
        return files.subList(0, Math.min(max, files.size()));
    }

    public void logAnalyticsEvent(String event) {
        // Logs the named event with no parameters.
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent(event, null);
    }

    /**
     * Returns null on any failure. Only height is checked: a 3000x1000 landscape image is not
     * scaled, while a 1000x3000 portrait one goes to BitmapScaler.scale with 1400, 1400. EXIF
     * rotation runs last, on the possibly scaled bitmap.
     */
    public Bitmap loadScaledBitmap(Uri uri) {
        try {
            Bitmap bitmap = loadBitmapFromUri(uri);
            if (bitmap == null) {
                bitmap = decodeFileBitmap(getFileFromUri(uri));
            }
            if (bitmap != null) {
                if (bitmap.getHeight() > 1400) {
                    bitmap = BitmapScaler.scale(bitmap, 1400, 1400);
                }
                return applyExifRotation(bitmap, uri);
            }
            // Reached only when both loaders returned null; the catch below logs this and returns
            // null.
            throw new Exception("bitmap is null " + uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
