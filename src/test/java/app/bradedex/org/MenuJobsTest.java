/*
 * Drives the screens reached from the menu: sync status, the QR and NFC clock terminals, tag
 * assignment and writing, and cleaning control. Each test logs in through JobSupport and follows
 * every intent the app starts into a built activity. It feeds scans and NDEF intents straight to
 * the screens and hands each finished child's result back to its parent by hand, since Robolectric
 * does not. It then checks toasts, database rows and the arrays the BackendStub keeps under "ws"
 * in stub.data. The helpers at the end turn on the shadow NFC adapter, build NDEF intents, and
 * build a writable tag whose proxy service records what is written.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bradedex.stub.BackendStub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;

/** The screens MenuActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest extends JobSupport {

    /**
     * The clock loop's message for a code or tag whose user has no active contract.
     */
    private static final String NO_CONTRACT = "Sin contrato activo. Contacte con su encargado para más información.";

    @Test
    public void syncStatusShowsWhatWaitsAndUploadsIt() throws Exception {
        MenuActivity menu = menu();
        long now = System.currentTimeMillis();
        // The record starts one hour before now. Its upload is checked below through the "hi"
        // field.
        db.FichajeDao().insertData(new Fichaje(-1, 7, 1, now - 3600000, now, 40.4168, -3.7038, 40.4168, -3.7038, false));
        // Negative ids mark local rows not yet sent. Together with the next line they give the
        // count of 2 shown below.
        db.TramitePersonalDao().insertData(new TramitePersonal(-1, "1", now, "Cita médica", now, now, "", "", 7, false));
        db.TramitePersonalDao().insertData(new TramitePersonal(-2, "1", now, "Mudanza", now, now, "", "", 7, false));

        click(menu, R.id.sincronizacion);
        SincronizacionActivity sync = follow(SincronizacionActivity.class);
        LinearLayout lines = sync.findViewById(R.id.container);
        // The screen shows seven status lines, one per kind of data.
        assertEquals(7, lines.getChildCount());
        // A kind with rows waiting is shown in red with its count. A kind with none waiting is
        // shown in green.
        assertLine(lines, 0, "Hay 1 fichajes pendientes de subir.", R.color.red);
        assertLine(lines, 1, "Trabajos sincronizados.", R.color.green);
        assertLine(lines, 5, "Hay 2 trámites personales pendientes de subir.", R.color.red);

        click(sync, R.id.sync);
        idleUntil(() -> ((TextView) sync.findViewById(R.id.sync)).getText().length() > 0);
        assertLine(lines, 0, "Fichajes sincronizados.", R.color.green);
        assertLine(lines, 5, "Trámites personales sincronizados.", R.color.green);
        JSONArray fichajes = stub.data.getJSONArray("fichajes");
        // The uploaded record is appended last to the stub's array.
        assertEquals(now - 3600000, fichajes.getJSONObject(fichajes.length() - 1).getLong("hi"));
        assertTrue(stub.data.getJSONArray("tramitesPersonales").toString().contains("Mudanza"));
    }

    @Test
    public void qrClockTerminalJudgesEachReadAndUploadsIt() throws Exception {
        click(menu(), R.id.relojFichaje);
        RelojFichajeActivity reloj = follow(RelojFichajeActivity.class);
        type(reloj, R.id.edificiosText, "Hospital Centro");
        // R.id.trasera leads to scans with SCAN_CAMERA_ID "0". R.id.frontal in the next test leads
        // to "1".
        click(reloj, R.id.trasera);
        // SyncActivity is followed only to reach CheckActivity, which it starts next.
        follow(SyncActivity.class);
        CheckActivity check = follow(CheckActivity.class);
        assertEquals(2, db.UserDao().getUsers().size());
        // The reads are: a valid code, a code without a contract, an unknown code, and the first
        // code again within five minutes.
        String[][] reads = {
                {"EMP-101", "12345678Z - Carmen López Ruiz"},
                {"EMP-102", NO_CONTRACT},
                {"EMP-999", "Código QR no válido. Contacte con su encargado para más información."},
                {"EMP-101", "Su último fichaje ha sido hace menos de 5 minutos. Inténtelo más tarde."}};
        for (String[] read : reads) assertEquals(read[1], scan(check, "0", read[0]));
        // Four reads store 3 checks. The repeat inside five minutes stores none, and the unknown
        // code is still kept.
        assertEquals(3, db.ClockCheckDao().getClockChecks().size());
        assertTrue(db.ClockCheckDao().getRemainingChecks().isEmpty());
        JSONArray kept = ws("clockChecks");
        assertEquals(3, kept.length());
        // The unknown code is uploaded too, with the building chosen before, id 1.
        assertEquals("EMP-999", kept.getJSONObject(2).getString("qr"));
        assertEquals(1, kept.getJSONObject(2).getInt("building"));
    }

    @Test
    public void qrClockTerminalNeedsABuildingAndKeepsReadsWhileOffline() throws Exception {
        click(menu(), R.id.relojFichaje);
        RelojFichajeActivity reloj = follow(RelojFichajeActivity.class);
        click(reloj, R.id.frontal);
        shadowOf(Looper.getMainLooper()).idle();
        // Without a building the screen shows the message and starts no activity.
        assertTrue(shown(reloj).contains("[Seleccione un edificio]"));
        assertNull(nextStarted());

        type(reloj, R.id.edificiosText, "Centro de Salud Ópera");
        click(reloj, R.id.frontal);
        follow(SyncActivity.class);
        CheckActivity check = follow(CheckActivity.class);
        // With the stub stopped the upload fails and the read stays in the database.
        stub.stop();
        scan(check, "1", "EMP-101");
        assertEquals(1, db.ClockCheckDao().getRemainingChecks().size());

        // The new stub receives both the read kept offline and the new one on the next upload.
        stub = BackendStub.start();
        scan(check, "1", "EMP-102");
        assertTrue(db.ClockCheckDao().getRemainingChecks().isEmpty());
        assertEquals(2, ws("clockChecks").length());
        // The second building is id 2.
        assertEquals(2, ws("clockChecks").getJSONObject(0).getInt("building"));
    }

    @Test
    public void nfcClockTerminalAssignsWritesAndJudgesTags() throws Exception {
        RelojFichajeNFCActivity reloj = nfcTerminal();
        ListView list = reloj.findViewById(R.id.usersList);
        assertEquals(2, list.getAdapter().getCount());
        type(reloj, R.id.search, "sanz");
        // Typing in search narrows the list from two users to one.
        assertEquals(1, list.getAdapter().getCount());

        // Pedro takes Carmen's tag, after the question
        readTag(reloj, list, 0, "04A1B2C3");
        // The tag already belongs to user 101, so a question comes up instead of a direct
        // assignment.
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(question).getMessage().toString().contains("vinculado a Carmen López"));
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("04A1B2C3", db.UserDao().getUser(102).get(0).getNfc());
        // Accepting moves the tag: user 102 gets it and user 101 is left empty.
        assertEquals("", db.UserDao().getUser(101).get(0).getNfc());

        // Carmen gets a free tag at once
        type(reloj, R.id.search, "");
        readTag(reloj, list, 0, "04D4E5F6");
        // A free tag is assigned without a question, and every change has been uploaded.
        assertTrue(db.UserDao().getPendingSyncUsers().isEmpty());
        // The stub records each change in order: the clear on 101, the tag for 102, then the new
        // tag for 101.
        assertEquals("[{\"id\":101,\"nfc\":\"\"},{\"id\":102,\"nfc\":\"04A1B2C3\"},{\"id\":101,\"nfc\":\"04D4E5F6\"}]",
                ws("usersNfc").toString());

        // Pedro holds his own tag again and keeps it
        readTag(reloj, list, 1, "04A1B2C3");
        // Reading the user's own tag still asks. Accepting keeps the tag where it was.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("04A1B2C3", db.UserDao().getUser(102).get(0).getNfc());

        // Pedro's code written to a tag
        list.getAdapter().getView(1, null, list).findViewById(R.id.grabar).performClick();
        // The row's write button opens the writing screen for that user's tag value.
        WriteNFCActivity write = follow(WriteNFCActivity.class);
        NdefMessage[] written = new NdefMessage[1];
        // Dispatching the tag makes the screen write. The proxy records the message it was given.
        shadowOf(NfcAdapter.getDefaultAdapter(context)).dispatchTagDiscovered(writableTag(written));
        // The written record is an "en" text record holding the tag value.
        assertEquals(NdefRecord.createTextRecord("en", "04A1B2C3"), written[0].getRecords()[0]);
        assertEquals("Escritura del Tag NFC realizada con éxito.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The screen finishes 2 s after the success toast.
        assertTrue(write.isFinishing());

        // the clock loop judges the tags against the contracts as they are now
        click(reloj, R.id.nfc);
        follow(SyncActivity.class);
        CheckActivity check = follow(CheckActivity.class);
        // The holder of the new tag has an active contract. User 102, holding 04A1B2C3, has none.
        assertEquals("12345678Z - Carmen López Ruiz", tap(check, "04D4E5F6"));
        assertEquals(NO_CONTRACT, tap(check, "04A1B2C3"));
        // The second clock check uploaded carries the tag that was read.
        assertEquals("04A1B2C3", ws("clockChecks").getJSONObject(1).getString("nfc"));
    }

    @Test
    public void cancellingTheQuestionLeavesTheTagWithItsHolder() throws Exception {
        RelojFichajeNFCActivity reloj = nfcTerminal();
        ListView list = reloj.findViewById(R.id.usersList);
        readTag(reloj, list, 1, "04A1B2C3");
        // Cancelling leaves both users as they were and uploads nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("04A1B2C3", db.UserDao().getUser(101).get(0).getNfc());
        assertEquals("", db.UserDao().getUser(102).get(0).getNfc());
        assertEquals(0, ws("usersNfc").length());
    }

    @Test
    public void cleaningControlStartsAndEndsACleaningPerTag() throws Exception {
        CheckTasksActivity tasks = cleaningControl(workScreen());
        TextView text = tasks.findViewById(R.id.text);
        // Calls onNewIntent directly with the NDEF intent, as a tag read would.
        tasks.onNewIntent(ndef("NFC-S1"));
        assertEquals("Iniciada limpieza en Box 1...", text.getText().toString());
        // Waits until the opened check has been uploaded before the second read.
        idleUntil(() -> db.SubzoneCheckDao().getRemainingChecks().isEmpty());
        // A second read of the same tag closes the open cleaning instead of starting another.
        tasks.onNewIntent(ndef("NFC-S1"));
        assertEquals("Limpieza finalizada en Box 1. Acerque el terminal al siguiente tag NFC.", text.getText().toString());
        idleUntil(() -> db.SubzoneCheckDao().getRemainingChecks().isEmpty());

        JSONArray kept = ws("subzoneChecks");
        // Opening and closing give one uploaded check, with an end no earlier than its start.
        assertEquals(1, kept.length());
        assertEquals(1, kept.getJSONObject(0).getInt("idSubzone"));
        assertTrue(kept.getJSONObject(0).getLong("endDate") >= kept.getJSONObject(0).getLong("startDate"));
    }

    @Test
    public void cleaningControlRefusesOtherTagsAndShowsTheOpenCleaning() throws Exception {
        WorkActivity work = workScreen();
        CheckTasksActivity tasks = cleaningControl(work);
        tasks.onNewIntent(ndef("NFC-S6")); // Cocina is luis's subzone, not ana's
        // A tag outside this user's subzones gets a toast, which ends in a newline, and no check
        // is stored.
        assertEquals("Error al leer el NFC: NFC-S6\n", ShadowToast.getTextOfLatestToast());
        assertTrue(db.SubzoneCheckDao().getSubzoneChecks().isEmpty());

        tasks.onNewIntent(ndef("NFC-S2"));
        idleUntil(() -> db.SubzoneCheckDao().getRemainingChecks().isEmpty());
        click(tasks, R.id.backButton);
        // A new cleaning-control screen shows the cleaning left open on subzone 2.
        TextView text = cleaningControl(work).findViewById(R.id.text);
        assertEquals("Iniciada limpieza en Box 2...", text.getText().toString());
    }

    // ---------------------------------------------------------------------------------------

    /** Logs ana in; the tabs lay out, and what the Presencia tab asks for (location) is left aside. */
    private WorkActivity workScreen() {
        WorkActivity work = logIn("ana", "ana123");
        // One second of looper time lets the tabs lay out and start what they ask for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Discards every pending start request, so later follow calls see only the screens the
        // test opens.
        while (nextStarted() != null) {
        }
        return work;
    }

    private MenuActivity menu() {
        // Tapping the user image on the work screen opens the menu.
        click(workScreen(), R.id.userImage);
        return follow(MenuActivity.class);
    }

    /** Back on the work screen opens the menu; its last entry opens the cleaning control. */
    private CheckTasksActivity cleaningControl(WorkActivity work) {
        // NFC is switched on before the screen starts.
        nfcOn();
        work.onBackPressed();
        click(follow(MenuActivity.class), R.id.controlLimpieza);
        // SyncActivity is passed through on the way to the cleaning screen.
        follow(SyncActivity.class);
        return follow(CheckTasksActivity.class);
    }

    private RelojFichajeNFCActivity nfcTerminal() {
        nfcOn();
        click(menu(), R.id.relojFichajeNFC);
        RelojFichajeNFCActivity reloj = follow(RelojFichajeNFCActivity.class);
        type(reloj, R.id.edificiosText, "Hospital Centro");
        ListView list = reloj.findViewById(R.id.usersList);
        // The user list fills in asynchronously. The wait ends once it has rows.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return reloj;
    }

    /** One code shown to the QR clock loop's scanner (on that camera): returns what it said. */
    private String scan(CheckActivity check, String camera, String code) {
        // Each scan opens a new scanner activity, so one is followed per call.
        SimpleScannerActivity scanner = follow(SimpleScannerActivity.class);
        assertEquals(camera, scanner.getIntent().getStringExtra("SCAN_CAMERA_ID"));
        // Feeds a decoded QR result as the camera library would.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        deliver(scanner, check);
        String said = ShadowToast.getTextOfLatestToast();
        // the result stays 3 s, then the checks are uploaded and the scanner opens again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return said;
    }

    /** One tag held to the NFC clock loop: returns what it said. */
    private String tap(CheckActivity check, String code) {
        MainNFC reader = follow(MainNFC.class);
        reader.onNewIntent(ndef(code));
        deliver(reader, check);
        String said = ShadowToast.getTextOfLatestToast();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return said;
    }

    /** The user row's "Asignar NFC", then the tag held to MainNFC. */
    private void readTag(RelojFichajeNFCActivity reloj, ListView list, int row, String code) {
        // getView with no convertView builds a new row view for that position. The click goes
        // through the listener that getView attaches.
        list.getAdapter().getView(row, null, list).findViewById(R.id.leer).performClick();
        MainNFC reader = follow(MainNFC.class);
        reader.onNewIntent(ndef(code));
        deliver(reader, reloj);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void nfcOn() {
        // NFC is turned on at three levels: hardware present, the system feature, and the adapter
        // enabled.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true);
    }

    /** What the system delivers for a tag holding one NDEF text record. */
    private static Intent ndef(String text) {
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new NdefMessage[]{new NdefMessage(NdefRecord.createTextRecord("en", text))});
        return intent;
    }

    /** A writable NDEF tag; its tag service keeps the message written to it. */
    private static Tag writableTag(NdefMessage[] written) {
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(),
                new Class<?>[]{INfcTag.class}, (proxy, method, args) -> {
                    // The message is the second argument of ndefWrite.
                    if (method.getName().equals("ndefWrite")) written[0] = (NdefMessage) args[1];
                    // Every boolean call reports success, int calls return 0, and all others
                    // return null.
                    if (method.getReturnType() == boolean.class) return true;
                    return method.getReturnType() == int.class ? 0 : null;
                });
        Bundle extras = new Bundle();
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 512);
        // The extras make the tag read-write with room for 512 bytes.
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        Tag tag = new Tag(new byte[]{4, 1, 2, 3}, new int[]{TagTechnology.NDEF}, new Bundle[]{extras}, 1, 0, service);
        tag.setConnectedTechnology(TagTechnology.NDEF); // Robolectric's connect() only sets a flag of its own
        return tag;
    }

    /** Hands the finished child's result to the screen that started it. */
    private static void deliver(Activity child, Activity parent) {
        assertTrue(child.isFinishing());
        // Passes the child's result code and data to the parent as the system would.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private JSONArray ws(String store) throws Exception {
        // The stub keeps these stores as arrays inside the "ws" object of its data.
        return stub.data.getJSONObject("ws").getJSONArray(store);
    }

    private void assertLine(LinearLayout lines, int i, String text, int color) {
        TextView line = (TextView) lines.getChildAt(i);
        assertEquals(text, line.getText().toString());
        // Compares the resolved color value with the line's current text color.
        assertEquals(ContextCompat.getColor(context, color), line.getCurrentTextColor());
    }

    /** Every text on the screen, each in brackets. */
    private static String shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View v) {
        // Buttons are TextViews too, so their labels are included.
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
