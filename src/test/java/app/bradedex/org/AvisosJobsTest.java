/*
 * Robolectric tests that log a user in, open each warning list from the work screen (discharges,
 * high-risk requests and service requests) and drive it as a user would. Clicks, QR reads, NFC
 * tags and camera or gallery results are fed in by hand. Each test then checks the rows in the
 * local Room database and what the upload left in stub.data. Tests edit stub.data before logging
 * in to shape what the app downloads. The scan and tag helpers return a capture screen's result to
 * the list that opened it, and sync waits until nothing is left to post.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The warning buttons of the work screen while clocked in. luis is clocked in at
 * building 3 (QR capture for discharges) with no floors or zones selected; ana is used where a
 * selection matters.
 */
@RunWith(RobolectricTestRunner.class)
public class AvisosJobsTest extends JobSupport {

    /**
     * idEstado of a discharge goes from 1 to 2 on Empezar and to 3 on Terminar. Each accepted read
     * adds one AltaHospitalariaFichaje, so two reads give two records to upload.
     */
    @Test
    public void dischargesStartAndFinishByQrAndAreUploaded() throws Exception {
        // luis's zones: Comedor here, and Hospitalización A of building 1, whose discharges stay out
        stub.data.getJSONArray("usuarios").getJSONObject(1).put("zonas", new JSONArray("['4','2']"));
        WorkActivity work = logInLuis();
        TextView aviso = work.findViewById(R.id.altasHospitalarias);
        assertEquals("Hay 2 altas pendientes", aviso.getText().toString());
        aviso.performClick();
        AltasHospitalariasActivity altas = follow(AltasHospitalariasActivity.class);

        View first = row(altas, R.id.altasHospitalariasView, 0);
        assertEquals("Cocina - Comedor", text(first, R.id.espacio));
        assertEquals("Planta baja", text(first, R.id.planta));
        assertEquals("Prioridad: Media", text(first, R.id.prioridad));
        assertTrue(text(first, R.id.horaEstimada).startsWith("Hora estimada: "));
        assertEquals("- Retirada de ropa de cama\n- Limpieza de enseres", text(first, R.id.actividades));
        View second = row(altas, R.id.altasHospitalariasView, 1);
        assertEquals("Comedor", text(second, R.id.espacio));
        // The second row shows no Empezar button. The test later uses its Terminar button.
        assertEquals(View.GONE, second.findViewById(R.id.empezarButton).getVisibility());

        // A scan given up records nothing.
        first.findViewById(R.id.empezarButton).performClick();
        // The scanner's own starting intent is returned with RESULT_CANCELED and no data, as when
        // the user backs out of the scan.
        shadowOf(altas).receiveResult(follow(SimpleScannerActivity.class).getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals(1, db.AltaHospitalariaDao().getAltaHospitalaria(4).get(0).getIdEstado());

        // Empezar on the kitchen discharge, read at its subzone.
        first.findViewById(R.id.empezarButton).performClick();
        scan(altas, "QR-S6");
        // The subzone code of the kitchen discharge is accepted, and the row now offers Terminar.
        assertEquals(2, db.AltaHospitalariaDao().getAltaHospitalaria(4).get(0).getIdEstado());
        assertEquals(View.VISIBLE, row(altas, R.id.altasHospitalariasView, 0).findViewById(R.id.terminarButton).getVisibility());

        // Terminar on the dining-room discharge (no subzone), read at its zone: it leaves the list.
        row(altas, R.id.altasHospitalariasView, 1).findViewById(R.id.terminarButton).performClick();
        scan(altas, "QR-Z4");
        assertEquals(3, db.AltaHospitalariaDao().getAltaHospitalaria(5).get(0).getIdEstado());
        assertEquals(1, ((ListView) altas.findViewById(R.id.altasHospitalariasView)).getAdapter().getCount());
        List<AltaHospitalariaFichaje> fichajes = db.AltaHospitalariaFichajeDao().getAltasHospitalariasFichajes();
        assertEquals(2, fichajes.size());
        // 8 is luis's user id in the server data; every fichaje of this flow belongs to him.
        assertEquals(8, fichajes.get(0).getIdUsuario());

        // After the sync, the server rows take the local states and no fichaje is left pending
        // upload.
        sync(work);
        JSONArray subidos = stub.data.getJSONArray("altasHospitalariasFichajes");
        assertEquals(2, subidos.length());
        assertEquals("2", row(stub.data, "altasHospitalarias", "4").getString("idEstado"));
        assertEquals("3", row(stub.data, "altasHospitalarias", "5").getString("idEstado"));
        assertEquals(0, db.AltaHospitalariaFichajeDao().getPendingSyncFichajes().size());
    }

    /**
     * A high-risk request holds several activities, each started and finished on its own. Empezar
     * creates an AltoRiesgoFichaje with fi set and ff 0, and Terminar fills ff on that same
     * record.
     */
    @Test
    public void highRiskActivitiesStartAndFinishAfterAMatchingQrAndAreUploaded() throws Exception {
        // luis's zones: Comedor here, and Urgencias of building 1, whose request stays out
        stub.data.getJSONArray("usuarios").getJSONObject(1).put("zonas", new JSONArray("['4','1']"));
        WorkActivity work = logInLuis();
        TextView aviso = work.findViewById(R.id.altoRiesgo);
        assertEquals("Hay 1 petición pendiente", aviso.getText().toString());
        aviso.performClick();
        AltoRiesgoActivity riesgo = follow(AltoRiesgoActivity.class);

        View fila = row(riesgo, R.id.altoRiesgoView, 0);
        assertEquals("Cocina - Comedor", text(fila, R.id.espacio));
        assertEquals("Prioridad: Alta", text(fila, R.id.prioridad));
        // One button per activity, its view id being the activity id.
        assertEquals("Empezar", text(fila, 1));
        assertEquals("Empezar", text(fila, 3));

        fila.findViewById(1).performClick();
        scan(riesgo, "QR-S6");
        // getFichajesByAlta takes the request id, 3, then the activity id, 1.
        AltoRiesgoFichaje empezada = db.AltoRiesgoFichajeDao().getFichajesByAlta(3, 1).get(0);
        assertEquals(8, empezada.getIdUsuario());
        assertTrue(empezada.getFi() > 0);
        assertEquals(0, empezada.getFf());
        assertEquals("Terminar", text(row(riesgo, R.id.altoRiesgoView, 0), 1));

        // A code of another building for the second activity: said, nothing recorded.
        row(riesgo, R.id.altoRiesgoView, 0).findViewById(3).performClick();
        scan(riesgo, "QR-S1");
        assertSnackbar(riesgo, "QR incorrecto. Por favor, escanee otro QR o contacte con su responsable.");
        assertEquals(0, db.AltoRiesgoFichajeDao().getFichajesByAlta(3, 3).size());

        // Terminar, read at the zone: the same record gets its end and the button goes.
        row(riesgo, R.id.altoRiesgoView, 0).findViewById(1).performClick();
        scan(riesgo, "QR-Z4");
        assertTrue(db.AltoRiesgoFichajeDao().getFichajesByAlta(3, 1).get(0).getFf() > 0);
        assertEquals(1, db.AltoRiesgoFichajeDao().getFichajes().size());
        assertEquals(View.GONE, row(riesgo, R.id.altoRiesgoView, 0).findViewById(1).getVisibility());

        sync(work);
        JSONArray subidos = stub.data.getJSONArray("altoRiesgoFichajes");
        assertEquals(1, subidos.length());
        assertEquals("1", subidos.getJSONObject(0).getString("idActividad"));
        assertTrue(subidos.getJSONObject(0).getLong("hf") > 0);
        assertEquals("2", row(stub.data, "altoRiesgo", "3").getString("idEstado"));
    }

    /**
     * A service request card is expanded and collapsed, a sub-task is stepped through its states,
     * photos are added from the camera and the gallery, and both requests change state with
     * comments. Then the fichajes, states and photos reaching the server are checked.
     */
    @Test
    public void serviceRequestsStartFinishSubtasksAndPhotosAreStoredAndUploaded() throws Exception {
        WorkActivity work = logInLuis();
        TextView aviso = work.findViewById(R.id.peticionesServicio);
        assertEquals("Hay 2 peticiones pendientes", aviso.getText().toString());
        aviso.performClick();
        PeticionesServicioActivity peticiones = follow(PeticionesServicioActivity.class);

        View card = row(peticiones, R.id.peticionesServicioView, 0);
        assertEquals("Suelo de cocina", text(card, R.id.asunto));
        assertEquals("Activo: Fogón 2", text(card, R.id.activo));
        View contenido = card.findViewById(R.id.toggleContent);
        assertEquals(View.GONE, contenido.getVisibility());
        card.findViewById(R.id.card_view).performClick();
        assertEquals(View.VISIBLE, contenido.getVisibility());
        card.findViewById(R.id.card_view).performClick();
        assertEquals(View.GONE, contenido.getVisibility());
        // The server's photo of the request is downloaded and kept.
        idleUntil(() -> db.PeticionServicioFotoDao().getFoto(2).get(0).getImagen().length > 0);

        // A sub-task goes EMPEZAR -> TERMINAR -> COMPLETADA; a further tap records nothing.
        TextView estado = (TextView) ((ViewGroup) ((ViewGroup) card.findViewById(R.id.tareasContainer)).getChildAt(0)).getChildAt(1);
        // The sub-task's state is read from the text of its clickable label inside
        // tareasContainer.
        assertEquals("EMPEZAR", estado.getText().toString());
        estado.performClick();
        assertEquals("TERMINAR", estado.getText().toString());
        estado.performClick();
        estado.performClick();
        assertEquals("COMPLETADA", estado.getText().toString());
        List<PeticionServicioTareaFichaje> ticks = db.PeticionServicioTareaFichajeDao().getFichajes();
        // Three taps give two ticks: EMPEZAR and TERMINAR each recorded one, and the tap on
        // COMPLETADA recorded none. The second tick is for sub-task 4 in state 3.
        assertEquals(2, ticks.size());
        assertEquals(4, ticks.get(1).getIdTarea());
        assertEquals(3, ticks.get(1).getIdEstado());

        // A photo from the camera; a cancelled one stores nothing; one from the gallery.
        card.findViewById(R.id.takePhoto).performClick();
        // nextStarted hands back the intent the card fired. The camera result is then delivered
        // twice: first cancelled, then with an 8x8 bitmap in the data extra.
        Intent camara = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        shadowOf(peticiones).receiveResult(camara, Activity.RESULT_CANCELED, null);
        shadowOf(peticiones).receiveResult(camara, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        row(peticiones, R.id.peticionesServicioView, 0).findViewById(R.id.uploadImage).performClick();
        Intent galeria = nextStarted();
        assertEquals(Intent.ACTION_PICK, galeria.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The gallery bytes come from stubs/files/foto.png and are registered under the content
        // URI, so the app's read of that URI returns them.
        byte[] png = Files.readAllBytes(Paths.get("stubs/files/foto.png"));
        shadowOf(peticiones.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png));
        shadowOf(peticiones).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(uri));
        List<PeticionServicioFoto> fotos = db.PeticionServicioFotoDao().getPendingSyncFotos();
        // The cancelled capture added nothing. One camera photo and one gallery photo are pending,
        // both for request 4.
        assertEquals(2, fotos.size());
        assertTrue(fotos.stream().allMatch(f -> f.getIdPeticion() == 4 && f.getId() <= 0));
        assertTrue(fotos.stream().anyMatch(f -> Arrays.equals(png, f.getImagen())));
        // Three images on the card: the request's earlier server photo plus the two just added.
        idleUntil(() -> ((ViewGroup) row(peticiones, R.id.peticionesServicioView, 0)
                .findViewById(R.id.imagesContainer)).getChildCount() == 3);

        // Empezar with a comment; then Terminar the other, already started, request.
        type(peticiones, R.id.comentario, "Zona señalizada");
        row(peticiones, R.id.peticionesServicioView, 0).findViewById(R.id.empezarButton).performClick();
        View otra = row(peticiones, R.id.peticionesServicioView, 1);
        ((TextView) otra.findViewById(R.id.comentario)).setText("Repuestas");
        otra.findViewById(R.id.terminarButton).performClick();
        // Empezar moves request 4 to state 2 and Terminar moves request 5 to state 3. The finished
        // request drops out of the list, leaving one row.
        assertEquals(2, db.PeticionServicioDao().getPeticionServicio(4).get(0).getIdEstado());
        assertEquals(3, db.PeticionServicioDao().getPeticionServicio(5).get(0).getIdEstado());
        assertEquals(1, ((ListView) peticiones.findViewById(R.id.peticionesServicioView)).getAdapter().getCount());
        // The background service's refresh before the sync keeps these states.
        new APIHandler().getCriticalData(context);
        // Checked again after the refresh, so a download that overwrote the unsent local state
        // would fail here.
        assertEquals(2, db.PeticionServicioDao().getPeticionServicio(4).get(0).getIdEstado());

        sync(work);
        JSONArray subidos = stub.data.getJSONArray("peticionesServicioFichajes");
        assertEquals(2, subidos.length());
        // Fichajes upload in the order they were recorded, so the first carries the Empezar
        // comment.
        assertEquals("Zona señalizada", subidos.getJSONObject(0).getString("comentario"));
        assertEquals("Repuestas", subidos.getJSONObject(1).getString("comentario"));
        assertEquals("3", row(stub.data, "peticionesServicio", "5").getString("idEstado"));
        assertEquals(3, row(stub.data, "peticionesServicio", "4").getJSONArray("fotos").length());
        // stub.uploads keeps the uploaded file bodies; one must match the gallery PNG byte for
        // byte.
        assertTrue(stub.uploads.values().stream().anyMatch(b -> Arrays.equals(png, b)));
        // After the sync, the local table also holds the three photos of request 4.
        assertEquals(3, db.PeticionServicioFotoDao().getFotosById(4).size());
    }

    /**
     * Setting tipoFichajeAltasHospitalarias to 2 and making NFC present and enabled makes Empezar
     * open MainNFC instead of the QR scanner. With 0 the button only shows a message.
     */
    @Test
    public void dischargesTakeOnlyTheirOwnTagAndNeedACaptureMethod() throws Exception {
        row(stub.data, "edificios", "3").put("tipoFichajeAltasHospitalarias", "2");
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
        WorkActivity work = logInLuis();
        click(work, R.id.altasHospitalarias);
        AltasHospitalariasActivity altas = follow(AltasHospitalariasActivity.class);

        // A tag of another building: said, nothing recorded, the discharge stays as it was.
        row(altas, R.id.altasHospitalariasView, 0).findViewById(R.id.empezarButton).performClick();
        tag(altas, "NFC-S1");
        assertSnackbar(altas, "NFC incorrecto. Por favor, escanee otro NFC o contacte con su responsable.");
        assertEquals(0, db.AltaHospitalariaFichajeDao().getAltasHospitalariasFichajes().size());
        assertEquals(1, db.AltaHospitalariaDao().getAltaHospitalaria(4).get(0).getIdEstado());

        row(altas, R.id.altasHospitalariasView, 0).findViewById(R.id.empezarButton).performClick();
        tag(altas, "NFC-S6");
        // The subzone tag of the right building starts the discharge and records one fichaje.
        assertEquals(2, db.AltaHospitalariaDao().getAltaHospitalaria(4).get(0).getIdEstado());
        assertEquals(1, db.AltaHospitalariaFichajeDao().getAltasHospitalariasFichajes().size());

        // The building loses its capture method on the server: the next sync brings it, and the
        // buttons only say so.
        row(stub.data, "edificios", "3").put("tipoFichajeAltasHospitalarias", "0");
        sync(work);
        row(altas, R.id.altasHospitalariasView, 0).findViewById(R.id.terminarButton).performClick();
        idleUntil(() -> true);
        assertSnackbar(altas, "No se puede iniciar el alta hospitalaria. Contacte con su responsable.");
        // The refused tap opened no capture screen.
        assertNull(nextStarted());
    }

    /**
     * Checks the scoping rule: with any zone selected, warnings and lists count only items of the
     * selected zones; with none, they count items of the selected floors.
     */
    @Test
    public void warningsAndListsFollowTheSelectedZonesElseTheSelectedFloors() throws Exception {
        // ana clocked in at building 1 an hour ago, with floor 2 and zone 1 selected.
        stub.data.getJSONArray("fichajes").put(new JSONObject().put("id", "50").put("idUsuario", "7")
                .put("idEdificio", "1").put("hi", String.valueOf(System.currentTimeMillis() - 3600000))
                .put("hf", "0").put("lati", "40.4168").put("lngi", "-3.7038").put("latf", "0.0").put("lngf", "0.0"));
        // Server user 7 is ana; her floor and zone selection is downloaded when she logs in.
        row(stub.data, "usuarios", "7").put("plantas", new JSONArray().put("2")).put("zonas", new JSONArray().put("1"));
        WorkActivity work = logIn("ana", "ana123");
        while (nextStarted() != null) ;

        // Zones win: zone 1 has the high-risk request, the discharges of floor 2 are out.
        assertEquals(View.GONE, work.findViewById(R.id.altasHospitalarias).getVisibility());
        assertEquals("Hay 1 petición pendiente", ((TextView) work.findViewById(R.id.altoRiesgo)).getText().toString());
        click(work, R.id.altoRiesgo);
        AltoRiesgoActivity riesgo = follow(AltoRiesgoActivity.class);
        assertEquals("Box 2 - Urgencias", text(row(riesgo, R.id.altoRiesgoView, 0), R.id.espacio));

        // Without a zone selected (stored as ZonasList stores it), floor 2 scopes them: its
        // two discharges, no high-risk request. The work screen refreshes every 10 s.
        Zona urgencias = db.ZonaDao().getZona(1).get(0);
        urgencias.setSelected(false);
        urgencias.setSync(false);
        db.ZonaDao().updateData(urgencias);
        // Calling updateView reruns the counts at once, so the test need not wait for the periodic
        // refresh.
        work.updateView();
        assertEquals(View.GONE, work.findViewById(R.id.altoRiesgo).getVisibility());
        assertEquals("Hay 2 altas pendientes", ((TextView) work.findViewById(R.id.altasHospitalarias)).getText().toString());
        click(work, R.id.altasHospitalarias);
        AltasHospitalariasActivity altas = follow(AltasHospitalariasActivity.class);
        assertEquals(2, ((ListView) altas.findViewById(R.id.altasHospitalariasView)).getAdapter().getCount());
        assertEquals("Habitación 101 - Hospitalización A", text(row(altas, R.id.altasHospitalariasView, 0), R.id.espacio));
    }

    // ---------------------------------------------------------------------------------------

    private WorkActivity logInLuis() {
        // Any intents the work screen queued at start are drained below, so later follow calls
        // only see the screens the test opens.
        WorkActivity work = logIn("luis", "luis123");
        // What the work screen asked for on its own (permissions, the TCU screen luis has not
        // accepted) is left aside.
        while (nextStarted() != null) ;
        return work;
    }

    /** The scanner the list opened reads this code; its result goes back to the list's screen. */
    private void scan(Activity from, String code) {
        // Asserting that the scanner is finishing proves handleResult accepted the read and set a
        // result.
        SimpleScannerActivity scanner = follow(SimpleScannerActivity.class);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        // receiveResult matches the scanner's starting intent to the request code the list used,
        // then calls the list's onActivityResult with the scanner's result code and data.
        shadowOf(from).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
        idleUntil(() -> true);
    }

    /** MainNFC, opened by the list, reads a tag holding this text; its result goes back. */
    private void tag(Activity from, String code) {
        MainNFC nfc = follow(MainNFC.class);
        // One NDEF text record, language es, carrying the code. It arrives through onNewIntent as
        // an ACTION_NDEF_DISCOVERED intent, as a tag read while MainNFC is in front would.
        NdefMessage mensaje = new NdefMessage(NdefRecord.createTextRecord("es", code));
        nfc.onNewIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {mensaje}));
        assertTrue(nfc.isFinishing());
        shadowOf(from).receiveResult(nfc.getIntent(), shadowOf(nfc).getResultCode(), shadowOf(nfc).getResultIntent());
        idleUntil(() -> true);
    }

    private void sync(WorkActivity work) {
        click(work, R.id.pendingSync);
        // Waits until APIHandler.checkPostState(db) is true and the pendingSync label shows text
        // again.
        idleUntil(() -> APIHandler.checkPostState(db)
                && ((TextView) work.findViewById(R.id.pendingSync)).getText().length() > 0);
    }

    private View row(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        // getChildAt indexes only the rows the ListView has laid out, so the wait needs at least
        // position + 1 children and only reaches on-screen rows.
        idleUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Server rows keep their ids as strings, so the match is a string compare. A missing id fails
     * the test, naming the table and id.
     */
    private static JSONObject row(JSONObject data, String table, String id) throws Exception {
        JSONArray rows = data.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++)
            if (rows.getJSONObject(i).getString("id").equals(id)) return rows.getJSONObject(i);
        throw new AssertionError(table + " " + id);
    }
}
