/*
 * Shows a sync screen that refreshes local tables from the web service and then moves on to the
 * next screen. onCreate reads the building, camera and activity-type extras and the stored user
 * id, then processInBg queues one job on a single-thread executor. For types 0 and 1 the job calls
 * updateContracts and then updateUsers; for any other type it calls updateSubzones. Each update
 * fetches a JSON body through getJSON, parses every entry of its data array, and replaces the
 * matching table only when response is "OK". When the job ends, the listener posts to the main
 * thread, starts the next activity, sets RESULT_OK and finishes this one.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public class SyncActivity extends Activity {

    /**
     * Single worker thread, so the update steps of a run happen one after another and never
     * overlap; the hand-off shuts it down once the next screen has been started.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the hand-off runs on the UI thread rather than on the executor
     * thread that finished the job.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Called on the executor thread when the background job ends. In this class the result is
     * always null, because updateContracts returns nothing and both other update methods return
     * null.
     */
    public interface OnProcessedListener {
        void onProcessed(Event result);
    }

    private BradedexDatabase appDb;
    /**
     * Set in onCreate from the launching intent and the stored user record, then read by the
     * background job and by the hand-off that forwards them.
     */
    private int buildingId, scanCameraId, activityType, idUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sync_main);

        appDb = BradedexDatabase.getInstance(this);

        Intent intent = getIntent();
        // The extras arrive as strings and are parsed here; a missing or non-numeric value throws
        // NumberFormatException, and onCreate fails before any sync starts.
        buildingId = Integer.parseInt(intent.getStringExtra("BUILDING_ID"));
        scanCameraId = Integer.parseInt(intent.getStringExtra("SCAN_CAMERA_ID"));
        activityType = Integer.parseInt(intent.getStringExtra("ACTIVITY_TYPE"));
        // Reads the stored user record on the main thread. A record must exist, because getIdUser
        // is called on the result directly. Its id is the key for the subzone request.
        idUser = appDb.UserDataDao().getData().getIdUser();

        // Starts the sync at once; true makes the hand-off shut down the executor after it
        // finishes this activity.
        processInBg(true);
    }

    /**
     * Downloads the contracts of the current building, with a 60 second timeout, and replaces the
     * Contract table. Any failure is caught and only logged, so the caller always continues; this
     * includes a null body from getJSON, which makes the JSON parse throw.
     */
    private void updateContracts() {
        // Lifts StrictMode limits for the calling thread, which is the executor thread when
        // processInBg calls this method.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            String domainold = getString(R.string.domainold);
            String result = getJSON(domainold + "/ws/GET_APP_Contracts/API_KEY_PLACEHOLDER/" + buildingId, 60000);
            JSONObject json = new JSONObject(result);

            if (json.getString("response").equals("OK")) {
                // Every entry is parsed before the table is cleared, so a parse failure partway
                // through the array leaves the stored rows untouched. When response is not "OK",
                // nothing is cleared.
                JSONArray array = json.getJSONArray("data");
                List<Contract> contracts = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    // Values are read with getString and then parsed, so the service may send them
                    // as JSON numbers or as numeric strings. A value such as "12a" throws and
                    // aborts the whole refresh.
                    Contract contract = new Contract(Integer.parseInt(jsonObject.getString("id")),
                            jsonObject.getString("user"),
                            jsonObject.getString("nfc"),
                            Long.parseLong(jsonObject.getString("startDate")),
                            Long.parseLong(jsonObject.getString("endDate")), true
                    );
                    contracts.add(contract);
                }
                appDb.ContractDao().deleteAllData();
                for (Contract contract : contracts) {
                    appDb.ContractDao().insertData(contract);
                }
            }

            // Runs whether or not response was "OK", so the logged count is whatever the table
            // holds afterwards; that is the old rows when nothing was replaced.
            Log.i("contracts", "Contratos descargados con éxito. Hay un total de " + appDb.ContractDao().getContracts().size() + " contratos.");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("contracts", "Error");
        }

    }

    /**
     * Uses the same fetch, parse, clear and insert order as updateContracts, for the users of the
     * building and the User table. Every user is parsed before deleteAllData, so a bad entry
     * leaves the old rows in place. Always returns null.
     */
    private Event updateUsers() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            String domainold = getString(R.string.domainold);
            String result = getJSON(domainold + "/ws/GET_APP_Users/API_KEY_PLACEHOLDER/" + buildingId, 60000);
            JSONObject json = new JSONObject(result);

            if (json.getString("response").equals("OK")) {
                JSONArray array = json.getJSONArray("data");
                List<User> users = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    User user = new User(Integer.parseInt(jsonObject.getString("id")),
                            jsonObject.getString("name"),
                            jsonObject.getString("surname1"),
                            jsonObject.getString("surname2"),
                            jsonObject.getString("dni"),
                            jsonObject.getString("code"),
                            jsonObject.getString("nfc"),
                            true, true
                    );
                    users.add(user);
                }
                appDb.UserDao().deleteAllData();
                for (User user : users) {
                    appDb.UserDao().addData(user);
                }
            }

            Log.i("users", "Usuarios descargados con éxito. Hay un total de " + appDb.UserDao().getUsers().size() + " usuarios.");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("users", "Error");
        }

        return null;
    }

    /**
     * Fetches subzones by the stored user id rather than by the building, with a shorter 10 second
     * timeout, and replaces the Subzone table in the same parse-first order. Always returns null.
     */
    private Event updateSubzones() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            String domainold = getString(R.string.domainold);
            String result = getJSON(domainold + "/ws/GET_APP_Subzones/API_KEY_PLACEHOLDER/" + idUser, 10000);
            JSONObject json = new JSONObject(result);

            if (json.getString("response").equals("OK")) {
                JSONArray array = json.getJSONArray("data");
                List<Subzone> subzones = new ArrayList<>();

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    Subzone zone = new Subzone(Integer.parseInt(jsonObject.getString("id")),
                            jsonObject.getString("name"),
                            jsonObject.getString("nfc"),
                            jsonObject.getString("qr"), true
                    );
                    subzones.add(zone);
                }
                appDb.SubzoneDao().deleteAllData();
                for (Subzone zone : subzones) {
                    appDb.SubzoneDao().insertData(zone);
                }
            }

            Log.i("subzones", "Subzonas descargadas con éxito. Hay un total de " + appDb.SubzoneDao().getSubzones().size() + " subzonas.");
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("subzones", "Error");
        }

        return null;
    }

    /**
     * Builds the completion listener and the background job, then queues the job on mExecutor.
     * finished decides whether the hand-off shuts the executor down; onCreate passes true.
     */
    private void processInBg(final boolean finished) {
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                // onProcessed is called from the executor thread, so the activity calls below are
                // posted to the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Start the next activity depending on the activity type
                        if (activityType == 0) {
                            // Type 0 forwards the camera id together with the building and asks
                            // for QR scanning.
                            Intent intent = new Intent(getBaseContext(), CheckActivity.class);
                            intent.putExtra("BUILDING_ID", String.valueOf(buildingId));
                            intent.putExtra("SCAN_CAMERA_ID", String.valueOf(scanCameraId));
                            intent.putExtra("SCAN_TYPE", "QR");
                            startActivityForResult(intent, 0);
                        } else if (activityType == 1) {
                            // Type 1 sends only the building, with no camera id, and asks for NFC.
                            Intent intent = new Intent(getBaseContext(), CheckActivity.class);
                            intent.putExtra("BUILDING_ID", String.valueOf(buildingId));
                            intent.putExtra("SCAN_TYPE", "NFC");
                            startActivityForResult(intent, 0);
                        } else {
                            // Any other type opens the task screen without extras.
                            Intent intent = new Intent(getBaseContext(), CheckTasksActivity.class);
                            startActivityForResult(intent, 0);
                        }

                        // Returns the launching intent unchanged as the result and then finishes,
                        // so this screen goes away once the next one has been started.
                        Intent intent = getIntent();
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                        if (finished) {
                            // shutdown lets the job that posted this finish returning and accepts
                            // no new work.
                            mExecutor.shutdown();
                        }
                    }
                });
            }
        };

        Runnable process = new Runnable() {
            @Override
            public void run() {
                Event result = null;

                // Types 0 and 1 (the QR and NFC clock loops) refresh contracts and then users,
                // while type 2 refreshes only subzones. Each method catches its own failures, so
                // the next screen opens regardless.
                if (activityType == 0 || activityType == 1) {
                    updateContracts();
                    result = updateUsers();
                } else {
                    result = updateSubzones();
                }

                listener.onProcessed(result);
            }
        };

        mExecutor.execute(process);
    }

    /**
     * Makes a blocking GET and returns the body for status 200 or 201, adding a newline after
     * every line read, so "a\r\nb" comes back as "a\nb\n". Any other status or an IOException
     * returns null. The exception is logged, and an opened connection is disconnected in finally.
     */
    public String getJSON(String url, int timeout)
    {
        HttpURLConnection c = null;
        try
        {
            URL u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");

            c.setRequestProperty("Content-length", "0");
            c.setUseCaches(false);
            c.setAllowUserInteraction(false);
            // The same timeout in milliseconds limits both connecting and each read. Going over
            // either throws an IOException, which ends in a null return.
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.connect();

            int status = c.getResponseCode();
            // Any other code falls out of the switch to the null return at the end.
            switch (status) {
                case 200:
                case 201:
                    // No charset is given, so the body is decoded with the platform default.
                    BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;

                    while ((line = br.readLine()) != null)
                    {
                        sb.append(line+"\n");
                    }

                    br.close();
                    return sb.toString();
            }
        }
        catch (IOException ex)
        {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        finally
        {
            if (c != null)
            {
                try
                {
                    c.disconnect();
                }
                catch (Exception ex)
                {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return null;
    }
}
