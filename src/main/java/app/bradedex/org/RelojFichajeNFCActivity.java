/*
 * Lets the user pick a building, downloads that building's users and contracts from a web service
 * into the local database, and lists the stored users, filtered by a search box. Each change of
 * the building text queues a download on a single background thread. When the download ends, the
 * result is posted back to the main thread, which swaps the loading view for the user list and
 * refreshes it. The NFC button opens SyncActivity for the chosen building. A returned "NFC" extra
 * links that tag to the returned user id, asking first if another user holds it, then calls
 * NotificationService.sendUserNFC.
 */
package app.bradedex.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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

public class RelojFichajeNFCActivity extends Activity {

    private BradedexDatabase appDb;
    /**
     * Request code checked in onActivityResult. Only this code together with RESULT_OK is handled
     * there; any other result closes the activity.
     */
    private static final int READ_NFC = 1;

    private UserList adapter;
    private UserData user;

    private AutoCompleteTextView edificiosText;

    private int idEdificio;

    private ScrollView scrollView;
    private ListView list;
    private TextInputEditText search;

    /**
     * A single thread, so downloads queued by successive building changes run one after another,
     * never at the same time. It is shut down in onDestroy, or after a run started with finished
     * set to true.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so that work posted from the download thread can touch views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int ui = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(ui, ui);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reloj_fichaje_nfc_layout);
        appDb = BradedexDatabase.getInstance(this);

        //Configuración del desplegable con Edificios
        edificiosText = findViewById(R.id.edificiosText);
        TextInputLayout edificios = findViewById(R.id.edificios);

        String[] edificiosArray = appDb.EdificioDao().getEdificiosArray();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.textView, edificiosArray);
        edificiosText.setAdapter(arrayAdapter);

        //Botón para iniciar el fichaje por NFC.
        MaterialButton btnNFC = findViewById(R.id.nfc);
        btnNFC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheckingClock();
            }
        } );

        //Botón para cerrar RelojFichaje
        ImageButton close = findViewById(R.id.close);
        close.setOnClickListener(view -> endAcitivity());

        scrollView = findViewById(R.id.scrollview);
        list = findViewById(R.id.usersList);

        search = findViewById(R.id.search);

        // Each edit of the search text queries the database again and replaces the list adapter.
        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int cnt, int aft) {
                updateUsersView();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int cnt, int aft) {

            }
        });

        // Any change of the building text, including picking an entry from the dropdown, queues a
        // full download of users and contracts.
        edificiosText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                scrollView.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                // false keeps the executor running, so later building changes can still queue
                // downloads.
                processInBg(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    /**
     * Resolves the building by its exact displayed name; if several match, the last one's id is
     * used. An id of 0 means nothing matched, for example text typed by hand that names no stored
     * building, and only the snackbar is shown.
     */
    public void startCheckingClock() {

        //For para obtener el ID del edificio según su nombre
        idEdificio = 0;
        for(Edificio e : appDb.EdificioDao().getEdificioByNombre(edificiosText.getText().toString())) {
            idEdificio = e.getId();
        }

        //Si no hay un edificio seleccionado, mostramos un error en pantalla
        if(idEdificio==0) {
            Snackbar error = Snackbar.make(edificiosText, "Seleccione un edificio", Snackbar.LENGTH_SHORT);
            error.show();
        } else { //si ya hay edificio elegido, abrimos SyncActivity
            Intent intent = new Intent(getBaseContext(), SyncActivity.class);
            intent.putExtra("BUILDING_ID", String.valueOf(idEdificio));
            // Camera 0 is always sent here, because this screen has no camera choice.
            intent.putExtra("SCAN_CAMERA_ID", String.valueOf(0)); //Cámara con la que escanear
            // "1" marks the NFC flow; the QR clock screen sends "0" with the same key.
            intent.putExtra("ACTIVITY_TYPE", "1"); //Indicamos el objetivo de la actividad
            startActivityForResult(intent, 0);
        }

    }

    public interface OnProcessedListener {
        void onProcessed(Event result);
    }

    /**
     * This runs on the mExecutor thread. Users and contracts are fetched in separate try blocks,
     * so a failure in the first does not stop the second. A table is wiped and refilled only when
     * its response is "OK". Any other response, a null body from getJSON or a parse error leaves
     * the stored rows as they were, and so does an exception partway through either loop.
     */
    private Event updateUsers() {

        // Looked up again from the current text rather than the idEdificio field, and kept local
        // to this method.
        int idEdificio = 0;
        for(Edificio e : appDb.EdificioDao().getEdificioByNombre(edificiosText.getText().toString())) {
            idEdificio = e.getId();
        }

        // Permitimos el acceso a red en este hilo
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        // permitAll removes the StrictMode network checks for this thread only, so the HTTP calls
        // below can run.
        StrictMode.setThreadPolicy(policy);

        try {
            // The building id is the last path segment. It is 0 when the dropdown text matches no
            // building.
            String urlWebService = getString(R.string.domainold) + "/ws/GET_APP_Users/YOUR_API_KEY/" + idEdificio;

            // 60000 ms is used as both the connect timeout and the read timeout inside getJSON.
            String users = getJSON(urlWebService,60000);

            /****** OBTENEMOS EL RESULTADO DESDE EL OBJETO JSON ******/
            JSONObject jsonResponse;
            jsonResponse = new JSONObject(users);
            if (jsonResponse.getString("response").equals("OK")) {
                JSONArray jsonMainNode = jsonResponse.getJSONArray("data");
                // All users are parsed into this list before any row is deleted, so a parse error
                // never leaves the table half emptied.
                List<User> parsedUsers = new ArrayList<>();

                for (int i = 0; i < jsonMainNode.length(); i++) {
                    JSONObject jsonUser= jsonMainNode.getJSONObject(i);
                    // The id arrives as a JSON string and goes through Integer.parseInt. A
                    // non-numeric value throws and leaves the stored users as they were.
                    User user = new User(Integer.parseInt(jsonUser.getString("id")),jsonUser.getString("name"), jsonUser.getString("surname1"), jsonUser.getString("surname2"),jsonUser.getString("dni"),jsonUser.getString("code"),jsonUser.getString("nfc"),true, true);
                    parsedUsers.add(user);
                }

                appDb.UserDao().deleteAllData(); //Borramos todos los datos
                for (User parsed : parsedUsers) {
                    appDb.UserDao().addData(parsed);
                }


            }
            // Runs whether or not the response was "OK", so it logs the current table size, which
            // may be the old data.
            Log.i("users", "Usuarios descargados con éxito. Hay un total de " + String.valueOf(appDb.UserDao().getUsers().size()) + " usuarios.");
        }catch(Exception e){
            e.printStackTrace();
            Log.i("users", "Error");
        }

        try {
            String urlWebService = getString(R.string.domainold) + "/ws/GET_APP_Contracts/YOUR_API_KEY/" + idEdificio;

            String contracts = getJSON(urlWebService,60000);

            /****** OBTENEMOS EL RESULTADO DESDE EL OBJETO JSON ******/
            JSONObject jsonResponse;
            jsonResponse = new JSONObject(contracts);
            if (jsonResponse.getString("response").equals("OK")) {
                JSONArray jsonMainNode = jsonResponse.getJSONArray("data");
                // Built in full before the delete, for the same reason as the user list above.
                List<Contract> parsedContracts = new ArrayList<>();

                for (int i = 0; i < jsonMainNode.length(); i++) {
                    JSONObject jsonContract= jsonMainNode.getJSONObject(i);
                    // startDate and endDate are parsed as long. A non-numeric value throws and
                    // leaves the stored contracts as they were.
                    Contract contract = new Contract(Integer.parseInt(jsonContract.getString("id")),jsonContract.getString("user"), jsonContract.getString("nfc"), Long.parseLong(jsonContract.getString("startDate")), Long.parseLong(jsonContract.getString("endDate")),true);
                    parsedContracts.add(contract);
                }

                appDb.ContractDao().deleteAllData(); //Borramos todos los datos
                for (Contract parsed : parsedContracts) {
                    appDb.ContractDao().insertData(parsed);
                }

            }
            // Also logs the current row count, even when the response was not "OK".
            Log.i("contracts", "Contratos descargados con éxito. Hay un total de " + String.valueOf(appDb.ContractDao().getContracts().size()) + " contratos.");
        }catch(Exception e){
            e.printStackTrace();
            Log.i("contracts", "Error");
        }

        // Always null; the listener uses the call only as a signal that the download finished.
        return null;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {

        if (resultCode == RESULT_OK && requestCode == READ_NFC) {
            if (i.hasExtra("NFC")) {

                // Surrounding whitespace is trimmed before the tag is looked up or stored.
                String nfc = i.getStringExtra("NFC").trim();
                // A missing id extra reads as 0.
                final Integer idUser = i.getIntExtra("id",0);
                Log.i("nfc", String.valueOf(idUser));

                List <User> actualUser = appDb.UserDao().getUser(idUser);
                // If the id matches no stored user, the toast is the only effect: no NFC is
                // written and nothing is sent.
                if (actualUser.size() == 0) {
                    Toast toast1 = Toast.makeText(this,"Usuario no identificado. Inténtelo de nuevo.",Toast.LENGTH_LONG);
                    toast1.show();
                    return;
                }

                List <User> userByNFC = appDb.UserDao().getUserByNFC(nfc);

                // The NFC is already stored for a user, so ask before moving it. Confirming writes
                // it to the current user, then sets the earlier holder's NFC to an empty string
                // when that holder is another user.
                if (userByNFC.size() > 0) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("NFC previamente asignado")
                            .setMessage("Se ha detectado que este NFC ya está vinculado a " + userByNFC.get(0).getName() + " " + userByNFC.get(0).getSurname1() + ". ¿Desea desvincular el NFC de este usuario y vinculárselo a " + actualUser.get(0).getName() + " " + actualUser.get(0).getSurname1() + "?")
                            .setPositiveButton("Vincular NFC", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    appDb.UserDao().updateNfc(idUser, nfc);
                                    // Integer.equals with the unboxed id from getId. If user 7
                                    // scans the tag already stored for user 7, only the first
                                    // update runs and nothing is cleared.
                                    if (!idUser.equals(userByNFC.get(0).getId())) {
                                        appDb.UserDao().updateNfc(userByNFC.get(0).getId(), "");
                                    }
                                    updateUsersView();
                                    try {
                                        new NotificationService().sendUserNFC(getBaseContext());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
                            .setNegativeButton("Cancelar",null)
                            .setIcon(R.drawable.warning);

                            // show() does not wait for a choice, so the method returns here and
                            // the refresh and sendUserNFC run only when the link is confirmed.
                            AlertDialog dialog = builder.show();
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this,R.color.greenIgnify));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this,R.color.red));
                            return;
                } else {

                    // The tag is free, so it is linked without asking. The code below then
                    // refreshes the list and sends the change.
                    appDb.UserDao().updateNfc(idUser, nfc);
                }
            }

            updateUsersView();
            try {
                new NotificationService().sendUserNFC(getBaseContext());
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // Any other result, including a cancel, closes this screen.
            finish();
        }
    }

    /**
     * A non-empty search uses getUsersBySearch; an empty one lists all users. A new UserList
     * adapter is built on every call.
     */
    private void updateUsersView() {

        String userFilter = String.valueOf(search.getText());
        List <User> users;

        if (userFilter.length() > 0) {
            users = appDb.UserDao().getUsersBySearch(userFilter);
        } else {
            users = appDb.UserDao().getUsers();
        }

        Log.i("nfc", String.valueOf(users.size()));
        adapter = new UserList(this, users);
        list.setAdapter(adapter);
    }

    /**
     * With finished set to true, the executor is shut down after the UI update. After that, any
     * further execute call is rejected by the ExecutorService. The only call, from the building
     * watcher, passes false.
     */
    private void processInBg(boolean finished) {

        SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                // onProcessed runs on the executor thread, so the view work is posted to the main
                // looper.
                mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //Obtenemos el id del edificio que estamos consultando
                    idEdificio = 0;
                    scrollView.setVisibility(View.GONE);
                    list.setVisibility(View.VISIBLE);
                    for(Edificio e : appDb.EdificioDao().getEdificioByNombre(edificiosText.getText().toString())) {
                        idEdificio = e.getId();
                    }

                    //Tras hacer los cambios, actualizamos la vista.
                    updateUsersView();
                    if(finished) {
                        mExecutor.shutdown();
                    }
                }

            }); }
        };

        // Runs updateUsers on the executor thread, then signals the listener. updateUsers handles
        // its own exceptions.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Event result = null;

                    result = updateUsers();
                    listener.onProcessed(result);

            }
        };

        mExecutor.execute(task);
    }

    /**
     * Returns the body, with "\n" after every line, only for status 200 or 201. Any other status,
     * or an IOException, returns null. The connection is disconnected in finally in every case.
     */
    public String getJSON(String url, int timeout) {
        HttpURLConnection c = null;
        try {
            URL u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("GET");
            c.setRequestProperty("Content-length", "0");
            c.setUseCaches(false);
            c.setAllowUserInteraction(false);
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.connect();
            int status = c.getResponseCode();

            switch (status) {
                case 200:
                case 201:
                    BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
            }

        } catch (IOException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (c != null) {
                try {
                    c.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return null;

    }


    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    @Override
    protected void onDestroy() {
        // shutdown stops new downloads from being accepted but does not interrupt one that is
        // already running.
        mExecutor.shutdown();
        super.onDestroy();
    }

    private void endAcitivity() {
        finish();
        // Called after finish so that the exit animation pair replaces the default transition.
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }


}
