/*
 * Loading screen that runs a data update off the UI thread and then moves on. onCreate calls
 * processInBg, which submits one task to a single-thread executor. The task calls
 * APIHandler.updateData, stores the boolean result in continuar and hands control back to the main
 * thread through a Handler. There WorkActivity is started only if the update returned true, and in
 * both cases this screen finishes and the executor shuts down.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a loading layout while the data is updated through the API
 */
public class LoadingActivity extends Activity {

    /**
     * Written on the executor thread and read on the main thread after the post; it starts as
     * true.
     */
    private boolean continuar = true;
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_layout);
        processInBg(true);
    }

    public Event getData() {

        // The outcome goes into continuar rather than the return value, which is always null.
        this.continuar = new APIHandler().updateData(this);
        return null;
    }

    private void processInBg(final boolean finished) {

        // Uses the listener interface declared in SyncActivity.
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(final Event result) {
                // continue on the UI thread
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(continuar) {
                            Intent intent = new Intent(getBaseContext(), WorkActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        finish();
                        // onCreate passes true, so the executor is shut down once its single task
                        // has run.
                        if (finished) {
                            mExecutor.shutdown();
                        }
                    }});
            }};
        Runnable bgRunnable = new Runnable() {
            @Override
            public void run() {
                Event dataHandler = getData();
                listener.onProcessed(dataHandler);
            }};
        // start on background thread
        mExecutor.execute(bgRunnable);
    }

    public interface OnProcessedListener {
        void onProcessed(Event result);
    }

}
