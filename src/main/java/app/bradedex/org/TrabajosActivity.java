/*
 * Shows the trabajos (jobs) and tareas (tasks) of one zona or subzona and records when the stored
 * user starts, pauses, finishes or checks them. onCreate loads the records and decides between the
 * EMPEZAR, TERMINAR and CHEQUEAR layouts. The button handlers and empezarTrabajos /
 * chequearTrabajos then write TrabajoFichaje, Trabajo and TrabajoFoto rows through
 * BradedexDatabase. onActivityResult receives QR and NFC scans, which gate the start, and photos,
 * which are stored against a trabajo or tarea id. A Localization listener keeps the lat/lng fields
 * updated, and those fields supply the start and end coordinates of every fichaje written here.
 */
package app.bradedex.org;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Activity that expects int extras "idSubzona" and "idZona". Bundle.getInt returns 0 for a missing
 * key, so a missing or 0 idSubzona makes every query use idZona instead.
 */
public class TrabajosActivity  extends Activity {

    private BradedexDatabase appDb;
    private TareasList adapter2;
    private TrabajosList adapter;
    /**
     * Start time in epoch ms for fichajes created at TERMINAR or CHEQUEAR when no open fichaje
     * exists. It is set in onCreate when nothing is open and again by empezarTrabajos.
     */
    private long startTime = 0;
    private LinearLayout empezarLayout;
    private LinearLayout terminarLayout;
    private LinearLayout chequearLayout;
    /**
     * Building of the loaded zona or subzona. It stays 0 if that record is not found, and then the
     * edificio lookups below find nothing.
     */
    private int idEdificio = 0;
    private MaterialButton empezar;
    /**
     * Expected codes, copied from the zona or subzona in onCreate and compared with scan results
     * in onActivityResult.
     */
    private String QR = "";
    private String NFC = "";
    /**
     * Equals Activity.RESULT_OK (-1), so a photo result is recognised by result code alone.
     * onActivityResult therefore tests the scan branches first.
     */
    private int RESULT_PHOTO = -1;
    /**
     * Latest fix from Localization.onLocationChanged. Stays 0.0 until the first fix arrives or if
     * location updates were never registered.
     */
    private double lat = 0.0;
    private double lng = 0.0;
    /**
     * Coordinates captured when EMPEZAR is tapped. They become the start coordinates of fichajes
     * that TERMINAR or CHEQUEAR has to create because none was open.
     */
    private double lati = 0.0;
    private double lngi = 0.0;
    private ListView list;
    private Localization localizacion;

    /**
     * Request codes for the scanner and NFC activities. Photo requests use trabajo or tarea ids as
     * their codes, so these small values can collide with them; onActivityResult also checks the
     * extra.
     */
    private static final int READ_QR = 1;
    private static final int READ_NFC = 2;

    /**
     * Time window for the trabajo queries: maxTime is when onCreate ran and minTime is 24 hours
     * earlier. The later reloads in TERMINAR and chequearTrabajos reuse the same window.
     */
    long maxTime;
    long minTime;
    int idZona = 0;

    int idSubzona = 0;

    /**
     * Builds the screen, starts location tracking, loads data for the zona or subzona, picks which
     * button layout to show, and wires every button.
     */
    @Override
    protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        // The fullscreen flag and the no-title feature are set before setContentView, because
        // requestWindowFeature has to be called before content is added.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.trabajos_layout);

        //Position
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // Only FINE is requested, with code 1000. onRequestPermissionsResult starts location
            // tracking once that code comes back granted.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1000);
        } else {
            locationStart();
        }

        this.appDb = BradedexDatabase.getInstance(this);

        Bundle extras = getIntent().getExtras();
        idSubzona = extras.getInt("idSubzona");
        idZona = extras.getInt("idZona");
        TextView espacio = this.findViewById(R.id.espacio);

        List<Trabajo> listadoTrabajos;
        List<Trabajo> listadoTrabajosAbiertos;
        List<Tarea> listadoTareas;
        List<TrabajoFichaje> listadoTrabajosFichajes;

        // Example: if now is 1,000,000,000 ms, minTime = 1,000,000,000 - 86,400,000 = 913,600,000,
        // a 24-hour window.
        Date fecha = new Date();
        maxTime = fecha.getTime();
        minTime = maxTime - (24 *60*60000);

        // A positive idSubzona means subzona scope. Otherwise every list comes from the zona,
        // including with idZona 0.
        if (idSubzona > 0) {

            listadoTrabajos = appDb.TrabajoDao().getTrabajosBySubzona(idSubzona, minTime, maxTime);
            listadoTrabajosAbiertos = appDb.TrabajoDao().getTrabajosAbiertosBySubzona(idSubzona);
            listadoTareas = appDb.TareaDao().getTareasBySubzona(idSubzona);
            listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesBySubzona(idSubzona);

            // Only the first matching row supplies the title, building, QR and NFC. If no row
            // matches, QR and NFC stay "" and idEdificio stays 0.
            List<Subzona> subzona = appDb.SubzonaDao().getSubzona(idSubzona);
            if (subzona.size() > 0) {
                espacio.setText(subzona.get(0).getNombre());
                idEdificio = subzona.get(0).getIdEdificio();

                QR = subzona.get(0).getQr();
                NFC = subzona.get(0).getNfc();
            }
        } else {

            listadoTrabajos = appDb.TrabajoDao().getTrabajosByZona(idZona, minTime, maxTime);
            listadoTrabajosAbiertos = appDb.TrabajoDao().getTrabajosAbiertosByZona(idZona);
            listadoTareas = appDb.TareaDao().getTareasByZona(idZona);
            listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesByZona(idZona);

            List<Zona> zona = appDb.ZonaDao().getZona(idZona);
            if (zona.size() > 0) {
                espacio.setText(zona.get(0).getNombre());
                idEdificio = zona.get(0).getIdEdificio();

                QR = zona.get(0).getQr();
                NFC = zona.get(0).getNfc();
            }
        }


        empezarLayout = this.findViewById(R.id.empezarLayout);
        terminarLayout = this.findViewById(R.id.terminarLayout);
        chequearLayout = this.findViewById(R.id.chequearLayout);


        // The started/stopped state is derived from open fichajes unless the edificio uses simple
        // checking.
        List<Edificio> edificio = appDb.EdificioDao().getEdificiosById(new int[]{idEdificio});

        // A building set to simple checking shows only CHEQUEAR. EMPEZAR and TERMINAR are hidden
        // in that case and the open-fichaje scan below is skipped.
        if (edificio.size() > 0 && edificio.get(0).isChequearTareasSimple()) {

            chequearLayout.setVisibility(View.VISIBLE);
            empezarLayout.setVisibility(View.GONE);
            terminarLayout.setVisibility(View.GONE);
        } else {
            // Stays true only when no fichaje in scope has an end time of 0 belonging to the
            // stored user. True shows EMPEZAR; any such open fichaje shows TERMINAR instead.
            boolean abierto = true;
            for (TrabajoFichaje trabajofichaje : listadoTrabajosFichajes) {
                if (trabajofichaje.getHf() == 0 &&
                        trabajofichaje.getIdUsuario() == appDb.UserDataDao().getData().getIdUser()) {
                    abierto = false;
                }
            }

            if (abierto) {
                empezarLayout.setVisibility(View.VISIBLE);
                terminarLayout.setVisibility(View.GONE);
                // startTime is set here so that a TERMINAR or CHEQUEAR without a prior EMPEZAR
                // still has a start for the fichaje it creates.
                Date fechai = new Date();
                startTime = fechai.getTime();
            } else {
                empezarLayout.setVisibility(View.GONE);
                terminarLayout.setVisibility(View.VISIBLE);
            }
        }

        //Trabajos Sin Terminar
        this.adapter = new TrabajosList(this, listadoTrabajos, idSubzona);
        // The trabajos adapter receives every trabajo in the 24-hour window.
        // listadoTrabajosAbiertos is used only at the end of onCreate, to decide whether this list
        // is shown.
        list = (ListView)findViewById(R.id.trabajosView);
        list.setAdapter(this.adapter);


        //Tareas
        this.adapter2 = new TareasList(this, listadoTareas, idSubzona);
        ListView list2 = (ListView)findViewById(R.id.tareasView);
        list2.setAdapter(this.adapter2);


        //Botón EMPEZAR
        empezar = (MaterialButton) findViewById(R.id.empezarButton);
        // The edificio is re-read on each tap, and its tipoFichajeTareas picks the start route. 0
        // starts directly, 1 needs a matching QR scan and 2 needs a matching NFC read. Any other
        // value starts nothing.
        empezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //Selects
                List<Edificio> edificio = appDb.EdificioDao().getEdificio(idEdificio);

                // The switch runs once for each returned edificio. With no rows nothing starts,
                // though the start coordinates are still captured.
                for (Edificio obj : edificio) {
                    int tipoFichaje = obj.getTipoFichajeTareas();

                    switch (tipoFichaje) {
                        case 0:
                            //REGISTRO NORMAL SIN QR
                            empezarTrabajos();
                            break;
                        case 1:
                            //REGISTRO QR
                            Intent scanner = new Intent(getBaseContext(), SimpleScannerActivity.class);
                            // Extra passed to the scanner activity; "0" is the camera id.
                            scanner.putExtra("SCAN_CAMERA_ID", "0");
                            startActivityForResult(scanner, READ_QR);
                            break;
                        case 2:
                            //REGISTRO NFC
                            Intent nfc = new Intent(getBaseContext(), MainNFC.class);
                            startActivityForResult(nfc, READ_NFC);
                            break;
                    }
                }

                // The coordinates are captured when the button is tapped, not when a scan result
                // arrives. For type 0, empezarTrabajos has already run by this point.
                lati = lat;
                lngi = lng;

            }
        });

        //Botón PAUSAR
        MaterialButton pausar = (MaterialButton) findViewById(R.id.pausarButton);
        // Pauses the selected trabajos. Each open fichaje of the stored user gets an end time and
        // end coordinates and is flagged pausa, and the trabajo is marked unsynced so it is sent
        // again.
        pausar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selections come back as id strings and are parsed with Integer.parseInt. The
                // trabajos adapter and the tareas adapter each give their own selection.
                ArrayList<String> listaSeleccion = adapter.getSelectedString();
                ArrayList<String> listaTareas = adapter2.getSelectedString();

                if (listaSeleccion.size() > 0 || listaTareas.size() > 0) {
                    // Stage 1 is the end stage. A selected trabajo or tarea whose tarea needs a
                    // photo must already have a stage-1 photo.
                    if (verifyFotosObligatorias(listaSeleccion, listaTareas, 1)) {
                        // Only selected trabajos are written. Selected tareas count toward the
                        // non-empty and photo checks but produce no rows on pause.
                        for (String trabajo : listaSeleccion) {
                            List<TrabajoFichaje> listado = appDb.TrabajoFichajeDao().getTrabajosFichajesAbiertosByTrabajo(Integer.parseInt(trabajo), appDb.UserDataDao().getData().getIdUser());
                            for (TrabajoFichaje trabajofichaje : listado) {
                                trabajofichaje.setHf(new Date().getTime());
                                trabajofichaje.setLatf(lat);
                                trabajofichaje.setLngf(lng);
                                trabajofichaje.setPausa(true);
                                appDb.TrabajoFichajeDao().updateData(trabajofichaje);
                            }

                            //Marcar trabajo como no sincronizado
                            List<Trabajo> listado2 = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajo));
                            for (Trabajo obj : listado2) {
                                obj.setSync(false);
                                appDb.TrabajoDao().updateData(obj);
                            }

                        }

                        // Pausing returns the screen to EMPEZAR, and startTime keeps its previous
                        // value.
                        empezarLayout.setVisibility(View.VISIBLE);
                        terminarLayout.setVisibility(View.GONE);
                    } else  {
                        Snackbar.make(list, "Por favor, suba una foto en las tareas que se solicita antes de pausar la actuación.",
                                Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    Snackbar.make(list, "Por favor, seleccione alguna tarea antes de pausar la actuación.",
                            Snackbar.LENGTH_LONG).show();
                }

            }
        });

        //Botón TERMINAR
        MaterialButton terminar = (MaterialButton) findViewById(R.id.terminarButton);
        // Finishes the selected trabajos and records the selected tareas as done, then reloads the
        // list and clears the user's leftover open fichajes in this scope.
        terminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> listaSeleccion = adapter.getSelectedString();
                ArrayList<String> listaTareas = adapter2.getSelectedString();

                if (listaSeleccion.size() > 0 || listaTareas.size() > 0) {

                    if (verifyFotosObligatorias(listaSeleccion, listaTareas, 1)) {

                        // Each selected trabajo has its open fichajes closed with pausa false and
                        // is marked closed and unsynced.
                        for (String trabajo : listaSeleccion) {
                            List<TrabajoFichaje> listado = appDb.TrabajoFichajeDao().getTrabajosFichajesAbiertosByTrabajo(Integer.parseInt(trabajo), appDb.UserDataDao().getData().getIdUser());
                            for (TrabajoFichaje trabajofichaje : listado) {
                                trabajofichaje.setHf(new Date().getTime());
                                trabajofichaje.setLatf(lat);
                                trabajofichaje.setLngf(lng);
                                trabajofichaje.setPausa(false);
                                appDb.TrabajoFichajeDao().updateData(trabajofichaje);
                            }

                            // If the user had no open fichaje for this trabajo, for example after
                            // a pause, one complete fichaje is inserted. It runs from startTime to
                            // now and uses the captured start and current end coordinates.
                            if (listado.size() == 0) {
                                Random rand = new Random();
                                // Locally created rows use the negated random value as id, in the
                                // range -65535 to 0.
                                int number = rand.nextInt(65536);
                                appDb.TrabajoFichajeDao().insertData(new TrabajoFichaje(number * -1, startTime,
                                        new Date().getTime(),
                                        false,
                                        appDb.UserDataDao().getData().getIdUser(),
                                        Integer.parseInt(trabajo),
                                        lati, lngi, lat, lng));
                            }

                            //Cerrar trabajo como no sincronizado
                            List<Trabajo> listado2 = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajo));
                            for (Trabajo obj : listado2) {
                                obj.setCerrado(true);
                                obj.setSync(false);
                                appDb.TrabajoDao().updateData(obj);
                            }

                        }

                        // Each selected tarea becomes a new trabajo, stamped now and owned by the
                        // stored user, with a fichaje from startTime to now attached to it.
                        for (String tarea : listaTareas) {

                            Random rand = new Random();
                            int number = rand.nextInt(65536);
                            // Draws again until the negative id is not used by an existing
                            // trabajo.
                            while (appDb.TrabajoDao().getTrabajo(number * -1).size() > 0) {
                                number = rand.nextInt(65536);
                            }

                            Date fecha = new Date();
                            appDb.TrabajoDao().insertData(new Trabajo(
                                    number * -1,
                                    fecha.getTime(),
                                    fecha.getTime(),
                                    true,
                                    Integer.parseInt(tarea),
                                    false,
                                    appDb.UserDataDao().getData().getIdUser()));


                            Random rand2 = new Random();
                            int number2 = rand2.nextInt(65536);

                            // The fichaje id is checked against existing fichajes in the same way.
                            while (appDb.TrabajoFichajeDao().getTrabajoFichaje(number2 * -1).size() > 0) {
                                number2 = rand2.nextInt(65536);
                            }

                            // The fichaje points at the new trabajo through number * -1, so the
                            // trabajo has to be inserted first.
                            appDb.TrabajoFichajeDao().insertData(new TrabajoFichaje(
                                    number2 * -1,
                                    startTime,
                                    fecha.getTime(),
                                    false,
                                    appDb.UserDataDao().getData().getIdUser(),
                                    number * -1,
                                    lati, lngi, lat, lng));

                            // Photos taken for this tarea before it had a trabajo are moved onto
                            // the new trabajo id.
                            List<TrabajoFoto> listado = appDb.TrabajoFotoDao().getFotosByIdTareaNoWork(Integer.parseInt(tarea));
                            for (TrabajoFoto obj : listado) {
                                obj.setIdTrabajo(number * -1);
                                appDb.TrabajoFotoDao().updateData(obj);
                            }

                        }

                        // Only the tarea selection is reset here. The trabajo selection is left to
                        // refreshContent.
                        adapter2.resetSelectedString();
                        empezarLayout.setVisibility(View.VISIBLE);
                        terminarLayout.setVisibility(View.GONE);

                        List<Trabajo> listadoTrabajos;
                        List<TrabajoFichaje> listadoTrabajosFichajes;

                        // The reload uses the minTime/maxTime window fixed in onCreate, not the
                        // current time.
                        if (idSubzona > 0) {
                            listadoTrabajos = appDb.TrabajoDao().getTrabajosBySubzona(idSubzona, minTime, maxTime);
                            listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesBySubzona(idSubzona);
                        } else {
                            listadoTrabajos = appDb.TrabajoDao().getTrabajosByZona(idZona, minTime, maxTime);
                            listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesByZona(idZona);
                        }

                        // Deletes every fichaje of the current user in this zona or subzona that
                        // still has no end time.
                        for (TrabajoFichaje trabajofichaje : listadoTrabajosFichajes) {
                            if (trabajofichaje.getHf() == 0 &&
                                    trabajofichaje.getIdUsuario() == appDb.UserDataDao().getData().getIdUser()) {
                                appDb.TrabajoFichajeDao().deleteData(trabajofichaje);
                            }
                        }

                        // The list is refreshed after the deletions, so the adapter sees the final
                        // state.
                        adapter.refreshContent(listadoTrabajos);


                    } else  {
                        Snackbar.make(list, "Por favor, suba una foto en las tareas que se solicita antes de terminar la actuación.",
                                Snackbar.LENGTH_LONG).show();
                    }

                } else {
                    Snackbar.make(list, "Por favor, seleccione alguna tarea antes de terminar la actuación.",
                            Snackbar.LENGTH_LONG).show();
                }
            }
        });

        //Close Button
        ImageButton close = (ImageButton)findViewById(R.id.close);
        // Closes without setting a result, so the caller receives RESULT_CANCELED.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endAcitivity();
            }
        });

        //Select All
        CheckBox checkAll = findViewById(R.id.checkAll);
        // Toggles every trabajo row in the adapter. Tarea selections are not affected.
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.checkAllWorks();
                } else {
                    adapter.uncheckAllWorks();
                }


            }
        });

        MaterialButton chequear = (MaterialButton) findViewById(R.id.chequearButton);
        // CHEQUEAR finishes the selection in one step, without a start/stop cycle; see
        // chequearTrabajos.
        chequear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chequearTrabajos();

            }
        });

        // With no open trabajos in scope, the trabajo list, its select-all box and its title are
        // hidden, but the adapter keeps its data.
        if (listadoTrabajosAbiertos.size() == 0) {
            list.setVisibility(View.GONE);
            checkAll.setVisibility(View.GONE);
            TextView title = findViewById(R.id.trabajosTitle);
            title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The QR and NFC checks must stay ahead of the RESULT_PHOTO branch. RESULT_PHOTO equals
        // RESULT_OK, so moving that branch up would treat every scan result as a photo. A photo's
        // request code is a trabajo or tarea id, which can equal READ_QR or READ_NFC: the extra
        // tells a scan result apart.
        if (resultCode == RESULT_OK && requestCode == READ_QR && data.hasExtra("QR")) {

            // A QR start needs an exact match. Objects.equals gives false for a null result when a
            // code was stored.
            String contenido = data.getStringExtra("QR");
            if (Objects.equals(this.QR, contenido)) {
                empezarTrabajos();
            } else {
                Snackbar.make(list, "QR incorrecto. Por favor, escanee otro QR o contacte con su responsable.",
                        Snackbar.LENGTH_LONG).show();
            }

        } else if (resultCode == RESULT_OK && requestCode == READ_NFC && data.hasExtra("NFC")) {

            String contenido = data.getStringExtra("NFC");

            // NFC codes are compared after trimming both sides, so surrounding whitespace does not
            // cause a mismatch.
            if (Objects.equals(this.NFC.trim(), contenido.trim())) {
                empezarTrabajos();
            } else {
                Snackbar.make(list, "NFC incorrecto. Por favor, escanee otro NFC o contacte con su responsable.",
                        Snackbar.LENGTH_LONG).show();
            }

        } else if (resultCode == RESULT_PHOTO) {

            // The image comes either from a gallery Uri in the result data or, when there is no
            // Uri, from the "data" Bitmap extra that the camera returns.
            byte[] bytes;

            Uri galleryUri = data.getData();

            //Galeria
            if (galleryUri != null) {
                InputStream iStream = null;
                try {
                    iStream = this.getContentResolver().openInputStream(galleryUri);
                } catch (FileNotFoundException e) {
                    // An unreadable gallery Uri or a failed read is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                try {
                    bytes = getBytes(iStream);
                    iStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else { //Camara
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = (Bitmap) extras.get("data");
                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                // The camera bitmap is stored as a JPEG at quality 100.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob);
                bytes = blob.toByteArray();
            }

            // The request code is taken as a trabajo id first. If no trabajo has that id, it is
            // taken as a tarea id.
            List<Trabajo> listado = appDb.TrabajoDao().getTrabajo(requestCode);

            if (listado.size() > 0) {

                // 1 when the trabajo has any fichaje without an end time, from any user, otherwise
                // 0. These are the same stage values that verifyFotosObligatorias checks.
                int empezado = 0;

                List<TrabajoFichaje> listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesByTrabajo(requestCode);
                for (TrabajoFichaje trabajofichaje : listadoTrabajosFichajes) {
                    if (trabajofichaje.getHf() == 0) {
                        empezado = 1;
                    }
                }

                // Photo ids are negated random values, and they are not checked for collisions
                // before insert.
                Random rand = new Random();
                int number = rand.nextInt(65536);
                // The trabajo photo also records the trabajo's tarea, the stored user, the stage
                // and the current time. It is inserted with an empty string and false as the last
                // fields.
                appDb.TrabajoFotoDao().insertData(new TrabajoFoto(
                        number * -1,
                        requestCode,
                        listado.get(0).getIdTarea(),
                        appDb.UserDataDao().getData().getIdUser(),
                        empezado,
                        new Date().getTime(),
                        "",
                        bytes,
                        false));

            } else {

                List<Tarea> listadoTareas = appDb.TareaDao().getTarea(requestCode);

                if (listadoTareas.size() > 0) {

                    int empezado = 0;

                    // A tarea has no fichaje to inspect, so the visible layout stands in: a visible
                    // TERMINAR layout means work has started.
                    if (terminarLayout.getVisibility() == View.VISIBLE) {
                        empezado = 1;
                    }

                    Random rand = new Random();
                    int number = rand.nextInt(65536);
                    // A tarea photo is stored with trabajo id 0 and the tarea id. TERMINAR and
                    // CHEQUEAR later reassign such photos through getFotosByIdTareaNoWork.
                    appDb.TrabajoFotoDao().insertData(new TrabajoFoto(
                            number * -1,
                            0,
                            requestCode,
                            appDb.UserDataDao().getData().getIdUser(),
                            empezado,
                            new Date().getTime(),
                            "",
                            bytes,
                            false));

                }
            }

            // Both lists are redrawn so the rows can show the new photo.
            adapter.notifyDataSetChanged();
            adapter2.notifyDataSetChanged();

        }

    }

    /**
     * Copies the whole stream into memory in 1024-byte chunks until read returns -1. Example: a
     * 2,500-byte stream reads as 1024 + 1024 + 452. The caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Returns false as soon as a selected trabajo or tarea requires a photo and has none for the
     * given stage. Stage 0 is start and stage 1 is end.
     */
    public boolean verifyFotosObligatorias(ArrayList<String> listaSeleccion, ArrayList <String> listaTareas, int etapa) {

        // Never changes, so reaching the end always returns true. Empty lists and unknown ids also
        // pass.
        boolean devolver = true;

        for (String trabajo : listaSeleccion) {
            Log.i("trabajos", trabajo);
            // A trabajo's photo rule comes from its tarea. Trabajos whose row or tarea is missing
            // are skipped.
            List<Trabajo> listado = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajo));
            if (listado.size() > 0) {
                Log.i("trabajos", "Flag 1");
                List<Tarea> listadoTareas = appDb.TareaDao().getTarea(listado.get(0).getIdTarea());
                if (listadoTareas.size() > 0) {
                    if (listadoTareas.get(0).isFotoObligatoria()) {
                        Log.i("trabajos", "Flag 2");
                        if (appDb.TrabajoFotoDao().getFotosByTrabajoAndEstado(Integer.parseInt(trabajo), etapa).size() == 0) {
                            Log.i("trabajos", "Flag 3");
                            return false;
                        }
                    }
                }
            }
        }

        for (String tarea : listaTareas) {
            List<Tarea> listadoTareas = appDb.TareaDao().getTarea(Integer.parseInt(tarea));
            if (listadoTareas.size() > 0) {
                if (listadoTareas.get(0).isFotoObligatoria()) {
                    // Tarea photos are looked up by tarea id and stage, which covers photos not
                    // yet attached to a trabajo.
                    if (appDb.TrabajoFotoDao().getFotosByIdTareaAndEstado(Integer.parseInt(tarea), etapa).size() == 0) {
                        return false;
                    }
                }
            }
        }

        return devolver;
    }

    /**
     * Starts the selection after the stage-0 photo check: each selected trabajo gets an open
     * fichaje and is marked unsynced. Called directly for tipoFichajeTareas 0 and after a matching
     * QR or NFC scan.
     */
    public void empezarTrabajos() {

        ArrayList<String> listaSeleccion = adapter.getSelectedString();
        ArrayList<String> listaTareas = adapter2.getSelectedString();


        // Selected tareas count toward this check but get no rows here. They are recorded when
        // TERMINAR or CHEQUEAR is pressed.
        if (listaSeleccion.size() > 0 || listaTareas.size() > 0) {


            if (verifyFotosObligatorias(listaSeleccion, listaTareas, 0)) {
                for (String trabajo : listaSeleccion) {

                    int number2 = getNewId();

                    // Open fichaje: end time 0 and end coordinates 0 mark it unfinished. This is
                    // the hf == 0 condition that onCreate, the photo stage and the cleanup queries
                    // use.
                    appDb.TrabajoFichajeDao().insertData(new TrabajoFichaje(number2, new Date().getTime(), 0, false, appDb.UserDataDao().getData().getIdUser(), Integer.parseInt(trabajo), lat, lng, 0, 0));

                    List<Trabajo> listado = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajo));
                    for (Trabajo obj : listado) {
                        obj.setSync(false);
                        appDb.TrabajoDao().updateData(obj);
                    }

                }

                // Switches to TERMINAR and restarts startTime. This happens even when only tareas
                // were selected.
                empezarLayout.setVisibility(View.GONE);
                terminarLayout.setVisibility(View.VISIBLE);
                Date fecha = new Date();
                startTime = fecha.getTime();
            } else {
                Snackbar.make(list, "Por favor, suba una foto en las tareas que se solicita antes de empezar la actuación.",
                        Snackbar.LENGTH_LONG).show();
            }

        } else {
            Snackbar.make(list, "Por favor, seleccione alguna tarea antes de empezar la actuación.",
                    Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Same writes as TERMINAR, used by buildings with simple checking. Afterwards it returns
     * RESULT_OK with a success message to the caller and finishes.
     */
    public void chequearTrabajos() {

        ArrayList<String> listaSeleccion = adapter.getSelectedString();
        ArrayList<String> listaTareas = adapter2.getSelectedString();


        if (listaSeleccion.size() > 0 || listaTareas.size() > 0) {

            // Stage 0 is checked here, whereas TERMINAR checks stage 1.
            if (verifyFotosObligatorias(listaSeleccion, listaTareas, 0)) {

                for (String trabajo : listaSeleccion) {
                    List<TrabajoFichaje> listado = appDb.TrabajoFichajeDao().getTrabajosFichajesAbiertosByTrabajo(Integer.parseInt(trabajo), appDb.UserDataDao().getData().getIdUser());
                    for (TrabajoFichaje trabajofichaje : listado) {
                        trabajofichaje.setHf(new Date().getTime());
                        trabajofichaje.setLatf(lat);
                        trabajofichaje.setLngf(lng);
                        trabajofichaje.setPausa(false);
                        appDb.TrabajoFichajeDao().updateData(trabajofichaje);
                    }

                    // Without an open fichaje, a complete one from startTime to now is inserted.
                    // startTime here is the time onCreate ran, because this layout never calls
                    // empezarTrabajos.
                    if (listado.size() == 0) {
                        Random rand = new Random();
                        int number = rand.nextInt(65536);
                        appDb.TrabajoFichajeDao().insertData(new TrabajoFichaje(number * -1, startTime,
                                new Date().getTime(),
                                false,
                                appDb.UserDataDao().getData().getIdUser(),
                                Integer.parseInt(trabajo),
                                lati, lngi, lat, lng));
                    }

                    //Cerrar trabajo como no sincronizado
                    List<Trabajo> listado2 = appDb.TrabajoDao().getTrabajo(Integer.parseInt(trabajo));
                    for (Trabajo obj : listado2) {
                        obj.setCerrado(true);
                        obj.setSync(false);
                        appDb.TrabajoDao().updateData(obj);
                    }

                }

                for (String tarea : listaTareas) {

                    // Here the trabajo id is drawn without checking for an existing trabajo, while
                    // the fichaje id below is checked.
                    Random rand = new Random();
                    int number = rand.nextInt(65536);

                    Date fecha = new Date();
                    appDb.TrabajoDao().insertData(new Trabajo(
                            number * -1,
                            fecha.getTime(),
                            fecha.getTime(),
                            true,
                            Integer.parseInt(tarea),
                            false,
                            appDb.UserDataDao().getData().getIdUser()));


                    Random rand2 = new Random();
                    int number2 = rand2.nextInt(65536);

                    while (appDb.TrabajoFichajeDao().getTrabajoFichaje(number2 * -1).size() > 0) {
                        number2 = rand2.nextInt(65536);
                    }

                    appDb.TrabajoFichajeDao().insertData(new TrabajoFichaje(
                            number2 * - 1,
                            startTime,
                            fecha.getTime(),
                            false,
                            appDb.UserDataDao().getData().getIdUser(),
                            number * -1,
                            lati, lngi, lat, lng));

                    List<TrabajoFoto> listado = appDb.TrabajoFotoDao().getFotosByIdTareaNoWork(Integer.parseInt(tarea));
                    for (TrabajoFoto obj : listado) {
                        obj.setIdTrabajo(number * -1);
                        appDb.TrabajoFotoDao().updateData(obj);
                    }

                }

                adapter2.resetSelectedString();

                List<Trabajo> listadoTrabajos;
                List<TrabajoFichaje> listadoTrabajosFichajes;

                if (idSubzona > 0) {
                    listadoTrabajos = appDb.TrabajoDao().getTrabajosBySubzona(idSubzona, minTime, maxTime);
                    listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesBySubzona(idSubzona);
                } else {
                    listadoTrabajos = appDb.TrabajoDao().getTrabajosByZona(idZona, minTime, maxTime);
                    listadoTrabajosFichajes = appDb.TrabajoFichajeDao().getTrabajosFichajesByZona(idZona);
                }

                // Any fichaje of the stored user in scope that is still open is deleted before the
                // result is returned.
                for (TrabajoFichaje trabajofichaje : listadoTrabajosFichajes) {
                    if (trabajofichaje.getHf() == 0 &&
                            trabajofichaje.getIdUsuario() == appDb.UserDataDao().getData().getIdUser()) {
                        appDb.TrabajoFichajeDao().deleteData(trabajofichaje);
                    }
                }

                adapter.refreshContent(listadoTrabajos);

                // The caller gets the message in the "message" extra together with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("message", "¡Tareas chequeadas con éxito!");
                setResult(RESULT_OK, intent);
                finish();

                // The exit animation is applied right after finish, matching endAcitivity.
                overridePendingTransition(R.anim.fixed, R.anim.utdout);

            } else {
                Snackbar.make(list, "Por favor, suba una foto en las tareas que se solicita antes de empezar la actuación.",
                        Snackbar.LENGTH_LONG).show();
            }

        } else {
            Snackbar.make(list, "Por favor, seleccione alguna tarea antes de empezar la actuación.",
                    Snackbar.LENGTH_LONG).show();
        }

        // Runs on every path, including after finish, so the lists redraw when a check failed and
        // a message was shown.
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();

    }

    /**
     * Draws random values until the negated one is not a fichaje id. Each retry recurses, so the
     * depth grows as the 65,536 possible ids fill up.
     */
    private int getNewId() {
        Random rand = new Random();
        int number = rand.nextInt(65536);

        List<TrabajoFichaje> listado = appDb.TrabajoFichajeDao().getTrabajoFichaje(number * -1);

        if (listado.size() > 0) {
            return getNewId();
        }

        return number * -1;
    }

    private void locationStart() {

        // One Localization instance receives updates from both the network and GPS providers.
        LocationManager mlocManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        Localization Local = new Localization();
        Local.setMainActivity(this);
        final boolean gpsEnabled = mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // If GPS is off, the location settings screen is opened, but registration still goes ahead
        // and the network provider can supply fixes.
        if (!gpsEnabled) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(settingsIntent);
        }
        // Permission is checked again because this method is also reached from
        // onRequestPermissionsResult. Without it, the request is repeated and nothing is
        // registered.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1000);
            return;
        }
        // The listener is stored only when it is registered, so onDestroy removes updates only in
        // that case.
        localizacion = Local;
        // A minimum time of 0 and a minimum distance of 0 deliver every update; each one
        // overwrites lat/lng.
        mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, Local);
        mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, Local);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1000 is the code used by both permission requests. Only the first result is checked,
        // which covers the single FINE permission requested.
        if (requestCode == 1000) {
            if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                locationStart();
            }
        }
    }

    /**
     * Inner listener that writes the outer activity's lat/lng on each fix and shows a toast when a
     * provider is switched on or off.
     */
    public class Localization implements LocationListener {

        /**
         * Context for the toasts. It has to be set with setMainActivity before a provider change
         * is reported.
         */
        TrabajosActivity mainActivity;

        public TrabajosActivity getMainActivity() {
            return mainActivity;
        }

        public void setMainActivity(TrabajosActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        @Override
        public void onLocationChanged(Location loc) {
            lat = loc.getLatitude();
            lng = loc.getLongitude();
        }

        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(getMainActivity(), "GPS Desactivado", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(getMainActivity(), "GPS Activado", Toast.LENGTH_LONG).show();
        }

        /**
         * Only logs the provider status; other status values are ignored.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            switch (status) {
                case LocationProvider.AVAILABLE:
                    Log.d("debug", "LocationProvider.AVAILABLE");
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    Log.d("debug", "LocationProvider.OUT_OF_SERVICE");
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    Log.d("debug", "LocationProvider.TEMPORARILY_UNAVAILABLE");
                    break;
            }
        }
    }

    /**
     * Back behaves like the close button: it finishes with the exit animation and sets no result.
     */
    @Override
    public void onBackPressed()
    {
        endAcitivity();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener from both providers so that the destroyed activity gets no more
        // updates.
        if (localizacion != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(localizacion);
        }
        super.onDestroy();
    }

    /**
     * Finishes, then replaces the default exit transition with the app's fixed/utdout animations.
     */
    private void endAcitivity() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }

}
