package app.bradedex.org;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bradedex.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.time.Duration;

/**
 * Starts the app (MainActivity, the launcher) under Robolectric, follows the screens it opens,
 * prints the view tree of the visible screen and, with -Dlauncher.png=FILE, draws it to a PNG.
 * With -Dlauncher.user=NAME -Dlauncher.password=PASS it logs in on the login screen against the
 * backend stand-in (the one already listening, else one started here) and goes on through the
 * first download to the work screen (and whatever that opens on top, e.g. the terms).
 *
 * Robolectric only runs inside its JUnit runner, so main hands this class to JUnitCore. The name
 * does not match Surefire's test patterns, so `mvn test` leaves it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("launcher: " + (result.wasSuccessful() ? "ok" : "failed") + " in " + result.getRunTime() + " ms");
        // Robolectric and the app leave non-daemon threads behind: without exit the JVM never ends.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String user = System.getProperty("launcher.user");
        String password = System.getProperty("launcher.password", "");
        BackendStub stub = null;
        if (user != null && !listening()) {
            stub = BackendStub.start();
            System.out.println("launcher: no stand-in answered, started one on " + BackendStub.BASE);
        }
        // The user lets the app use the location (the Presencia tab asks for it).
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = follow(screen, 10000);
        if (user != null && screen instanceof LoginActivity) {
            ((TextView) screen.findViewById(R.id.username)).setText(user);
            ((TextView) screen.findViewById(R.id.password)).setText(password);
            screen.findViewById(R.id.entrar).performClick();
            screen = follow(screen, 15000);
            if (screen instanceof LoadingActivity) {
                screen = follow(screen, 60000);     // the first download ends on the work screen
                screen = follow(screen, 2000);      // and that may open the terms on top
            }
        }
        run(1000);

        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        dump(root, 0);
        String out = System.getProperty("launcher.png");
        if (out != null) {
            DisplayMetrics m = screen.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, m.widthPixels, m.heightPixels);
            Bitmap bitmap = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot: " + out);
        }
        if (stub != null) stub.stop();
    }

    private static boolean listening() {
        try (Socket s = new Socket("127.0.0.1", BackendStub.PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs the app until it asks for another of its screens (within the time given) and starts
     * that one; the current screen stays when the time runs out or it shows a message.
     */
    private static Activity follow(Activity current, long timeout) {
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            run(50);
            Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(current.getPackageName())) {
                try {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    System.out.println("launcher: " + type.getSimpleName());
                    return Robolectric.buildActivity(type, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (current.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null) {
                break;
            }
        }
        return current;
    }

    /** Lets the main looper and the app's background threads work for about this long. */
    private static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) != 0) {
            sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
