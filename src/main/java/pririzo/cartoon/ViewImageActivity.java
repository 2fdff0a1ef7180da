/*
 * Shows an image file passed in the start intent with Glide and wires two buttons to share it. One
 * button does a general share and the other aims at WhatsApp, both through methods inherited from
 * PhotoActivity. Callers should open the screen through start, so the "file" extra is set.
 */
package pririzo.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import app.gallery.PhotoActivity;

/**
 * Shows the chosen filter result and shares it.
 */
public class ViewImageActivity extends PhotoActivity {

    public static void start(Activity activity, File file) {
        Intent intent = new Intent(activity, ViewImageActivity.class);
        // File is Serializable, so it travels as a serializable extra under the "file" key that
        // onCreate reads back.
        intent.putExtra("file", file);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
        // The same file object is captured by both click lambdas, so each share sends the picture
        // that is shown.
        final File file = (File) getIntent().getSerializableExtra("file");
        Glide.with(this).load(file).into((ImageView) findViewById(R.id.image));
        findViewById(R.id.share).setOnClickListener(v -> shareImage(file));
        findViewById(R.id.share_whatsapp).setOnClickListener(v -> shareImageToWhatsApp(file));
    }
}
