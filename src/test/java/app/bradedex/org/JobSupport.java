package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.bradedex.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the backend stand-in runs in-process for each test, the app's database
 * starts empty, and the screens are started the way the app starts them, following the intents
 * each screen sends. Background work of the app (executors, threads) posts to the main looper,
 * which idleUntil runs.
 */
public abstract class JobSupport {

    protected BackendStub stub;
    protected Context context;
    protected BradedexDatabase db;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        stub = BackendStub.start();
        context = RuntimeEnvironment.getApplication();
        db = BradedexDatabase.getInstance(context);
        idleUntil(() -> db.UserDataDao().getData() != null);
    }

    @After
    public void stopBackend() throws Exception {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app
            }
        }
        stub.stop();
        db.close();
        Field instance = BradedexDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity with the given intent and takes it through create, start and resume. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The next activity the app asked to start (from any context). */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to ask for the given screen, then starts it with that intent. */
    protected <T extends Activity> T follow(Class<T> type) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return start(type, next[0]);
    }

    /** From the launcher: login with these credentials, first download, work screen. */
    protected WorkActivity logIn(String user, String password) {
        start(MainActivity.class, new Intent(context, MainActivity.class));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.username, user);
        type(login, R.id.password, password);
        click(login, R.id.entrar);
        follow(LoadingActivity.class);
        WorkActivity work = follow(WorkActivity.class);
        assertNotNull(work);
        return work;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
