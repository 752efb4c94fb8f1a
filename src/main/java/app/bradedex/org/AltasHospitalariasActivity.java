/*
 * Lists the open altas for the building of the user's current fichaje and lets each be confirmed
 * with a QR or NFC scan. The list is chosen by the same cascade in onCreate and onActivityResult:
 * selected Zonas of that building first, then selected Plantas, then all open altas of the
 * building. A scan result carries the alta id and a target idEstado. When the scanned code matches
 * the alta's Subzona or Zona, a fichaje with sync false is stored and the alta takes the new
 * state. The list is then rebuilt, and the screen closes if it is empty.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class AltasHospitalariasActivity extends Activity {
    private BradedexDatabase appDb;
    private AltasHospitalariasList adapter;
    private ListView list;
    /**
     * onActivityResult uses these request codes to tell a QR result from an NFC result, so
     * whatever starts a scan must pass the matching value.
     */
    private static final int READ_QR = 1;
    private static final int READ_NFC = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window flags and the no-title feature are set before setContentView, because
        // requestWindowFeature must come before content is added.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.altas_hospitalarias_layout);

        appDb = BradedexDatabase.getInstance(this);
        List<AltaHospitalaria> altasHospitalarias;
        // The list depends on the user's latest fichaje. Only when one exists and its getHf()
        // returns 0 is there a building to filter by.
        List<Fichaje> ultimoFichaje=appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        if (ultimoFichaje.size()>0 && ultimoFichaje.get(0).getHf()==0){
            // The narrowest selection wins. If any Zona of the building is selected the altas are
            // filtered by zones, otherwise by selected Plantas, otherwise all open altas of the
            // building are used. For example, no selected zones but two selected plantas takes the
            // middle branch.
            if (appDb.ZonaDao().getSelectedZonasByEdificio(ultimoFichaje.get(0).getIdEdificio()).size()>0){
                altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedZonas(ultimoFichaje.get(0).getIdEdificio());
            }else{
                if (appDb.PlantaDao().getSelectedPlantasByEdificio(ultimoFichaje.get(0).getIdEdificio()).size()>0){
                    altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedPlantas(ultimoFichaje.get(0).getIdEdificio());
                }else{
                    altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertas(ultimoFichaje.get(0).getIdEdificio());
                }
            }


            // With nothing to show the screen closes. finish only schedules the close, so the
            // adapter is still built below.
            if (altasHospitalarias.size()==0){
                endAcitivity();
            }
            adapter = new AltasHospitalariasList(this, altasHospitalarias);
            list = findViewById(R.id.altasHospitalariasView);
            list.setAdapter(adapter);
        }

        ImageButton close=findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endAcitivity();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        // If there is no result data, both id and idEstado default to 0.
        int id=data!=null?data.getIntExtra("id",0):0;
        int idEstado=data!=null?data.getIntExtra("idEstado",0):0;

        // Fetches the rows for the scanned alta id. An unknown id gives an empty list, so the
        // loops below do nothing.
        List<AltaHospitalaria> altaHospitalaria=appDb.AltaHospitalariaDao().getAltaHospitalaria(id);

        if (resultCode == Activity.RESULT_OK && requestCode==READ_QR){
            String QR=data.getStringExtra("QR");

            // A scan is accepted for an alta if the QR equals its Subzona's code, checked only
            // when idSubzona is above 0, or else its Zona's code.
            for (AltaHospitalaria at:altaHospitalaria){
                boolean punto=false;
                if (at.getIdSubzona()>0){
                    List<Subzona> subzona = appDb.SubzonaDao().getSubzona(at.getIdSubzona());

                    for (Subzona s:subzona){
                        // Objects.equals treats two nulls as equal and never dereferences a null
                        // stored code.
                        if (Objects.equals(s.getQr(), QR)){
                            punto=true;
                            break;
                        }
                    }
                }

                if (!punto){
                    List<Zona> zona = appDb.ZonaDao().getZona(at.getIdZona());

                    for (Zona z:zona){
                        if (Objects.equals(z.getQr(), QR)){
                            punto=true;
                            break;
                        }
                    }
                }

                if (punto){
                    // Records the confirmation with the current time in milliseconds and sync
                    // false, so getPendingSyncFichajes will return it. The alta itself then takes
                    // the new state.
                    appDb.AltaHospitalariaFichajeDao().insertData(new AltaHospitalariaFichaje(id,appDb.UserDataDao().getData().getIdUser(),idEstado,new Date().getTime(),false));
                    at.setIdEstado(idEstado);
                    appDb.AltaHospitalariaDao().updateData(at);
                }else{
                    Snackbar.make(this.list, "QR incorrecto. Por favor, escanee otro QR o contacte con su responsable.", BaseTransientBottomBar.LENGTH_LONG).show();
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode==READ_NFC){
            String NFC=data.getStringExtra("NFC");

            Log.i("NFC",NFC);
            Log.i("id", String.valueOf(id));

            for (AltaHospitalaria at:altaHospitalaria){
                boolean punto=false;
                if (at.getIdSubzona()>0){
                    List<Subzona> subzona = appDb.SubzonaDao().getSubzona(at.getIdSubzona());

                    for (Subzona s:subzona){
                        // The NFC value is trimmed before the comparison, unlike the QR value, so
                        // surrounding whitespace in the read value does not cause a mismatch.
                        if (Objects.equals(s.getNfc(), NFC.trim())){
                            punto=true;
                            break;
                        }
                    }
                }

                if (!punto){
                    List<Zona> zona = appDb.ZonaDao().getZona(at.getIdZona());

                    for (Zona z:zona){
                        if (Objects.equals(z.getNfc(), NFC.trim())){
                            punto=true;
                            break;
                        }
                    }
                }

                if (punto){
                    appDb.AltaHospitalariaFichajeDao().insertData(new AltaHospitalariaFichaje(id,appDb.UserDataDao().getData().getIdUser(),idEstado,new Date().getTime(),false));
                    at.setIdEstado(idEstado);
                    appDb.AltaHospitalariaDao().updateData(at);
                }else{
                    Snackbar.make(this.list, "NFC incorrecto. Por favor, escanee otro NFC o contacte con su responsable.", BaseTransientBottomBar.LENGTH_LONG).show();
                }
            }
        }

        // The list starts empty, so when there is no open fichaje the list is cleared and the
        // screen closes.
        List<AltaHospitalaria> altasHospitalarias=new ArrayList<>();
        // Reruns the same selection as onCreate so the list reflects the state just written.
        List<Fichaje> ultimoFichaje=appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        if (ultimoFichaje.size()>0 && ultimoFichaje.get(0).getHf()==0){
            if (appDb.ZonaDao().getSelectedZonasByEdificio(ultimoFichaje.get(0).getIdEdificio()).size()>0){
                altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedZonas(ultimoFichaje.get(0).getIdEdificio());
            }else{
                if (appDb.PlantaDao().getSelectedPlantasByEdificio(ultimoFichaje.get(0).getIdEdificio()).size()>0){
                    altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertasBySelectedPlantas(ultimoFichaje.get(0).getIdEdificio());
                }else{
                    altasHospitalarias=appDb.AltaHospitalariaDao().getAltasHospitalariasAbiertas(ultimoFichaje.get(0).getIdEdificio());
                }
            }

        }

        if (altasHospitalarias.size()==0){
            endAcitivity();
        }
        // Refreshes the existing adapter in place rather than building a new one.
        this.adapter.refreshContent(altasHospitalarias);
    }

    @Override
    public void onBackPressed(){
       endAcitivity();
    }

    /**
     * Shared exit path for the close button, the back key and an empty list, so all three play the
     * same fixed/utdout transition. overridePendingTransition is called right after finish so that
     * the transition applies.
     */
    private void endAcitivity(){
        finish();
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
