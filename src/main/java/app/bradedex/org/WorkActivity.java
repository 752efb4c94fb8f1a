/*
 * Main work screen. It shows a three-tab pager, warning buttons for open hospital discharges,
 * high-risk requests and service requests, and a sync button. onCreate builds the UI and opens
 * TCUActivity when no TCU date is stored. It then starts BackgroundService if it is not already
 * running, and starts a thread that posts updateView to the UI thread every ten seconds; onResume
 * also calls updateView. Pressing sync runs APIHandler's send and fetch calls on a single-thread
 * executor, then restores the button and refreshes on the main thread. onDestroy stops the refresh
 * loop, the executor, the service and PresenciaFragment's countdown flag.
 */
package app.bradedex.org;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.metrics.Event;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkActivity extends AppCompatActivity {

    private BradedexDatabase appDb;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private LinearLayout avisosLayout;
    private MaterialButton altasHospitalarias, altoRiesgo, peticionesServicio, pendingSync;
    private Handler hUpdate;
    private ProgressBar loadingSync;
    /**
     * Loop condition for the refresh thread; onDestroy sets it to false so the loop exits after
     * its current sleep.
     */
    private boolean continueThread = true;
    BackgroundService mYourService;
    Intent mServiceIntent;
    private ViewPagerAdapter adapter;
    public int TRABAJOS_ACTIVITY =1;
    /**
     * Tab titles indexed by pager position, so the adapter must not report more pages than this
     * array holds.
     */
    private String[] labels = new String[]{"Presencia" ,"Tareas","Gestiones"};
    /**
     * One worker thread, so sync runs queue one after another instead of overlapping.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so sync results can touch views from the worker thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features have to be requested before setContentView, so this call must stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.work_layout);

        appDb = BradedexDatabase.getInstance(this);

        tabLayout = findViewById( R.id.tab_layout);
        viewPager2 = findViewById( R.id.view_pager2);
        adapter = new ViewPagerAdapter(this);
        viewPager2.setAdapter(adapter);
        // attach() links the tabs to the pager and calls the lambda once per page to set its title
        // from labels.
        new TabLayoutMediator(tabLayout, viewPager2,
                (tab, position) -> tab.setText(labels[position])
        ).attach();

        ImageView userImage = findViewById(R.id.userImage);
        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), MenuActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.rtlin, R.anim.fixed);
            }
        });

        pendingSync = findViewById(R.id.pendingSync);
        loadingSync = findViewById(R.id.loadingSync);
        pendingSync.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The button is blanked and disabled until the listener in processInBg restores
                // it, which prevents a second tap from queueing another sync.
                pendingSync.setText("");
                loadingSync.setVisibility(View.VISIBLE);
                pendingSync.setClickable(false);
                // finished = false leaves the executor running, so later taps can still submit
                // work.
                processInBg(false);
            }
        });

        //primero comprobamos que se haya grabado el tcu
        UserData userData = appDb.UserDataDao().getData();
        // A stored date of zero or less counts as not recorded. TCUActivity is opened on top, but
        // this activity keeps setting itself up underneath.
        if(userData.getFechaTCU() <= 0){
            Intent intent = new Intent(getBaseContext(), TCUActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.dtuin, R.anim.fixed);
        }

        backgroundService();

        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because onCreate runs on it.
        hUpdate = new Handler();
        Runnable rUpdate = new Runnable() {
            public void run() {
                Log.i("updateView", "Hi");
                updateView();
            }
        };

        Thread thread = new Thread() {
            public void run() {
               // The thread sleeps before each post, so the first refresh arrives ten seconds
               // after start and then every ten seconds until continueThread is false.
               while(continueThread){
                   try {
                       //refresca la vista cada 10 segundos
                       Thread.sleep(10000);
                       hUpdate.post(rUpdate);
                   } catch (InterruptedException e) {
                       // An interrupt is rethrown unchecked, which ends this thread.
                       throw new RuntimeException(e);
                   }
               }
            }
        };
        thread.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateView();
    }



    /**
     * Hides every warning, then shows only those with open items. The database is read on the UI
     * thread, which allowMainThreadQueries in BradedexDatabase permits.
     */
    public void updateView(){

        //layouts de avisos
        avisosLayout = findViewById(R.id.avisosLayout);
        // Views are looked up and listeners reattached on every refresh, which repeats the same
        // work each time.
        altasHospitalarias = findViewById(R.id.altasHospitalarias);
        altoRiesgo = findViewById(R.id.altoRiesgo);
        peticionesServicio = findViewById(R.id.peticionesServicio);
        altasHospitalarias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), AltasHospitalariasActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });
        altoRiesgo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), AltoRiesgoActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });

        peticionesServicio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PeticionesServicioActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });

        // Everything is hidden first, so a warning whose list has emptied since the last refresh
        // disappears.
        avisosLayout.setVisibility(View.GONE);
        altasHospitalarias.setVisibility(View.GONE);
        altoRiesgo.setVisibility(View.GONE);
        peticionesServicio.setVisibility(View.GONE);
        //miramos si hay fichaje en curso
        List<Fichaje> l = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        // The first row is taken as the user's latest clock-in, and getHf() == 0 is read as that
        // clock-in still being open. With no rows, or a closed one, all warnings stay hidden.
        if(l.size() > 0 && l.get(0).getHf()==0){
            List<AltaHospitalaria> altaHospitalarias;
            // The scope is chosen in a fixed order: selected zones in the building win, then
            // selected floors, then the whole building. For example, a building with two selected
            // zones counts discharges only in those zones, even if floors are also selected.
            if(appDb.ZonaDao().getSelectedZonasByEdificio(l.get(0).getIdEdificio()).size() > 0){
                altaHospitalarias = appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedZonas(l.get(0).getIdEdificio());
            }
            else if(appDb.PlantaDao().getSelectedPlantasByEdificio(l.get(0).getIdEdificio()).size() > 0){
                altaHospitalarias = appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedPlantas(l.get(0).getIdEdificio());
            }
            else
                altaHospitalarias = appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertas(l.get(0).getIdEdificio());
            if(altaHospitalarias.size() > 0){
                // The text switches to the plural form for more than one: a size of 1 gives "Hay 1
                // alta pendiente" and a size of 3 gives "Hay 3 altas pendientes".
                if(altaHospitalarias.size() > 1)
                    altasHospitalarias.setText("Hay " + altaHospitalarias.size() +  " altas pendientes");
                else
                    altasHospitalarias.setText("Hay " + altaHospitalarias.size() +  " alta pendiente");
                altasHospitalarias.setVisibility(View.VISIBLE);
            }
            //peticiones altoriesgo
            List<AltoRiesgo> mAltoRiesgo;
            if(appDb.ZonaDao().getSelectedZonasByEdificio(l.get(0).getIdEdificio()).size() > 0){
                mAltoRiesgo = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedZonas(l.get(0).getIdEdificio());
            }
            else if(appDb.PlantaDao().getSelectedPlantasByEdificio(l.get(0).getIdEdificio()).size() > 0){
                mAltoRiesgo = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedPlantas(l.get(0).getIdEdificio());
            }
            else
                mAltoRiesgo = appDb.AltoRiesgoDao().getAltoRiesgoAbiertas(l.get(0).getIdEdificio());
            if(mAltoRiesgo.size() > 0){
                if(mAltoRiesgo.size() > 1)
                    altoRiesgo.setText("Hay " + mAltoRiesgo.size() +  " peticiones pendientes");
                else
                    altoRiesgo.setText("Hay " + mAltoRiesgo.size() +  " petición pendiente");
                altoRiesgo.setVisibility(View.VISIBLE);
            }
            //peticiones de servicio
            List<PeticionServicio> l2;
            // Unlike the two lists above, service requests are counted for the whole building,
            // with no zone or floor filter.
            l2=appDb.PeticionServicioDao().getPeticionesServicioAbiertas(l.get(0).getIdEdificio());
            Log.i("aaaa", String.valueOf(l2.size()));
            if(l2.size() > 0){
                if(l2.size() > 1)
                    peticionesServicio.setText("Hay " + l2.size() +  " peticiones pendientes");
                else
                    peticionesServicio.setText("Hay " + l2.size() +  " petición pendiente");
                peticionesServicio.setVisibility(View.VISIBLE);
            }
            // The container shows when at least one of the three lists is non-empty, matching the
            // buttons made visible above.
            if(altaHospitalarias.size() > 0 || mAltoRiesgo.size() > 0 || l2.size() > 0){
                avisosLayout.setVisibility(View.VISIBLE);
            }
        }
        //miramos si hay datos pendientes de enviar
        pendingSync = findViewById(R.id.pendingSync);
        // A true result means nothing is waiting to be sent, so the button turns green; otherwise
        // it turns red.
        if(APIHandler.checkPostState(appDb)) {
            pendingSync.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.greenIgnify));
            Log.i("sync", "No hay nada pendiente de enviar.");
        }
        else {
            pendingSync.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.red));
            Log.i("sync", "Hay cosas a mandar.");
        }
    }

    //Método para inicialiizar el servicio
    public void backgroundService() {
        mYourService = new BackgroundService();
        mServiceIntent = new Intent(this, mYourService.getClass());
        // Checking first avoids starting a second copy when the service survives from an earlier
        // run.
        if (!isMyServiceRunning(mYourService.getClass())) {

            // From API 26 a service started this way must use startForegroundService, and the
            // service then has to call startForeground within a few seconds.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(mServiceIntent);
            } else {
                startService(mServiceIntent);
            }
        }
    }

    /**
     * The match is on the fully qualified class name. Since API 26, getRunningServices reports
     * only the caller's own services, which is enough for this check.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i ("Service status", "Running");
                return true;
            }
        }
        Log.i ("Service status", "Not running");
        return false;
    }

    /**
     * Local data is posted first, then critical and then important data are fetched, all on the
     * calling worker thread. The result is always null.
     */
    private Event postAll() throws UnsupportedEncodingException {
        APIHandler handler = new APIHandler();
        handler.postData(this);
        handler.getCriticalData(this);
        handler.getImportantData(this);
        return null;
    }

    /**
     * finished decides whether the executor shuts down once this run completes; the sync button
     * passes false.
     */
    private void processInBg(boolean finished) {
        SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                // The listener fires on the worker thread, so view changes are posted to the main
                // looper.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //action to be performed after the process is complete
                        pendingSync.setText("Sincronizar");
                        pendingSync.setClickable(true);
                        loadingSync.setVisibility(View.GONE);
                        updateView();
                        if(finished) mExecutor.shutdown();
                    }
                });
            }
        };

        Runnable task = new Runnable() {
            @Override
            public void run() {
                //long processing task and return
                Event event=null;
                try {
                    event = postAll();
                } catch (UnsupportedEncodingException e) {
                    // If postAll throws, the exception is rethrown and onProcessed is never
                    // reached, so the button stays disabled and the spinner stays visible.
                    throw new RuntimeException(e);
                }
                listener.onProcessed(event); //on complete
            }
        };

        mExecutor.execute(task);
    }

    @Override
    public void onDestroy() {
        //Paramos el countdown
        PresenciaFragment.continueCrono = false;
        continueThread = false;
        // Already queued syncs still run after shutdown, but new ones are refused.
        mExecutor.shutdown();
        stopService(mServiceIntent);
        // The Intent stop and the instance's own stopService are both called; the instance here is
        // the one created in backgroundService, not the running service.
        mYourService.stopService();
        super.onDestroy();
    }

    /**
     * Back opens MenuActivity instead of calling super, so this activity is not finished and stays
     * in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getBaseContext(), MenuActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.rtlin, R.anim.fixed);
    }

    public interface OnProcessedListener {

        void  onProcessed(Event result);
    }
}
