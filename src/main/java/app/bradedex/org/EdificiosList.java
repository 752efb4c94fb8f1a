/*
 * Adapts a list of buildings for a ListView, with one card per building showing its name. Tapping
 * a card records a Fichaje row for the current user with that building's id, the current time and
 * the coordinates given to the constructor. Next, it opens PlantasActivity when that building has
 * its plant/zone flag set, and then it closes the hosting activity. Each list shares the database
 * singleton held by its activity.
 */
package app.bradedex.org;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class EdificiosList extends BaseAdapter {

    private EdificiosActivity mContext;
    private final List<Edificio> edificios;
    private BradedexDatabase appDb;
    /**
     * These coordinates are unboxed from the constructor's Double arguments and stored in every
     * Fichaje this adapter creates.
     */
    private double lat;
    private double lng;

    // constructor
    public EdificiosList(EdificiosActivity mContext, List<Edificio> edificios, Double lat, Double lng) {
        this.mContext = mContext;
        this.edificios = edificios;
        this.appDb = BradedexDatabase.getInstance(mContext);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public int getCount() {
        return edificios.size(); //returns total of items in the list
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The building's database id serves as the row id, so ids stay stable even if the list
        // order changes.
        return edificios.get(position).getId();
    }

    // inflates a new selector item for each building; clicking it records a clock-in
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridView;

        gridView = new View(mContext);

        gridView = inflater.inflate(R.layout.selector_item, null);

            // set value into textview
            TextView textView = (TextView) gridView
                    .findViewById(R.id.nombre);
            textView.setText(edificios.get(position).getNombre());
            View card = (CardView) gridView
                    .findViewById(R.id.card);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Random r = new Random();
                    // nextInt(Integer.MAX_VALUE) yields 0 to Integer.MAX_VALUE - 1, so the id lies in
                    // -(Integer.MAX_VALUE - 1) to 0; for example 1200 gives -1200.
                    int randomNumber = r.nextInt(Integer.MAX_VALUE) * -1;
                    // FichajeDao.insertData uses REPLACE, so if the random id matches an existing
                    // Fichaje, that row is overwritten. The time is the current epoch
                    // milliseconds, and the user id comes from the stored UserData row.
                    appDb.FichajeDao().insertData(new Fichaje(randomNumber, appDb.UserDataDao().getData().getIdUser(), edificios.get(position).getId(), new Date().getTime(), 0L, lat, lng, 0.0, 0.0, false));
                    // Only buildings with the plant/zone flag go on to PlantasActivity. The
                    // activity is finished in both cases, so back navigation does not return to
                    // this list.
                    if (edificios.get(position).isIndicarPlantaZona()){
                        Intent intent = new Intent(mContext, PlantasActivity.class);
                        mContext.startActivity(intent);
                    }
                    mContext.finish();
                }
            });


        return gridView;
    }

}
