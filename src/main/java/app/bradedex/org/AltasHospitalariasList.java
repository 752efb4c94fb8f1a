/*
 * Backs a list view with one row per hospital discharge record. Each row is filled from database
 * lookups for its subzone, zone, floor and activities. A start or finish button launches either a
 * QR scanner or an NFC activity, based on the record's building, so the host activity can change
 * the record's state. The host activity supplies new data through refreshContent.
 */
package app.bradedex.org;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;
import java.util.TimeZone;

public class AltasHospitalariasList extends BaseAdapter {
    private List<AltaHospitalaria> altasHospitalarias;
    private BradedexDatabase appDb;
    /**
     * Typed as the host activity so that startActivityForResult delivers scan results back to it.
     */
    private AltasHospitalariasActivity mContext;

    public AltasHospitalariasList(AltasHospitalariasActivity mContext, List<AltaHospitalaria> altasHospitalarias) {
        super();
        this.mContext = mContext;
        this.altasHospitalarias = altasHospitalarias;
        // Database handle used for every lookup in getView and in the click handlers, so each row
        // render and each click queries the database on the calling thread.
        appDb = BradedexDatabase.getInstance(mContext);
    }

    @Override
    public int getCount() {
        return altasHospitalarias.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the record's database id, the same value sent as the "id" extra when a
        // button is clicked.
        return altasHospitalarias.get(position).getId();
    }

    /**
     * Swaps the list reference instead of merging; notifyDataSetChanged makes the list view call
     * getCount and getView again against the new list.
     */
    public void refreshContent(List<AltaHospitalaria> altasHospitalarias) {
        this.altasHospitalarias = altasHospitalarias;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // convertView is not reused: a fresh row layout is inflated on every call, so every redraw
        // repeats all of the row's database lookups.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridViews = new View(mContext);
        gridViews = inflater.inflate(R.layout.altas_hospitalarias_item, null);

        TextView espacio = (TextView)gridViews.findViewById(R.id.espacio);
        // Each lookup returns a list and only its first element is read; an empty list leaves the
        // name as "".
        List<Subzona> subzona = appDb.SubzonaDao().getSubzona(altasHospitalarias.get(position).getIdSubzona());
        String subzonaNombre = "";
        if (subzona.size() > 0)
            subzonaNombre = subzona.get(0).getNombre();
        List<Zona> zona = appDb.ZonaDao().getZona(altasHospitalarias.get(position).getIdZona());
        String zonaNombre = "";
        if (zona.size() > 0)
            zonaNombre = zona.get(0).getNombre();
        // The separator appears only when both names exist. For example, subzone "A" and zone "B"
        // give "A - B", zone "B" alone gives "B", and no names give an empty text.
        if (subzonaNombre.length()>0 && zonaNombre.length()>0)
            espacio.setText(subzonaNombre + " - " + zonaNombre);
        else
            espacio.setText(subzonaNombre + zonaNombre);

        TextView planta = (TextView)gridViews.findViewById(R.id.planta);
        List<Planta> setPlanta = appDb.PlantaDao().getPlanta(altasHospitalarias.get(position).getIdPlanta());
        String plantaNombre = "";
        if (setPlanta.size() > 0)
            plantaNombre = setPlanta.get(0).getNombre();
        planta.setText(plantaNombre);

        TextView prioridad = (TextView)gridViews.findViewById(R.id.prioridad);
        // Expects a non-null priority string; an empty one hides the field instead of showing a
        // bare "Prioridad: ".
        if (altasHospitalarias.get(position).getPrioridad().length()>0)
            prioridad.setText("Prioridad: " + altasHospitalarias.get(position).getPrioridad());
        else
            prioridad.setVisibility(View.GONE);

        TextView horaEstimada = (TextView)gridViews.findViewById(R.id.horaEstimada);
        // The estimated time is read as epoch milliseconds, and 0 or a negative value hides the
        // field. It is always formatted in the Europe/Madrid time zone, whatever zone the device
        // uses.
        if (altasHospitalarias.get(position).getHoraEstimada() > 0) {
            Date horaEstimadaDate = new Date(altasHospitalarias.get(position).getHoraEstimada());

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy HH:mm");
            sdf.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
            horaEstimada.setText("Hora estimada: " + sdf.format(horaEstimadaDate));
        }
        else
            horaEstimada.setVisibility(View.GONE);

        TextView actividades = (TextView)gridViews.findViewById(R.id.actividades);
        // Lists the activities linked to this record's id, one per line with a "- " prefix. Two
        // activities "X" and "Y" render as "- X\n- Y"; with none, the view is hidden.
        List<AltaHospitalariaActividad> altaHospitalariaActividadList = appDb.AltaHospitalariaActividadDao().getActividadesByAlta(altasHospitalarias.get(position).getId());
        if (altaHospitalariaActividadList.size()>0) {
            StringJoiner sj = new StringJoiner("\n");
            for (AltaHospitalariaActividad alta : altaHospitalariaActividadList) {
                sj.add("- " + alta.getNombre());
            }
            actividades.setText(sj.toString());
        } else
            actividades.setVisibility(View.GONE);

        MaterialButton empezarButton = (MaterialButton)gridViews.findViewById(R.id.empezarButton);
        MaterialButton terminarButton = (MaterialButton)gridViews.findViewById(R.id.terminarButton);
        // Exactly one button stays visible: idEstado 2 shows only the finish button, and any other
        // value shows only the start button.
        if (altasHospitalarias.get(position).getIdEstado() == 2)
            empezarButton.setVisibility(View.GONE);
        else
            terminarButton.setVisibility(View.GONE);

        // The building lookup drives the dispatch. If it returns no rows, the click does nothing;
        // if it returns several, each one runs its branch. The extras carry the record id and the
        // target idEstado 2.
        empezarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View gridViews) {
                List<Edificio> edificio = appDb.EdificioDao().getEdificio(altasHospitalarias.get(position).getIdEdificio());
                for (Edificio edificios : edificio) {
                switch (edificios.getTipoFichajeAltasHospitalarias()) {
                    case 1:
                        // QR
                        Intent i = new Intent(mContext, SimpleScannerActivity.class);
                        // Both target activities receive the same "SCAN_CAMERA_ID" extra, "0".
                        i.putExtra("SCAN_CAMERA_ID", "0");
                        i.putExtra("id", altasHospitalarias.get(position).getId());
                        i.putExtra("idEstado", 2);
                        // Request code 1 marks a QR result and request code 2 marks an NFC result
                        // in the host activity's onActivityResult.
                        mContext.startActivityForResult(i, 1);
                        break;
                    // Although default sits between the cases, each case ends with break, so only
                    // values other than 1 and 2 reach the Snackbar.
                    default:
                        Snackbar.make(espacio, "No se puede iniciar el alta hospitalaria. Contacte con su responsable.", Snackbar.LENGTH_LONG).show();
                        break;
                    case 2:
                        // NFC
                        Intent nfc = new Intent(mContext, MainNFC.class);
                        nfc.putExtra("SCAN_CAMERA_ID", "0");
                        nfc.putExtra("id", altasHospitalarias.get(position).getId());
                        nfc.putExtra("idEstado", 2);
                        mContext.startActivityForResult(nfc, 2);
                        break;
                }
            }
            }
        });
      // Same dispatch as the start button, but it asks for target idEstado 3.
      terminarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View gridViews) {
                List<Edificio> edificio = appDb.EdificioDao().getEdificio(altasHospitalarias.get(position).getIdEdificio());
                for (Edificio edificios : edificio) {
                    switch (edificios.getTipoFichajeAltasHospitalarias()) {
                        case 1:
                            // QR
                           Intent i = new Intent(mContext, SimpleScannerActivity.class);
                        i.putExtra("SCAN_CAMERA_ID", "0");
                        i.putExtra("id", altasHospitalarias.get(position).getId());
                        i.putExtra("idEstado", 3);
                        mContext.startActivityForResult(i, 1);
                        break;
                    default:
                        Snackbar.make(espacio, "No se puede iniciar el alta hospitalaria. Contacte con su responsable.", Snackbar.LENGTH_LONG).show();
                        break;
                    case 2:
                        // NFC
                        Intent nfc = new Intent(mContext, MainNFC.class);
                        nfc.putExtra("SCAN_CAMERA_ID", "0");
                        nfc.putExtra("id", altasHospitalarias.get(position).getId());
                        nfc.putExtra("idEstado", 3);
                        mContext.startActivityForResult(nfc, 2);
                        break;
                }
            }
            }
        });

        return gridViews;
    }
}
