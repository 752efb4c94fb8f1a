/*
 * Shows two lists of buildings, each fed to an EdificiosList with the latitude and longitude
 * passed in the starting intent. The first list holds the buildings whose ids the intent passes.
 * The second holds every other building, or all buildings when no ids are passed. When a list is
 * empty, its view is hidden and its matching empty-message text is shown. Leaving the screen
 * closes it with a custom exit animation.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EdificiosActivity extends Activity {
    private BradedexDatabase appDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and no-title are set before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.edificios_layout);
        appDb = BradedexDatabase.getInstance(this);
        Intent intent = getIntent();
        ArrayList<Integer> edificios = intent.getIntegerArrayListExtra("edificios");
        // When either extra is missing, the coordinate defaults to 0.
        Double lat = intent.getDoubleExtra("lat", 0);
        Double lng = intent.getDoubleExtra("lng", 0);
        TextView emptyEdificiosCercanos = (TextView) findViewById(R.id.emptyEdificiosCercanos);
        TextView emptyEdificios = (TextView) findViewById(R.id.emptyEdificios);

        Log.i("fichaje", edificios.toString());
        // The boxed list is turned into the int array that the id-based DAO queries take.
        int[] ids = edificios.stream().mapToInt(Integer::intValue).toArray();
        List<Edificio> edificiosCercanos = appDb.EdificioDao().getEdificiosById(ids);
        EdificiosList edificiosCercanosList = new EdificiosList( this, edificiosCercanos, lat, lng);
        ListView edificiosCercanosView = (ListView) findViewById(R.id.edificiosCercanosView);
        edificiosCercanosView.setAdapter(edificiosCercanosList);
        if (edificiosCercanos.size() == 0){
            edificiosCercanosView.setVisibility(View.GONE);
            emptyEdificiosCercanos.setVisibility(View.VISIBLE);
        }
        List<Edificio> edificiosList;
        // With no ids, getEdificios supplies the full table, so the second list shows every
        // building instead of running the NOT IN query with an empty list.
        if (edificios.size() > 0){
            edificiosList = appDb.EdificioDao().getEdificiosNotById(ids);
        } else {
            edificiosList = appDb.EdificioDao().getEdificios();
        }
        EdificiosList elist = new EdificiosList( this, edificiosList, lat, lng);
        ListView edificiosListView = (ListView) findViewById(R.id.edificiosView);
        edificiosListView.setAdapter(elist);
        if (edificiosList.size() == 0){
            edificiosListView.setVisibility(View.GONE);
            emptyEdificios.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {

        // Finishes the activity and applies the fixed/utdout animation pair instead of the default
        // back behaviour.
        endAcitivity();
    }

    private void endAcitivity() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
