/*
 * Shows the terms screen, which has to be accepted before the user can go on. Accepting saves the
 * current time into the stored user data and queues postTCU on a single-thread executor. postTCU
 * sends the acceptance through APIHandler and finishes the screen with a custom exit animation.
 * Rejecting finishes this activity and those below it in the task, and Back only shows a reminder.
 */
package app.bradedex.org;

import android.app.Activity;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TCUActivity extends Activity {

    private BradedexDatabase appDb;

    MaterialButton aceptar;

    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The no-title feature must be requested before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tcu_layout);
        appDb = BradedexDatabase.getInstance(this);

        aceptar = (MaterialButton) findViewById(R.id.aceptar);
        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserData userData = appDb.UserDataDao().getData();

                // Stored as epoch milliseconds taken from the device clock.
                userData.setFechaTCU((new Date()).getTime());
                appDb.UserDataDao().updateData(userData);

                // true makes the completion step shut down the executor, and after that the guard
                // in processInBg ignores further taps.
                processInBg(true);
            }
        });

        TextView rechazar = (TextView) findViewById(R.id.rechazar);

        rechazar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        Snackbar.make(aceptar, "Acepte la política de privacidad y los términos y condiciones de uso antes de continuar.", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Runs on the executor thread. The APIHandler call is made before finish, and null is always
     * returned.
     */
    private Event postTCU() throws UnsupportedEncodingException {
        Log.i("api", "Enviando POST TCU...");
        APIHandler apiHandler = new APIHandler();
        apiHandler.postTCU(this);

        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);

        return null;
    }

    private void processInBg(final boolean finished) {
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finished) {
                            mExecutor.shutdown();
                        }
                    }
                });
            }
        };

        Runnable process = new Runnable() {
            @Override
            public void run() {
                Event result;

                try {
                    result = postTCU();
                } catch (UnsupportedEncodingException e) {
                    // The checked exception is rethrown unchecked; it ends the job, so the
                    // listener is not reached on that path.
                    throw new RuntimeException(e);
                }

                listener.onProcessed(result);
            }
        };

        // A shut-down executor would reject new work, so later calls are skipped here instead.
        if (!mExecutor.isShutdown()) {
            mExecutor.execute(process);
        }
    }
}
