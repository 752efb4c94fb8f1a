package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * Lists the plantas of the building of the user's last fichaje, each with a checkbox that stores
 * its selection for upload. Aceptar unselects the zonas of unselected plantas and goes on to the
 * zonas of the selected plantas.
 */
public class PlantasActivity extends Activity {

    private BradedexDatabase appDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.plantas_layout);

        appDb = BradedexDatabase.getInstance(this);

        // With no fichaje the list stays empty, as in ZonasActivity.
        List<Fichaje> lastFich = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        if (lastFich.size() > 0) {
            List<Planta> plantas = appDb.PlantaDao().getPlantasByEdificio(lastFich.get(0).getIdEdificio());
            LinearLayout plantasLayout = (LinearLayout) findViewById(R.id.plantasLayout);
            for (Planta planta : plantas) {
                CheckBox check = (CheckBox) getLayoutInflater().inflate(R.layout.check_item, plantasLayout, false);
                check.setText(planta.getNombre());
                check.setChecked(planta.isSelected());
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unsynced, so postPlantas uploads the new selection.
                        planta.setSelected(isChecked);
                        planta.setSync(false);
                        appDb.PlantaDao().updateData(planta);
                    }
                });
                plantasLayout.addView(check);
            }
        }

        ((MaterialButton) findViewById(R.id.aceptar)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appDb.ZonaDao().unselectZonasFromUnselectedPlantas();
                Intent intent = new Intent(getBaseContext(), ZonasActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.dtuin, R.anim.fixed);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
