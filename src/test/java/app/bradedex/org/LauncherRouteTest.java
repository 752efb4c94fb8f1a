package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LauncherRouteTest {

    private BradedexDatabase db;

    @Before
    public void open() throws InterruptedException {
        db = BradedexDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The seed row is inserted on another thread after the file is created.
        for (int i = 0; i < 100 && db.UserDataDao().getData() == null; i++) {
            Thread.sleep(50);
        }
    }

    @After
    public void close() throws Exception {
        db.close();
        Field instance = BradedexDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Starts the activity the manifest names as launcher; returns the class it opened. */
    private String launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).create().get();
        assertTrue(main.isFinishing());
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensLoginWithoutTokenAndLoadingWithOne() {
        assertEquals(LoginActivity.class.getName(), launch());

        UserData u = db.UserDataDao().getData();
        u.setToken("T");
        db.UserDataDao().updateData(u);
        assertEquals(LoadingActivity.class.getName(), launch());
    }
}
