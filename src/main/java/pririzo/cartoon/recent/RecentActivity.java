/*
 * Shows a three-column grid of device images in which the classifier finds a face, and starts the
 * face check for a tapped thumbnail, a gallery pick or a camera shot. Every route ends in
 * processPickedImage, where FaceDetector and FaceCheckListener choose between FiltersActivity and
 * the square cropper. Results return through onActivityResult under request codes 342 (gallery),
 * 111 (camera) and the cropper's own code. SkuCache holds the camera's output URI between the
 * capture request and its result, and its executor runs the file creation and the image scan off
 * the main thread.
 */
package pririzo.cartoon.recent;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.HistoryEntry;
import app.gallery.ImageClassifier;
import app.gallery.PhotoActivity;
import app.gallery.SkuCache;
import pririzo.cartoon.FiltersActivity;
import pririzo.cartoon.R;

/**
 * Screen that lists device images containing a face and lets the user pick one from the gallery or
 * camera; the chosen image goes through face detection, then to the filter screen or cropping.
 */
public class RecentActivity extends PhotoActivity {


    /**
     * Starts this screen for a result from any thread by hopping to the caller's UI thread; the
     * caller sees the result under 342, the same code this screen uses for its own gallery pick.
     */
    public static void launchFrom(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, RecentActivity.class);
                activity.startActivityForResult(intent, 342);
            }
        });

    }


    /**
     * Assigned only once storage permission is granted in onCreate, so it stays null when
     * permission is denied.
     */
    private RecentAdapter adapter;

    /**
     * Creates an empty JPEG in the app-specific Pictures folder and wraps it in a FileProvider
     * content URI the camera app can write to; createTempFile inserts a random part after the
     * prefix, and the package name is used as the provider authority.
     */
    private Uri createImageUri() throws IOException {
        File image = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        return FileProvider.getUriForFile(this, getPackageName(), image);
    }

    /**
     * Creates the target file on SkuCache's executor, then builds the capture intent on the UI
     * thread. If no camera app resolves the intent nothing is launched, and if creating the file
     * throws, the gallery picker opens instead.
     */
    private void startCameraCapture() {
        SkuCache.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Uri imageUri = createImageUri();
                    RecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // Front-camera hints under three extra names; whether any is honoured
                            // depends on the camera app that handles the intent.
                            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                            if (takePictureIntent.resolveActivity(RecentActivity.this.getPackageManager()) != null) {
                                // Stored before launching because with EXTRA_OUTPUT the result
                                // intent usually carries no data, so this URI is what identifies
                                // the photo when request 111 returns.
                                SkuCache.getInstance().setUri(imageUri);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(takePictureIntent, 111);
                            }
                        }
                    });

                } catch (Exception e) {
                    RecentActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestGalleryPick();
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the cropper locked to a 1:1 square with flipping and rotation disabled, limiting
     * output to between 600x600 and 1200x1200 pixels; its result arrives under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void startCrop(Uri uri) {
        CropImage.activity(uri)
                .setActivityTitle(getString(R.string.select_face))
                .setFixAspectRatio(true)
                .setAllowFlipping(false)
                .setAllowRotation(false)
                .setMaxCropResultSize(1200, 1200)
                .setMinCropResultSize(600, 600)
                .setAspectRatio(1, 1).start(this);
    }

    /**
     * Shows the loading indicator, which the runnables FaceCheckListener posts hide again on
     * either outcome.
     */
    public void processPickedImage(Uri uri) {
        showProgress(getString(R.string.loading));
        // A face yields the filter screen, no face yields the cropper, both via FaceCheckListener on
        // the UI thread.
        FaceDetector detector = new FaceDetector();
        detector.detectFace(RecentActivity.this, uri, new FaceCheckListener(RecentActivity.this, uri));
    }

    /**
     * Checks storage permission again, then opens a content picker limited to image MIME types
     * whose choice returns under 342; on denial only the library's default handling runs and the
     * screen stays open.
     */
    public void requestGalleryPick() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Permissions.check(RecentActivity.this, permission, null, null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 342);
            }
        });
    }

    /**
     * The three request-code checks are separate ifs, so a result is tested against each; a
     * cancelled result matches no inner branch and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The cropper's result: success filters the cropped image; an error closes the
        // screen.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                FiltersActivity.start(RecentActivity.this, result.getUri());
                // The screen closes once filtering starts, so going back from the filter screen
                // does not return here.
                finish();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
                finish();
            }
        }

        if (requestCode == 342) {
            if (resultCode == RESULT_OK) {
                // A gallery pick returns its content URI as the intent's data.
                Uri uri = intent.getData();
                processPickedImage(uri);
            }
        }

        if (requestCode == 111) {
            if (resultCode == RESULT_OK) {
                // Only the URI stored by startCameraCapture is processed; if none was stored the
                // photo is not handled.
                if (SkuCache.getInstance().getUri() != null) {
                    processPickedImage(SkuCache.getInstance().getUri());
                }
            }
        }
    }

    /**
     * Everything except the analytics event waits for storage permission: a denial shows a toast
     * and closes the screen, while a grant wires both buttons and starts the grid scan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);
        setTitle("");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        analytics.logEvent("recent_activity_opened", null);

        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Permissions.check(RecentActivity.this, permission, null, null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Toast.makeText(RecentActivity.this, "No permission", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onGranted() {
                Button selectImage = findViewById(R.id.select_image);
                selectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        analytics.logEvent("select_gallery", null);
                        RecentActivity.this.requestGalleryPick();
                    }
                });

                Button camera = findViewById(R.id.select_camera);
                camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        analytics.logEvent("select_camera", null);
                        // Permission is checked again at click time; only a grant leads on to the
                        // camera, or to the gallery when no camera feature is reported.
                        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        Permissions.check(RecentActivity.this, permission, null, null, new PermissionHandler() {
                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                super.onDenied(context, deniedPermissions);
                            }

                            @Override
                            public void onGranted() {
                                // FEATURE_CAMERA reports a camera facing away from the screen, so
                                // a device with only a front camera takes the gallery branch.
                                if (RecentActivity.this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                                    startCameraCapture();
                                } else {
                                    Toast.makeText(RecentActivity.this, "No camera", Toast.LENGTH_LONG).show();
                                    requestGalleryPick();
                                }
                            }
                        });
                    }
                });

                RecyclerView rvThumbnail = findViewById(R.id.recent_list);
                // The RecyclerView's own size does not depend on its contents, so the inserts
                // posted during the scan do not force a relayout of the whole list.
                rvThumbnail.setHasFixedSize(true);
                GridLayoutManager layoutManager = new GridLayoutManager(RecentActivity.this, 3);
                rvThumbnail.setLayoutManager(layoutManager);
                adapter = new RecentAdapter();
                rvThumbnail.setAdapter(adapter);
                // The scan runs on a worker thread and fills the grid one face at a time.
                adapter.loadImages();
            }
        });
    }

    /**
     * Backs the grid with items, a list that loadImages creates on the worker thread and then
     * grows only through runnables posted to the main thread.
     */
    public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ThumbnailHolder> {

        class ThumbnailHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail;

            /**
             * The click listener reads the adapter position at click time rather than binding
             * time, so it follows items that shifted after the holder was bound.
             */
            ThumbnailHolder(View thumbnail) {
                super(thumbnail);
                this.thumbnail = thumbnail.findViewById(R.id.image);
                thumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HistoryEntry img = items.get(getAdapterPosition());
                        System.out.println("click");
                        processPickedImage(img.getUri());
                    }
                });

                thumbnail.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // Returning false leaves the long press unconsumed, so the view's default
                        // handling still runs.
                        return consumeLongClick();
                    }
                });
            }

            private boolean consumeLongClick() {
                return false;
            }
        }

        /**
         * Null until loadImages assigns it; getItemCount reports zero in that case.
         */
        private List<HistoryEntry> items;

        /**
         * Reads the id and date of external images, newest first by DATE_ADDED, stopping once the
         * list holds more than 1000 entries; the collection URI is built for the external volume
         * on API 29 and later.
         */
        private List<HistoryEntry> queryMediaStoreImages() {
            List<HistoryEntry> imageList = new ArrayList<>();
            Uri collection;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.MIME_TYPE
            };
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
            try (Cursor cursor = getContentResolver().query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
            )) {
                // A null cursor yields an empty list, which makes loadImages fall back to the
                // Downloads scan.
                if (cursor == null) return imageList;

                // These throw if a projected column is missing instead of returning -1.
                int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                int mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);

                if (cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(idColumn);
                        long dateAdded = cursor.getLong(dateColumn);
                        String mimeType = cursor.getString(mimeColumn);
                        // Each URI is EXTERNAL_CONTENT_URI plus the row id, whichever collection
                        // was queried.
                        Uri contentUri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                id);
                        // The check runs after each add, so the 1001st entry makes the size exceed
                        // 1000 and the loop stops with 1001 entries. DATE_ADDED is in seconds,
                        // while the Downloads path stores lastModified in milliseconds; loadImages
                        // uses one source or the other, never both.
                        imageList.add(new HistoryEntry(0, contentUri, dateAdded));
                        if(imageList.size()>1000){
                            break;
                        }
                    } while (cursor.moveToNext());
                }
            }
            return imageList;
        }

        /**
         * Builds file-scheme entries from the public Downloads folder, each dated by the file's
         * lastModified time in milliseconds.
         */
        private List<HistoryEntry> loadDownloadImages(){
            List<HistoryEntry> imageList = new ArrayList<>();

            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The Downloads scan is capped at 200 files by listNewestImages.
            List<File> allFiles = listNewestImages(downloads, imageFileFilter, 200);
            for (File file : allFiles) {
                HistoryEntry image;
                // Both branches give the same entry; the mime type is not kept.
                if (file.getName()
                        .toLowerCase()
                        .endsWith("jpg") || file.getName()
                        .toLowerCase()
                        .endsWith("jpeg")) {
                    image = new HistoryEntry(0, Uri.fromFile(file), file.lastModified());
                } else {
                    image = new HistoryEntry(0, Uri.fromFile(file), file.lastModified());
                }
                imageList.add(image);
            }
            return imageList;
        }

        /**
         * Gathers and sorts entries on SkuCache's executor, then runs the classifier on each one
         * on that worker thread and posts only images with a face to the main thread, one insert
         * notification apiece. Because each post happens as soon as its face is found, the grid
         * fills while the scan runs; the progress view is hidden at the end.
         */
        private void loadImages() {
            // Bound to the main looper, so everything posted through it runs on the UI thread that
            // the adapter uses.
            final Handler handler = new Handler(Looper.getMainLooper());
            SkuCache.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<HistoryEntry> allImages = queryMediaStoreImages();
                    // Fall back to scanning the Downloads folder when the media store has nothing
                    if(allImages == null || allImages.isEmpty()){
                        allImages = loadDownloadImages();
                    }
                    // Sorting relies on HistoryEntry's natural ordering.
                    Collections.sort(allImages);

                    ImageClassifier faceDetector = ImageClassifier.getInstance(getApplicationContext());

                    // Replaced before anything is posted, so every posted add goes to this new
                    // list.
                    items = new ArrayList<>();
                    for (HistoryEntry entry : allImages) {
                        boolean hasFace = faceDetector.isSingleObjectCached(getApplicationContext(), entry.getUri());
                        if (!hasFace) {
                            continue;
                        }
                        // Checked only after a face is found, so a closed screen stops the scan at
                        // the next face; the early return also skips hiding the progress view.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Adds the item on the main thread, where the adapter reads the
                                // list, and tells it of the new last position.
                                items.add(entry);
                                // For example, with two items shown, the third add makes the size
                                // 3 and notifies a single insert at position 2.
                                RecentAdapter.this.notifyItemRangeInserted(items.size() - 1, 1);
                                System.out.println("notifyItemRangeInserted");
                            }
                        });
                    }
                    // A screen that is finishing but not yet destroyed still has its progress view
                    // hidden.
                    if (!isDestroyed()) {
                        RecentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RecentActivity.this.findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            });
        }

        /**
         * Glide loads the URI asynchronously with a center crop into the square cell; any
         * exception thrown while setting up the request is printed and the cell keeps its previous
         * content.
         */
        @Override
        public void onBindViewHolder(RecentAdapter.ThumbnailHolder holder, int position) {
            try {
                Glide.with(RecentActivity.this)
                        .load(items.get(position).getUri())
                        .apply(new RequestOptions().centerCrop())
                        .into(holder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Each cell's height is a third of the RecyclerView's measured width, matching the
         * three-column span so cells come out square; for example, a width of 1080 px gives 360 px
         * tall cells.
         */
        @Override
        public RecentAdapter.ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View thumbnail = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_recent, parent, false);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) thumbnail.getLayoutParams();
            layoutParams.height = parent.getMeasuredWidth() / 3;
            thumbnail.setLayoutParams(layoutParams);
            return new ThumbnailHolder(thumbnail);
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            } else {
                return items.size();
            }
        }


    }

}
