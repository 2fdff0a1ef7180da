/*
 * Keeps one token string in the private "ptoken" preferences under "token"; getToken gives an
 * empty string until setToken has committed a value.
 */
package app.gallery;

import android.content.Context;

public class TokenStore {
    private Context context;

    public TokenStore(Context c) {
        context = c;
    }

    public String getToken() {
        return context.getSharedPreferences("ptoken", Context.MODE_PRIVATE)
                .getString("token", "");
    }

    public void setToken(String token) {
        context.getSharedPreferences("ptoken", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

}
