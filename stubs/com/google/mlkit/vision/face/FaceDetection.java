package com.google.mlkit.vision.face;

/** Stand-in for ML Kit's face detection entry point. */
public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
