/*
 * Runs end-to-end Robolectric tests of the session: logging in against BackendStub fills the local
 * database `db` and opens WorkActivity, after which each test clicks through screens and checks
 * both local rows and the JSON kept in `stub.data`. The tests share `db`, `context` and `stub`
 * with JobSupport. Tests that stop `stub` start a new one before returning, so the field always
 * holds a running server again. The private helpers at the end count table rows through raw SQL,
 * find JSON rows by their string "id", and read texts, button tints and whether a fragment is
 * visible.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.bradedex.stub.BackendStub;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest extends JobSupport {

    /**
     * Each name goes unquoted into the SQL built by count, so every entry must match a local table
     * name exactly or the query fails.
     */
    private static final String[] DOWNLOADED = {"Edificios", "Plantas", "Zonas", "Subzonas", "Planificaciones",
            "Fichajes", "Tareas", "Trabajos", "TrabajosFichajes", "TrabajosFotos", "IncidenciasOperativas",
            "IncidenciasOperativasTipos", "AltasHospitalarias", "AltasHospitalariasActividades", "AltoRiesgo",
            "AltoRiesgoActividades", "Productos", "ProductosEdificios", "TramitesPersonales", "TramitesPersonalesTipos",
            "PeticionesServicio", "PeticionesServicioTareas", "PeticionesServicioFotos", "Directorios", "Archivos"};

    /** The user lets the app use the location (the Presencia tab asks for it). */
    @Before
    public void allowLocation() {
        // The grant is made on the Application shadow, so it covers every activity a test starts,
        // including WorkActivity reached by logIn.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void logInDownloadsEveryTableAndOpensTheWorkScreen() {
        // ana is user 7 in stub's store, which the id assertions below rely on.
        logIn("ana", "ana123");

        UserData u = db.UserDataDao().getData();
        assertEquals(7, u.getIdUser());
        assertEquals("ana", u.getUsername());
        assertTrue(u.getToken().length() > 0);
        // The same user id is also kept in SharedPreferences under "ID_Usuario", as a string.
        assertEquals("7", SharedPreferencesHelper.loadData(context, "ID_Usuario"));
        assertEquals("Ana García", u.getNombre());
        assertEquals(3, db.EdificioDao().getEdificios().size());
        // Each listed table needs at least one row; the assertion message names the first empty
        // one.
        for (String table : DOWNLOADED) {
            assertTrue(table + " is empty", count(table) > 0);
        }
    }

    @Test
    public void wrongPasswordOrNoServerShowsTheMessageAndStays() throws Exception {
        // With no session stored, MainActivity is expected to hand over to LoginActivity, which
        // follow returns.
        start(MainActivity.class, new Intent(context, MainActivity.class));
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.username, "ana");
        // "ana124" differs from ana's password by one character, so the server refuses the login
        // and no token is stored.
        type(login, R.id.password, "ana124");
        click(login, R.id.entrar);
        assertSnackbar(login, "Usuario o contraseña incorrectos.");
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        assertEquals("", db.UserDataDao().getData().getToken());

        // With stub stopped, the same click can no longer reach a server, and the connection
        // message replaces the credentials one.
        stub.stop();
        click(login, R.id.entrar);
        assertSnackbar(login, "No se ha podido conectar con el servidor. Inténtelo de nuevo.");
        assertFalse(login.isFinishing());
        // A new server is assigned to the shared field before the test returns.
        stub = BackendStub.start();
    }

    @Test
    public void termsAreAskedUntilAcceptedAndRejectingClosesTheApp() throws Exception {
        // luis starts with fechaTCU 0, meaning the terms are not accepted yet, so the login leads
        // to TCUActivity.
        logIn("luis", "luis123");
        assertEquals(0, db.UserDataDao().getData().getFechaTCU());
        TCUActivity tcu = follow(TCUActivity.class);

        // Rejecting finishes the activity without writing a date, so fechaTCU stays 0.
        click(tcu, R.id.rechazar);
        assertTrue(tcu.isFinishing());
        assertEquals(0, db.UserDataDao().getData().getFechaTCU());

        tcu = start(TCUActivity.class, new Intent(context, TCUActivity.class));
        // The time is read before the click, so any acceptance timestamp the app writes afterwards
        // is at least `before`, both locally and on the server.
        long before = System.currentTimeMillis();
        click(tcu, R.id.aceptar);
        JSONObject luis = user("8");
        // The upload is asynchronous: the wait lasts until luis's row in stub's store no longer
        // holds the string "0".
        idleUntil(() -> !luis.optString("fechaTCU").equals("0"));
        assertTrue(db.UserDataDao().getData().getFechaTCU() >= before);
        assertTrue(Long.parseLong(luis.getString("fechaTCU")) >= before);
        // The activity finishes only after the acceptance is handled, so this wait comes last.
        idleUntil(tcu::isFinishing);
    }

    @Test
    public void workScreenShowsTabsWarningsSyncStateAndMenu() throws Exception {
        // luis is clocked in at building 3: two open discharges, one high-risk request and two
        // open service requests there (one closed of each elsewhere).
        WorkActivity work = logIn("luis", "luis123");
        // luis has not accepted the terms, so TCUActivity is also started; consuming it here
        // leaves nextStarted below with only the screens opened by clicks.
        assertEquals(TCUActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the three tabs
        TabLayout tabs = work.findViewById(R.id.tab_layout);
        ViewPager2 pager = work.findViewById(R.id.view_pager2);
        assertEquals(3, tabs.getTabCount());
        Class<?>[] pages = {PresenciaFragment.class, TareasFragment.class, GestionesFragment.class};
        for (int i = 0; i < 3; i++) {
            tabs.getTabAt(i).select();
            // A condition that is already true just lets pending main-thread work run before the
            // pager's current item is checked.
            idleUntil(() -> true);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].getSimpleName(), shown(work, pages[i]));
        }

        // the warnings of building 3
        assertEquals(View.VISIBLE, work.findViewById(R.id.avisosLayout).getVisibility());
        // The counts come from building 3's rows: 2 open discharges take the plural, and 1 request
        // takes the singular "petición".
        assertEquals("Hay 2 altas pendientes", text(work, R.id.altasHospitalarias));
        assertEquals("Hay 1 petición pendiente", text(work, R.id.altoRiesgo));
        assertEquals("Hay 2 peticiones pendientes", text(work, R.id.peticionesServicio));
        // buttons and screens are paired by index, so each click must start exactly the screen at
        // the same position.
        int[] buttons = {R.id.altasHospitalarias, R.id.altoRiesgo, R.id.peticionesServicio, R.id.userImage};
        Class<?>[] screens = {AltasHospitalariasActivity.class, AltoRiesgoActivity.class,
                PeticionesServicioActivity.class, MenuActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(work, buttons[i]);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        // Back on the work screen opens MenuActivity instead of leaving, and the activity stays
        // alive.
        work.onBackPressed();
        assertEquals(MenuActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(work.isFinishing());

        // the sync button: green with nothing pending, red with a pending row
        assertEquals(work.getColor(R.color.greenIgnify), tint(work.findViewById(R.id.pendingSync)));
        long now = System.currentTimeMillis();
        // A trámite row written only locally counts as pending, and updateView re-reads that state
        // to turn the button red.
        db.TramitePersonalDao().insertData(new TramitePersonal(-3, "1", now, "Asuntos propios", now, now, "", "", 8, false));
        work.updateView();
        assertEquals(work.getColor(R.color.red), tint(work.findViewById(R.id.pendingSync)));
    }

    @Test
    public void syncButtonUploadsPendingRowsInOrderThenRefreshes() throws Exception {
        WorkActivity work = logIn("ana", "ana123");
        long now = System.currentTimeMillis();
        db.TramitePersonalDao().insertData(new TramitePersonal(-3, "2", now, "Cita médica", now, now + 3600000, "", "", 7, false));
        db.IncidenciaOperativaDao().insertData(new IncidenciaOperativa(-2, 1, 1, now, "Falta papel", "", 0, "", false, 7, false));
        // The three rows carry the negative ids -3, -2 and -1. The sync replaces them with server
        // ids, and the order those ids are handed out (1000, 1001, 1002) shows the upload order.
        db.FichajeDao().insertData(new Fichaje(-1, 7, 1, now - 3600000, now, 40.4168, -3.7038, 40.4168, -3.7038, false));
        // a change on the server that only the refresh after the upload brings
        stub.data.getJSONArray("altasHospitalarias").getJSONObject(0).put("idEstado", "3");

        click(work, R.id.pendingSync);
        // The sync is over when the button's text is back to "Sincronizar".
        idleUntil(() -> "Sincronizar".contentEquals(((TextView) work.findViewById(R.id.pendingSync)).getText()));

        // uploaded in postData's order: fichajes, then incidencias, then trámites
        assertEquals("7", find(stub.data.getJSONArray("fichajes"), "1000").getString("idUsuario"));
        assertEquals("Falta papel", find(stub.data.getJSONArray("incidenciasOperativas"), "1001").getString("mensaje"));
        assertEquals("Cita médica", find(stub.data.getJSONArray("tramitesPersonales"), "1002").getString("mensaje"));
        // the local rows took the server ids and are synced
        assertTrue(db.FichajeDao().getFichaje(1000).get(0).isSync());
        // No row is left under the old id -1, so the id was rewritten rather than copied.
        assertTrue(db.FichajeDao().getFichaje(-1).isEmpty());
        // checkPostState is true once no local row waits for upload.
        assertTrue(APIHandler.checkPostState(db));
        // then critical and important data came back
        assertEquals(3, db.AltaHospitalariaDao().getAltaHospitalaria(1).get(0).getIdEstado());
        assertEquals("Pendiente", tramite(1002).getEstado());
        assertEquals(work.getColor(R.color.greenIgnify), tint(work.findViewById(R.id.pendingSync)));
    }

    @Test
    public void backgroundServiceStartsWithTheWorkScreenSchedulesTheAlarmAndStops() throws Exception {
        logIn("ana", "ana123");
        // Reaching WorkActivity starts BackgroundService, whose intent is taken back from the
        // application shadow.
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());

        // The service is built from the captured intent and receives one start command with flags
        // 0 and startId 1.
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class, started)
                .create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmReciever.REQUEST_CODE, shadowOf(alarm.operation).getRequestCode());
        assertEquals(AlarmReciever.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The alarm repeats every 60000 ms, one minute.
        assertEquals(60000, alarm.interval);

        // WorkActivity stops it when it ends
        Robolectric.buildActivity(WorkActivity.class, new Intent(context, WorkActivity.class)).setup()
                .pause().stop().destroy();
        Intent stopped = shadowOf((Application) context).getNextStoppedService();
        assertEquals(BackgroundService.class.getName(), stopped.getComponent().getClassName());
        // Stopping was only requested through an intent, so the controller's own service is
        // destroyed explicitly.
        service.destroy();
    }

    @Test
    public void notificationsAreShownOnceAndAcknowledged() throws Exception {
        logIn("ana", "ana123");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // ana has one pending notification on the server; it is shown once and marked "entregada"
        // there.
        assertEquals(1, shown.size());
        assertEquals("Ignify", shown.get(0).getChannelId());
        assertEquals("Alta hospitalaria", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("true", find(stub.data.getJSONArray("notificaciones"), "1").getString("entregada"));
        nm.cancelAll();
        // Once the notifications are cancelled, fetching critical data again shows nothing,
        // because the server already counts that notification as delivered.
        new APIHandler().getCriticalData(context);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // the legacy service's notifications, through the alarm: its broadcast returns while the
        // stand-in is still busy, and the notifications follow
        synchronized (stub) {
            context.sendBroadcast(new Intent(context, AlarmReciever.class));
            // The main looper is drained while the lock is held, and the lock is released before
            // the waits below so stub can answer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONArray legacy = stub.data.getJSONObject("ws").getJSONArray("notifications");
        // The second legacy notification is acknowledged last, so waiting on it covers both.
        idleUntil(() -> "true".equals(legacy.optJSONObject(1).optString("acknowledged")));
        assertEquals("true", legacy.getJSONObject(0).getString("acknowledged"));
        shown = shadowOf(nm).getAllNotifications();
        assertEquals(2, shown.size());
        assertEquals("BRADEDEX", shown.get(0).getChannelId());
        nm.cancelAll();
        // Asking again brings no notification, because both were acknowledged.
        AlarmReciever.getAlarms(context);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void aRefusedSessionClearsTheCredentialsAndAsksToLogInAgain() throws Exception {
        WorkActivity work = logIn("ana", "ana123");
        // the stand-in restarts and forgets every session
        stub.stop();
        stub = BackendStub.start();

        // The new server rejects the old token. The sync call then gets a 401, clears token,
        // privateKey and iv, and sends the user to LoginActivity with extra "api" set to 401.
        click(work, R.id.pendingSync);
        LoginActivity login = follow(LoginActivity.class);
        assertEquals(401, login.getIntent().getIntExtra("api", 0));
        UserData u = db.UserDataDao().getData();
        assertEquals("", u.getToken());
        assertEquals("", u.getPrivateKey());
        assertEquals("", u.getIv());
        assertSnackbar(login, "Su sesión ha caducado. Inicie sesión de nuevo.");

        // Logging in again goes through LoadingActivity to WorkActivity and stores a fresh token.
        type(login, R.id.username, "ana");
        type(login, R.id.password, "ana123");
        click(login, R.id.entrar);
        follow(LoadingActivity.class);
        follow(WorkActivity.class);
        assertTrue(db.UserDataDao().getData().getToken().length() > 0);
    }

    private int count(String table) {
        // COUNT(*) always yields one row, so moveToFirst succeeds even for an empty table;
        // try-with-resources closes the cursor.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private JSONObject user(String id) throws Exception {
        // Ids in stub's JSON are strings, so callers pass "8" rather than 8.
        return find(stub.data.getJSONArray("usuarios"), id);
    }

    /**
     * When no row matches, this fails the test with AssertionError instead of returning null.
     */
    private static JSONObject find(JSONArray rows, String id) throws Exception {
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString("id").equals(id)) return rows.getJSONObject(i);
        }
        throw new AssertionError("no row " + id);
    }

    private TramitePersonal tramite(int id) {
        // Scans every local trámite linearly and fails the test if the id is absent.
        for (TramitePersonal t : db.TramitePersonalDao().getTramitesPersonales()) {
            if (t.getId() == id) return t;
        }
        throw new AssertionError("no trámite " + id);
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static int tint(View button) {
        // The view must be a MaterialButton, or the cast throws ClassCastException; the default
        // color of its background tint is what the assertions compare.
        return ((MaterialButton) button).getBackgroundTintList().getDefaultColor();
    }

    /** Whether a fragment of that type is added and its view shown. */
    private static boolean shown(WorkActivity work, Class<?> type) {
        for (Fragment f : work.getSupportFragmentManager().getFragments()) {
            // Being added is not enough, because the pager may keep other pages' fragments: the
            // fragment must also be resumed and its view on screen.
            if (type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) return true;
        }
        return false;
    }
}
