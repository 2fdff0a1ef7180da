/*
 * Robolectric tests of the sign-in path: MainActivity shows a login screen when signed out, stores
 * the token and shows the main screen after sign-in, stays put on a cancelled sign-in, and starts
 * straight on the main screen for a user already signed in.
 */
package pririzo.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pririzo.cartoon.AppTestSupport.*;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gallery.SkuCache;
import app.gallery.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Before
    public void setUp() throws Exception {
        resetSingletons();
    }

    @Test
    public void startSignedOutShowsTheLoginScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(app() instanceof App);
        assertNotNull(SkuCache.getInstance());
        assertTrue(shown(activity, R.id.sign_in_button));
        // The main screen's list is not in the layout at all while signed out.
        assertNull(activity.findViewById(R.id.recent_list));
    }

    @Test
    public void signInStoresTheTokenAndShowsTheMainScreen() {
        MainActivity activity = signedIn();
        String token = new TokenStore(activity).getToken();
        // The stored token splits on dots into at least two parts and is the same string kept
        // under "token" in the "ptoken" preferences.
        assertTrue(token.split("\\.").length >= 2);
        assertEquals(token, app().getSharedPreferences("ptoken", Context.MODE_PRIVATE).getString("token", null));
        assertTrue(shown(activity, R.id.recent_list));
        assertTrue(shown(activity, R.id.select_file));
    }

    @Test
    public void cancelledSignInStaysOnTheLoginScreen() {
        // Storage is granted so that cancelling meets no permission screen; a null account stands
        // for a cancelled choice.
        shadowOf(app()).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseAccount(activity, null);
        assertTrue(shown(activity, R.id.sign_in_button));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signedInUserStartsStraightOnTheMainScreen() {
        signedIn().finish();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Queued work must run before the second start can switch to the main screen.
        idle();
        assertTrue(shown(again, R.id.recent_list));
    }
}
