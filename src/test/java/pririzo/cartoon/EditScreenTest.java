/*
 * Robolectric tests of EditActivity, which opens with an original picture and a face file. The
 * user erases or restores face pixels by drawing, and the file is written back on apply or left
 * untouched on close. edit() builds both PNGs, starts the screen through EditActivity.start from a
 * plain caller and replays the captured intent. stroke() draws one horizontal line through the
 * middle of the DrawView.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.github.gabrielbb.cutout.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditScreenTest {
    /**
     * Set by edit() so tests can read the face file after the screen finishes.
     */
    private File original;
    private File face;

    /**
     * PNG keeps exact colours and alpha, which the pixel checks on the saved face file rely on.
     */
    private File png(String name, int size, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private EditActivity edit() throws Exception {
        original = png("original", 400, Color.RED);
        face = png("face", 200, Color.rgb(220, 160, 130));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivity.start(caller, original, face);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(391, request.requestCode);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, request.intent).setup().get();
        // Running the looper lets posted setup finish, so the DrawView is laid out with a non-zero
        // size before any stroke.
        idle();
        return activity;
    }

    /** A horizontal stroke through the middle of the draw view. */
    private static void stroke(DrawView view) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are relative to the view. The stroke runs from 30% to 70% of the width along
        // the centre line, all with one timestamp.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * 0.3f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, view.getWidth() * 0.7f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() * 0.7f, y, 0));
    }

    @Test
    public void strokeClearsFacePixelsAndApplyWritesTheFaceFileAtItsSize() throws Exception {
        EditActivity activity = edit();
        // Clear mode is active from the start, so the first stroke erases.
        assertTrue(activity.findViewById(R.id.manual_clear_button).isActivated());
        DrawView drawView = activity.findViewById(R.id.drawView);
        assertTrue(drawView.getWidth() > 0);
        stroke(drawView);
        activity.findViewById(R.id.apply).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(face.getPath());
        // Apply keeps the face file at 200x200. The centre pixel (100,100) lay on the stroke and
        // is transparent, while the corner (5,5) was never touched and stays fully opaque.
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertEquals(0, Color.alpha(saved.getPixel(100, 100)));
        assertEquals(255, Color.alpha(saved.getPixel(5, 5)));
    }

    @Test
    public void repairPaintsClearedPixelsBackFromTheOriginal() throws Exception {
        EditActivity activity = edit();
        DrawView drawView = activity.findViewById(R.id.drawView);
        stroke(drawView);
        View repair = activity.findViewById(R.id.manual_repair_button);
        // Switching to repair turns clear off. Stroking the same line again paints pixels back
        // from the original, which is solid red, instead of the skin tone.
        repair.performClick();
        assertTrue(repair.isActivated());
        assertFalse(activity.findViewById(R.id.manual_clear_button).isActivated());
        stroke(drawView);
        assertEquals(Color.RED, drawView.getCurrentBitmap().getPixel(100, 100));
    }

    @Test
    public void releasedStrokeBarSetsTheWidth() throws Exception {
        EditActivity activity = edit();
        DrawView drawView = activity.findViewById(R.id.drawView);
        SeekBar bar = activity.findViewById(R.id.strokeBar);
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself, as
        // releasing the bar would. With width 8 the centre is cleared but (100,110), 10 px below,
        // stays opaque.
        bar.setProgress(8);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        stroke(drawView);
        assertEquals(0, Color.alpha(drawView.getCurrentBitmap().getPixel(100, 100)));
        assertEquals(255, Color.alpha(drawView.getCurrentBitmap().getPixel(100, 110)));
    }

    @Test
    public void closeWritesNothing() throws Exception {
        EditActivity activity = edit();
        // The face file's bytes are saved first so the final comparison shows that close wrote
        // nothing, even after a stroke.
        byte[] before = Files.readAllBytes(face.toPath());
        stroke(activity.findViewById(R.id.drawView));
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(java.util.Arrays.equals(before, Files.readAllBytes(face.toPath())));
    }
}
