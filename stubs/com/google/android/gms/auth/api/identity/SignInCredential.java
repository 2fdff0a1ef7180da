package com.google.android.gms.auth.api.identity;

/** Stand-in for One Tap's credential: the chosen account's ID token. */
public class SignInCredential {
    private final String googleIdToken;

    SignInCredential(String googleIdToken) {
        this.googleIdToken = googleIdToken;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }

    /**
     * Always null here; One Tap returns the password for a saved-password credential.
     */
    public String getPassword() {
        return null;
    }
}
