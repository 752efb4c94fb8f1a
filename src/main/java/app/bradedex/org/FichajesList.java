/*
 * Adapter that turns a list of Fichaje records into list rows, each showing a start time, an
 * optional end time and a building name. getView inflates a new fichaje_item layout for every row
 * and formats the record's getHi and getHf values as epoch milliseconds in Madrid time. It then
 * looks up the building through appDb's EdificioDao on every call.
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

public class FichajesList extends BaseAdapter {
    private FichajesActivity mContext;
    /**
     * Held by reference, not copied, so the row count and ids follow whatever the caller's list
     * holds at the time of each call.
     */
    private final List<Fichaje> fichajes;
    private BradedexDatabase appDb;

    public FichajesList(FichajesActivity context, List<Fichaje> f) {
        mContext = context;
        fichajes = f;
        appDb = BradedexDatabase.getInstance(context);
    }

    @Override
    public int getCount() {
        return fichajes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the Fichaje's own id, not its position in the list.
        return fichajes.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflator = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = new View(mContext);
        // Inflated with no parent and without reusing the recycled view, so each call builds a
        // fresh row.
        view = inflator.inflate(R.layout.fichaje_item, null);
        final TextView textView = (TextView) view.findViewById(R.id.fichaje);
        Date salida = new Date(fichajes.get(i).getHi());
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyy HH:mm");
        // Both times are rendered in this zone regardless of the device's zone, using the same
        // formatter.
        dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        String formattedDate = dateFormat.format(salida);


        String hf = "";
        // An end time of 0 or less means there is none, so the row shows only the start; otherwise
        // it reads as "start - end".
        if (fichajes.get(i).getHf() > 0) {
            Date salidaf = new Date(fichajes.get(i).getHf());
            hf = " - "+dateFormat.format(salidaf);

        }

        textView.setText(formattedDate+hf);


        final TextView edificio = (TextView) view.findViewById(R.id.edificio);
        // One database query per displayed row; if no building matches, the building TextView
        // keeps the layout's default text.
        List<Edificio> e = appDb.EdificioDao().getEdificio(fichajes.get(i).getIdEdificio());

        if (e.size() > 0) {
            edificio.setText(e.get(0).getNombre());
        }

        return view;
    }


    private class ViewHolder {
        TextView textView;
        View deleteView;
        View frontView;
    }
}
