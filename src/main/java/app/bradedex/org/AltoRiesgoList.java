/*
 * Fills a list row for each AltoRiesgo entry, and each row queries the database while it is drawn.
 * A row shows the subzona and zona names, the planta name and the priority. For each activity it
 * adds a button whose state comes from that activity's newest AltoRiesgoFichaje: "Empezar" when
 * none exists, "Terminar" while its ff is not positive, and hidden once ff is positive. Pressing
 * the button opens SimpleScannerActivity for a result, carrying the entry id and the activity id.
 */
package app.bradedex.org;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class AltoRiesgoList extends BaseAdapter {

    /**
     * Typed as AltoRiesgoActivity because the click handler needs an Activity to call
     * startActivityForResult.
     */
    private AltoRiesgoActivity mContext;
    private List<AltoRiesgo> altoRiesgo;
    private BradedexDatabase appDb;

    public AltoRiesgoList(AltoRiesgoActivity c, List<AltoRiesgo> altoRiesgo) {

        this.mContext = c;
        this.altoRiesgo = altoRiesgo;
        // Used by getView for the name, activity and fichaje lookups.
        appDb = BradedexDatabase.getInstance(c);

    }


    @Override
    public int getCount() {
        return altoRiesgo.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Uses the entry's database id, so stable ids follow the entities.
     */
    @Override
    public long getItemId(int position) {
        return altoRiesgo.get(position).getId();
    }

    /**
     * Keeps the given list itself, not a copy, then redraws every visible row.
     */
    public void refreshContent(List<AltoRiesgo> altoRiesgo) {

        this.altoRiesgo = altoRiesgo;
        notifyDataSetChanged();

    }



    /**
     * Inflates a new row on every call, so the database lookups below run each time a row is
     * drawn.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView = new View(mContext);
        gridView = inflater.inflate(R.layout.alto_riesgo_item,null);

        TextView tvEspacio = (TextView)gridView.findViewById(R.id.espacio);
        List<Subzona> subzonas = appDb.SubzonaDao().getSubzona(altoRiesgo.get(position).getIdSubzona());
        String nombre_subzona = "";

        // Only the first match is used. No match leaves the name empty.
        if(subzonas.size() > 0 ) {

            nombre_subzona = subzonas.get(0).getNombre();

        }


        List<Zona> zonas = appDb.ZonaDao().getZona(altoRiesgo.get(position).getIdZona());
        String nombre_zona = "";

        if(zonas.size() > 0 ) {

            nombre_zona = zonas.get(0).getNombre();

        }

        // With only one name present no separator is added, for example "Norte". With both, " - "
        // joins them, for example "A1 - Norte".
        if(!(nombre_subzona.length()>0) || !(nombre_zona.length()>0)) {
            tvEspacio.setText(nombre_subzona+nombre_zona);
        }else{
            tvEspacio.setText(nombre_subzona+" - "+nombre_zona);
        }

        TextView tvPlanta = (TextView)gridView.findViewById(R.id.planta);
        List<Planta> plantas = appDb.PlantaDao().getPlanta(altoRiesgo.get(position).getIdPlanta());
        String nombre_planta = "";

        if(plantas.size() > 0 ) {
            nombre_planta = plantas.get(0).getNombre();
        }
        tvPlanta.setText(nombre_planta);

        TextView tvPrioridad = (TextView)gridView.findViewById(R.id.prioridad);
        // An empty priority hides the label instead of showing "Prioridad: " with nothing after
        // it.
        if(altoRiesgo.get(position).getPrioridad().length()>0) {
            tvPrioridad.setText("Prioridad: " + altoRiesgo.get(position).getPrioridad());
        }else{
            tvPrioridad.setVisibility(View.GONE);
        }

        LinearLayout actividades_layout = (LinearLayout)gridView.findViewById(R.id.actividades);
        // Each activity of this entry gets its own row, holding the activity name on the left and
        // the button aligned right.
        List<AltoRiesgoActividad>actividades = appDb.AltoRiesgoActividadDao().getActividadesByAlta(altoRiesgo.get(position).getId());

        for(AltoRiesgoActividad actividad : actividades){


            RelativeLayout actividadItemLayout = new RelativeLayout(mContext);
            RelativeLayout.LayoutParams actividadItemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            actividadItemLayoutParams.setMargins(0,5,0,5);

            TextView actividad_nombre = new TextView(mContext);
            RelativeLayout.LayoutParams nombreLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            nombreLayoutParams.setMargins(20,20,20,20);
            actividad_nombre.setLayoutParams(nombreLayoutParams);
            actividad_nombre.setText(actividad.getNombre());
            actividad_nombre.setTextSize(14);
            actividad_nombre.setTextColor(ContextCompat.getColor(mContext, R.color.blackIgnify));
            actividadItemLayout.addView(actividad_nombre);

            //BUTTON RESGISTRO
            MaterialButton btnRegistro = new MaterialButton(mContext);

            // A final copy that the click listener below can capture.
            final MaterialButton finalBtnRegistro = btnRegistro;

            RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            btnParams.setMargins(0, 5, 0, 5);
            btnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnRegistro.setLayoutParams(btnParams);
            // Holds at most one fichaje, the newest by fi, so the loop below runs zero or one
            // time.
            List<AltoRiesgoFichaje> fichajes = appDb.AltoRiesgoFichajeDao().getFichajesByAlta(altoRiesgo.get(position).getId(),actividad.getIdActividad());

            btnRegistro.setText("Empezar");
            btnRegistro.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));

            // No fichaje keeps the green "Empezar". A fichaje with ff above 0 hides the button.
            // Otherwise the button switches to the red "Terminar".
            for(AltoRiesgoFichaje fic : fichajes){

                if(fic.getFf()>0){

                    btnRegistro.setVisibility(View.GONE);
                }else{

                    btnRegistro.setText("Terminar");
                    btnRegistro.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));

                }
            }


            // The view id carries the activity id, which the click listener reads back.
            btnRegistro.setId(actividad.getIdActividad());
            actividadItemLayout.addView(btnRegistro);

            actividades_layout.addView(actividadItemLayout);

            btnRegistro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The activity id stored in the button's view id.
                    Integer integer = finalBtnRegistro.getId();

                    Intent iOrdenes = new Intent(mContext, SimpleScannerActivity.class);
                    iOrdenes.putExtra("SCAN_CAMERA_ID", "0");
                    iOrdenes.putExtra("id",altoRiesgo.get(position).getId());
                    iOrdenes.putExtra("idActividad",integer);
                    // Request code 2 identifies this scan when the result comes back to
                    // AltoRiesgoActivity.
                    mContext.startActivityForResult(iOrdenes, 2);

                }
            });


        }

        return gridView;

    }



}
