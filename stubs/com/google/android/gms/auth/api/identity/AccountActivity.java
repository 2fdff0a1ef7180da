package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for Google's account chooser: an account screen that returns an ID token (an unsigned
 * JWT naming the account) for the address typed or kept in its field.
 */
public class AccountActivity extends Activity {
    static final String EXTRA_AUDIENCE = "audience";
    static final String EXTRA_ID_TOKEN = "id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Choose an account");
        final EditText account = new EditText(this);
        account.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        account.setText("user@example.com");
        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(v -> {
            String email = account.getText().toString().trim();
            if (email.contains("@")) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ID_TOKEN, idToken(email)));
                finish();
            } else {
                account.setError("Enter an email address");
            }
        });
        layout.addView(title);
        layout.addView(account);
        layout.addView(next);
        setContentView(layout);
    }

    private String idToken(String email) {
        String payload = "{\"iss\":\"local\",\"aud\":\"" + getIntent().getStringExtra(EXTRA_AUDIENCE)
                + "\",\"sub\":\"" + Integer.toHexString(email.hashCode()) + "\",\"email\":\"" + email
                + "\",\"iat\":" + System.currentTimeMillis() / 1000 + "}";
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        // The token is unsigned, with alg none and an empty signature part, unlike Google's ID
        // tokens, which are signed.
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(), flags) + "."
                + Base64.encodeToString(payload.getBytes(), flags) + ".";
    }
}
