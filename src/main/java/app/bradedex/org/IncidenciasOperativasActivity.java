/*
 * Screen where the current user files operational incidents and sees the ones stored for them.
 * onCreate fills two dropdowns with building and type names from the database, loads the user's
 * incidents into an IncidenciasOperativasList and shows a placeholder when there are none. The
 * send button maps the chosen names back to ids, checks building, type and message in that order,
 * then stores an incident with a random negative id. It then reloads the list and clears the form.
 * The close button and back both finish the screen with the same exit animation.
 */
package app.bradedex.org;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Lets the user report operational incidents and lists the ones already reported
 */
public class IncidenciasOperativasActivity extends Activity {

    /**
     * Database singleton taken in onCreate and used later by the send listener.
     */
    private BradedexDatabase appDb;
    private UserData user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.incidencias_operativas_layout);

        appDb = BradedexDatabase.getInstance(this);

        // Init edificios data
        AutoCompleteTextView autoEdificios = (AutoCompleteTextView) findViewById(R.id.edificiosText);
        TextInputLayout layoutEdificiosManual = (TextInputLayout)findViewById(R.id.edificios);
        // Only names reach the dropdown; the send listener turns the typed text back into an id
        // with getEdificioByNombre.
        String[] edificiosArray = appDb.EdificioDao().getEdificiosArray();
        ArrayAdapter<String> adapterEdificios = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.textView, edificiosArray);
        autoEdificios.setAdapter(adapterEdificios);

        // Init tipos data
        AutoCompleteTextView autoTipos = (AutoCompleteTextView) findViewById(R.id.tiposText);
        TextInputLayout layoutTiposManual = (TextInputLayout)findViewById(R.id.tipos);
        // Type names for the second dropdown, resolved back to an id by getTipoByNombre when
        // sending.
        String[] tiposArray = appDb.IncidenciaOperativaTipoDao().getTiposArray();
        ArrayAdapter<String> adapterTipos = new ArrayAdapter<>(this, R.layout.dropdown_item, R.id.textView, tiposArray);
        autoTipos.setAdapter(adapterTipos);

        // Init textarea
        TextInputEditText mensaje = (TextInputEditText)findViewById(R.id.mensaje);

        // Init incidenciasList
        List<IncidenciaOperativa> incidencias = appDb.IncidenciaOperativaDao().getIncidenciasOperativasOrdered(appDb.UserDataDao().getData().getIdUser());
        // The adapter gets the DAO's ordered list for the stored user's id, and the same query is
        // run again after each send.
        IncidenciasOperativasList incidenciasList = new IncidenciasOperativasList(this, incidencias);
        ListView incidenciasView = (ListView) findViewById(R.id.incidenciasView);
        incidenciasView.setAdapter(incidenciasList);
        // The empty placeholder is decided here, from the list loaded at creation, and a send that
        // stores a row hides it.
        if(incidencias.size() == 0){
            incidenciasView.setVisibility(View.GONE);
            TextView mEmpty = (TextView) findViewById(R.id.empty);
            mEmpty.setVisibility(View.VISIBLE);
        }

        // Init send button
        MaterialButton send = (MaterialButton)findViewById(R.id.enviar);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locally created incidents get a negative id
                int incId = new Random().nextInt(65536) * -1;
                // 0 means no match. The loop keeps the last matching id, so text that matches no
                // stored name exactly leaves it at 0 and blocks the send.
                int edificioId = 0;
                List<Edificio> edificios = appDb.EdificioDao().getEdificioByNombre(autoEdificios.getText().toString());
                for (Edificio ed: edificios) {
                    edificioId = ed.getId();
                }
                int tipoId = 0;
                List<IncidenciaOperativaTipo> tipos = appDb.IncidenciaOperativaTipoDao().getTipoByNombre(autoTipos.getText().toString());
                for (IncidenciaOperativaTipo tp: tipos) {
                    tipoId = tp.getId();
                }
                // Only the first failed check shows its message, and nothing is stored until all
                // three pass.
                if(edificioId == 0){
                    Snackbar.make(send, "Seleccione un edificio", Snackbar.LENGTH_SHORT).show();
                } else if(tipoId == 0){
                    Snackbar.make(send, "Seleccione un motivo", Snackbar.LENGTH_SHORT).show();
                } else if(String.valueOf(mensaje.getText()).equals("")){
                    Snackbar.make(send, "Describa el problema", Snackbar.LENGTH_SHORT).show();
                } else {
                    // The timestamp is milliseconds since the epoch, taken at the moment of
                    // sending, and the list adapter formats it for display.
                    appDb.IncidenciaOperativaDao().insertData(new IncidenciaOperativa(incId, edificioId, tipoId, new Date().getTime(), String.valueOf(mensaje.getText()), "", Long.valueOf(0), "", false, appDb.UserDataDao().getData().getIdUser(), false));
                    // The list is reloaded from the database rather than appended to, so the new
                    // row appears in the DAO's order.
                    incidenciasList.refreshContent(appDb.IncidenciaOperativaDao().getIncidenciasOperativasOrdered(appDb.UserDataDao().getData().getIdUser()));
                    // Undoes the empty placeholder set in onCreate now that at least one incident
                    // exists.
                    incidenciasView.setVisibility(View.VISIBLE);
                    findViewById(R.id.empty).setVisibility(View.GONE);
                    // The form is cleared, so the next send needs a new building, type and
                    // message.
                    autoEdificios.setText("");
                    autoTipos.setText("");
                    mensaje.setText("");
                    Snackbar.make(send, "Incidencia generada con éxito", Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        // Init close button
        ImageButton closeWindow = (ImageButton)findViewById(R.id.close);
        closeWindow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                endAcitivity();
            }
        });

    }
    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    private void endAcitivity(){
        finish();
        // Called right after finish so the exit uses these animations instead of the default
        // transition.
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }

}
