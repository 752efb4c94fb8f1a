/*
 * Shows a full-screen camera scanner and returns the first decoded barcode text as the "QR" extra.
 * The camera id comes from the launching intent, and the extras id, idEstado and idActividad are
 * passed back unchanged. The camera and FocusHandler start in onResume and stop in onPause, so
 * both run only while the screen is in front.
 */
package app.bradedex.org;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SimpleScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView mScannerView;
    private int SCAN_CAMERA_ID=0;
    private int id=0;
    private int idEstado=0;
    private int idActividad=0;
    private FocusHandler focusHandler;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);

        //Ocultar StatusBar
        int ui = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(ui, ui);

        //Quitar título de la app
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);

        mScannerView = new ZXingScannerView(this);   // Programmatically initialize the scanner view
        // FocusHandler gets the scanner view and is started and stopped together with the camera.
        focusHandler = new FocusHandler(new Handler(), mScannerView);

        Log.i("aaa","aaa");

        setContentView(mScannerView);                // Set the scanner view as the content view

        Intent i = getIntent();
        id =  i.getIntExtra("id", 0);
        idEstado =  i.getIntExtra("idEstado", 0);
        idActividad =  i.getIntExtra("idActividad", 0);
        // This extra is sent as a string and parsed here. If it is missing or not numeric,
        // parseInt throws NumberFormatException and onCreate fails.
        SCAN_CAMERA_ID = Integer.parseInt(i.getStringExtra("SCAN_CAMERA_ID"));
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
        mScannerView.setAutoFocus(false);
        // Autofocus is turned off before the camera opens with the id from the intent.
        mScannerView.startCamera(SCAN_CAMERA_ID);
        focusHandler.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
        focusHandler.stop();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Devolvemos el QR leído junto a los datos recibidos
        Intent i = getIntent();
        // The launching intent is reused as the result, so every extra it brought, such as
        // SCAN_CAMERA_ID, goes back to the caller along with the decoded text.
        i.putExtra("QR", rawResult.getText());

        Log.i("aaa","bbb");

        i.putExtra("id", id);

        i.putExtra("idEstado", idEstado);

        i.putExtra("idActividad", idActividad);

        setResult(RESULT_OK, i);
        // Finishing on the first result means each launch returns at most one scanned code.
        finish();
    }

    @Override
    public void onBackPressed() {
        // On back, the launching intent is returned as it was, with no "QR" extra.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }
}
