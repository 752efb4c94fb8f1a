/*
 * Runs a repeating clock-in loop for one building. A QR scanner or an NFC reader is started,
 * chosen by the SCAN_TYPE extra, and each read comes back to onActivityResult. There the code
 * rejects a repeat within five minutes; otherwise it stores a ClockCheck row and looks up the user
 * and contracts for the code. The result is left in errorMessage, dniUsuario and nombreUsuario,
 * which showImage reads, so those fields must be set before showImage runs. Three seconds later
 * pending checks are uploaded, the dialog is closed and the same kind of read starts again, until
 * a result that is not RESULT_OK finishes the activity.
 */
package app.bradedex.org;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CheckActivity extends Activity{
    private BradedexDatabase appDb;
    private TextView mainText;
    private int buildingId;
    private String scanType;
    /**
     * Default "0" is overwritten in onCreate by the SCAN_CAMERA_ID extra and then passed on to the
     * QR scanner unchanged.
     */
    private String scanCameraId = "0";
    /**
     * Outcome of the last read: non-empty means rejected, and showImage gives it priority over
     * dniUsuario.
     */
    private String errorMessage = "";
    /**
     * Non-empty only after a user with at least one contract was found; showImage uses this to
     * show the success icon.
     */
    private String dniUsuario = "";
    private String nombreUsuario = "";
    /**
     * Request codes that route each returned result to the QR or the NFC branch of
     * onActivityResult.
     */
    private static final int READ_QR = 1;
    private static final int READ_NFC = 2;
    /**
     * Stays null until the first showImage call, and each call replaces it, so the delayed
     * runnable dismisses the most recent dialog.
     */
    private Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockcheck_main);
        appDb = BradedexDatabase.getInstance(this);
        Intent intent = getIntent(); //obtenemos el intent

        // BUILDING_ID arrives as a string; if it is missing or not numeric, Integer.parseInt
        // throws NumberFormatException and onCreate fails.
        buildingId = Integer.parseInt(intent.getStringExtra("BUILDING_ID"));
        scanCameraId = intent.getStringExtra("SCAN_CAMERA_ID");
        scanType = intent.getStringExtra("SCAN_TYPE");

        // With any other SCAN_TYPE, no read is started and the activity only shows its layout.
        if(Objects.equals(scanType, "QR")) readQR();
        else if(Objects.equals(scanType, "NFC")) readNFC();
    }

    /**
     * Requests READ_QR so that the scan result is handled by the QR branch of onActivityResult.
     */
    private void readQR() {
        Intent intent = new Intent(getBaseContext(), SimpleScannerActivity.class);

        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        intent.putExtra("SCAN_CAMERA_ID", scanCameraId);

        startActivityForResult(intent, READ_QR);
    }

    private void readNFC() {
        Intent intent = new Intent(getBaseContext(), MainNFC.class);
        startActivityForResult(intent, READ_NFC);
    }

    /**
     * Both branches follow the same steps: duplicate check, insert, user and contract lookup,
     * showImage, then a delayed restart. Any result other than RESULT_OK, or an unknown request
     * code, ends the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK && requestCode == READ_QR ) {
            if(data.hasExtra("QR")) { // validamos si la respuesta contiene datos
                String qrCode = data.getStringExtra("QR");

                // Reset for each scan; nombreUsuario is not reset, but showImage shows it only
                // together with a non-empty dniUsuario.
                errorMessage = "";
                dniUsuario = "";

                //Check last clockcheck
                List<ClockCheck> lastCheck = appDb.ClockCheckDao().getLastClockChecksByQRAndTime(qrCode, (new Date().getTime())-300000);
                if(lastCheck.size()>0){
                    errorMessage = "Su último fichaje ha sido hace menos de 5 minutos. Inténtelo más tarde.";
                }else{
                    //Insert data to database
                    ClockCheck clockCheck = new ClockCheck(qrCode,"",buildingId,new Date().getTime(),false);
                    appDb.ClockCheckDao().insertData(clockCheck);

                    data.removeExtra("QR");

                    //Check if user has contract

                    List<Contract> contracts = appDb.ContractDao().getUserContracts(qrCode);
                    //Check if QR is valid

                    List<User> user = appDb.UserDao().getUserByCode(qrCode);

                    // A known user is checked first, so an unknown code gets the invalid-QR
                    // message whatever the contracts query returned. Success needs both lists
                    // non-empty, and only the first user row is used.
                    if(user.size()>0){
                        if(contracts.size()>0){
                            errorMessage = "";
                            dniUsuario = user.get(0).getDni();
                            // Joined with single spaces; a null surname appears as the text "null"
                            // through Java string concatenation.
                            nombreUsuario = user.get(0).getName()+" "+user.get(0).getSurname1()+" "+user.get(0).getSurname2();
                        }else{
                            errorMessage = "Sin contrato activo. Contacte con su encargado para más información.";
                        }
                    }else{
                        errorMessage = "Código QR no válido. Contacte con su encargado para más información.";
                    }
                }
            }

            // Called even when the result had no QR extra, in which case the fields keep the
            // values from the previous scan.
            showImage();

            // After 3000 ms this uploads pending clock checks, dismisses the dialog and starts the
            // next read of the same type. The Handler is bound to the main looper, so the upload
            // runs on the UI thread. An IOException is only printed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        new NotificationService().sendClockChecks(getBaseContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                    readQR();
                }
            },3000);
        }else if(resultCode == RESULT_OK && requestCode == READ_NFC ) {
            if (data.hasExtra("NFC")) { // validamos si la respuesta contiene datos
                // The code is trimmed before use, so the duplicate check, the stored row and both
                // lookups all use the same text.
                String nfcCode = data.getStringExtra("NFC").trim();

                errorMessage = "";
                dniUsuario = "";

                //Check last clockcheck
                List<ClockCheck> lastCheck = appDb.ClockCheckDao().getLastClockChecksByNFCAndTime(nfcCode, (new Date().getTime())-300000);
                if(lastCheck.size()>0){
                    errorMessage = "Su último fichaje ha sido hace menos de 5 minutos. Inténtelo más tarde.";
                }else{
                    //Insert data to database
                    ClockCheck clockCheck = new ClockCheck("",nfcCode,buildingId,new Date().getTime(),false);
                    appDb.ClockCheckDao().insertData(clockCheck);
                    data.removeExtra("NFC");
                    //Check if user has contract
                    List<Contract> contracts = appDb.ContractDao().getUserContractsByNfc(nfcCode);
                    //Check if NFC is valid
                    List<User> user = appDb.UserDao().getUserByNFC(nfcCode);
                    if(user.size()>0){
                        if(contracts.size()>0){
                            errorMessage = "";
                            dniUsuario = user.get(0).getDni();
                            nombreUsuario = user.get(0).getName()+" "+user.get(0).getSurname1()+" "+user.get(0).getSurname2();
                        }else{
                            errorMessage = "Sin contrato activo. Contacte con su encargado para más información.";
                        }
                    }else{
                        errorMessage = "Código NFC no válido. Contacte con su encargado para más información.";
                    }
                }
            }
            showImage();

            // Same timing as the QR branch, but the NFC reader is started again instead of the
            // scanner.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        new NotificationService().sendClockChecks(getBaseContext());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                    readNFC();
                }
            },3000);
        }else{
            finish();
        }
    }

    /**
     * A new dialog is built on each call. The icon is chosen in this order: error message, then
     * DNI, then a warning when neither is set. A matched user whose DNI is empty in the database
     * therefore gets the warning icon.
     */
    public void showImage(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        ImageView imageView = new ImageView(CheckActivity.this);
        // Added to the dialog with padding and centring, but it never receives any text.
        TextView textView = new TextView(CheckActivity.this);
        textView.setPadding(10,0,10,0);

        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        Log.i("clockchecks",errorMessage);
        if(errorMessage.length()>0) {
            imageView.setImageResource(R.drawable.cross);
            Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
            // The indefinite Snackbar stays on the activity's clockcheckview until it is replaced
            // or dismissed, while the Toast disappears on its own.
            Snackbar.make(findViewById(R.id.clockcheckview), errorMessage, Snackbar.LENGTH_INDEFINITE).show();
        }else if(dniUsuario.length()>0) {
            imageView.setImageResource(R.drawable.check_circle);
            Toast.makeText(getApplicationContext(), dniUsuario + " - " + nombreUsuario, Toast.LENGTH_LONG).show();
            Snackbar.make(findViewById(R.id.clockcheckview), dniUsuario + " - " + nombreUsuario, Snackbar.LENGTH_INDEFINITE).show();
        }else{
            imageView.setImageResource(R.drawable.warning);
            Toast.makeText(getApplicationContext(), "No se ha podido verificar el fichaje", Toast.LENGTH_LONG).show();
            Snackbar.make(findViewById(R.id.clockcheckview), "No se ha podido verificar el fichaje", Snackbar.LENGTH_INDEFINITE).show();
        }
        // The minimum size, 1000 by 1000 pixels, keeps the icon large even when the dialog would
        // otherwise wrap its content.
        imageView.setMinimumHeight(1000);
        imageView.setMinimumWidth(1000);

        // The icon and the text view are both added full size on top of each other, in the
        // dialog's transparent window.
        dialog.addContentView(imageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dialog.addContentView(textView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dialog.show();
    }
}
