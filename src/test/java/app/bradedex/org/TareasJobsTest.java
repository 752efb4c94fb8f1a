/*
 * Drives the Tareas tab and TrabajosActivity through Robolectric shadows. Each test first extends
 * `stub.data`, then logs in, which downloads those rows, and switches the pager to the Tareas
 * fragment. The screens that scanner, NFC, camera and gallery requests open never answer by
 * themselves, so the tests build each answer and hand it back with receiveResult. `launched`
 * consumes one pending result request at a time, so the requests must be taken in the order the
 * app makes them. Checks compare the visible texts as one "|"-joined string, local DAO rows, and
 * the JSON and uploaded bytes stub keeps after a sync.
 */
package app.bradedex.org;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The Tareas tab (task list, QR and NFC lookup) and TrabajosActivity (works with
 * photos, uploaded by the sync). luis is clocked in at building 3; each test adds floors, zones,
 * subzones and tasks of that building to the stand-in's store before logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class TareasJobsTest extends JobSupport {

    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private static final long HOUR = 3600000;

    /** Building 3: Planta baja (Comedor: Cocina, Despensa), Planta 1 (Habitaciones: Habitación 201), Planta 2 (Salón, Terraza). */
    private void moreOfBuilding3() throws JSONException {
        JSONObject d = stub.data;
        // Ids are stored as strings, as in the rest of stub's store.
        d.getJSONArray("plantas").put(new JSONObject("{id:'5',nombre:'Planta 1',idEdificio:'3'}"))
                .put(new JSONObject("{id:'6',nombre:'Planta 2',idEdificio:'3'}"));
        d.getJSONArray("zonas").put(new JSONObject("{id:'5',nombre:'Habitaciones',idEdificio:'3',idPlanta:'5',qr:'QR-Z5',nfc:'NFC-Z5'}"))
                .put(new JSONObject("{id:'6',nombre:'Salón',idEdificio:'3',idPlanta:'6',qr:'QR-Z6',nfc:'NFC-Z6'}"))
                .put(new JSONObject("{id:'7',nombre:'Terraza',idEdificio:'3',idPlanta:'6',qr:'QR-Z7',nfc:'NFC-Z7'}"));
        // Despensa is attached to floor 4 and zone 4, which are not created here, so it falls
        // under Planta baja and Comedor as listed above.
        d.getJSONArray("subzonas").put(new JSONObject("{id:'7',nombre:'Habitación 201',idEdificio:'3',idPlanta:'5',idZona:'5',qr:'QR-S7',nfc:'NFC-S7'}"))
                .put(new JSONObject("{id:'8',nombre:'Despensa',idEdificio:'3',idPlanta:'4',idZona:'4',qr:'QR-S8',nfc:'NFC-S8'}"));
        // Subzone 0 ties a task to the zone itself, as with Aspirado in Salón and Barrido in
        // Terraza.
        tarea(7, 5, 5, 7, "Cambio de sábanas");
        tarea(8, 6, 6, 0, "Aspirado");
        tarea(9, 6, 7, 0, "Barrido");
        tarea(10, 4, 4, 8, "Inventario");
    }

    /** A task of building 3 that asks for no photo. */
    private void tarea(int id, int planta, int zona, int subzona, String actividad) throws JSONException {
        // Every number is put as a string, and "trabajos" starts empty, so the task has no open
        // work until openWork adds one.
        stub.data.getJSONArray("tareas").put(new JSONObject().put("id", "" + id).put("idEdificio", "3")
                .put("idPlanta", "" + planta).put("idZona", "" + zona).put("idSubzona", "" + subzona)
                .put("actividad", actividad).put("periodicidad", "Diaria").put("fotoObligatoria", "false")
                .put("trabajos", new JSONArray()));
    }

    /** An open work of the stand-in's task, available from an hour ago to 8 hours from now. */
    private void openWork(int idTarea, int id) throws JSONException {
        long now = System.currentTimeMillis();
        // find returns null for an unknown task, so idTarea must already exist in "tareas" or this
        // throws NullPointerException. fi and ff are epoch-millisecond strings, and the window
        // from now − 1 h to now + 8 h includes the test's run time.
        find("tareas", idTarea).getJSONArray("trabajos").put(new JSONObject().put("id", "" + id)
                .put("fi", "" + (now - HOUR)).put("ff", "" + (now + 8 * HOUR)).put("cerrado", "false")
                .put("fichajes", new JSONArray()).put("fotos", new JSONArray()));
    }

    private JSONObject find(String table, int id) throws JSONException {
        JSONArray rows = stub.data.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++)
            if (rows.getJSONObject(i).getString("id").equals("" + id)) return rows.getJSONObject(i);
        // Returns null rather than failing, so callers that chain on the result need an existing
        // id.
        return null;
    }

    /** Opens the Tareas tab of the work screen; forgets the screens asked for until then. */
    private TareasFragment tareasTab(WorkActivity work) {
        ((ViewPager2) work.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, so "f1" is the Tareas
        // page.
        idleUntil(() -> work.getSupportFragmentManager().findFragmentByTag("f1") != null);
        // Clearing the started activities and draining every result request leaves launched with
        // only the requests made after the tab is open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        while (shadowOf(work).getNextStartedActivityForResult() != null) {
            // the location permission asked by the Presencia tab
        }
        return (TareasFragment) work.getSupportFragmentManager().findFragmentByTag("f1");
    }

    /** The visible texts under a view, each followed by "|". */
    private static String texts(View v) {
        // A view that is not VISIBLE contributes nothing, nor do its children, so hidden cards and
        // messages drop out of the string.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String list(TareasFragment f) {
        // baseLayout holds the building, floor, zone and subzone views, so this string is the
        // whole visible list.
        return texts(f.requireView().findViewById(R.id.baseLayout));
    }

    private static void search(TareasFragment f, String text) {
        ((TextView) f.requireView().findViewById(R.id.buscar)).setText(text);
    }

    /** Clicks the zone or subzone card with this name. */
    private static void card(TareasFragment f, String name) {
        ViewGroup base = f.requireView().findViewById(R.id.baseLayout);
        for (int i = 0; i < base.getChildCount(); i++)
            if (base.getChildAt(i) instanceof androidx.cardview.widget.CardView && texts(base.getChildAt(i)).startsWith(name + "|"))
                base.getChildAt(i).performClick();
    }

    /** The app asked its one result launcher for this screen: the intent it sent. */
    private Intent launched(WorkActivity work, Class<?> type) {
        // next is null when no request is pending, so this throws instead of returning.
        ShadowActivity.IntentForResult next = shadowOf(work).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next.intent;
    }

    private TrabajosActivity openedWorks(WorkActivity work) {
        // The screen is started with the very intent the app built, so extras such as idZona and
        // idSubzona reach it.
        return start(TrabajosActivity.class, launched(work, TrabajosActivity.class));
    }

    private void scan(WorkActivity work, TareasFragment f, String code) {
        f.requireView().findViewById(R.id.qr).performClick();
        Intent asked = launched(work, SimpleScannerActivity.class);
        SimpleScannerActivity scanner = start(SimpleScannerActivity.class, asked);
        // handleResult stores the scanner's result, and receiveResult passes it to WorkActivity as
        // the answer to its own request.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        shadowOf(work).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private void readTag(WorkActivity work, TareasFragment f, String text) {
        f.requireView().findViewById(R.id.nfc).performClick();
        Intent asked = launched(work, MainNFC.class);
        ActivityController<MainNFC> reader = Robolectric.buildActivity(MainNFC.class, asked).setup();
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("es", text))});
        // The tag reaches the already running reader as a new intent: ACTION_NDEF_DISCOVERED
        // carrying one text record in "es".
        reader.newIntent(tag);
        shadowOf(work).receiveResult(asked, shadowOf(reader.get()).getResultCode(), shadowOf(reader.get()).getResultIntent());
    }

    @Test
    public void taskListGroupsTheBuildingPagesSearchesAndOpensTheWorksOfACard() throws Exception {
        moreOfBuilding3();
        // A hundred extra tasks in Cocina (subzone 6) fill the first page, so every other card
        // only arrives with the next page.
        for (int i = 0; i < 100; i++) tarea(100 + i, 4, 4, 6, "Repaso " + i);
        // Work 500 on task 7, Cambio de sábanas, gives Habitación 201 its "1 trabajo pendiente"
        // line.
        openWork(7, 500);
        WorkActivity work = logIn("luis", "luis123");
        TareasFragment f = tareasTab(work);

        // The first 100 tasks are all of Cocina; the next page comes when the bottom is reached.
        assertEquals("Residencia Chamartín|Planta baja|Comedor|Cocina|", list(f));
        ScrollView scroll = f.requireView().findViewById(R.id.scrollview);
        // 100000 is beyond any content height here, so the view ends up at its bottom.
        scroll.scrollTo(0, 100000);
        // A frame after a scroll tells the scroll listeners; Robolectric draws no frames.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        idleUntil(() -> list(f).contains("Terraza"));
        assertEquals("Residencia Chamartín|Planta baja|Comedor|Cocina|Despensa|Planta 1|Habitaciones|Habitación 201|"
                + "1 trabajo pendiente|Planta 2|Salón|Terraza|", list(f));
        // loadMore is hidden once no page is left to load.
        assertEquals(View.GONE, f.requireView().findViewById(R.id.loadMore).getVisibility());

        search(f, "HAB");
        // "HAB" matches Habitaciones and Habitación 201 regardless of case, so only floor 1
        // remains.
        assertEquals("Residencia Chamartín|Planta 1|Habitaciones|Habitación 201|1 trabajo pendiente|", list(f));
        card(f, "Habitación 201");
        TrabajosActivity works = openedWorks(work);
        String shown = texts(works.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Habitación 201|") && shown.contains("Cambio de sábanas"));
    }

    @Test
    public void qrAndNfcCodesOpenTheWorksOfTheirZoneOrSubzone() throws Exception {
        moreOfBuilding3();
        WorkActivity work = logIn("luis", "luis123");
        TareasFragment f = tareasTab(work);

        scan(work, f, "QR-S7");
        Intent opened = launched(work, TrabajosActivity.class);
        // QR-S7 is Habitación 201's code, so the intent carries idSubzona 7.
        assertEquals(7, opened.getIntExtra("idSubzona", 0));
        assertTrue(texts(start(TrabajosActivity.class, opened).getWindow().getDecorView()).startsWith("Habitación 201|"));

        readTag(work, f, "NFC-Z6");
        opened = launched(work, TrabajosActivity.class);
        assertEquals(6, opened.getIntExtra("idZona", 0));
        // The default -1 tells an idSubzona of 0 actually put in the intent apart from a missing
        // extra: a zone's code sends 0.
        assertEquals(0, opened.getIntExtra("idSubzona", -1));
        assertTrue(texts(start(TrabajosActivity.class, opened).getWindow().getDecorView()).startsWith("Salón|"));

        // No zone or subzone carries the codes QR-Z9 or NFC-S9, so each gives its toast and opens
        // nothing.
        scan(work, f, "QR-Z9");
        assertEquals("QR no identificado. Contacte con el responsable para más información.", ShadowToast.getTextOfLatestToast());
        readTag(work, f, "NFC-S9");
        assertEquals("NFC no identificado. Contacte con el responsable para más información.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedFloorsOrZonesScopeTheListAlsoWhenSearched() throws Exception {
        moreOfBuilding3();
        // luis's server row selects floors 5 and 6, so Planta baja never appears, even while
        // searching.
        find("usuarios", 8).put("plantas", new JSONArray("['5','6']"));
        WorkActivity work = logIn("luis", "luis123");
        TareasFragment f = tareasTab(work);

        String floors = "Residencia Chamartín|Planta 1|Habitaciones|Habitación 201|Planta 2|Salón|Terraza|";
        assertEquals(floors, list(f));
        search(f, "a");
        // "a" occurs in every shown name, so the search keeps the scoped list unchanged and never
        // widens it.
        assertEquals(floors, list(f));
        search(f, "terr");
        assertEquals("Residencia Chamartín|Planta 2|Terraza|", list(f));

        // The filter button: floors as they are, then the zones Habitaciones and Salón.
        f.requireView().findViewById(R.id.filter).performClick();
        // The floors are accepted as they are, and ZonasActivity follows.
        click(follow(PlantasActivity.class), R.id.aceptar);
        ZonasActivity zonas = follow(ZonasActivity.class);
        ListView rows = zonas.findViewById(R.id.zonasView);
        shadowOf(rows).populateItems();
        // The first two rows are Habitaciones and Salón; Terraza is left out.
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        click(zonas, R.id.aceptar);
        search(f, "");
        assertEquals("Residencia Chamartín|Planta 1|Habitaciones|Habitación 201|Planta 2|Salón|", list(f));
        search(f, "a");
        assertEquals("Residencia Chamartín|Planta 1|Habitaciones|Habitación 201|Planta 2|Salón|", list(f));
        search(f, "terr");
        // Nothing matches "terr" within the chosen zones, so even the building's name is hidden
        // and the string is empty.
        assertEquals("", list(f));
    }

    @Test
    public void withoutAnOpenClockInTheTabGivesTheMessage() {
        WorkActivity work = logIn("ana", "ana123");
        TareasFragment f = tareasTab(work);
        // ana's login shows the check message in place of the list, because she has no open
        // clock-in.
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.checkMessage).getVisibility());
        assertEquals(View.GONE, f.requireView().findViewById(R.id.scrollview).getVisibility());
    }

    /** The row of a works screen's list (trabajosView or tareasView). */
    private static View row(Activity screen, int list, int position) {
        ListView rows = screen.findViewById(list);
        // populateItems makes the ListView create its row views; without it getChildAt returns
        // null.
        shadowOf(rows).populateItems();
        return rows.getChildAt(position);
    }

    /** Presses the camera or gallery button of a row and answers with an image; returns the gallery's image. */
    private byte[] photo(TrabajosActivity screen, View row, boolean camera) throws IOException {
        row.findViewById(camera ? R.id.takePhoto : R.id.uploadImage).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent answer = new Intent();
        // The file path is relative to the working directory; the bytes are returned in both cases
        // but only sent in the gallery answer.
        byte[] picked = Files.readAllBytes(Paths.get("stubs/files/foto.png"));
        if (camera) {
            // The camera answer is a 4×4 bitmap, so callers compare the returned bytes only with a
            // gallery photo.
            answer.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        } else {
            // nanoTime gives each call its own URI, so each photo reads a fresh stream.
            Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picked));
            answer.setData(uri);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, answer);
        return picked;
    }

    /** The image the stand-in keeps for the work's photo of this stage. */
    private byte[] uploaded(JSONObject trabajo, String idEstado) throws JSONException {
        // Photos are matched by stage as a string, and each one's "url" is the key into
        // stub.uploads; the result is null when no photo of that stage exists.
        JSONArray fotos = trabajo.getJSONArray("fotos");
        for (int i = 0; i < fotos.length(); i++)
            if (fotos.getJSONObject(i).getString("idEstado").equals(idEstado))
                return stub.uploads.get(fotos.getJSONObject(i).getString("url"));
        return null;
    }

    private void sync(WorkActivity work) {
        click(work, R.id.pendingSync);
        // The same completion signal as in SessionJobsTest: the button's text back to
        // "Sincronizar".
        idleUntil(() -> "Sincronizar".contentEquals(((TextView) work.findViewById(R.id.pendingSync)).getText()));
    }

    @Test
    public void aWorkIsStartedPausedAndFinishedWithItsPhotosAndTheSyncUploadsThem() throws Exception {
        // Work 2: its photos come back with request code 2, the code of an NFC read.
        openWork(6, 2);
        WorkActivity work = logIn("luis", "luis123");
        TareasFragment f = tareasTab(work);
        assertTrue(list(f).contains("Cocina|1 trabajo pendiente|"));
        card(f, "Cocina");
        TrabajosActivity screen = openedWorks(work);

        // Ticking the checkbox selects work 2. The camera photo that follows is taken before
        // EMPEZAR, which makes it stage 0.
        row(screen, R.id.trabajosView, 0).findViewById(R.id.checkbox).performClick();
        photo(screen, row(screen, R.id.trabajosView, 0), true);
        assertFalse(APIHandler.checkPostState(db));             // only the photo waits
        // EMPEZAR switches the screen to the layout with TERMINAR.
        click(screen, R.id.empezarButton);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.terminarLayout).getVisibility());
        byte[] picked = photo(screen, row(screen, R.id.trabajosView, 0), false);
        // Pausing and starting again gives two fichajes: the first is marked as a pause and the
        // second runs until TERMINAR.
        click(screen, R.id.pausarButton);
        click(screen, R.id.empezarButton);
        // The screen is closed and reopened from the card, so the started state must come from
        // stored data.
        screen.finish();
        card(f, "Cocina");                                       // reopened while started: TERMINAR
        screen = openedWorks(work);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.terminarLayout).getVisibility());
        row(screen, R.id.trabajosView, 0).findViewById(R.id.checkbox).performClick();
        click(screen, R.id.terminarButton);

        // The photo taken before starting is of stage 0, the one picked while working of stage 1.
        List<TrabajoFoto> fotos = db.TrabajoFotoDao().getFotosById(2);
        assertEquals(2, fotos.size());
        // Stages 0 and 1 add up to 1, which checks one photo of each stage whatever order the DAO
        // returns.
        assertEquals(1, fotos.get(0).getIdEstado() + fotos.get(1).getIdEstado());
        TrabajoFoto working = fotos.get(0).getIdEstado() == 1 ? fotos.get(0) : fotos.get(1);
        assertArrayEquals(picked, working.getImagen());
        assertTrue(db.TrabajoDao().getTrabajo(2).get(0).getCerrado());
        assertEquals(2, db.TrabajoFichajeDao().getTrabajosFichajesByTrabajo(2).size());

        sync(work);
        // Task 6 has only the work openWork added, so index 0 is work 2.
        JSONObject trabajo = find("tareas", 6).getJSONArray("trabajos").getJSONObject(0);
        assertEquals("true", trabajo.getString("cerrado"));
        JSONArray fichajes = trabajo.getJSONArray("fichajes");
        assertEquals(2, fichajes.length());
        assertEquals("true", fichajes.getJSONObject(0).getString("pausa"));
        assertEquals("false", fichajes.getJSONObject(1).getString("pausa"));
        assertEquals(2, trabajo.getJSONArray("fotos").length());
        assertArrayEquals(picked, uploaded(trabajo, "1"));
    }

    /** EMPEZAR in a building that starts works by QR: the scanner reads this code. */
    private void startByQr(TrabajosActivity screen, String code) {
        // In a building that starts works by QR, EMPEZAR opens the scanner instead of starting at
        // once.
        click(screen, R.id.empezarButton);
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        SimpleScannerActivity scanner = start(SimpleScannerActivity.class, asked);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        shadowOf(screen).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void aTaskDoneWithoutAWorkBecomesALocalWorkWhosePhotosTakeItsServerId() throws Exception {
        // tipoFichajeTareas "1" makes building 3 start works by QR. No work is opened here, so
        // only tareasView shows.
        find("edificios", 3).put("tipoFichajeTareas", "1");
        WorkActivity work = logIn("luis", "luis123");
        card(tareasTab(work), "Cocina");
        TrabajosActivity screen = openedWorks(work);
        assertEquals(View.GONE, screen.findViewById(R.id.trabajosView).getVisibility());
        row(screen, R.id.tareasView, 0).findViewById(R.id.checkbox).performClick();

        // Building 3 now starts works by reading the place's QR: another code, then no photo yet.
        startByQr(screen, "QR-S5");
        // QR-S5 belongs to another place. QR-S6 is Cocina's own code, yet the start is still
        // refused until the task's photo exists.
        assertSnackbar(screen, "QR incorrecto. Por favor, escanee otro QR o contacte con su responsable.");
        startByQr(screen, "QR-S6");
        assertSnackbar(screen, "Por favor, suba una foto en las tareas que se solicita antes de empezar la actuación.");
        photo(screen, row(screen, R.id.tareasView, 0), true);
        startByQr(screen, "QR-S6");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.terminarLayout).getVisibility());
        click(screen, R.id.terminarButton);
        assertSnackbar(screen, "Por favor, suba una foto en las tareas que se solicita antes de terminar la actuación.");
        byte[] picked = photo(screen, row(screen, R.id.tareasView, 0), false);
        click(screen, R.id.terminarButton);

        Trabajo local = db.TrabajoDao().getTrabajosByTarea(6).get(0);
        // The work created on the device gets a negative id until the sync replaces it with the
        // server's.
        assertTrue(local.getId() < 0 && local.getCerrado());
        assertEquals(2, db.TrabajoFotoDao().getFotosById(local.getId()).size());
        // a photo for the task's next work, taken before the sync, stays with no work
        photo(screen, row(screen, R.id.tareasView, 0), true);

        sync(work);
        JSONObject trabajo = find("tareas", 6).getJSONArray("trabajos").getJSONObject(0);
        assertEquals("true", trabajo.getString("cerrado"));
        assertEquals(2, trabajo.getJSONArray("fotos").length());
        assertArrayEquals(picked, uploaded(trabajo, "1"));
        // The photo taken after closing is not uploaded and stays linked only to task 6.
        assertEquals(1, db.TrabajoFotoDao().getFotosByIdTareaNoWork(6).size());
    }

    @Test
    public void inABuildingWithTheSimpleCheckChequearClosesTheTaskAndTheTabSaysSo() throws Exception {
        moreOfBuilding3();
        find("edificios", 3).put("chequearTareasSimple", "true");
        // ana's work on another task of the Salón, her fichaje still running
        tarea(11, 6, 6, 0, "Fregado");
        openWork(11, 12);
        // Fichaje 40 belongs to ana (user 7); hf "0" means it is still running.
        find("tareas", 11).getJSONArray("trabajos").getJSONObject(0).getJSONArray("fichajes").put(new JSONObject()
                .put("id", "40").put("hi", "" + (System.currentTimeMillis() - HOUR)).put("hf", "0").put("pausa", "false")
                .put("idUsuario", "7").put("lati", "0").put("lngi", "0").put("latf", "0").put("lngf", "0"));
        WorkActivity work = logIn("luis", "luis123");
        TareasFragment f = tareasTab(work);
        card(f, "Salón");
        Intent asked = launched(work, TrabajosActivity.class);
        TrabajosActivity screen = start(TrabajosActivity.class, asked);
        // The simple check swaps EMPEZAR for CHEQUEAR.
        assertEquals(View.GONE, screen.findViewById(R.id.empezarLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chequearLayout).getVisibility());

        row(screen, R.id.tareasView, 0).findViewById(R.id.checkbox).performClick();
        click(screen, R.id.chequearButton);
        assertTrue(screen.isFinishing());
        // The works screen's result is handed to the work screen by hand, and that is what shows
        // the success toast.
        shadowOf(work).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("¡Tareas chequeadas con éxito!", ShadowToast.getTextOfLatestToast());
        // Task 8, Aspirado, gets a new closed work that is not synced yet, with one fichaje. ana's
        // fichaje 40 keeps hf 0, so checking leaves other users' fichajes open.
        Trabajo checked = db.TrabajoDao().getTrabajosByTarea(8).get(0);
        assertTrue(checked.getCerrado() && !checked.isSync());
        assertEquals(1, db.TrabajoFichajeDao().getTrabajosFichajesByTrabajo(checked.getId()).size());
        assertEquals(0, db.TrabajoFichajeDao().getTrabajoFichaje(40).get(0).getHf());
    }

    @Test
    public void inABuildingWithTheSimpleCheckATaskThatAsksForAPhotoIsCheckedWithIt() throws Exception {
        moreOfBuilding3();
        find("edificios", 3).put("chequearTareasSimple", "true");
        // With the photo added first, CHEQUEAR still closes the screen even though task 8 now asks
        // for one.
        find("tareas", 8).put("fotoObligatoria", "true");
        WorkActivity work = logIn("luis", "luis123");
        card(tareasTab(work), "Salón");
        TrabajosActivity screen = openedWorks(work);
        row(screen, R.id.tareasView, 0).findViewById(R.id.checkbox).performClick();
        photo(screen, row(screen, R.id.tareasView, 0), true);
        click(screen, R.id.chequearButton);
        assertTrue(screen.isFinishing());
    }
}
