/*
 * Adapter that draws each of the activity's incidents as a row. It keeps the list it was given,
 * and refreshContent swaps in a whole new list. For each row it inflates the item layout, formats
 * the timestamp in Madrid time and looks up building and type names by id through the database. It
 * hides the answer text when that text is empty.
 */
package app.bradedex.org;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class IncidenciasOperativasList extends BaseAdapter {

    private List<IncidenciaOperativa> incidenciaOperativas;
    private IncidenciasOperativasActivity mContext;
    private BradedexDatabase appDb;

    /**
     * Keeps the given list reference, which refreshContent later replaces.
     */
    public IncidenciasOperativasList(IncidenciasOperativasActivity c, List<IncidenciaOperativa> incidenciaOperativas) {
        mContext = c;
        this.incidenciaOperativas = incidenciaOperativas;
        appDb = BradedexDatabase.getInstance(c);
    }

    public int getCount() {
        return incidenciaOperativas.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // The row id is the incident's own id, which is negative for locally created incidents.
        return incidenciaOperativas.get(position).getId();
    }

    public void refreshContent(List<IncidenciaOperativa> incidenciaOperativas){
        this.incidenciaOperativas = incidenciaOperativas;
        // Makes the ListView call getView again for the new list.
        notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView textView;
        View frontView;
        View deleteView;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = new View(mContext);
        // Inflated with no parent view, so a fresh row is built on each call.
        row = inflater.inflate(R.layout.incidencia_operativa_item, null);
        TextView tValue1 = (TextView) row.findViewById(R.id.mensaje);
        tValue1.setText(incidenciaOperativas.get(position).getMensaje());

        TextView tValue2 = (TextView) row.findViewById(R.id.fecha);
        Date dateValue = new Date(incidenciaOperativas.get(position).getFecha());
        DateFormat df = new SimpleDateFormat("dd/MM/yyy HH:mm");
        df.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        String date = df.format(dateValue);
        // The formatted value is a date and a time joined by one space, and that space becomes " a
        // las ", so the text reads as a date followed by " a las " and the time.
        tValue2.setText(date.replace(" ", " a las "));

        TextView tValue3 = (TextView) row.findViewById(R.id.edificio);
        // When no building matches, the text view keeps what the layout holds.
        List<Edificio> edificios = appDb.EdificioDao().getEdificio(incidenciaOperativas.get(position).getIdEdificio());
        if(edificios.size() > 0){
            tValue3.setText(edificios.get(0).getNombre());
        }

        TextView tValue4 = (TextView) row.findViewById(R.id.tipo);
        List<IncidenciaOperativaTipo> tipos = appDb.IncidenciaOperativaTipoDao().getTipo(incidenciaOperativas.get(position).getIdTipo());
        if(tipos.size() > 0){
            tValue4.setText(tipos.get(0).getNombre());
        }

        TextView tValue5 = (TextView) row.findViewById(R.id.respuesta);
        tValue5.setText(incidenciaOperativas.get(position).getRespuesta());
        // An empty answer hides the view so the row shows no blank line.
        if(incidenciaOperativas.get(position).getRespuesta().length() == 0) {
            tValue5.setVisibility(View.GONE);
        }
        return row;
    }

}
