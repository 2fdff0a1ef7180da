package com.google.android.gms.auth.api.identity;

import android.app.Activity;

/** Stand-in for Google Identity's entry point (a sign-in service that needs Google Play services). */
public final class Identity {
    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient(activity);
    }
}
