/*
 * Shows a full-screen screen listing, for seven kinds of locally stored records, how many still
 * wait to be uploaded, and lets the user start an upload. onCreate wires the sync and close
 * buttons and calls updateView, which rebuilds the status lines from the database's pending-sync
 * queries. Tapping sync disables the button and shows a spinner. processInBg then runs postAll on
 * one background thread, and when it returns the listener posts updateView back to the main
 * thread, which re-enables the button and re-reads the counts. The executor and the main-thread
 * handler are shared by every run and are torn down in onDestroy.
 */
package app.bradedex.org;

import android.app.Activity;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SincronizacionActivity extends Activity{
    /**
     * Uploads run one after another on a single worker thread, so two queued runs never overlap.
     * After onDestroy shuts this executor down, execute rejects any new task.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper because the upload finishes on the worker thread, while views may
     * only be changed on the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private BradedexDatabase appDb;
    private LinearLayout container;
    private MaterialButton sync;
    private ProgressBar loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, since requestWindowFeature must be
        // called before any content is added.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sincronizacion_layout);
        appDb = BradedexDatabase.getInstance(this);
        sync = findViewById(R.id.sync);
        loading = findViewById(R.id.syncLoading);
        sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // These steps put the button in its busy state: the label is cleared, the spinner is
            // shown and the button stops taking taps. updateView undoes all three when the run
            // ends. Passing false keeps the executor alive for later taps.
            sync.setText("");
            loading.setVisibility(View.VISIBLE);
            sync.setClickable(false);
                processInBg(false);
            }
        });
        ImageButton back = findViewById(R.id.close);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endAcitivity();
            }
        });
        // The container must be looked up before updateView, which clears and refills it.
        container = findViewById(R.id.container);
        updateView();
    }
    /**
     * Resets the sync button to idle, then adds one line for each of the seven record types. Each
     * line shows a red count when that type's pending list is non-empty and a green "synchronised"
     * text when it is empty. For example, three pending pedidos give "Hay 3 pedidos pendientes de
     * subir." in red. It runs on the main thread, both from onCreate and through mHandler.
     */
    public void updateView(){
        sync.setText("Sincronizar");
        sync.setClickable(true);
        loading.setVisibility(View.GONE);
        // Clearing first makes repeated calls replace the seven lines instead of appending another
        // seven.
        container.removeAllViews();
        List<Fichaje> fichajes = appDb.FichajeDao().getPendingSyncFichajes();
        TextView t1 = new TextView(this);
        // This single LayoutParams, with a 10 px margin on every side, is shared by all seven
        // TextViews.
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        p1.setMargins(10,10,10,10);
        t1.setLayoutParams(p1);
        t1.setTextSize(14f);
        // A count of zero, meaning an empty list, picks the green branch.
        if(fichajes.size()>0){
            t1.setText("Hay "+String.valueOf(fichajes.size())+" fichajes pendientes de subir.");
            t1.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t1.setText("Fichajes sincronizados.");
            t1.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t1);
        List<Trabajo> trabajos = appDb.TrabajoDao().getPendingSyncTrabajos();
        TextView t2 = new TextView(this);
        t2.setLayoutParams(p1);
        t2.setTextSize(14f);
        if(trabajos.size()>0){
            t2.setText("Hay "+String.valueOf(trabajos.size())+" trabajos pendientes de subir.");
            t2.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t2.setText("Trabajos sincronizados.");
            t2.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t2);
        List<AltaHospitalariaFichaje> altasHospitalarias = appDb.AltaHospitalariaFichajeDao().getPendingSyncFichajes();
        TextView t3 = new TextView(this);
        t3.setLayoutParams(p1);
        t3.setTextSize(14f);
        if(altasHospitalarias.size()>0){
            t3.setText("Hay "+String.valueOf(altasHospitalarias.size())+" altas hospitalarias pendientes de subir.");
            t3.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t3.setText("Altas hospitalarias sincronizadas.");
            t3.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t3);
        List<AltoRiesgoFichaje> altoRiesgoFichajes = appDb.AltoRiesgoFichajeDao().getPendingSyncFichajes();
        TextView t4 = new TextView(this);
        t4.setLayoutParams(p1);
        t4.setTextSize(14f);
        if(altoRiesgoFichajes.size()>0){
            t4.setText("Hay "+String.valueOf(altoRiesgoFichajes.size())+" peticiones de alto riesgo pendientes de subir.");
            t4.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t4.setText("Peticiones de alto riesgo sincronizadas.");
            t4.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t4);
        List<IncidenciaOperativa> incidenciaOperativas = appDb.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas();
        TextView t5 = new TextView(this);
        t5.setLayoutParams(p1);
        t5.setTextSize(14f);
        if(incidenciaOperativas.size()>0){
            t5.setText("Hay "+String.valueOf(incidenciaOperativas.size())+" incidencias operativas pendientes de subir.");
            t5.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t5.setText("Incidencias operativas sincronizadas.");
            t5.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t5);
        List<TramitePersonal> tramitesPersonales = appDb.TramitePersonalDao().getPendingSyncTramitesPersonales();
        TextView t6 = new TextView(this);
        t6.setLayoutParams(p1);
        t6.setTextSize(14f);
        if(tramitesPersonales.size()>0){
            t6.setText("Hay "+String.valueOf(tramitesPersonales.size())+" trámites personales pendientes de subir.");
            t6.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t6.setText("Trámites personales sincronizados.");
            t6.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t6);
        List<Pedido> pedidos = appDb.PedidoDao().getPendingSyncPedidos();
        TextView t7 = new TextView(this);
        t7.setLayoutParams(p1);
        t7.setTextSize(14f);
        if(pedidos.size()>0){
            t7.setText("Hay "+String.valueOf(pedidos.size())+" pedidos pendientes de subir.");
            t7.setTextColor(ContextCompat.getColor(this,R.color.red));
        }
        else {
            t7.setText("Pedidos sincronizados.");
            t7.setTextColor(ContextCompat.getColor(this,R.color.green));
        }
        container.addView(t7);
    }
    /**
     * Creates a fresh APIHandler and calls postData on the calling thread, which is the executor's
     * worker thread, passing this activity as the context. It returns null, so the listener always
     * receives a null Event.
     */
    private Event postAll() throws UnsupportedEncodingException {
        APIHandler handler = new APIHandler();
        handler.postData(this);
        return null;
    }
    /**
     * If done is true, the executor is shut down after the refresh, and any later call to this
     * method would have its task rejected. The sync button passes false.
     */
    private void processInBg(boolean done){
        SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                // onProcessed is called on the worker thread, so the refresh is handed to the
                // main-thread handler.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateView();
                        if(done){
                            mExecutor.shutdown();
                        }
                    }
                });
            }
        };
        Runnable backgroundRunnable = new Runnable() {
            @Override
            public void run() {
                Event result = null;
                // If postAll throws, the exception is rethrown unchecked on the worker thread and
                // onProcessed is skipped, so this run never posts updateView and the spinner stays
                // visible.
                try {
                    result = postAll();
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                listener.onProcessed(result);
            }
        };
        // The task is queued behind any earlier run on the same single thread.
        mExecutor.execute(backgroundRunnable);
    }

    @Override
    public void onBackPressed() {
        // The back key leaves with the same exit animation as the close button.
        endAcitivity();
    }

    @Override
    protected void onDestroy() {
        // Drops any updateView still queued on the main thread so it does not run after
        // destruction. shutdown lets a running upload finish but accepts no new one.
        mHandler.removeCallbacksAndMessages(null);
        mExecutor.shutdown();
        super.onDestroy();
    }
    private void endAcitivity(){
        this.finish();
        // Called right after finish so the exit uses these two animations instead of the default
        // transition.
        this.overridePendingTransition(R.anim.fixed,R.anim.utdout);
    }
    public interface OnProcessedListener {
        void onProcessed(Event result);
    }
}
