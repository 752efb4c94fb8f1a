/*
 * Fetches pending notifications for the stored user from the server when a broadcast arrives,
 * shows each one as a system notification, then reports the shown ids back. onReceive hands the
 * work to a background thread through goAsync. getAlarms builds the request URL from the domain
 * resource and the saved ID_Usuario, calls getJSON, posts one notification per row of the data
 * array, and sends a second request listing the ids it posted. getJSON is the shared HTTP helper
 * and returns the response body or null.
 */
package app.bradedex.org;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmReciever extends BroadcastReceiver {

    public static final int REQUEST_CODE = 12345;

    @Override
    public void onReceive(final Context context, Intent intent) {

        // The HTTP calls run on a thread of their own, so the main thread never waits for the
        // server. The broadcast stays open until they end.
        final PendingResult result = goAsync();
        new Thread() {
            public void run() {
                getAlarms(context);
                // Releases the broadcast that goAsync kept open, and runs only after getAlarms has
                // returned.
                result.finish();
            }
        }.start();
    }

    public static void getAlarms(final Context context){


        Log.i("MyTestService", "Service running");

        // Network calls on a thread with StrictMode checks on would throw, so every check is
        // switched off first.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not add a second one, so this
            // can run on every broadcast.
            NotificationChannel channel = new NotificationChannel("BRADEDEX",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        StringBuilder notis = new StringBuilder();

        String url = context.getString(R.string.domain) + "/ws/GET_APP_Notifications/YOUR_API_TOKEN/" + SharedPreferencesHelper.loadData(context.getApplicationContext(), "ID_Usuario");
        // A null result, from a failed request or a status other than 200 or 201, skips the whole
        // block, including the acknowledgment call.
        String JSONstring = getJSON(url, 10000);

        if (JSONstring != null) {
            try {
                JSONObject jsonObj = new JSONObject(JSONstring);

                // A missing key or a wrong type throws JSONException, which ends the loop early
                // and also skips the acknowledgment request below.
                String resultado = jsonObj.getString("response");

                // When response is not OK, no notification is posted, but the acknowledgment call
                // below still runs with an empty id list.
                if (resultado.equals("OK")) {

                    JSONArray jsonArray = jsonObj.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject row = jsonArray.getJSONObject(i);

                        Log.d("Tipo", row.getString("Tipo"));
                        Log.d("Mensaje", row.getString("Mensaje"));

                        Intent intent = new Intent(context, MainActivity.class);
                        // With both flags set, an existing MainActivity at the top of the task
                        // receives this intent instead of a new instance being started.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        String urlResponse = "app-menu";
                        // An empty url field falls back to the app-menu path, so the extra is
                        // always the domain, a slash and a path.
                        if (row.getString("url").length() > 0){
                            urlResponse = row.getString("url");
                        }
                        intent.putExtra("url", context.getString(R.string.domain) + "/" + urlResponse);
                        // Each notification needs its own request code so its url extra is kept
                        PendingIntent contentIntent = PendingIntent.getActivity(context, row.getInt("id"), intent, PendingIntent.FLAG_IMMUTABLE);

                        // Create a Notification and set the notification channel.
                        NotificationCompat.Builder notificationBuilder =
                                new NotificationCompat.Builder(context.getApplicationContext(), "BRADEDEX")
                                        .setSmallIcon(R.drawable.notification_icon)
                                        .setContentTitle(row.getString("Tipo"))
                                        .setContentText(row.getString("Mensaje"))
                                        .setPriority(NotificationCompat.PRIORITY_MAX)
                                        .setContentIntent(contentIntent)
                                        .setAutoCancel(true)
                                        .setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 })
                                        .setLights(Color.RED, 3000, 3000);

                        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
                        notificationBuilder.setChannelId("BRADEDEX");

                        // Display notification -
                        notificationManager.notify(row.getInt("id") /* ID of notification */, notificationBuilder.build());

                        // Builds a comma-separated id list, so rows with ids 4 and 9 give "4,9".
                        if (notis.length() == 0) {
                            notis.append(row.getInt("id"));
                        }else{
                            notis.append(",").append(row.getInt("id"));
                        }
                    }
                }

                // The ids are sent as the last path segment. With ids 4 and 9 the URL ends in
                // /4,9, and with none it ends in a slash. The reply is ignored.
                String url_call = context.getString(R.string.domain) + "/ws/PATCH_APP_Notifications/YOUR_API_TOKEN/" + notis.toString();

                getJSON(url_call,10000);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Issues a GET using the timeout in milliseconds for both connecting and reading, and returns
     * the body only for status 200 or 201, with each line followed by a newline. Other statuses,
     * bad URLs and I/O errors are logged and give null.
     */
    public static String getJSON(String url, int timeout) {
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
                        sb.append(line+"\n");
                    }
                    br.close();
                    return sb.toString();
            }

        } catch (MalformedURLException ex) {
            Logger.getLogger(AlarmReciever.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(AlarmReciever.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (c != null) {
                try {
                    c.disconnect();
                } catch (Exception ex) {
                    Logger.getLogger(AlarmReciever.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return null;
    }
}
