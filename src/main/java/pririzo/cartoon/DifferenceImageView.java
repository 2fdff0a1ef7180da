/*
 * Compares two bitmaps in one view. The original is stretched over the whole view, and the result
 * is painted over the part right of a vertical divider at splitX, with labels and a green line.
 * setBitmapOriginal derives a height from the screen width, which getLayoutParams applies on the
 * next layout. Each layout recenters the divider, each touch moves it and redraws, and
 * setBitmapResult recycles the result it replaces.
 */
package pririzo.cartoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.gallery.BitmapUtils;

public class DifferenceImageView extends ImageView {

    private Bitmap originalBitmap;
    private Bitmap resultBitmap;

    /**
     * Divider x in view pixels; onLayout resets it to half the width, so each requestLayout
     * recenters it.
     */
    private int splitX;
    private int scaledHeight;
    private int screenHeight;
    private int screenWidth;

    public DifferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenHeight = readScreenHeight(context);
        screenWidth = readScreenWidth(context);
    }

    private int readScreenHeight(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        return displaymetrics.heightPixels;
    }

    private int readScreenWidth(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public Bitmap getBitmapResult() {
        return resultBitmap;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = super.getLayoutParams();
        if (scaledHeight > 0) {
            params.height = scaledHeight;
        }
        return params;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int saveCount = canvas.save();

        if (originalBitmap != null) {
            screenHeight = (int) ((float) getWidth() / originalBitmap.getWidth()) * getHeight();
            System.out.println("hhh "+screenHeight);
            Rect destination = new Rect();
            destination.set(0, 0, getWidth(), getHeight());
            Rect src = new Rect();
            src.set(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
            canvas.drawBitmap(
                    originalBitmap,
                    src,
                    destination, null);
        }

        // k is the width over the divider position, so width / k gives back splitX and resultWidth
        // / k gives the matching source column. Example: width 1000 and splitX 250 give k 4, a
        // destination starting at 250 and, for a 2000 px wide result, a source starting at 500, so
        // the same right three quarters of both images line up. A divider at 0 makes k infinite
        // and shows the whole result.
        float k = (float) getWidth() / (float) splitX;

        if (null != resultBitmap) {
            Rect destination = new Rect();
            destination.set(
                    (int) (getWidth() / k), 0, getWidth(), getHeight()
            );

            Rect src = new Rect();
            src.set((int) (resultBitmap.getWidth() / k), 0, resultBitmap.getWidth(), resultBitmap.getHeight());

            canvas.drawBitmap(
                    resultBitmap,
                    src,
                    destination, null);

            final Paint myPaint = new Paint();
            myPaint.setColor(Color.GREEN);
            myPaint.setStrokeWidth(3);
            myPaint.setTextSize(36);
            myPaint.setAntiAlias(true);

            canvas.drawText("Original", splitX - 140, 40, myPaint);
            canvas.drawText("Result", splitX + 20, 40, myPaint);
            canvas.drawLine(splitX, 0, splitX, getHeight(), myPaint);
        }

        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        splitX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Down, move and up events all move the divider to the touch x; returning true keeps move
        // events arriving.
        splitX = (int)event.getX();
        invalidate();
        return true;
    }

    public void setBitmapOriginal(Bitmap source) {
        originalBitmap = source;
        // Height for full screen width at the same aspect ratio: screen width 1080 and a 2000 x
        // 1500 bitmap give k 0.54 and scaledHeight 810.
        float k = (float)screenWidth/source.getWidth();
        scaledHeight = (int) (source.getHeight() * k);
    }

    public void setBitmapResult(Bitmap source) {
        // A bitmap taken earlier from getBitmapResult is recycled here, so it must not be drawn
        // after it is replaced.
        BitmapUtils.recycleBitmap(resultBitmap);
        resultBitmap = source;
    }
}
