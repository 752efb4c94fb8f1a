/*
 * Checks where the manifest's launcher screen routes: to the login screen when the stored token is
 * empty, and to the loading screen once a token is set.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherRouteTest extends JobSupport {

    /** Starts the activity the manifest names as launcher; returns the class it opened. */
    private String launch() {
        // Resolves the launcher intent from the manifest instead of naming the class, so the
        // manifest entry is tested too.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        // MainActivity finishes in onCreate after starting its target.
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWithoutTokenAndLoadingWithOne() {
        assertEquals(LoginActivity.class.getName(), launch());

        UserData u = db.UserDataDao().getData();
        // Any non-empty token switches the route.
        u.setToken("T");
        db.UserDataDao().updateData(u);
        assertEquals(LoadingActivity.class.getName(), launch());
    }
}
