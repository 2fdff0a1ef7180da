package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Stand-in for the cropper's screen: shows the picture and, on "Crop", cuts the largest centred
 * window of the asked aspect ratio, scales it into the asked min and max size, writes it to a
 * file and returns that file's Uri (or the error, with result code 204).
 */
public class CropImageActivity extends Activity {
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getCharSequenceExtra("title"));
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        layout.addView(crop);
        layout.addView(image);
        setContentView(layout);
    }

    /**
     * Cuts a fixed centred window with no adjustment by the user, unlike the library's screen,
     * where the user moves and resizes the crop window before confirming.
     */
    void crop() {
        Intent result = new Intent();
        try {
            if (source == null) {
                throw new IllegalArgumentException("cannot decode " + getIntent().getData());
            }
            Intent options = getIntent();
            int w = source.getWidth();
            int h = source.getHeight();
            if (options.getBooleanExtra("fix", false)) {
                float aspect = (float) options.getIntExtra("aspectX", 1) / options.getIntExtra("aspectY", 1);
                w = Math.min(w, Math.round(h * aspect));
                h = Math.min(h, Math.round(w / aspect));
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            float scale = Math.max(1f, Math.max((float) options.getIntExtra("minWidth", 0) / w,
                    (float) options.getIntExtra("minHeight", 0) / h));
            scale = Math.min(scale, Math.min((float) options.getIntExtra("maxWidth", Integer.MAX_VALUE) / w,
                    (float) options.getIntExtra("maxHeight", Integer.MAX_VALUE) / h));
            if (scale != 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.round(w * scale), Math.round(h * scale), true);
            }
            File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            setResult(RESULT_OK, result.putExtra(CropImage.EXTRA_URI, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result.putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
