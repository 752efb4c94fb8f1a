/*
 * Lists the open service requests for the building in the current user's latest clock-in record,
 * read from the BradedexDatabase singleton. When another activity returns a result, the image
 * bytes are taken either from a content URI or from a Bitmap in the "data" extra. Those bytes are
 * saved as a PeticionServicioFoto for the request whose id equals the requestCode. The close
 * button and Back both leave through endAcitivity.
 */
package app.bradedex.org;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class PeticionesServicioActivity extends Activity {
    /**
     * -1 is the value of Activity.RESULT_OK.
     */
    private int RESULT_OK = -1;
    private UserData user;
    private BradedexDatabase appDb;
    private PeticionesServicioList adapter;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.peticiones_servicio_layout);

        appDb = BradedexDatabase.getInstance(this);
        // The first element of the user's getLastFichaje list supplies the building id for the
        // requests query.
        List<Fichaje> ultimoFichaje = appDb.FichajeDao().getLastFichaje(appDb.UserDataDao().getData().getIdUser());
        // With no clock-in record, the adapter and list are never assigned.
        if (ultimoFichaje.size() > 0) {
            List<PeticionServicio> lesPeticiones = appDb.PeticionServicioDao().getPeticionesServicioAbiertas(ultimoFichaje.get(0).getIdEdificio());
            if (lesPeticiones.size() == 0) {
                endAcitivity();
            }
            adapter = new PeticionesServicioList(this, lesPeticiones, ultimoFichaje.get(0).getIdEdificio());
            list = (ListView) findViewById(R.id.peticionesServicioView);
            list.setAdapter(adapter);
        }
        ImageButton microTocado = (ImageButton) findViewById(R.id.close);
        microTocado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endAcitivity();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (resultCode == RESULT_OK) {
            InputStream iStream = null;
            byte[] inputData = null;
            // A result carrying a URI is read in full as a stream. A result without one is
            // expected to hold a Bitmap under the "data" extra.
            Uri dataUri = imageReturnedIntent.getData();
            if (dataUri != null) {
                try {
                    iStream = getContentResolver().openInputStream(dataUri);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                try {
                    inputData = getBytes(iStream);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    try {
                        iStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } else {
                Bitmap photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The bitmap is compressed to JPEG at quality 100 to get the bytes that are
                // stored.
                photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                inputData = stream.toByteArray();
            }
            // The requestCode is used as the request id; the photo is saved only if a request with
            // that id exists.
            List<PeticionServicio> lesPeticiones = appDb.PeticionServicioDao().getPeticionServicio(requestCode);
            if (lesPeticiones.size() > 0) {
                // Photo ids fall in the range -65535 to 0; for example, nextInt returning 1234
                // gives an id of -1234. The row gets the current user, the request's idEstado plus
                // 1, the current time in ms, an empty comment and sync false.
                int numero = new Random().nextInt(65536) * -1;
                // Guardo la foto de la peticion
                appDb.PeticionServicioFotoDao().insertData(new PeticionServicioFoto(numero, requestCode, appDb.UserDataDao().getData().getIdUser(), lesPeticiones.get(0).getIdEstado() + 1, new Date().getTime(), "", inputData, false));
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Copies the stream in 1024-byte chunks until read returns -1. The caller is responsible for
     * closing the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }


    @Override
    public void onBackPressed() {
        endAcitivity();
    }

    public void endAcitivity() {
        finish();
        // Replaces the default close animation with the fixed and utdout animations; the call
        // comes right after finish().
        overridePendingTransition(R.anim.fixed, R.anim.utdout);
    }
}
