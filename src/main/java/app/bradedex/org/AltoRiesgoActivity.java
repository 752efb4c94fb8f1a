/*
 * Lists the high-risk entries for the building of the user's latest clock-in, but only when that
 * clock-in has hf 0. The list is narrowed to selected zones, else to selected floors, else it
 * shows the whole building. A scan result comes back through onActivityResult and is checked
 * against the entry's subzone and zone QR codes. A matching scan records or completes a fichaje
 * for the activity, and then the list is rebuilt. The screen closes when the list is empty or when
 * the user presses close or back.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AltoRiesgoActivity extends Activity {
    private BradedexDatabase appDb;

    public AltoRiesgoActivity() {
    }

    /**
     * These are only set when an hf 0 clock-in exists; otherwise onCreate leaves the list and
     * adapter unset.
     */
    private ListView list;
    private AltoRiesgoList adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.alto_riesgo_layout);

        appDb = BradedexDatabase.getInstance(this);

        // getLastFichaje is read as a list, and only its first element decides which building and
        // entries are shown.
        List<Fichaje> fichaje = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        if (fichaje.size() > 0) {
            if (fichaje.get(0).getHf() == 0) {
                List<AltoRiesgo> altoRiesgoList;
                List<Zona> zonas = appDb.ZonaDao().getSelectedZonasByEdificio(fichaje.get(0).getIdEdificio());
                // Precedence: if the building has any selected zone, the zone filter is used; if
                // not, selected floors; if neither, every entry of the building with ff 0.
                if (zonas.size() > 0)
                    altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedZonas(fichaje.get(0).getIdEdificio());
                else
                {
                    List<Planta> plantas = appDb.PlantaDao().getSelectedPlantasByEdificio(fichaje.get(0).getIdEdificio());
                    if (plantas.size() > 0)
                        altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedPlantas(fichaje.get(0).getIdEdificio());
                    else
                        altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertas(fichaje.get(0).getIdEdificio());
                }
                // finish() does not return from onCreate, so the adapter is still built and
                // attached for the empty list.
                if (altoRiesgoList.size() == 0)
                    endAcitivity();
                adapter = new AltoRiesgoList(this, altoRiesgoList);
                list = (ListView) findViewById(R.id.altoRiesgoView);
                list.setAdapter(adapter);
            }
        }

        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. The QR text, entry id and activity id come from extras, and a
        // missing id or idActividad defaults to 0.
        if (resultCode == RESULT_OK) {
            String contents = data.getStringExtra("QR");
            int idAlta = data.getIntExtra("id", 0);
            int idActividad = data.getIntExtra("idActividad", 0);

            List<AltoRiesgo> altas = appDb.AltoRiesgoDao().getAlta(idAlta);
            for (AltoRiesgo altoRiesgo : altas) {
                boolean qrValido = false;
                // The subzone QR is checked only when the entry has a subzone id above 0;
                // otherwise, or on no match, the zone QR is tried. Objects.equals compares without
                // throwing when either value is null.
                if (altoRiesgo.getIdSubzona() > 0) {
                    List<Subzona> subzonas = appDb.SubzonaDao().getSubzona(altoRiesgo.getIdSubzona());
                    for (Subzona subzona : subzonas) {
                        if (Objects.equals(subzona.getQr(), contents)) {
                            qrValido = true;
                            break;
                        }
                    }
                }
                if (!qrValido) {
                    List<Zona> zonas = appDb.ZonaDao().getZona(altoRiesgo.getIdZona());
                    for (Zona zona : zonas) {
                        if (Objects.equals(zona.getQr(), contents)) {
                            qrValido = true;
                            break;
                        }
                    }
                }
                if (qrValido) {
                    // The first valid scan for an (entry, activity) pair inserts a row stamped
                    // with the current time. A later scan writes the current time as ff on the
                    // first existing row and clears its sync flag. For example, scans at times T1
                    // and T2 leave one row that was created at T1 and has ff T2.
                    List<AltoRiesgoFichaje> altoRiesgoFichajes = appDb.AltoRiesgoFichajeDao().getFichajesByAlta(idAlta, idActividad);
                    if (altoRiesgoFichajes.size()>0) {
                        AltoRiesgoFichaje altoRiesgoFichaje = altoRiesgoFichajes.get(0);
                        altoRiesgoFichaje.setFf(new Date().getTime());
                        altoRiesgoFichaje.setSync(false);
                        appDb.AltoRiesgoFichajeDao().updateData(altoRiesgoFichaje);
                    }
                    else
                        appDb.AltoRiesgoFichajeDao().insertData(
                                new AltoRiesgoFichaje(idAlta,
                                                    idActividad,
                                                    appDb.UserDataDao().getData().getIdUser(),
                                                    new Date().getTime(),
                                                    0,
                                                    false));
                }
                else
                {
                    // Alerta
                    Snackbar.make(list, "QR incorrecto. Por favor, escanee otro QR o contacte con su responsable.", Snackbar.LENGTH_LONG)
                            .show();
                }
            }
            // The list is rebuilt with the same precedence as in onCreate. With no hf 0 clock-in
            // it stays empty, and the screen then closes.
            List<AltoRiesgo> altoRiesgoList = new ArrayList<>();
            List<Fichaje> fichaje = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
            if (fichaje.size() > 0) {
                if (fichaje.get(0).getHf() == 0) {
                    List<Zona> zonas = appDb.ZonaDao().getSelectedZonasByEdificio(fichaje.get(0).getIdEdificio());
                    if (zonas.size() > 0)
                        altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedZonas(fichaje.get(0).getIdEdificio());
                    else
                    {
                        List<Planta> plantas = appDb.PlantaDao().getSelectedPlantasByEdificio(fichaje.get(0).getIdEdificio());
                        if (plantas.size() > 0)
                            altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertasBySelectedPlantas(fichaje.get(0).getIdEdificio());
                        else
                            altoRiesgoList = appDb.AltoRiesgoDao().getAltoRiesgoAbiertas(fichaje.get(0).getIdEdificio());
                    }
                }
            }
            if (altoRiesgoList.size() == 0)
                endAcitivity();
            adapter.refreshContent(altoRiesgoList);
        }
    }

    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    /**
     * Shared exit path for the close button, the back button and an empty list. finish() is paired
     * with a custom exit animation.
     */
    private void endAcitivity() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
