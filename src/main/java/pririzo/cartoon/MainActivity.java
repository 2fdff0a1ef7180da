/*
 * Shows a grid of gallery images and Downloads files that the classifier reports as cached
 * single-object images. On every resume it shows a loading layout and checks the Firebase login,
 * and the grid is built once the user is signed in and storage permissions are granted. Tapping a
 * thumbnail, or picking an image in the content picker, opens FiltersActivity; picked images are
 * first copied by ImportImageTask. Results with code 323 open the URI held by SkuCache.
 */
package pririzo.cartoon;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gallery.HistoryEntry;
import app.gallery.ImageClassifier;
import app.gallery.LoginActivity;
import app.gallery.SkuCache;

public class MainActivity extends LoginActivity {

    private ImageAdapter adapter;

    /**
     * Adapter over items, which loadAll fills; getItemCount reports 0 while items is still null.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

        class ImageHolder extends RecyclerView.ViewHolder {

            ImageView thumbnail;

            ImageHolder(View view) {

                super(view);
                thumbnail = view.findViewById(R.id.image);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the adapter position, so the clicked item is looked up
                        // by its current index.
                        HistoryEntry photo = items.get(getAdapterPosition());
                        openFilters(photo.getUri());
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return consumeLongClick();
                    }
                });
            }

            /**
             * Returning false leaves long presses unconsumed, so the view's normal long-click
             * handling continues.
             */
            private boolean consumeLongClick() {
                return false;
            }
        }

        private List<HistoryEntry> items;

        /**
         * Lists files from the public Downloads directory through listNewestImages with
         * imageFileFilter and 200. Both branches build the same entry, so every returned file is
         * kept whatever its extension, dated by its last-modified time.
         */
        private List<HistoryEntry> loadFileList() {
            List<HistoryEntry> fileList = new ArrayList<>();
            for (File file : listNewestImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), imageFileFilter, 200)) {
                if (file.getName().toLowerCase().endsWith("jpg") || file.getName().toLowerCase().endsWith("jpeg")) {
                    fileList.add(new HistoryEntry(4, Uri.fromFile(file), file.lastModified()));
                } else {
                    fileList.add(new HistoryEntry(4, Uri.fromFile(file), file.lastModified()));
                }
            }
            return fileList;
        }

        /**
         * Queries the system image collection for id, date added and MIME type, newest first. From
         * Android Q it queries the external volume's content URI, and on earlier versions the
         * fixed external URI. Each row becomes an entry whose URI is the id appended to
         * EXTERNAL_CONTENT_URI and whose time is DATE_ADDED.
         */
        private List<HistoryEntry> loadMediaStoreImages() {

            List<HistoryEntry> fileList = new ArrayList<>();
            Cursor cursor = getContentResolver().query(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media.MIME_TYPE,
                    },
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // A null cursor yields an empty list rather than an error.
            if (cursor == null) {
                return fileList;
            }

            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
            int mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE);
            if(cursor.moveToFirst()) {
                do {
                    long id = cursor.getLong(idColumn);
                    long timeAdded = cursor.getLong(dateAddedColumn);
                    String mimeType = cursor.getString(mimeTypeColumn);
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    fileList.add(new HistoryEntry(4, uri, timeAdded));
                } while (cursor.moveToNext());
            }
            cursor.close();
            return fileList;
        }

        private void loadAll() {
            // Created on the calling thread but bound to the main looper, so posts from the task
            // below reach the UI thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            SkuCache.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<HistoryEntry> allImages = loadMediaStoreImages();
                    allImages.addAll(loadFileList());
                    // Media store and Downloads items are merged, so the order comes from
                    // HistoryEntry's natural ordering, not from either source.
                    Collections.sort(allImages);
                    // A fresh empty list replaces items before any posts, so the grid is rebuilt
                    // from nothing and holds only entries the classifier accepts.
                    items = new ArrayList<>();
                    ImageClassifier classifier = ImageClassifier.getInstance(getApplicationContext());
                    for (HistoryEntry item : allImages) {
                        // Once the activity is finishing or destroyed, the task returns at once
                        // and queues no more items.
                        if (classifier.isSingleObjectCached(getApplicationContext(), item.getUri())) {
                            if (!isFinishing() && !isDestroyed()) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Adds each accepted item on the main thread, where the
                                        // adapter reads the list, and tells it of the new last one.
                                        items.add(item);
                                        notifyItemRangeInserted(items.size() - 1, 1);
                                    }
                                });
                            } else {
                                return;
                            }
                        }
                    }
                    if (!isDestroyed()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }
                }
            });
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.image, parent, false);
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) v.getLayoutParams();
            // Cells are a third of the grid's measured width tall, while two columns make them
            // about half as wide: a 1080 px grid gives roughly 540 x 360 cells.
            layoutParams.height = parent.getMeasuredWidth() / 3;
            v.setLayoutParams(layoutParams);
            return new ImageHolder(v);
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int index) {
            // Exceptions thrown while starting the load are only printed, so binding continues.
            try {
                Glide
                        .with(MainActivity.this)
                        .load(items.get(index).getUri())
                        .apply(new RequestOptions().centerCrop())
                        .into(holder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The completion listener is empty; nothing here waits for ad initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        checkForUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, the loading layout replaces the screen each time.
        // After a successful login check, onSignedIn re-inflates the main layout and reloads the
        // grid once permissions are granted.
        setContentView(R.layout.loading);
        verifyLogin();
    }

    @Override
    public void onSignedIn() {
        setContentView(R.layout.activity_main);

        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denial shows a toast and closes the activity; the grid is built only after both
        // permissions are granted.
        Permissions.check(this, permissions, null, null, new PermissionHandler() {

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Toast.makeText(MainActivity.this, "Give permission", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onGranted() {

                RecyclerView recyclerView = findViewById(R.id.recent_list);
                recyclerView.setHasFixedSize(true);

                recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
                adapter = new ImageAdapter();
                recyclerView.setAdapter(adapter);
                adapter.loadAll();
            }
        });

        // The pick button checks permissions again in pickImage before opening the picker.
        findViewById(R.id.select_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage();
            }
        });
    }

    /**
     * Shared by thumbnail clicks, ShowResultRunnable and the code 323 result.
     */
    public void openFilters(Uri uri) {
        FiltersActivity.start(this, uri);
    }

    public void pickImage() {
        Permissions.check(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
            }

            @Override
            public void onGranted() {
                // Code 33223 is matched in onActivityResult to import the chosen image.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 33223);
            }
        });
    }

    /**
     * Without an auth object or a signed-in user, the login screen is shown straight away.
     * Otherwise the ID token is fetched without forcing a refresh, and onAuthSuccess then
     * onSignedIn run on completion. Any exception from them, or a failed task, is sent to
     * Crashlytics and brings back the login screen. A failed task reaches both listeners, since
     * the completion listener also runs on failure.
     */
    public void verifyLogin() {
        if (firebaseAuth == null || firebaseAuth.getCurrentUser() == null) {
            showLoginScreen();
        } else {
            firebaseAuth.getCurrentUser().getIdToken(false).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                @Override
                public void onComplete(final Task<GetTokenResult> task) {
                    try {
                        onAuthSuccess(task);
                        onSignedIn();
                    }catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        showLoginScreen();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    showLoginScreen();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 33223 && resultCode == Activity.RESULT_OK) {
            // The copy is made in ImportImageTask, handed to SkuCache, which then opens filters
            // with the copy or the original URI.
            SkuCache.getInstance().execute(new ImportImageTask(this, intent));
        }
        // For code 323 the URI comes from SkuCache rather than the intent, and nothing opens when
        // it is null.
        if (requestCode == 323 && resultCode == Activity.RESULT_OK) {
            if (SkuCache.getInstance().getUri() != null) {
                openFilters(SkuCache.getInstance().getUri());
            }
        }
    }

    /**
     * True for 2000 ms after a first back press; a second press within that window closes the
     * activity.
     */
    boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to close app", Toast.LENGTH_SHORT).show();
            // A main-looper handler clears the flag after 2000 ms, so presses further apart than
            // that each show the toast again.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
}
