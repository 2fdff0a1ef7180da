package com.google.mlkit.vision.face;

/** Stand-in for ML Kit's detected face (the app only counts them). */
public class Face {
    /**
     * Carries no bounding box, landmarks or angles, unlike ML Kit's Face.
     */
    Face() {
    }
}
