/*
 * Adds Google sign-in on top of PhotoActivity for subclasses that implement onSignedIn. onCreate
 * builds the Firebase auth instance, the Identity sign-in client and its request. showLoginScreen
 * shows a button that starts the sign-in flow, whose pending intent returns through
 * onActivityResult. The Google ID token from that result is exchanged for a Firebase credential,
 * and a fresh Firebase ID token is fetched and stored via TokenStore before onSignedIn is called.
 * Failures along the way show the no-internet toast or a retry toast.
 */
package app.gallery;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import pririzo.cartoon.R;

public abstract class LoginActivity extends PhotoActivity {
    /**
     * Request code that ties the intent launched in launchGoogleSignIn to the matching branch in
     * onActivityResult.
     */
    private static final int SIGN_IN_REQUEST = 5812;
    /**
     * Exchanges a Google ID token for a Firebase session. On success it forces a token refresh
     * with getIdToken(true), so the stored token is newly issued. An unsuccessful sign-in task
     * does nothing in the complete listener and is reported by the failure listener instead.
     */
    private void signInWithGoogleToken(String idToken) {
        this.firebaseAuth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                try {
                    if (task.isSuccessful()) {
                        LoginActivity.this.firebaseAuth.getCurrentUser().getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                            @Override
                            public void onComplete(Task<GetTokenResult> tokenTask) {
                                try {
                                    // getResult inside onAuthSuccess throws if the token fetch
                                    // failed, which the catch turns into the no-internet toast.
                                    // onSignedIn therefore runs only when onAuthSuccess returns
                                    // normally.
                                    LoginActivity.this.onAuthSuccess(tokenTask);
                                    LoginActivity.this.onSignedIn();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LoginActivity.this.showToast(getString(R.string.no_internet_message));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exc) {
                LoginActivity.this.showToast(getString(R.string.no_internet_message));
            }
        });
    }

    /**
     * Does nothing until onCreate has set the client and request. On success the returned pending
     * intent is started for a result under SIGN_IN_REQUEST; failures are only logged.
     */
    protected void launchGoogleSignIn() {
        if (this.signInClient != null && this.signInRequest != null) {
            this.signInClient.beginSignIn(this.signInRequest).addOnSuccessListener(this, new OnSuccessListener<BeginSignInResult>() {
                @Override
                public void onSuccess(BeginSignInResult result) {
                    try {
                        LoginActivity.this.startIntentSenderForResult(result.getPendingIntent().getIntentSender(), LoginActivity.SIGN_IN_REQUEST, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }).addOnFailureListener(this, new OnFailureListener() {
                @Override
                public void onFailure(Exception exc) {
                    exc.printStackTrace();
                }
            });
        }
    }

    /**
     * All three are set in onCreate and read by the sign-in methods above.
     */
    protected FirebaseAuth firebaseAuth;
    protected SignInClient signInClient;
    protected BeginSignInRequest signInRequest;

    /**
     * Called with the completed token task just before onSignedIn; getResult throws when that task
     * failed.
     */
    public void onAuthSuccess(Task<GetTokenResult> task) {
        String token = task.getResult().getToken();
        new TokenStore(this).setToken(token);
    }

    public abstract void onSignedIn();

    public void showLoginScreen() {
        // Runs on the UI thread so it can be called from background callbacks. Replacing the
        // content view discards the layout that PhotoActivity.onCreate set.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoginActivity.this.setContentView(R.layout.login);
                LoginActivity.this.findViewById(R.id.sign_in_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.this.launchGoogleSignIn();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any failure reading the credential from the returned intent, including a dismissed
        // sign-in dialog, lands in the catch, where it is shown as a toast and recorded to
        // Crashlytics.
        if (requestCode == SIGN_IN_REQUEST) {
            try {
                SignInCredential credential = signInClient.getSignInCredentialFromIntent(intent);
                String idToken = credential.getGoogleIdToken();
                credential.getPassword();
                signInWithGoogleToken(idToken);
            } catch (Exception e) {
                showToast("try again: " + e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.signInClient = Identity.getSignInClient(this);
        // Offers both saved passwords and Google ID tokens. The server client ID lets Firebase
        // accept the returned ID token. setFilterByAuthorizedAccounts(false) lists every Google
        // account on the device rather than only previously used ones. Auto-select lets a single
        // matching credential be used without a tap.
        this.signInRequest = BeginSignInRequest.builder().setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build()).setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(getString(R.string.default_web_client_id)).setFilterByAuthorizedAccounts(false).build()).setAutoSelectEnabled(true).build();
    }
}
