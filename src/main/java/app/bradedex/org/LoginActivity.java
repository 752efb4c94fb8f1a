/*
 * Runs the login screen. The button sends the typed username and password to a single-thread
 * executor, where login posts them as a form to the server's /api/login and, on a readable answer,
 * splits the token and saves it together with the user id. The worker leaves its outcome in the
 * logged and status fields. A callback posted to the main thread reads those fields to open
 * LoadingActivity or show an error, so they are shared across the two threads.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.media.metrics.Event;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Logs the user in with username and password. The answer gives the first token, key and IV of
 * the encrypted API (as "T.K.I") and the user's id; they are stored and the data download starts.
 */
public class LoginActivity extends Activity {

    private BradedexDatabase appDb;
    private TextInputEditText username, password;
    private MaterialButton entrar;
    /**
     * Set on the worker thread: whether the login succeeded and the last HTTP status.
     */
    private boolean logged = false;
    /**
     * 0 means no HTTP answer arrived, for example on a connect timeout.
     */
    private int status = 0;

    /**
     * One thread runs the attempts in the order they are queued, so two logins never overlap.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Posts the result handling back to the UI thread, the only thread allowed to touch the views.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an exception.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_layout);

        appDb = BradedexDatabase.getInstance(this);

        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        entrar = findViewById(R.id.entrar);

        // APIHandler opens this screen with "api" = 401 when the server ends the session.
        if (getIntent().getIntExtra("api", 0) == 401) {
            Snackbar.make(entrar, "Su sesión ha caducado. Inicie sesión de nuevo.", Snackbar.LENGTH_LONG).show();
        }

        entrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until the main-thread callback runs, so a second tap cannot queue
                // another attempt in the meantime.
                entrar.setClickable(false);
                // false keeps the executor alive for another try after a wrong password.
                processInBg(String.valueOf(username.getText()), String.valueOf(password.getText()), false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // shutdown lets a running attempt finish but accepts no new ones.
        mExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Runs on the executor thread. On success the credentials go to UserData and the user id to
     * the SharedPreferences that AlarmReciever reads.
     */
    private Event login(String user, String pass) {
        // Reset first so a retry never reports the success of an earlier attempt.
        logged = false;
        try {
            String result = postLogin(getString(R.string.domain) + "/api/login", user, pass, 10000);
            if (result != null) {
                JSONObject json = new JSONObject(result);
                // A token like A.B.C gives token[0]=A, token[1]=B and token[2]=C. With fewer than
                // three parts, the index error is caught below and logged stays false.
                String[] token = json.getString("token").split("\\.");
                String idUser = json.getString("idUser");

                // Updates the existing UserData row instead of inserting one. If there is no row,
                // the exception is caught and the login counts as failed.
                UserData u = appDb.UserDataDao().getData();
                u.setToken(token[0]);
                u.setPrivateKey(token[1]);
                u.setIv(token[2]);
                u.setIdUser(Integer.parseInt(idUser));
                u.setUsername(user);
                u.setPendingRequest(false);
                appDb.UserDataDao().updateData(u);

                SharedPreferencesHelper.saveData(getApplicationContext(), "ID_Usuario", idUser);
                logged = true;
            }
        } catch (Exception e) {
            // Any failure here, including bad JSON or a non-numeric idUser, leaves logged false.
            // The callback then shows the connection message unless status is 401.
            e.printStackTrace();
        }
        // The returned value is always null, so callers learn the outcome from logged and status.
        return null;
    }

    private void processInBg(final String user, final String pass, final boolean finished) {
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(Event result) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Re-enabled for every outcome, including success just before the activity
                        // finishes.
                        entrar.setClickable(true);
                        if (logged) {
                            Intent intent = new Intent(getBaseContext(), LoadingActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        } else if (status == 401) {
                            Snackbar.make(entrar, "Usuario o contraseña incorrectos.", Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(entrar, "No se ha podido conectar con el servidor. Inténtelo de nuevo.", Snackbar.LENGTH_SHORT).show();
                        }
                        // Shuts the executor down only when the caller asks for it; the button
                        // passes false.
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
                listener.onProcessed(login(user, pass));
            }
        };

        mExecutor.execute(process);
    }

    /**
     * POSTs the plain form fields username and password. Returns the body on 200 or 201 and null
     * otherwise; the status is kept in the status field (0 when no answer came).
     */
    public String postLogin(String url, String user, String pass, int timeout) {
        HttpURLConnection c = null;
        // Reset so that a previous attempt's status cannot leak into this one.
        status = 0;
        try {
            // URLEncoder turns spaces into + and reserved characters into percent codes, so a
            // password like a b&c is sent as a+b%26c.
            byte[] body = ("username=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + URLEncoder.encode(pass, "UTF-8")).getBytes(StandardCharsets.UTF_8);

            URL u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The length is that of the encoded UTF-8 bytes, not of the string.
            c.setRequestProperty("Content-Length", Integer.toString(body.length));
            c.setUseCaches(false);
            c.setDoOutput(true);
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);

            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }

            // getResponseCode may throw IOException when the server cannot be reached, and status
            // then stays 0.
            status = c.getResponseCode();
            // Any status other than 200 or 201, such as 401 or 500, falls through to return null.
            switch (status) {
                case 200:
                case 201:
                    // The body is decoded with the platform default charset. Each line gets a
                    // trailing newline, which JSONObject ignores as whitespace.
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
                    // Runs in finally so the connection is released on success, on an error status
                    // and on an exception alike.
                    c.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return null;
    }
}
