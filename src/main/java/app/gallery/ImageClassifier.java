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

/**
 * Process-wide singleton. It checks whether an image holds exactly one detected object and fetches
 * processed images from a remote host, caching them on disk.
 */
public class ImageClassifier {

    FaceDetectorOptions detectorOptions;
    private Context appContext;
    private static ImageClassifier instance;
    private static Map<String,File> fileCache;

    private ImageClassifier(Context c){
        appContext = c;
        // fileCache is static but is filled here, so it is created only once through getInstance.
        fileCache = new HashMap<> ();
        detectorOptions =
                new FaceDetectorOptions.Builder()
                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                        .build();
    }

    private Bitmap loadScaledBitmap(Context c, Uri u, double s) {
        InputStream is = null;
        Bitmap r = null;
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The scale is truncated to an int sample size. For example, 8 decodes 4000x3000 as
            // 500x375.
            o.inSampleSize = (int) s;
            is = c.getContentResolver().openInputStream(u);
            r = BitmapFactory.decodeStream(is, null, o);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any open or decode failure gives null; the stream is closed in finally either way.
            return null;
        } finally {
            closeQuietly(is);
        }
        return r;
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

    /**
     * The first caller's context is kept for the process lifetime; later ones are ignored.
     */
    public static synchronized ImageClassifier getInstance(Context c) {
        if (instance == null) {
            instance = new ImageClassifier(c);
        }
        return instance;
    }

    // true when exactly one result is detected, null when detection failed
    private Boolean detectSingleObject(Context c, Uri u) {
        try {
            Bitmap bmpIn = loadScaledBitmap(c, u, 8);
            InputImage i = InputImage.fromBitmap(bmpIn, 0);

            FaceDetector d = FaceDetection.getClient(detectorOptions);
            Task<List<Face>> l = d.process (i);
            Tasks.await(l);

            // Zero or several detected objects both give false.
            Boolean r = l.getResult() != null && l.getResult().size() == 1;
            BitmapUtils.recycleBitmap(bmpIn);
            BitmapUtils.recycleBitmap (i.getBitmapInternal());
            d.close ();
            return r;
        } catch (Exception e) {
            // null lets callers tell a failed detection from a negative one.
            return null;
        }
    }

    private synchronized File getCacheFile(byte[] arr, String fName) {
        // The name combines the hash of the compressed bytes with fName. For example, hash 12345
        // and "cartoon" give "12345_cartoon.jpg". An equal name always returns the same File
        // instance, which fetchPredictedImage locks on.
        final String name = Arrays.hashCode(arr) + "_" + fName + ".jpg";
        File f = fileCache.get(name);
        if (f == null) {
            f = new File(getImageCacheDir(appContext), name);
            fileCache.put(name, f);
        }
        return f;
    }

    // detection results are stored per URI hash
    public boolean isSingleObjectCached(Context c, Uri u) {
        SharedPreferences sp = c.getSharedPreferences("fca", Context.MODE_PRIVATE);
        final String k = String.valueOf(u.hashCode());
        if (sp.contains(k)) {
            // A stored answer is returned without running detection again.
            return sp.getBoolean(k, true);
        } else {
            final Boolean v = detectSingleObject(c, u);
            // A failed detection counts as true and is not stored, so it is retried next time.
            if (v == null) {
                return true;
            }
            sp.edit().putBoolean(k, v).commit();
            return v;
        }
    }

    public File getImageCacheDir(Context c) {
        return FileUtils.trimDirectory(c, "images", 100);
    }

    public File fetchPredictedImage(String h, Bitmap in, String fName) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, PhotoException {
        File f = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The cache key and the upload both use these WEBP bytes at quality 70.
        in.compress(Bitmap.CompressFormat.WEBP, 70, bos);
        byte[] arr = bos.toByteArray();
        f = getCacheFile(arr, fName);
        // Callers for the same image wait here, so only one upload runs and the later ones read
        // the saved file.
        synchronized (f) {
            System.out.println("predict synchronized");
            Bitmap r = BitmapUtils.decodeFile(f);
            // A cached file that decodes is reused with no network call.
            if (r != null) {
                BitmapUtils.recycleBitmap (r);
                return f;
            } else {
                final OkHttpClient ok = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build();
                final TokenStore tokenStore = new TokenStore(appContext);
                final MultipartBody ro = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("image",
                                        "image.webp",
                                        RequestBody.create(
                                                arr, MediaType.parse("image/webp")))
                        .addFormDataPart("token", tokenStore.getToken())
                        .build();
                final String ur = "https://" + h +
                        "/" + fName;
                final Request rb = new Request.Builder()
                        .url(ur)
                        .post(ro)
                        .build();
                final Response c = FirebasePerfOkHttpClient.execute(ok.newCall  (rb));
                // 401 means the sign-in token was refused.
                if (c.code() == 401) {
                    c.close();
                    throw new PhotoException();
                }
                // Any other status than 200 returns null and caches nothing.
                if (c.code() != 200)   {
                    c.close();
                    return null;
                }
                r = BitmapFactory
                        .decodeStream(c.body().byteStream());
                c.close();
                // A mostly empty result is dropped and not cached.
                if (BitmapUtils.isMostlyEmpty(r)) {
                    BitmapUtils.recycleBitmap (r);
                    return null;
                }
                BitmapUtils.saveBitmap(r, f, Bitmap.CompressFormat.JPEG);
            }
            BitmapUtils.recycleBitmap (r);
        }
        return f;
    }
}
