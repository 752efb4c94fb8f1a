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
import android.view.ViewGroup;
import android.widget.TextView;

import app.bradedex.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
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
        // Material's SnackbarManager is one for the whole JVM: a Snackbar still up from an earlier
        // test would make this test's first one wait behind it (see assertSnackbar).
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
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

    /** Runs the main looper until the condition holds (60 s at most). */
    protected static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, Duration.ZERO);
    }

    /** Runs the main looper until the condition holds (60 s at most), its clock moving on by step at each turn. */
    private static void idleUntil(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the activity shows a Snackbar with exactly this message. As for a person, the
     * looper's clock runs on in steps of 100 ms until the message shows, then until it has timed out
     * and gone. Material keeps a Snackbar that waits behind another one by a weak reference only, so
     * a garbage collection during that wait drops it unseen: letting each message go keeps the next
     * one from waiting.
     */
    protected static void assertSnackbar(Activity activity, String message) {
        String[] shown = new String[1];
        try {
            idleUntil(() -> message.equals(shown[0] = snackbar(activity)), Duration.ofMillis(100));
        } catch (AssertionError timedOut) {
            assertEquals(message, shown[0]);
        }
        for (int step = 0; step < 100 && snackbar(activity) != null; step++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The text of the Snackbar shown on the activity, or null. */
    private static String snackbar(Activity activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.remove(0);
            if (v.getId() == com.google.android.material.R.id.snackbar_text) return String.valueOf(((TextView) v).getText());
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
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
