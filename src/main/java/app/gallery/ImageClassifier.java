/*
 * Process-wide helper that checks whether an image shows exactly one face, and fetches a
 * server-filtered version of a bitmap with a disk cache. The face check loads an eighth-scale
 * bitmap, runs ML Kit detection synchronously, and stores the answer in the "fca" preferences per
 * Uri hash. fetchPredictedImage compresses the bitmap, maps bytes plus filter name to one cache
 * File, and locks on it: a decodable file is returned as it is, otherwise the image and the stored
 * token are posted to the host and the reply is saved. Both paths block and belong off the main
 * thread.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImageClassifier {

    /**
     * Fast mode with all landmarks; a new detector client is built from these for each check and
     * closed afterwards.
     */
    FaceDetectorOptions detectorOptions;
    private Context appContext;
    /**
     * Created by the first getInstance call, which fixes the Context kept in appContext.
     */
    private static ImageClassifier instance;
    /**
     * Keyed by cache file name; it is set up in the constructor, which runs once per process
     * through getInstance.
     */
    private static Map<String,File> fileCache;

    private ImageClassifier(Context context){
        appContext = context;
        fileCache = new HashMap<> ();
        detectorOptions =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .build();
    }

    /**
     * The double is truncated to an int sample size: 8 decodes each side at 1/8, so about 1/64 of
     * the pixels. Any failure returns null.
     */
    private Bitmap loadScaledBitmap(Context context, Uri uri, double sampleSize) {
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = (int) sampleSize;
            is = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(is);
        }
        return bitmap;
    }

    private void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static synchronized ImageClassifier getInstance(Context context) {
        if (instance == null) {
            instance = new ImageClassifier(context);
        }
        return instance;
    }

    // true when exactly one result is detected, null when detection failed
    private Boolean detectSingleObject(Context context, Uri uri) {
        try {
            // A failed load gives a null bitmap; the resulting exception is caught below and
            // becomes null.
            Bitmap scaledBitmap = loadScaledBitmap(context, uri, 8);
            InputImage image = InputImage.fromBitmap(scaledBitmap, 0);

            FaceDetector detector = FaceDetection.getClient(detectorOptions);
            Task<List<Face>> task = detector.process (image);
            // Blocks until detection ends; on the main thread, Tasks.await throws, which also ends
            // in null.
            Tasks.await(task);

            // Zero faces or two or more give false.
            Boolean result = task.getResult() != null && task.getResult().size() == 1;
            BitmapUtils.recycleBitmap(scaledBitmap);
            BitmapUtils.recycleBitmap (image.getBitmapInternal());
            detector.close ();
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized File getCacheFile(byte[] bytes, String filterName) {
        // The name combines the hash of the compressed bytes with filterName. For example, hash 12345
        // and "cartoon" give "12345_cartoon.jpg". An equal name always returns the same File
        // instance, which fetchPredictedImage locks on.
        final String name = Arrays.hashCode(bytes) + "_" + filterName + ".jpg";
        File file = fileCache.get(name);
        if (file == null) {
            file = new File(getImageCacheDir(appContext), name);
            fileCache.put(name, file);
        }
        return file;
    }

    // detection results are stored per URI hash
    public boolean isSingleObjectCached(Context context, Uri uri) {
        SharedPreferences prefs = context.getSharedPreferences("fca", Context.MODE_PRIVATE);
        // Uris with equal hash codes share one stored answer.
        final String key = String.valueOf(uri.hashCode());
        if (prefs.contains(key)) {
            return prefs.getBoolean(key, true);
        } else {
            final Boolean detected = detectSingleObject(context, uri);
            if (detected == null) {
                // A failed detection is reported as true and is not stored, so the next call tries
                // again.
                return true;
            }
            prefs.edit().putBoolean(key, detected).commit();
            return detected;
        }
    }

    public File getImageCacheDir(Context context) {
        return FileUtils.trimDirectory(context, "images", 100);
    }

    public File fetchPredictedImage(String host, Bitmap bitmap, String filterName) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, PhotoException {
        File file = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // These bytes both name the cache file and form the upload, so the same bitmap and filter
        // map to the same file.
        bitmap.compress(Bitmap.CompressFormat.WEBP, 70, bos);
        byte[] bytes = bos.toByteArray();
        file = getCacheFile(bytes, filterName);
        // Locking on the shared File instance makes concurrent calls for the same image and filter
        // wait, so only one of them makes the request; calls that use different names run in
        // parallel.
        synchronized (file) {
            System.out.println("predict synchronized");
            // A file that decodes counts as a cache hit; the bitmap is decoded only to check this
            // and is then released.
            Bitmap result = BitmapUtils.decodeFile(file);
            if (result != null) {
                BitmapUtils.recycleBitmap (result);
                return file;
            } else {
                // A new client per request, with 15 seconds for each of connect, write and read.
                final OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build();
                // The token is read from preferences on each request; an empty string is sent if
                // none is stored.
                final TokenStore tokenStore = new TokenStore(appContext);
                final MultipartBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image",
                                        "image.webp",
                                        RequestBody.create(
                                                bytes, MediaType.parse("image/webp")))
                        .addFormDataPart("token", tokenStore.getToken())
                        .build();
                // The filter name is the URL path on the given host, so "cartoon" posts to
                // /cartoon.
                final String url = "https://" + host +
                        "/" + filterName;
                final Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .build();
                // The response is closed on every way out of this block.
                try (Response response = FirebasePerfOkHttpClient.execute(client.newCall  (request))) {
                    // 401 means the sign-in token was refused.
                    if (response.code() == 401) {
                        throw new PhotoException();
                    }
                    // Any other status than 200 returns null and caches nothing.
                    if (response.code() != 200)   {
                        return null;
                    }
                    result = BitmapFactory
                            .decodeStream(response.body().byteStream());
                }
                // A mostly empty result is dropped without saving, so the next call asks the
                // server again.
                if (BitmapUtils.isMostlyEmpty(result)) {
                    BitmapUtils.recycleBitmap (result);
                    return null;
                }
                // The saved JPEG is what later calls with the same name find as a cache hit.
                BitmapUtils.saveBitmap(result, file, Bitmap.CompressFormat.JPEG);
            }
            // Callers get the File, not the bitmap, so the decoded result is released here.
            BitmapUtils.recycleBitmap (result);
        }
        return file;
    }
}
