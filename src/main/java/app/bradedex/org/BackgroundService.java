package app.bradedex.org;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

/**
 * Foreground service started by WorkActivity. It refreshes the critical data every minute on a
 * worker thread, and schedules AlarmReciever, which shows the legacy notifications.
 */
public class BackgroundService extends Service {

    private static final String CHANNEL_ID = "BRADEDEX_SERVICE";
    private static final int NOTIFICATION_ID = 1;
    private static final long INTERVAL = 60000;

    /**
     * Static because WorkActivity calls stopService() on a new instance, not on the running one.
     */
    private static volatile boolean continueThread = true;

    private Thread thread;

    public BackgroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        continueThread = true;

        // The worker sleeps first, so it does not overlap the download that opened WorkActivity.
        thread = new Thread() {
            public void run() {
                while (continueThread) {
                    try {
                        Thread.sleep(INTERVAL);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (continueThread) {
                        Log.i("service", "Actualizando datos críticos...");
                        new APIHandler().getCriticalData(BackgroundService.this);
                    }
                }
            }
        };
        thread.start();

        // FLAG_UPDATE_CURRENT with the same request code replaces any earlier alarm of this app.
        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReciever.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, AlarmReciever.REQUEST_CODE, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), INTERVAL, pendingIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForegroundService requires this call within a few seconds of the start.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                "Servicio en segundo plano", NotificationManager.IMPORTANCE_LOW));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Sincronizando datos en segundo plano")
                .setOngoing(true);
        startForeground(NOTIFICATION_ID, builder.build());
        return START_NOT_STICKY;
    }

    /**
     * Ends the worker thread after its current sleep.
     */
    public void stopService() {
        continueThread = false;
    }

    @Override
    public void onDestroy() {
        continueThread = false;
        // Ends this instance's thread now, even if a new instance has set the flag again.
        thread.interrupt();
        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReciever.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, AlarmReciever.REQUEST_CODE, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pendingIntent);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
