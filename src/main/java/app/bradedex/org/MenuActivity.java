package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

/**
 * Menu opened from WorkActivity's user image and Back: synchronisation, the QR and NFC clock
 * terminals and the cleaning control.
 */
public class MenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menu_layout);

        ((MaterialButton) findViewById(R.id.sincronizacion)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(getBaseContext(), SincronizacionActivity.class));
            }
        });

        ((MaterialButton) findViewById(R.id.relojFichaje)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(getBaseContext(), RelojFichajeActivity.class));
            }
        });

        ((MaterialButton) findViewById(R.id.relojFichajeNFC)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(new Intent(getBaseContext(), RelojFichajeNFCActivity.class));
            }
        });

        ((MaterialButton) findViewById(R.id.controlLimpieza)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 downloads the user's subzones and then opens CheckTasksActivity.
                Intent intent = new Intent(getBaseContext(), SyncActivity.class);
                intent.putExtra("BUILDING_ID", "0");
                intent.putExtra("SCAN_CAMERA_ID", "0");
                intent.putExtra("ACTIVITY_TYPE", "2");
                openActivity(intent);
            }
        });

        ImageButton close = (ImageButton) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });
    }

    private void openActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.dtuin, R.anim.fixed);
    }

    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    private void endAcitivity() {
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.fade_out);
    }
}
