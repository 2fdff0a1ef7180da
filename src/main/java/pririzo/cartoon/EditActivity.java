/*
 * Lets the user touch up a face cutout in clear and repair modes against the original photo, then
 * writes the edit back over the face file. start passes both files as extras with request code
 * 391. onCreate loads them, hands them to DrawView and wires up the close, apply, stroke and tool
 * controls. Apply returns RESULT_OK with an empty intent, so the caller finds the edited image
 * only in the face file.
 */
package pririzo.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.github.gabrielbb.cutout.DrawView;
import com.alexvasilkov.gestures.views.interfaces.GestureView;
import com.github.gabrielbb.cutout.DrawView.DrawViewAction;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import app.gallery.BitmapUtils;
import app.gallery.PhotoActivity;

public class EditActivity extends PhotoActivity {
    private DrawView drawView;
    private GestureView gestureView;
    /**
     * Kept so that onDestroy can release them; DrawView is handed these same objects.
     */
    private Bitmap originalBitmap;
    private Bitmap faceBitmap;

    /**
     * Called at setup and on each mode switch so the gesture view never pans, zooms or rotates
     * while the user draws.
     */
    private void configureGestures() {
        gestureView
                .getController()
                .getSettings()
                .setPanEnabled(false)
                .setZoomEnabled(false)
                .setRotationEnabled(false);
    }

    /**
     * The files travel as Serializable extras, and callers match the result on request code 391.
     */
    public static void start(Activity activity, File original, File face) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("original", original);
        intent.putExtra("face", face);
        activity.startActivityForResult(intent, 391);
    }

    private void setupToolButtons() {
        final View repairButton = findViewById(R.id.manual_repair_button);
        final View clearButton = findViewById(R.id.manual_clear_button);
        // Clear is the starting tool, and a button's activation state marks which mode is active.
        clearButton.setActivated(true); //default mode - clear
        drawView.setAction(DrawViewAction.MANUAL_CLEAR);

        clearButton.setOnClickListener(v -> setClearMode(clearButton, repairButton, v));

        repairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the button that is already active does nothing; otherwise repair and
                // clear swap their activation.
                if (!repairButton.isActivated()) {
                    drawView.setAction(DrawViewAction.MANUAL_REPAIR);
                    repairButton.setActivated(true);
                    clearButton.setActivated(false);
                    configureGestures();
                }
            }
        });

        configureGestures();
        drawView.setAction(DrawViewAction.MANUAL_CLEAR);
        drawView.invalidate();
    }

    private void setClearMode(View clearButton, View repairButton, View v) {
        if (!clearButton.isActivated()) {
            drawView.setAction(DrawViewAction.MANUAL_CLEAR);
            clearButton.setActivated(true);
            repairButton.setActivated(false);
            configureGestures();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("edit", null);
        File origFile = (File) getIntent().getSerializableExtra("original");
        final File face = (File) getIntent().getSerializableExtra("face");
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both images are loaded before the apply listener and DrawView use them.
        originalBitmap = loadScaledBitmap(Uri.fromFile(origFile));
        faceBitmap = loadScaledBitmap(Uri.fromFile(face));

        findViewById(R.id.apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawn bitmap is resized back to the size of the loaded face bitmap before it
                // overwrites the face file.
                Bitmap currentBitmap = drawView.getCurrentBitmap();
                currentBitmap = BitmapUtils.resizeTo(currentBitmap, faceBitmap.getWidth(),
                        faceBitmap.getHeight());
                saveBitmap(currentBitmap, face);
                Intent data = new Intent();
                setResult(RESULT_OK, data);
                finish();
            }
        });

        FrameLayout drawViewLayout = findViewById(R.id.drawViewLayout);
        drawViewLayout.setBackgroundResource(R.drawable.texture_light);
        SeekBar sb = findViewById(R.id.strokeBar);
        gestureView = findViewById(R.id.gestureView);

        drawView = findViewById(R.id.drawView);
        drawView.setDrawingCacheEnabled(true);
        drawView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The starting stroke width comes from the seek bar's initial progress.
        drawView.setStrokeWidth(sb.getProgress());
        drawView.setOriginal(originalBitmap);
        drawView.setBitmap(faceBitmap);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                drawView.setStrokeWidth(seekBar.getProgress());
                drawView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
        });

        // Tool setup must run after drawView is assigned, because it calls setAction on it.
        setupToolButtons();
        invalidateOptionsMenu();
    }

    @Override
    protected void onDestroy() {
        // Releases the two loaded bitmaps through BitmapUtils, and nothing may use them after
        // this.
        super.onDestroy();
        BitmapUtils.recycleBitmap(originalBitmap);
        BitmapUtils.recycleBitmap(faceBitmap);
    }

}
