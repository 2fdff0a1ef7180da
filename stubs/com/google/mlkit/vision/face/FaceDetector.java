package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ML Kit's face detector (not served here). A face is a connected region of
 * skin-tone pixels at least minFaceSize of the image wide, and about as tall as it is wide.
 */
public class FaceDetector implements Closeable {
    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    /**
     * Runs at once and gives an already completed Task, finding faces from skin-tone regions; ML
     * Kit works asynchronously with a trained model and gives faces with bounds and landmarks.
     */
    public Task<List<Face>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[] seen = new boolean[pixels.length];
        List<Face> faces = new ArrayList<>();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < pixels.length; start++) {
            if (seen[start] || !isSkin(pixels[start])) {
                continue;
            }
            Rect box = new Rect(width, height, 0, 0);
            int area = 0;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % width;
                int y = p / width;
                area++;
                box.union(x, y, x + 1, y + 1);
                int[] next = {x > 0 ? p - 1 : -1, x < width - 1 ? p + 1 : -1, p - width, p + width};
                for (int n : next) {
                    if (n >= 0 && n < pixels.length && !seen[n] && isSkin(pixels[n])) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            float aspect = (float) box.height() / box.width();
            if (box.width() >= options.minFaceSize * width && aspect > 0.6f && aspect < 2f
                    && area >= box.width() * box.height() / 2) {
                faces.add(new Face());
            }
        }
        return Tasks.forResult(faces);
    }

    private static boolean isSkin(int color) {
        int r = (color >> 16) & 0xff;
        int g = (color >> 8) & 0xff;
        int b = color & 0xff;
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return (color >>> 24) > 128 && r > 95 && g > 40 && b > 20 && max - min > 15
                && r - g > 15 && r > b;
    }

    /**
     * Frees nothing here; ML Kit's close releases the detector's resources.
     */
    @Override
    public void close() {
    }
}
