/*
 * Drives the third tab of the work screen and the screens it opens. Each test logs in through the
 * real screens with JobSupport, fills in the forms, and checks the resulting rows, Snackbars and
 * database entries. It then presses the work screen's sync button and reads what the in-process
 * BackendStub received in stub.data. The helpers at the end find the tab's fragment by the
 * ViewPager2 tag "f2", set dates through the picker dialog, lay out ListView rows so their views
 * exist, and read the DownloadManager requests that Robolectric queued.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The Gestiones tab of the work screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class GestionesJobsTest extends JobSupport {

    @Test
    public void personalRequestIsStoredListedAndUploaded() throws Exception {
        // The stub's data gives this account two personal requests, which the tab lists on
        // opening.
        WorkActivity work = logIn("ana", "ana123");
        View tab = gestiones(work);
        LinearLayout list = tab.findViewById(R.id.tramitesLayout);
        // The server's trámites, newest first, with their estado and comentario.
        assertEquals(2, list.getChildCount());
        assertEquals("Asuntos propios", text(list.getChildAt(0), R.id.tipo));
        assertEquals("Pendiente", text(list.getChildAt(0), R.id.estado));
        // A request with no comment hides its comment view instead of showing it empty.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.comentario).getVisibility());
        assertEquals("Aprobado", text(list.getChildAt(1), R.id.estado));
        assertEquals("Disfrútalas.", text(list.getChildAt(1), R.id.comentario));

        ((TextView) tab.findViewById(R.id.tiposText)).setText("Consulta médica");
        // DatePickerDialog months start at 0, so (2027, 0, 11) is 11 January. It shows below as
        // "11/01/2027".
        pickDate(tab.findViewById(R.id.fechaInicio), 2027, 0, 11);
        pickDate(tab.findViewById(R.id.fechaFin), 2027, 0, 12);
        ((TextView) tab.findViewById(R.id.mensaje)).setText("Cita con el especialista");
        tab.findViewById(R.id.enviar).performClick();

        assertSnackbar(work, "Trámite generado con éxito");
        // The new request is put in front, at index 0, and the count goes from 2 to 3.
        assertEquals(3, list.getChildCount());
        assertEquals("Consulta médica", text(list.getChildAt(0), R.id.tipo));
        assertEquals("Del 11/01/2027 al 12/01/2027", text(list.getChildAt(0), R.id.fechas));
        TramitePersonal stored = db.TramitePersonalDao().getPendingSyncTramitesPersonales().get(0);
        // The type name typed into the field is stored as the type's id.
        assertEquals("MED", stored.getIdTipo());
        // A request the server has not yet seen is expected to carry a local id of 0 or less.
        assertTrue(stored.getId() <= 0);
        // A download before the sync (as after a new login) keeps it waiting.
        new APIHandler().updateData(context);
        // After a full download the local row is still pending under the same id, so the download
        // does not overwrite unsent rows.
        assertEquals(stored.getId(), db.TramitePersonalDao().getPendingSyncTramitesPersonales().get(0).getId());

        sync(work);
        // Indices 0 and 1 hold the account's two server requests, so the upload is at index 2.
        JSONObject sent = stub.data.getJSONArray("tramitesPersonales").getJSONObject(2);
        assertEquals("MED", sent.getString("idTipo"));
        // The stub reports fields as strings. "7" is this account's user id.
        assertEquals("7", sent.getString("idUsuario"));
        assertEquals("Cita con el especialista", sent.getString("mensaje"));
        // The dates go up as the stored millisecond values, in string form.
        assertEquals(String.valueOf(stored.getFi()), sent.getString("fi"));
        assertEquals(String.valueOf(stored.getFf()), sent.getString("ff"));
        assertTrue(db.TramitePersonalDao().getPendingSyncTramitesPersonales().isEmpty());
        // After sync the request comes back under id 1000, the id the upload was given, and
        // nothing stays pending.
        assertEquals("Pendiente", db.TramitePersonalDao().getTramitePersonal(1000).get(0).getEstado());
    }

    @Test
    public void incidentIsStoredListedUploadedAndAnswered() throws Exception {
        WorkActivity work = logIn("luis", "luis123");            // no incidents yet
        gestiones(work).findViewById(R.id.incidencias).performClick();
        IncidenciasOperativasActivity screen = follow(IncidenciasOperativasActivity.class);
        ListView list = screen.findViewById(R.id.incidenciasView);
        // The empty view replaces the list while there are no incidents.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());

        // Building and type are typed as names. The screen resolves them to ids on send, and both
        // come out as 1 below.
        type(screen, R.id.edificiosText, "Hospital Centro");
        type(screen, R.id.tiposText, "Avería");
        type(screen, R.id.mensaje, "Sin luz en el pasillo");
        click(screen, R.id.enviar);

        assertSnackbar(screen, "Incidencia generada con éxito");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Once there is one item the list is shown and the empty view hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals("Sin luz en el pasillo", text(row(list, 0), R.id.mensaje));
        IncidenciaOperativa stored = db.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas().get(0);
        assertEquals(1, stored.getIdEdificio());
        assertEquals(1, stored.getIdTipo());

        sync(work);
        // The stub's incident array already holds two entries, so this upload is appended at index
        // 2.
        JSONObject sent = stub.data.getJSONArray("incidenciasOperativas").getJSONObject(2);
        assertEquals("1", sent.getString("idEdificio"));
        assertEquals("1", sent.getString("idTipo"));
        assertEquals("Sin luz en el pasillo", sent.getString("mensaje"));
        assertTrue(db.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas().isEmpty());

        // The stand-in answers; the next sync downloads the answer and the list shows it.
        sent.put("usuarioRespuesta", "Mantenimiento").put("respuesta", "Cambiada la bombilla")
                .put("fechaRespuesta", String.valueOf(System.currentTimeMillis())).put("cerrado", "true");
        // The puts above change the object inside stub.data itself, so this second sync downloads
        // the answer fields.
        sync(work);
        // Opens the screen again, so a new instance builds its list from the downloaded data.
        gestiones(work).findViewById(R.id.incidencias).performClick();
        screen = follow(IncidenciasOperativasActivity.class);
        View first = row(screen.findViewById(R.id.incidenciasView), 0);
        // The row shows names for the building and type ids, and the answer text from the stub.
        assertEquals("Hospital Centro", text(first, R.id.edificio));
        assertEquals("Avería", text(first, R.id.tipo));
        assertEquals("Cambiada la bombilla", text(first, R.id.respuesta));
    }

    @Test
    public void orderGoesFromProductsThroughTheCartToTheServer() throws Exception {
        WorkActivity work = logIn("ana", "ana123");
        gestiones(work).findViewById(R.id.pedidos).performClick();
        PedidosActivity pedidos = follow(PedidosActivity.class);
        type(pedidos, R.id.edificiosText, "Hospital Centro");
        ListView productos = pedidos.findViewById(R.id.productosView);
        // The building typed above has two products.
        assertEquals(2, productos.getAdapter().getCount());
        assertEquals("Lejía", text(row(productos, 0), R.id.nombre));

        // Two adds on the first product and one on the second give a total of 2 + 1 = 3. The first
        // row shows 2.
        row(productos, 0).findViewById(R.id.addButton).performClick();
        row(productos, 0).findViewById(R.id.addButton).performClick();
        row(productos, 1).findViewById(R.id.addButton).performClick();
        assertEquals("3", text(pedidos.findViewById(R.id.revisarLayout), R.id.total));
        assertEquals(View.VISIBLE, pedidos.findViewById(R.id.revisarLayout).getVisibility());
        assertEquals("2", text(row(productos, 0), R.id.cantidad));

        click(pedidos, R.id.revisar);
        CarritoActivity carrito = follow(CarritoActivity.class);
        assertEquals("Hospital Centro", text(carrito.getWindow().getDecorView(), R.id.edificio));
        ListView lineas = carrito.findViewById(R.id.productosView);
        // The first line starts at 2. Then plus gives 3, minus gives 2 and plus gives 3 again.
        row(lineas, 0).findViewById(R.id.plusButton).performClick();
        row(lineas, 0).findViewById(R.id.minusButton).performClick();
        row(lineas, 0).findViewById(R.id.plusButton).performClick();
        assertEquals("3", text(row(lineas, 0), R.id.cantidad));
        // Deleting the second line removes its cart row, leaving one cart row for building 1.
        row(lineas, 1).findViewById(R.id.delete).performClick();
        assertEquals(1, lineas.getAdapter().getCount());
        assertEquals(1, db.CarritoDao().getCarritosByEdificio(1).size());

        type(carrito, R.id.horario, "De 8 a 10");
        // Sending needs the delivery time text. It is stored as the order's comentario.
        click(carrito, R.id.completar);
        assertSnackbar(carrito, "Pedido realizado con éxito");
        Pedido pedido = db.PedidoDao().getPendingSyncPedidos().get(0);
        assertEquals(1, pedido.getIdEdificio());
        assertEquals("De 8 a 10", pedido.getComentario());
        // The order's lines are read by the local order id. Only product 1 is left, with quantity
        // 3.
        List<PedidoProducto> lineasPedido = db.PedidoProductoDao().getProductosByPedido(pedido.getId());
        assertEquals(1, lineasPedido.size());
        assertEquals(1, lineasPedido.get(0).getIdProducto());
        assertEquals(3, lineasPedido.get(0).getCantidad());
        // Completing the order empties the whole cart table.
        assertTrue(db.CarritoDao().getCarritos().isEmpty());
        // The message times out, the cart closes with its result and the products screen with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The cart finishes only after its Snackbar has timed out, hence the 3 s of looper time
        // above.
        assertTrue(carrito.isFinishing());
        // Robolectric does not pass results between activities built by hand, so the cart's result
        // code is handed to the products screen here, and that screen finishes on it.
        shadowOf(pedidos).receiveResult(carrito.getIntent(), shadowOf(carrito).getResultCode(), null);
        assertTrue(pedidos.isFinishing());

        sync(work);
        // The stub held no orders, so the upload is at index 0.
        JSONObject sent = stub.data.getJSONArray("pedidos").getJSONObject(0);
        assertEquals("1", sent.getString("idEdificio"));
        assertEquals("De 8 a 10", sent.getString("comentario"));
        // The lines go up as an array of id and cantidad pairs, both as strings.
        assertEquals("[{\"id\":\"1\",\"cantidad\":\"3\"}]", sent.getJSONArray("productos").toString());
        assertTrue(db.PedidoDao().getPendingSyncPedidos().isEmpty());
        // After sync the lines are found under the id that the upload carried, so they stay linked
        // to their order.
        assertEquals(1, db.PedidoProductoDao().getProductosByPedido(Integer.parseInt(sent.getString("id"))).size());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void documentsOpenFoldersAndQueueDownloads() {
        WorkActivity work = logIn("ana", "ana123");
        // The user has looked at the products first: their pictures are cached by then.
        gestiones(work).findViewById(R.id.pedidos).performClick();
        PedidosActivity pedidos = follow(PedidosActivity.class);
        type(pedidos, R.id.edificiosText, "Hospital Centro");
        // Polls the database on each looper turn and fails after 60 s if product 1 never gets an
        // image.
        idleUntil(() -> db.ProductoDao().getProducto(1).get(0).getImage() != null);
        // Leaves the products screen, so the tab is in front again for the next click.
        pedidos.onBackPressed();

        gestiones(work).findViewById(R.id.documentos).performClick();
        DocumentosActivity screen = follow(DocumentosActivity.class);
        LinearLayout archivos = screen.findViewById(R.id.archivosView);
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The root of the files section lists three folders.
        assertEquals("[Protocolos, Formación, Calendario laboral]", names(archivos));
        // Opening a folder replaces the rows. The first row, "...", leads back up.
        archivos.getChildAt(0).performClick();
        assertEquals("[..., EPIs, Manual de limpieza]", names(archivos));
        // Row 2 is a file with a link. It queues exactly one DownloadManager request and shows the
        // Snackbar.
        archivos.getChildAt(2).performClick();
        assertSnackbar(screen, "Su archivo ha sido descargado. Utilice la barra de notificaciones para abrir el fichero.");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(served("/files/manual-limpieza.txt"),
                download(downloads, 0));
        // Row 0 is "...", which returns to the root list.
        archivos.getChildAt(0).performClick();
        assertEquals("[Protocolos, Formación, Calendario laboral]", names(archivos));
        archivos.getChildAt(1).performClick();
        assertEquals("[..., Plan de emergencia]", names(archivos));
        // This file has no link. It shows the "not available" message and queues nothing, so the
        // count stays at 1.
        archivos.getChildAt(1).performClick();
        assertSnackbar(screen, "Documento no disponible.");
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // Product sheets: Lejía has both links, Bolsas none, Guantes only a technical sheet.
        click(screen, R.id.fsTitle);
        ListView fs = screen.findViewById(R.id.fsView);
        // Opening a section hides the file list and shows that section's list.
        assertEquals(View.GONE, archivos.getVisibility());
        assertEquals(View.VISIBLE, fs.getVisibility());
        // The first product's safety sheet becomes the second request, index 1.
        row(fs, 0).findViewById(R.id.downloadButton).performClick();
        assertEquals(served("/files/ficha-seguridad.txt"),
                download(downloads, 1));
        // The second product has no safety sheet, so only the Snackbar appears.
        row(fs, 1).findViewById(R.id.downloadButton).performClick();
        assertSnackbar(screen, "Documento no disponible.");
        click(screen, R.id.ftTitle);
        ListView ft = screen.findViewById(R.id.ftView);
        // Row 2 of the technical sheets has a link and becomes request index 2, for 3 requests in
        // all.
        row(ft, 2).findViewById(R.id.downloadButton).performClick();
        assertEquals(served("/files/ficha-tecnica.txt"),
                download(downloads, 2));
        assertEquals(3, shadowOf(downloads).getRequestCount());

        click(screen, R.id.ppTitle);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ppView).getVisibility());
        // Only one section shows at a time. Opening one hides the one opened before.
        assertEquals(View.GONE, ft.getVisibility());
        click(screen, R.id.tcuTitle);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tcuView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ppView).getVisibility());
    }

    @Test
    public void incompleteFormsAreRefusedAndStoreNothing() {
        WorkActivity work = logIn("ana", "ana123");
        View tab = gestiones(work);
        // The checks run in order: type, then both dates, then description. Each refusal names
        // only the first field that is missing.
        tab.findViewById(R.id.enviar).performClick();
        assertSnackbar(work, "Seleccione un tipo de trámite");
        ((TextView) tab.findViewById(R.id.tiposText)).setText("Vacaciones");
        // Month 6 is July. Only the start date is set, so the dates check fails.
        pickDate(tab.findViewById(R.id.fechaInicio), 2027, 6, 1);
        tab.findViewById(R.id.enviar).performClick();
        assertSnackbar(work, "Seleccione las fechas");
        pickDate(tab.findViewById(R.id.fechaFin), 2027, 6, 15);
        tab.findViewById(R.id.enviar).performClick();
        assertSnackbar(work, "Describa el trámite");
        // None of the three refused sends stored a request.
        assertTrue(db.TramitePersonalDao().getPendingSyncTramitesPersonales().isEmpty());

        tab.findViewById(R.id.incidencias).performClick();
        IncidenciasOperativasActivity incidencias = follow(IncidenciasOperativasActivity.class);
        // A partial building name does not resolve, so the building check fails even though type
        // and message are filled.
        type(incidencias, R.id.edificiosText, "Hospital");
        type(incidencias, R.id.tiposText, "Avería");
        type(incidencias, R.id.mensaje, "Sin luz");
        click(incidencias, R.id.enviar);
        assertSnackbar(incidencias, "Seleccione un edificio");
        type(incidencias, R.id.edificiosText, "Hospital Centro");
        // Clearing the message, once the building resolves, reaches the next check.
        type(incidencias, R.id.mensaje, "");
        click(incidencias, R.id.enviar);
        assertSnackbar(incidencias, "Describa el problema");
        assertTrue(db.IncidenciaOperativaDao().getPendingSyncIncidenciasOperativas().isEmpty());

        tab.findViewById(R.id.pedidos).performClick();
        PedidosActivity pedidos = follow(PedidosActivity.class);
        // This building resolves to id 2, as the cart query below shows.
        type(pedidos, R.id.edificiosText, "Centro de Salud Ópera");
        row(pedidos.findViewById(R.id.productosView), 0).findViewById(R.id.addButton).performClick();
        click(pedidos, R.id.revisar);
        CarritoActivity carrito = follow(CarritoActivity.class);
        // No delivery time was typed, so completing is refused.
        click(carrito, R.id.completar);
        assertSnackbar(carrito, "Indique un horario preferente de entrega");
        assertTrue(db.PedidoDao().getPedidos().isEmpty());
        assertEquals(1, db.CarritoDao().getCarritosByEdificio(2).size());
        // The refused cart keeps its row and its screen stays open.
        assertFalse(carrito.isFinishing());
    }

    //##########################################################################

    /** The third tab of the work screen, as the user swipes to it. */
    private View gestiones(WorkActivity work) {
        ((ViewPager2) work.findViewById(R.id.view_pager2)).setCurrentItem(2, false);
        // A one-element array lets the lambda store the fragment it finds.
        Fragment[] tab = new Fragment[1];
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which is the position
        // by default, so page 2 is "f2". The wait also needs the fragment's view to exist.
        idleUntil(() -> (tab[0] = work.getSupportFragmentManager().findFragmentByTag("f2")) != null
                && tab[0].getView() != null);
        // The condition above already required a view, so requireView returns it.
        return tab[0].requireView();
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        // The click on the field opens a DatePickerDialog, and ShadowDialog hands back the latest
        // dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work, so the field shows the chosen date before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The work screen's sync button, until it is ready again. */
    private void sync(WorkActivity work) {
        click(work, R.id.pendingSync);
        // Waits until the button has text again. If it already has text, this returns after one
        // idle.
        idleUntil(() -> ((TextView) work.findViewById(R.id.pendingSync)).getText().length() > 0);
    }

    /** The row a list shows at a position, scrolled to it and laid out. */
    private static View row(ListView list, int position) {
        // Runs pending adapter updates before choosing a row.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolls so the position is among the list's visible children.
        list.setSelection(position);
        View root = list.getRootView();
        // Measures and lays out the whole window at its current size. A ListView creates its child
        // views only during layout.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // Children are indexed from the first visible position. For example, position 5 with first
        // visible 3 is child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View parent, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The names of the folder and file rows of the files section. */
    private static String names(LinearLayout archivos) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < archivos.getChildCount(); i++)
            s.append(i == 0 ? "" : ", ").append(((TextView) ((ViewGroup) archivos.getChildAt(i)).getChildAt(1)).getText());
        // Formats the names like List.toString, for example "[a, b]", to match the expected
        // strings.
        return "[" + s + "]";
    }

    /** The link of the n-th download queued (from 0). */
    private static String download(DownloadManager downloads, int n) {
        // The inner shadowOf gives access to the queued requests. The outer one exposes the Uri of
        // request n.
        return shadowOf(shadowOf(downloads).getRequest(n)).getUri().toString();
    }

    /** A path of the stand-in as the app receives it. */
    private static String served(String path) {
        // BackendStub.BASE is the base address the app calls. The path is appended to it
        // unchanged.
        return app.bradedex.stub.BackendStub.BASE + path;
    }
}
