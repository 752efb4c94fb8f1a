/*
 * Screen where the signed-in user checks in and out of work by holding a circular button, driven
 * by rows in the local Room database. updateView reads the user's latest Fichaje to decide whether
 * a shift is open (estado), which time to show, how the button and chronometer look, and what the
 * monthly hours panel says. A completed hold calls insertCheck, which either closes the open
 * record or starts a new one at the single nearby building, using the position the Localization
 * listener keeps in lat and lng. Closed records are posted to the server on one background thread,
 * and the view is then refreshed on the main thread.
 */
package app.bradedex.org;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The host must be a WorkActivity, because updateView casts requireActivity() to it.
 */
public class PresenciaFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private BradedexDatabase appDb;
    /**
     * Hold progress counted from 0; insertCheck runs once it passes 100, and releasing the button
     * or finishing a check resets it to 0.
     */
    private int i = 0;
    /**
     * True while the latest record has no end time, meaning the user is checked in; only
     * updateView sets it, and the button, chronometer and insertCheck read it.
     */
    private boolean estado = false;
    /**
     * Last position reported by Localization; both stay 0 until the first fix arrives.
     */
    private double lat = 0, lng = 0;
    /**
     * Epoch milliseconds of the event shown on screen: the open record's start while checked in,
     * otherwise the last end time or the next planned shift start.
     */
    private long lastCheck = 0;


    private Handler h = new Handler();
    private TextView crono;
    ProgressBar progressBar;
    TextView progressText;

    /**
     * A single worker runs server posts one at a time, off the main thread; once onDestroy shuts
     * it down, processInBg can no longer submit work.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Main-thread handler that brings background results back to the views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stored only after updates are requested, so onDestroy can unregister the same listener.
     */
    private LocationManager mLocManager;
    private LocationListener mLocListener;


    public PresenciaFragment() {
        // Required empty public constructor
    }



    /**
     * Packs the two strings into the fragment arguments under the param1 and param2 keys.
     */
    public static PresenciaFragment newInstance(String param1, String param2) {
        PresenciaFragment fragment = new PresenciaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database handle must exist before onViewCreated, which reads the user name from it.
        appDb = BradedexDatabase.getInstance(getContext());

        // Location updates start here only if fine or coarse permission is already held; otherwise
        // the answer to request code 1000 reaches onRequestPermissionsResult, which starts them.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        } else {
            locationStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the check state each time the fragment returns to the front, so the button and
        // times match the database.
        updateView();
    }

    @Override
    public void onDestroy() {
        // Both stay null when updates were never requested, and removal is then skipped.
        if (mLocManager != null && mLocListener != null) {
            mLocManager.removeUpdates(mLocListener);
        }
        mExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_presencia, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView nombreUsuario = requireView().findViewById(R.id.nombreUsuario);
        nombreUsuario.setText("Hola " + appDb.UserDataDao().getData().getNombre() + ",");
        progressBar = requireView().findViewById(R.id.progress_bar);
        progressText = requireView().findViewById(R.id.progress_text);
        updateView();

        // Created on the main thread, so the hold animation ticks run there.
        final Handler handler = new Handler();

        // Advances one step every 10 ms: the 101 steps for i from 0 to 100 take about one second
        // of holding before insertCheck fires.
        final Runnable mUpdateTaskupIn = new Runnable() {
            public void run() {
                progressBar = requireView().findViewById(R.id.progress_bar);
                progressText = requireView().findViewById(R.id.progress_text);

                if (i <= 100) {
                    progressText.setText("Fichando...");
                    progressBar.setProgress(i);
                    i++;
                    handler.postDelayed(this, 10);
                } else {
                    // Ends the loop; insertCheck then writes a record or opens the chooser, resets
                    // i and redraws through updateView.
                    handler.removeCallbacks(this);
                    progressText.setText(getString(R.string.fichar_entrada));
                    progressBar.setProgress(i);
                    insertCheck();
                }
            }
        };

        RelativeLayout checkInButton = requireView().findViewById(R.id.checkInButton);
        checkInButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        Log.i("repeatBtn", "MotionEvent.ACTION_DOWN");
                        // Removing any pending tick first keeps repeated presses from running two
                        // loops at once.
                        handler.removeCallbacks(mUpdateTaskupIn);
                        // postAtTime takes an uptime; an uptime of 10 ms has already passed, so
                        // the first tick runs as soon as the looper is free.
                        handler.postAtTime(mUpdateTaskupIn, 10);
                        return true;
                    // Releasing before the bar fills cancels the pending tick, so no check is
                    // recorded.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        Log.i("repeatBtn", "MotionEvent.ACTION_UP");
                        handler.removeCallbacks(mUpdateTaskupIn);
                        performClick(v);
                        return true;
                }

                return false;
            }
            // Resets the bar to 0 and restores the label for the current state; this also runs
            // after a completed hold.
            public void performClick(View view){
                progressText = view.findViewById(R.id.progress_text);

                i = 0;
                if (estado) {
                    progressText.setText(getString(R.string.fichar_salida));
                } else {
                    progressText.setText(getString(R.string.fichar_entrada));
                }
                progressBar.setProgress(i);
            }
        });

        CardView cardFichajes = requireView().findViewById(R.id.cardFichajes);
        cardFichajes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of check records with a custom entry animation.
                Intent myIntent = new Intent(getContext(), FichajesActivity.class);
                startActivity(myIntent);
                requireActivity().overridePendingTransition(R.anim.dtuin, R.anim.fixed);
            }
        });

        crono = (TextView) requireView().findViewById(R.id.chronometer);
        // Static flag; clearing it stops mRunCrono from re-posting itself.
        continueCrono = true;
        // Repeats every 100 ms; while checked in it shows the time elapsed since lastCheck,
        // otherwise zeros.
        final Runnable mRunCrono = new Runnable() {
            @Override
            public void run() {
                try {
                    if (continueCrono) {
                        if (estado) {
                            Date curentDate = new Date();
                            // Example: a check-in 3725000 ms ago gives 3725 s, shown as 01:02:05.
                            long differentMilis = curentDate.getTime() - lastCheck;
                            crono.setText(convertSecondsToHMmSs(differentMilis / 1000));
                        } else {
                            crono.setText("00:00:00");
                        }
                        crono.postDelayed(this, 100);
                    }
                } catch (Exception e) {
                    // An exception is printed and the loop stops, because the re-post sits inside
                    // the try.
                    e.printStackTrace();
                }
            }
        };
        crono.postDelayed(mRunCrono, 100);
    }

    public static boolean continueCrono;
    public static Thread cronos = null;

    /**
     * Splits a count of seconds into hours, minutes and seconds; hours do not wrap, so 90000 s
     * gives 25:00:00.
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        long h = seconds / (60 * 60);
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    public void updateView() {
        // Does nothing while detached; it is also reached from background completions posted to
        // the main thread.
        if (getContext() != null) {
            TextView ultimoFichaje = requireView().findViewById(R.id.ultimoFichaje);
            TextView textoFichaje = requireView().findViewById(R.id.textoFichaje);

            // Only the first element is used, as the latest record.
            List<Fichaje> fichajes = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());

            String s = "";

            if (fichajes.size() > 0) {
                DateFormat format = new SimpleDateFormat("dd/MM/yyy HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
                // Logs the latest start time with the same pattern and Europe/Madrid zone used for
                // the displayed text.
                Log.i("fichaje", format.format(fichajes.get(0).getHi()));

                // A positive end time means the last record is closed and the user is out; zero
                // means the user is still in.
                if (fichajes.get(0).getHf() > 0) {
                    textoFichaje.setText("tu último fichaje ha sido el");
                    lastCheck = fichajes.get(0).getHf();
                    estado = false;

                    // When a planned shift after now exists, its start replaces the displayed
                    // time.
                    List<Planificacion> next = appDb.PlanificacionDao().getNextPlanificacion(appDb.UserDataDao().getData().getIdUser(), new Date().getTime());

                    if (next.size() > 0) {
                        textoFichaje.setText("tu siguiente turno de trabajo es el");
                        lastCheck = next.get(0).getHi();
                    }

                } else {
                    lastCheck = fichajes.get(0).getHi();
                    estado = true;
                    textoFichaje.setText("tu último fichaje ha sido el");
                }

                Date date = new Date(lastCheck);
                DateFormat format2 = new SimpleDateFormat("dd/MM/yyy HH:mm:ss");
                format2.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
                s = format2.format(date);
            } else {
                s = "sin registros";
            }

            // Rebinds the progressBar field; the local of the same name further down is the
            // monthly hours bar instead.
            progressBar = requireView().findViewById(R.id.progress_bar);
            progressText = requireView().findViewById(R.id.progress_text);

            // While checked in the button gets red styling and the exit label; otherwise green and
            // the entry label.
            if (estado) {
                progressBar.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.circle_red));
                progressBar.setProgressDrawable(AppCompatResources
                        .getDrawable(requireContext(), R.drawable.circular_progress_bar));
                progressText.setText(getString(R.string.fichar_salida));
                progressText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            } else {
                progressBar.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.circle_green));
                progressBar.setProgressDrawable(AppCompatResources
                        .getDrawable(requireContext(), R.drawable.circular_progress_bar_green));
                progressText.setText(getString(R.string.fichar_entrada));
                progressText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            }

            // The date pattern has a single space between date and time, so the text reads as the
            // date, then " a las ", then the time.
            ultimoFichaje.setText(s.replace(" ", " a las "));

            ((WorkActivity) requireActivity()).updateView();

            TextView controlHoras = requireView().findViewById(R.id.controlHoras);
            TextView controlHorasPorc = requireView().findViewById(R.id.controlHorasPorc);
            ProgressBar progressBar = requireView().findViewById(R.id.progressbar);
            LinearLayout controlLayout = requireView().findViewById(R.id.controlLayout);
            TextView controlAlert = requireView().findViewById(R.id.controlAlert);

            // Monthly totals are stored in seconds and converted here to hours.
            double hPlan = appDb.UserDataDao().getData().getTiempoPlanificadoMes() / 3600.0;
            double hFich = appDb.UserDataDao().getData().getTiempoFichadoMes() / 3600.0;

            controlLayout.setVisibility(View.VISIBLE);
            // The panel shows only when planned hours exceed worked hours. Example: 144000 s
            // planned and 108000 s worked give 40 and 30 hours, 75.00% on the bar and an alert for
            // 10.00 hours.
            if (hPlan > hFich) {
                double porc = hPlan > 0 ? hFich * 100 / hPlan : 0;
                controlHoras.setText(String.format("%.2f", hFich) + "h fichadas vs " + String.format("%.2f", hPlan) + "h planificadas (este mes)");
                controlHorasPorc.setText(String.format("%.2f", porc) + "%");
                progressBar.setProgress((int) porc);
                controlAlert.setText(String.format("ATENCIÓN: Usted será penalizado por %.2f horas no cumplidas", (hPlan - hFich)));
            } else {
                controlLayout.setVisibility(View.GONE);
            }
        }
    }

    private void insertCheck() {
        // With no buildings stored, nothing is written and i keeps its value.
        if (appDb.EdificioDao().getEdificios().size() == 0) {
            Toast.makeText(getContext(), "No tiene aceso a ningún centro. Contacte con su responsable para más información.", Toast.LENGTH_LONG).show();
        } else {

            i = 0;
            ArrayList<Integer> closerBuildings = getCloserBuildings(lat, lng);
            // When checked in, the latest record gets the end time and end coordinates, is marked
            // unsynced, and is then sent in the background.
            if (estado) {
                List<Fichaje> arx = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
                //Insert salida
                if (arx.size() > 0) {
                    Fichaje registro = arx.get(0);
                    registro.setHf(new Date().getTime());
                    registro.setLatf(lat);
                    registro.setLngf(lng);
                    registro.setSync(false);
                    appDb.FichajeDao().updateData(registro);

                    // Passing false keeps the executor alive for later checks.
                    processInBg(false);

                }
            } else {
                // A new record starts only when exactly one building qualifies; its end time and
                // end coordinates are 0, which marks it as open.
                if (closerBuildings.size() == 1) {
                    // Gives an id from -(Integer.MAX_VALUE - 1) to 0.
                    int rnd = new Random().nextInt(Integer.MAX_VALUE) * -1;
                    appDb.FichajeDao().insertData(new Fichaje(rnd, appDb.UserDataDao().getData().getIdUser(), closerBuildings.get(0), new Date().getTime(), 0, lat, lng, 0, 0, false));
                    // A building that asks for floor and zone opens the floor picker right after
                    // the record is created.
                    Edificio edificio = appDb.EdificioDao().getEdificio(closerBuildings.get(0)).get(0);
                    if (edificio.isIndicarPlantaZona()) {
                        Intent myIntent = new Intent(getContext(), PlantasActivity.class);
                        startActivity(myIntent);
                    }
                } else {
                    //Si hay mas de un centro cercano o ninguno se lanza interfaz para escoger centro/planta
                    Intent myIntent = new Intent(getContext(), EdificiosActivity.class);
                    // With zero or several candidates, the building chooser receives the candidate
                    // ids and the current position.
                    myIntent.putIntegerArrayListExtra("edificios", closerBuildings);
                    myIntent.putExtra("lat", lat);
                    myIntent.putExtra("lng", lng);
                    startActivity(myIntent);
                }
            }
            // Redraws at once; in the chooser branch no record exists yet, so the state stays
            // checked out.
            updateView();
        }
    }

    /**
     * Returns the ids of buildings closer than 1 km, but keeps only those that also set a new
     * running minimum during the scan. Example: buildings at 0.8 km then 0.5 km are both kept; at
     * 0.5 km then 0.8 km only the first is.
     */
    private ArrayList<Integer> getCloserBuildings(double lat, double lng) {
        double minDistance = 1000000;
        ArrayList<Integer> closerBuildings = new ArrayList<>();
        List<Edificio> edificios = appDb.EdificioDao().getEdificios();
        // Without a positive latitude, as before any fix, the list stays empty.
        if (lat > 0) {
            for (Edificio c : edificios) {
                double distance = earthDistance(lat, lng, c.getLat(), c.getLng());
                if (distance < minDistance) {
                    if (distance < 1) {
                        closerBuildings.add(c.getId());
                    }
                    minDistance = distance;
                }
            }
        }

        // Logs the smallest distance found, or 1000000 when nothing was measured.
        Log.i("distance", String.valueOf(minDistance));

        return closerBuildings;
    }

    // Distance in km using the spherical law of cosines
    private double earthDistance(double lat1, double lng1, double lat2,
                                 double lng2) {
        // Mean Earth radius in km, so the result is in km; identical points give acos(1) = 0.
        double earthRadius = 6371.01;
        double radLat1 = Math.toRadians(lat1);
        double radLng1 = Math.toRadians(lng1);
        double radLat2 = Math.toRadians(lat2);
        double radLng2 = Math.toRadians(lng2);

        return Math.acos(Math.sin(radLat1) * Math.sin(radLat2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.cos(radLng1 - radLng2)) * earthRadius;
    }

    private void locationStart() {
        LocationManager mlocManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Localization Local = new Localization();
        Local.setMainActivity(this);

        // When GPS is off, the location settings screen opens, yet updates are still requested
        // below.
        final boolean gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnabled) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(settingsIntent);
        }
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
        } else {
            // Network and GPS feed the same listener with no minimum time or distance, so lat and
            // lng follow whichever provider reports last.
            mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    Local);
            mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                    Local);
            mLocManager = mlocManager;
            mLocListener = Local;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1000, the one used in onCreate and locationStart, restarts location.
        if (requestCode == 1000) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationStart();
            }
        }
    }

    /**
     * An inner class, so it writes the fragment's lat and lng directly.
     */
    public class Localization implements LocationListener {

        PresenciaFragment mainActivity;

        public PresenciaFragment getMainActivity() {
            return mainActivity;
        }

        public void setMainActivity(PresenciaFragment mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onLocationChanged(Location loc) {
            // Keeps the latest device position
            lat = loc.getLatitude();
            lng = loc.getLongitude();
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Called when a location provider is disabled in settings
            if (getContext() != null) {
                // The toast is skipped when the fragment is detached, since requireContext would
                // otherwise throw.
                Toast.makeText(requireContext(),
                        "GPS Desactivado",
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (getContext() != null) {
                Toast.makeText(requireContext(),
                        "GPS Activado",
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Status changes are only logged.
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.d("debug", "LocationProvider.AVAILABLE");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d("debug", "LocationProvider.OUT_OF_SERVICE");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d("debug", "LocationProvider.TEMPORARILY_UNAVAILABLE");
                    break;
            }
        }
    }

    /**
     * Sends pending data through APIHandler with the fragment's context; it returns null, so
     * listeners receive a null result.
     */
    private Event postAll() throws UnsupportedEncodingException {
        APIHandler api = new APIHandler();
        api.postData(requireContext());
        return null;
    }

    /**
     * Callback shape for a finished background post, given the resulting event.
     */
    public interface OnProcessedListener {
        void onProcessed(Event result);
    }

    /**
     * Runs postAll on the single worker and then posts updateView to the main thread; with
     * finalize true, the executor shuts down after that refresh.
     */
    private void processInBg(final boolean finalize) {
        // Uses SyncActivity's listener type, whose callback takes the same Event argument.
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(final Event result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateView();
                        if (finalize) {
                            mExecutor.shutdown();
                        }
                    }
                });
            }
        };

        Runnable mRunnable = new Runnable() {
            Event event;

            @Override
            public void run() {
                try {
                    event = postAll();
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is rethrown unchecked, which ends the task before the
                    // listener runs.
                    throw new RuntimeException(e);
                }
                listener.onProcessed(event);
            }
        };

        mExecutor.execute(mRunnable);

    }
}
