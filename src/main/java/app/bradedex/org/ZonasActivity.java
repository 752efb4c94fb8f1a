/*
 * Shows, full screen, the zones of the selected plantas in the building of the user's latest
 * fichaje, read through the shared database and ZonasList adapter; with no fichaje the list gets
 * no adapter. Accept and back both finish with a custom exit animation.
 */
package app.bradedex.org;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

public class ZonasActivity extends Activity {

    private BradedexDatabase appDb;
    private UserData user;

    private String location = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, which is why it precedes the layout
        // call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zonas_layout);

        appDb = BradedexDatabase.getInstance(this);

        // Obtener ultimo fichaje
        List<Fichaje> lastFich = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        if(lastFich.size() > 0) {
            Fichaje f = lastFich.get(0);
            // Recuperar y pintar zonas configuradas.
            List<Zona> zonas = appDb.ZonaDao().getZonasFromSelectedPlantas(f.getIdEdificio());
            ZonasList zonasListAdapter = new ZonasList(this,zonas);

            ListView l = (ListView)this.findViewById(R.id.zonasView);
            l.setAdapter(zonasListAdapter);
        }

        ((MaterialButton)findViewById(R.id.aceptar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });
    }

    @Override
    public void onBackPressed()  {
        endAcitivity();
    }

    private void endAcitivity() {
        this.finish();
        // Called right after finish so the given animations replace the default exit transition.
        ZonasActivity.this.overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
