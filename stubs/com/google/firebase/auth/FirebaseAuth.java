package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth (a sign-in service that needs a Firebase project): signs in locally
 * with the ID token of a Google credential and keeps the signed-in user in preferences, so that it
 * persists across starts like the real one.
 */
public class FirebaseAuth {
    private final SharedPreferences prefs;

    private FirebaseAuth(Context context) {
        prefs = context.getSharedPreferences("stub_firebase_auth", Context.MODE_PRIVATE);
    }

    public static FirebaseAuth getInstance() {
        return new FirebaseAuth(ActivityThread.currentApplication());
    }

    public FirebaseUser getCurrentUser() {
        String token = prefs.getString("token", null);
        return token == null ? null : new FirebaseUser(token);
    }

    /**
     * Any non-empty token is taken unchecked; Firebase verifies it with its servers.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("no ID token"));
        }
        prefs.edit().putString("token", credential.idToken).commit();
        return Tasks.forResult(new AuthResult() {
        });
    }
}
