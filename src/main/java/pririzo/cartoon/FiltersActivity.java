/*
 * Shows the chosen image and starts one FilterLoadTask per remotely configured filter name, each
 * thumbnail showing a spinner until its file arrives. The first file to arrive is shown in
 * differenceView, and tapping another finished thumbnail switches to it. differenceView's tag
 * holds the shown file and each thumbnail's tag holds its own file; the click handlers and the
 * next button read these tags. The tasks read originalBitmap, which onDestroy recycles.
 */
package pririzo.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import me.toptas.fancyshowcase.FancyShowCaseView;

import app.gallery.BitmapUtils;
import app.gallery.LoginActivity;
import app.gallery.SkuCache;

public class FiltersActivity extends LoginActivity {

    static final String LOG_TAG = FiltersActivity.class.getSimpleName();

    /**
     * onCreate reads the URI back from the "uri" extra.
     */
    public static void start(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, FiltersActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivity(intent);
    }

    DifferenceImageView differenceView;
    Bitmap originalBitmap;
    private Uri imageUri;
    private ImageView filterView1;
    private ImageView filterView2;
    private ImageView filterView3;
    private ImageView filterView4;
    private ImageView filterView5;
    private ImageView filterView6;
    private ImageView filterView7;
    private List<ImageView> filterViews;
    /**
     * Set in onCreate; onBackPressed refuses to leave for the first 2000 ms after it.
     */
    private long startTime;

    private void loadFilter(final ImageView view, final String filter, final long time) {
        SkuCache.getInstance().execute(
                new FilterLoadTask(this, time, filter, view)
        );
    }

    /**
     * Placeholder shown in each thumbnail until loadPreview's Glide request replaces it.
     */
    private CircularProgressDrawable createSpinner() {
        CircularProgressDrawable spinner = new CircularProgressDrawable(this);
        int white = getResources().getColor(R.color.white);
        spinner.setColorSchemeColors(white, white);
        spinner.setCenterRadius(40);
        spinner.setStyle(CircularProgressDrawable.LARGE);
        spinner.setStrokeWidth(18);
        spinner.start();
        return spinner;
    }

    private void clearHighlights() {
        for (ImageView view : filterViews) {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    final void highlightView(View view) {
        // Clearing every thumbnail first leaves at most one green at a time.
        clearHighlights();
        view.setBackgroundColor(Color.GREEN);
    }

    final void loadPreview(final ImageView view, final File file) {
        runIfAlive(new Runnable() {
            @Override
            public void run() {
                Glide.with(FiltersActivity.this).load(file).apply(new RequestOptions().centerCrop()).into(view);
            }
        });
    }

    /**
     * Called from FilterReadyRunnable and the thumbnail click listener, and synchronized so two
     * calls don't interleave. The original is set before requestLayout because its scaled height
     * feeds DifferenceImageView.getLayoutParams, and that layout also recenters the divider.
     * setBitmapResult recycles the previously shown result, so each call decodes the file afresh.
     * The showcase is posted 300 ms later, and showOnce with key "example" limits it to one
     * appearance.
     */
    final synchronized void showResult(File file) {
        findViewById(R.id.loading).setVisibility(View.GONE);
        findViewById(R.id.next).setVisibility(View.VISIBLE);
        differenceView.setTag(file);
        differenceView.setBitmapOriginal(originalBitmap);
        differenceView.setBitmapResult(BitmapUtils.decodeFile(file));
        differenceView.requestLayout();
        differenceView.invalidate();

        differenceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                new FancyShowCaseView.Builder(FiltersActivity.this)
                        .showOnce("example")
                        .focusOn(differenceView)
                        .title("Move left or right")
                        .customView(R.layout.example_finger, null)
                        .build()
                        .show();
            }
        }, 300);
    }

    @Override
    public void shareImage(File file) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest; the read grant lets the receiving app open the URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getStoreLink());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any failure to start the share, such as no app accepting it, is ignored.
        try {
            startActivity(intent);
        } catch (Exception e) {
        }

    }

    @Override
    public void onSignedIn() {
    }

    public String getStoreLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - startTime > 2000) {
            super.onBackPressed();
        } else  {
            showToast("Please wait");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_filters);
        startTime = System.currentTimeMillis();
        filterViews = new ArrayList<>();
        // The URI is set by start; loadScaledBitmap turns it into the bitmap every filter task
        // passes to the classifier.
        imageUri = getIntent().getParcelableExtra("uri");
        originalBitmap = loadScaledBitmap(imageUri);

        differenceView = findViewById(R.id.image);

        filterView1 = findViewById(R.id.image1);
        filterView2 = findViewById(R.id.image2);
        filterView3 = findViewById(R.id.image3);
        filterView4 = findViewById(R.id.image4);
        filterView5 = findViewById(R.id.image5);
        filterView6 = findViewById(R.id.image6);
        filterView7 = findViewById(R.id.image7);

        filterViews.add(filterView1);
        filterViews.add(filterView2);
        filterViews.add(filterView3);
        filterViews.add(filterView4);
        filterViews.add(filterView5);
        filterViews.add(filterView6);
        filterViews.add(filterView7);

        for (ImageView filterView : filterViews) {
            filterView.setImageDrawable(createSpinner());
            filterView.setOnClickListener(new FilterClickListener());
        }
        long delay = 0;
        // The config value is a comma-separated list of filter names paired with thumbnails by
        // index, so it is expected to hold at most seven names. Each task starts 200 ms after the
        // previous one: with three names the delays are 0, 200 and 400 ms.
        String filterList = remoteConfig.getString("filters2");

        final String[] split = filterList.split(",");
        for (int i = 0; i < split.length; i++) {
            loadFilter(filterViews.get(i), split[i], delay);
            delay += 200;
        }

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until a result is shown. Until a thumbnail has been tapped at
                // least once, as counted in "filter_pressed", a showcase points at the second
                // thumbnail instead of opening ViewImageActivity with the shown file.
                if (differenceView.getTag() != null) {
                    if (getCounterStore().getCount("filter_pressed") == 0) {
                        new FancyShowCaseView.Builder(FiltersActivity.this)
                                .focusOn(filterView2)
                                .title("Try another filters")
                                .build()
                                .show();
                    } else {
                        File file = (File) differenceView.getTag();
                        ViewImageActivity.start(FiltersActivity.this, file);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BitmapUtils.recycleBitmap(originalBitmap);
    }

    private class FilterClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The tag stays null until FilterReadyRunnable stores the file, so taps on loading
            // thumbnails are ignored; each accepted tap bumps the counter the next button checks.
            if (view.getTag() != null) {
                getCounterStore().increment("filter_pressed");
                highlightView(view);
                File file = (File) view.getTag();
                showResult(file);
            }
        }
    }
}
