/*
 * Robolectric tests that drive the presence tab of WorkActivity through clocking in and out, the
 * choice of building, floor and zone, and the monthly history. Each test logs in as ana and then
 * acts on real views: touches that are held on the round button, clicks on rows and cards, and
 * simulated GPS fixes. It then checks the local database through db, the rows posted into
 * stub.data, and the texts shown on screen. The main looper's clock is advanced by hand, so holds
 * and uploads only progress when the helpers idle it. Rows added by seed must go in before logIn,
 * and locate must come before the hold it is meant to affect.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Calendar;

/** Clock in and out, floors and zones, history. */
@RunWith(RobolectricTestRunner.class)
public class PresenciaJobsTest extends JobSupport {

    // Buildings (stubs/data.json): 1 Hospital Centro (floors and zones asked), 2 Centro de Salud Ópera, 3 Residencia Chamartín.
    private static final double[] NEAR_3 = {40.4725, -3.6835};
    /**
     * Holding here is expected to clock in at building 1 directly, with no list of buildings, so
     * building 2 lies outside the near set at this distance.
     */
    private static final double[] NEAR_1 = {40.4130, -3.6960};      // ~0.8 km from 1, ~1.4 km from 2
    /**
     * Both building 1 and building 2 count as near at this point, which sends the hold to the list
     * of buildings instead of clocking in.
     */
    private static final double[] NEAR_1_AND_2 = {40.4180, -3.7060};

    /**
     * A single near building lets a long hold clock in and a second long hold clock out. The
     * closed row is then expected both locally and in stub.data under the id it has after the
     * upload.
     */
    @Test
    public void holdClocksInAtTheOneNearBuildingAndHoldingAgainClocksOutAndUploads() throws Exception {
        // The permission is granted before logIn, so the fragment can read the position without
        // asking first.
        grantLocation();
        WorkActivity work = logIn("ana", "ana123");
        PresenciaFragment presencia = page(work, 0);
        locate(NEAR_3);

        // A 300 ms hold is released before the threshold that the 1200 ms holds cross, and the
        // extra 1200 ms of idling checks that no late clock in fires.
        hold(presencia, 300);                                    // released early: nothing, even a while later
        idleMillis(1200);
        assertTrue(db.FichajeDao().getPendingSyncFichajes().isEmpty());

        hold(presencia, 1200);
        Fichaje in = last();
        assertEquals(3, in.getIdEdificio());
        // An hf of 0 marks an open clock in with no exit yet.
        assertEquals(0, in.getHf());
        assertEquals(40.4725, in.getLati(), 1e-6);
        assertEquals("Fichar salida", text(presencia, R.id.progress_text));
        assertEquals("tu último fichaje ha sido el", text(presencia, R.id.textoFichaje));
        assertNull(nextStarted());                               // building 3 asks no floors
        sleep(1100);                                             // the chronometer counts wall-clock time
        // Idling the looper gives the chronometer a tick to redraw after the real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After a little over one second of real time, any reading from 1 to 9 seconds passes,
        // which leaves room for a slow run.
        assertTrue(text(presencia, R.id.chronometer).matches("00:00:0[1-9]"));

        // The exit fix is moved slightly from the entry fix, so the assertion on latf proves the
        // exit position is stored separately from lati.
        locate(new double[]{40.4726, -3.6836});
        hold(presencia, 1200);
        // The upload swaps the row to the server's id by delete, then insert: wait until it is back.
        idleUntil(() -> db.FichajeDao().getPendingSyncFichajes().isEmpty() && last().getHi() == in.getHi());
        Fichaje out = last();
        assertTrue(out.getHf() >= in.getHi());
        assertEquals(40.4726, out.getLatf(), 1e-6);
        // The row is looked up in stub.data under the local id, which after the swap is the
        // server's id.
        JSONObject sent = stubRow("fichajes", String.valueOf(out.getId()));
        assertEquals("3", sent.getString("idEdificio"));
        assertEquals(String.valueOf(out.getHf()), sent.getString("hf"));
        assertEquals("Fichar entrada", text(presencia, R.id.progress_text));
        assertEquals("00:00:00", text(presencia, R.id.chronometer));
        assertEquals("tu siguiente turno de trabajo es el", text(presencia, R.id.textoFichaje));
        UserData u = db.UserDataDao().getData();
        // Seconds are turned into hours with two decimals, so 5400 s would read "1.50h".
        assertEquals(String.format("%.2fh fichadas vs %.2fh planificadas (este mes)",
                u.getTiempoFichadoMes() / 3600.0, u.getTiempoPlanificadoMes() / 3600.0), text(presencia, R.id.controlHoras));
        assertEquals(View.VISIBLE, presencia.requireView().findViewById(R.id.controlLayout).getVisibility());
    }

    /**
     * Two near buildings make the hold open EdificiosActivity, and tapping a card there clocks in
     * and moves on to floor selection.
     */
    @Test
    public void withTwoNearBuildingsTheListShowsBothFirstAndACardClocksIn() {
        grantLocation();
        WorkActivity work = logIn("ana", "ana123");
        PresenciaFragment presencia = page(work, 0);
        locate(NEAR_1_AND_2);
        hold(presencia, 1200);

        EdificiosActivity edificios = follow(EdificiosActivity.class);
        ListView near = edificios.findViewById(R.id.edificiosCercanosView);
        ListView others = edificios.findViewById(R.id.edificiosView);
        // The near list is expected in this order, Ópera first, and the third building falls into
        // the other list.
        assertEquals("Centro de Salud Ópera, Hospital Centro", names(near));
        assertEquals("Residencia Chamartín", names(others));
        assertEquals(View.GONE, edificios.findViewById(R.id.emptyEdificiosCercanos).getVisibility());

        // getView builds a fresh row for position 1, which is Hospital Centro, and clicking its
        // card does the clock in.
        near.getAdapter().getView(1, null, near).findViewById(R.id.card).performClick();
        Fichaje in = last();
        assertEquals(1, in.getIdEdificio());
        // The latitude stored is the one from the fix taken at the hold, not the building's own
        // position.
        assertEquals(40.4180, in.getLati(), 1e-6);
        assertTrue(edificios.isFinishing());
        follow(PlantasActivity.class);                           // Hospital Centro asks floors and zones
    }

    /**
     * After clocking in at building 1, unticking one floor hides the warnings tied to its zones,
     * and the selection is uploaded and kept for the Tareas filter.
     */
    @Test
    public void floorsAndZonesOfTheClockInBuildingScopeTheWarningsAndAreUploaded() throws Exception {
        grantLocation();
        WorkActivity work = logIn("ana", "ana123");
        locate(NEAR_1);
        hold(page(work, 0), 1200);
        assertEquals(1, last().getIdEdificio());
        // Both warning counts are read before any floor or zone choice, when every zone still
        // counts.
        assertEquals("Hay 2 altas pendientes", text(work, R.id.altasHospitalarias));
        assertEquals("Hay 1 petición pendiente", text(work, R.id.altoRiesgo));

        PlantasActivity plantas = follow(PlantasActivity.class);
        LinearLayout floors = plantas.findViewById(R.id.plantasLayout);
        assertEquals(2, floors.getChildCount());                 // building 1 only
        CheckBox baja = (CheckBox) floors.getChildAt(0);
        assertEquals("Planta baja", baja.getText().toString());
        // The floor starts ticked, so a single click unticks it.
        assertTrue(baja.isChecked());
        baja.performClick();
        click(plantas, R.id.aceptar);
        Zona urgencias = db.ZonaDao().getZona(1).get(0);         // selected, on the unticked floor
        // A zone on an unticked floor is deselected and is not queued for upload.
        assertFalse(urgencias.isSelected() || urgencias.isSync());

        ZonasActivity zonas = follow(ZonasActivity.class);
        ListView zones = zonas.findViewById(R.id.zonasView);
        assertEquals("Hospitalización A", names(zones));      // the zones of the selected floor
        // In this list the row view is the CheckBox itself, so it can be clicked directly.
        CheckBox hospA = (CheckBox) zones.getAdapter().getView(0, null, zones);
        hospA.performClick();
        click(zonas, R.id.aceptar);
        assertTrue(zonas.isFinishing());

        work.updateView();                                       // as on its onResume
        assertEquals("Hay 2 altas pendientes", text(work, R.id.altasHospitalarias));
        // The pending alto riesgo request belongs to a zone that is now out of scope, so the label
        // is hidden while the altas count stays at 2.
        assertEquals(View.GONE, work.findViewById(R.id.altoRiesgo).getVisibility());   // on Urgencias

        click(work, R.id.pendingSync);
        // The sync button is taken to be clickable again once the upload has finished, so the
        // assertions below only run after that.
        idleUntil(() -> work.findViewById(R.id.pendingSync).isClickable());
        assertTrue(db.PlantaDao().getPendingSyncPlantas().isEmpty() && db.ZonaDao().getPendingSyncZonas().isEmpty());
        JSONObject ana = stubRow("usuarios", "7");
        // Only the ticked floor, with id 2, goes up, as a string id inside the user's plantas
        // array.
        assertEquals(new JSONArray("[\"2\"]").toString(), ana.getJSONArray("plantas").toString());
        // The user's zone list is posted empty after the click on Hospitalización A.
        assertEquals(0, ana.getJSONArray("zonas").length());

        ((ViewPager2) work.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        // The tab is switched without smooth scrolling, and page waits for the Tareas fragment to
        // be resumed.
        Fragment tareas = page(work, 1);
        String listed = texts(tareas.requireView().findViewById(R.id.baseLayout));
        // The listed text is passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(listed, !listed.contains("Urgencias") && listed.contains("Hospitalización A"));
        tareas.requireView().findViewById(R.id.filter).performClick();
        LinearLayout again = follow(PlantasActivity.class).findViewById(R.id.plantasLayout);
        // When the filter reopens floor selection, the unticked floor stays unticked, so the
        // choice was stored.
        assertFalse(((CheckBox) again.getChildAt(0)).isChecked());
    }

    /**
     * Three shifts seeded on the 1st of the month show in the history with clocked against planned
     * time, percentage and a colored verdict.
     */
    @Test
    public void historyShowsPerDayAndBuildingTheClockedTimeAgainstThePlannedShifts() throws Exception {
        Calendar day = Calendar.getInstance();                   // the 1st of this month: FichajesActivity's first day
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // h is one hour in milliseconds, 3,600,000, and every seeded time is an offset from
        // midnight on day 1.
        long d = day.getTimeInMillis(), h = 3600000;
        seed("fichajes", "50", 2, d + 8 * h, d + 14 * h);         // 6 h clocked of 7 h planned
        seed("planificaciones", "50", 2, d + 8 * h, d + 15 * h);
        seed("fichajes", "51", 3, d + 7 * h, d + 16 * h);         // 9 h clocked of 7 h planned
        seed("planificaciones", "51", 3, d + 8 * h, d + 15 * h);
        seed("fichajes", "52", 1, d + 6 * h - 120000, d + 14 * h + 120000);   // an early shift: 05:58 to 14:02
        seed("planificaciones", "52", 1, d + 6 * h, d + 14 * h);
        // logIn runs after the seeding, so the seeded rows are part of what it downloads.
        WorkActivity work = logIn("ana", "ana123");

        page(work, 0).requireView().findViewById(R.id.cardFichajes).performClick();
        FichajesActivity history = follow(FichajesActivity.class);
        UserData u = db.UserDataDao().getData();
        // The stored totals are in seconds and are divided by 3600 to get hours.
        double plan = u.getTiempoPlanificadoMes() / 3600d, fich = u.getTiempoFichadoMes() / 3600d;
        assertEquals(String.format("%.2fh fichadas vs %.2fh planificadas (este mes)", fich, plan), text(history, R.id.controlHoras));
        // With 7 h clocked of 8 h planned this would read "87.50%".
        assertEquals(String.format("%.2f%%", fich * 100 / plan), text(history, R.id.controlHorasPorc));

        ListView timeline = history.findViewById(R.id.FichajesView);
        View short6of7 = timeline.getAdapter().getView(0, null, timeline);         // day 1, building 2
        assertEquals("Centro de Salud Ópera", text(short6of7, R.id.edificio));
        assertTrue(text(short6of7, R.id.fichajesTextview).startsWith("6.00h fichadas ("));
        assertTrue(text(short6of7, R.id.planificacionesTextview).startsWith("7.00h planificadas ("));
        // 6 h clocked of 7 h planned is 6 / 7 × 100 = 85.714, shown with two decimals as 85.71%.
        assertEquals("85.71%", text(short6of7, R.id.porcTextview));
        // 7 h planned minus 6 h clocked leaves one hour owed, written as HH:MM:SS.
        assertEquals("01:00:00 horas adeudadas", text(short6of7, R.id.info));
        assertEquals(color(R.color.red), ((TextView) short6of7.findViewById(R.id.info)).getCurrentTextColor());

        View early = timeline.getAdapter().getView(1, null, timeline);             // day 1, building 1
        assertEquals("Hospital Centro", text(early, R.id.edificio));
        // 06:00 to 14:00 is 8 h planned, while the clocked 05:58 to 14:02 adds four minutes beyond
        // that.
        assertTrue(text(early, R.id.planificacionesTextview).startsWith("8.00h planificadas ("));

        View full = timeline.getAdapter().getView(2, null, timeline);              // day 1, building 3
        assertEquals("Residencia Chamartín", text(full, R.id.edificio));
        // 9 h clocked of 7 h planned would be 128.57%, yet the row shows 100.00%.
        assertEquals("100.00%", text(full, R.id.porcTextview));
        assertEquals("Fichaje correcto", text(full, R.id.info));
        assertEquals(color(R.color.greenIgnify), ((TextView) full.findViewById(R.id.info)).getCurrentTextColor());
    }

    /**
     * Without the permission at start, WorkActivity asks for it. A hold with no fix offers all
     * buildings, and once the grant is passed in, a fix near building 3 clocks in directly.
     */
    @Test
    public void locationGrantedAtFirstStartReachesTheClockIn_andWithoutANearBuildingAllAreOffered() {
        WorkActivity work = logIn("ana", "ana123");
        PresenciaFragment presencia = page(work, 0);
        // Robolectric records the permission request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());

        hold(presencia, 1200);                                   // no position yet: no near building
        EdificiosActivity none = follow(EdificiosActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptyEdificiosCercanos).getVisibility());
        // All three buildings appear in the other list when none is near.
        assertEquals(3, ((ListView) none.findViewById(R.id.edificiosView)).getAdapter().getCount());
        none.finish();
        // Closing the list without picking a building leaves every row closed, so nothing was
        // clocked in.
        assertTrue(db.FichajeDao().getFichajes().stream().allMatch(f -> f.getHf() > 0));

        ShadowActivity.PermissionsRequest asked = shadowOf(work).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        grantLocation();
        // The grant is handed back through the same request code and permissions that WorkActivity
        // asked with, as the system would do.
        work.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        locate(NEAR_3);
        hold(presencia, 1200);
        assertEquals(3, last().getIdEdificio());
        // Building 3 asks for no floors, so clocking in there starts no activity.
        assertNull(nextStarted());
    }

    // --- helpers of this class ---

    private void grantLocation() {
        // The grant goes to the shadow of the application, so every later permission check in this
        // test passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The tab's fragment once ViewPager2 has laid it out and resumed it. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(WorkActivity work, int position) {
        // Up to 100 rounds of 50 ms give the pager about five seconds of looper time to create and
        // resume the fragment.
        for (int i = 0; i < 100; i++) {
            // FragmentStateAdapter tags each fragment "f" plus its item id, and with default ids
            // that id is the position.
            Fragment f = work.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (f != null && f.isResumed()) return (T) f;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("tab " + position + " not shown");
    }

    private static void sleep(long millis) {
        try {
            // This blocks the test thread for real time, which the looper's idling does not
            // advance.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so that callers need not declare it.
            throw new RuntimeException(e);
        }
    }

    private void locate(double[] at) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(at[0]);
        l.setLongitude(at[1]);
        // The fix is dated now on both the wall clock and the elapsed-realtime clock, with 5 m
        // accuracy.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        l.setAccuracy(5);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Idling the looper delivers the simulated fix to listeners before the next step runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the round button, keeps it held for the given time, then lets go. */
    private void hold(PresenciaFragment presencia, long millis) {
        View button = presencia.requireView().findViewById(R.id.checkInButton);
        // Both touch events carry the uptime at the moment they are sent, so the gap between DOWN
        // and UP matches the idled time.
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idleMillis(millis);
        t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        // The idle after ACTION_UP runs whatever the release posted, such as a clock in or an
        // activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run in 10 ms steps, so the button's 10 ms ticks each get their turn. */
    private static void idleMillis(long millis) {
        // A 1200 ms hold takes 120 steps of 10 ms each.
        for (long t = 0; t < millis; t += 10) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private Fichaje last() {
        // 7 is ana's idUsuario, and get(0) throws if she has no rows yet.
        return db.FichajeDao().getLastFichaje(7).get(0);
    }

    private JSONObject stubRow(String table, String id) throws org.json.JSONException {
        // A linear search over the table's rows matches id as a string, so numeric ids have to be
        // passed as text.
        JSONArray rows = stub.data.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++)
            if (rows.getJSONObject(i).getString("id").equals(id)) return rows.getJSONObject(i);
        throw new AssertionError("no " + table + " " + id + " in the stand-in");
    }

    /** A row of ana's (idUsuario 7) put in the stand-in's store before the login downloads it. */
    private void seed(String table, String id, int edificio, long hi, long hf) throws org.json.JSONException {
        // Every value is stored as a string, which matches the comparisons made with getString
        // elsewhere in this class.
        JSONObject r = new JSONObject().put("id", id).put("idUsuario", "7").put("idEdificio", String.valueOf(edificio))
                .put("hi", String.valueOf(hi)).put("hf", String.valueOf(hf));
        // Clock-in rows get zero coordinates, while planning rows get a fecha equal to hi and a
        // zero justificante.
        if (table.equals("fichajes"))
            r.put("lati", "0.0").put("lngi", "0.0").put("latf", "0.0").put("lngf", "0.0");
        else
            r.put("fecha", String.valueOf(hi)).put("idJustificante", "0").put("cierreAdministrativoCuenta", "false");
        // The row is appended to the table array in stub.data.
        stub.data.getJSONArray(table).put(r);
    }

    private static String names(ListView list) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Zone rows are CheckBoxes that carry their own text, while other rows keep the name
            // in R.id.nombre.
            TextView name = row instanceof CheckBox ? (TextView) row : row.findViewById(R.id.nombre);
            // Names are joined with ", ", so two rows read as "Centro de Salud Ópera, Hospital
            // Centro".
            s.append(i > 0 ? ", " : "").append(name.getText());
        }
        return s.toString();
    }

    /** Every text under the view, one per line. */
    private static String texts(View v) {
        // A TextView, a CheckBox included, ends the descent and contributes its own text plus a
        // newline.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        // Child groups are walked depth-first in child order, and any other kind of view adds
        // nothing.
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                s.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String text(Fragment f, int id) {
        return text(f.requireView(), id);
    }

    private static String text(android.app.Activity a, int id) {
        // The cast throws if the view under the id is not a TextView, and a missing id throws on
        // the null.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        // The color is resolved through the test's context, so the value can be compared with
        // getCurrentTextColor.
        return ContextCompat.getColor(context, id);
    }
}
