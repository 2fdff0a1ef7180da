package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for One Tap's client: beginSignIn hands out the local account screen
 * ({@link AccountActivity}), whose result holds the ID token of the chosen account.
 */
public class SignInClient {
    private final Activity activity;

    SignInClient(Activity activity) {
        this.activity = activity;
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        Intent intent = new Intent(activity, AccountActivity.class)
                .putExtra(AccountActivity.EXTRA_AUDIENCE, request.serverClientId);
        return Tasks.forResult(new BeginSignInResult(PendingIntent.getActivity(activity, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
    }

    /**
     * Throws a plain Exception in this stub, where One Tap throws ApiException.
     */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws Exception {
        String token = data == null ? null : data.getStringExtra(AccountActivity.EXTRA_ID_TOKEN);
        if (token == null) {
            throw new Exception("sign-in cancelled");
        }
        return new SignInCredential(token);
    }
}
