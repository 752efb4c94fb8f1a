package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

public class RelojFichajeActivity extends Activity {

    private BradedexDatabase appDb;

    private UserData user;

    private AutoCompleteTextView edificiosText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar. requestWindowFeature has to run before
        // setContentView, or Android throws.
        int ui = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(ui, ui);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reloj_fichaje_layout);
        appDb = BradedexDatabase.getInstance(this);

        //Configuración del desplegable con Edificios
        edificiosText = findViewById(R.id.edificiosText);
        TextInputLayout edificios = findViewById(R.id.edificios);

        String[] edificiosArray = appDb.EdificioDao().getEdificiosArray();

        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.textView, edificiosArray);
        edificiosText.setAdapter(arrayAdapter);

        //Botón para escanear el QR con la cámara frontal.
        MaterialButton btnFront = findViewById(R.id.frontal);
        btnFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheckingClock(1);
            }
        } );

        //Botón para escanear el QR con la cámara trasera.
        MaterialButton btnBack = findViewById(R.id.trasera);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheckingClock(0);
            }
        } );

        //Botón para cerrar RelojFichaje
        ImageButton close = findViewById(R.id.close);
        close.setOnClickListener(view -> endAcitivity());
    }

    public void startCheckingClock(int scanCameraID) {

        //For para obtener el ID del edificio según su nombre
        int idEdificio = 0;
        // The loop keeps the id of the last building whose name matches the typed text. With no
        // match it stays 0, so this relies on no building having id 0.
        for(Edificio e : appDb.EdificioDao().getEdificioByNombre(edificiosText.getText().toString())) {
            idEdificio = e.getId();
        }

        //Si elegimos cámara antes de seleccionar un edificio, mostramos un error en pantalla
        if(idEdificio==0) {
            Snackbar.make(edificiosText, "Seleccione un edificio", Snackbar.LENGTH_SHORT).show();
        } else { //si ya hay edificio elegido, abrimos SyncActivity
            Intent intent = new Intent(getBaseContext(), SyncActivity.class);
            // SimpleScannerActivity reads SCAN_CAMERA_ID with getStringExtra and Integer.parseInt,
            // so it must stay a numeric String and not become an int extra.
            intent.putExtra("BUILDING_ID", String.valueOf(idEdificio));
            intent.putExtra("SCAN_CAMERA_ID", String.valueOf(scanCameraID)); //Cámara con la que escanear
            intent.putExtra("ACTIVITY_TYPE", "0"); //Indicamos el objetivo de la actividad
            // This activity has no onActivityResult, so the result for request code 0 is not used.
            startActivityForResult(intent, 0);
        }

    }

    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    private void endAcitivity() {
        // overridePendingTransition must come right after finish() to replace the default exit
        // animation.
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }

}
