package com.google.mlkit.vision.face;

/** Stand-in for ML Kit's face detector options: the smallest face, as a share of the image width. */
public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    final float minFaceSize;

    FaceDetectorOptions(float minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public static class Builder {
        /**
         * Ignored here, as is the landmark mode, unlike ML Kit.
         */
        public Builder setPerformanceMode(int mode) {
            return this;
        }

        public Builder setLandmarkMode(int mode) {
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(0.1f);
        }
    }
}
