package app.bradedex.org;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.nfc.FormatException;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Writes the CODE extra as a single NDEF text record onto the first NDEF tag presented, then
 * closes itself.
 */
public class WriteNFCActivity extends AppCompatActivity implements NfcAdapter.ReaderCallback{
    private NfcAdapter mNfcAdapter;
    private String code;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.nfc_layout);
        code = getIntent().getStringExtra("CODE");
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mNfcAdapter != null) {
            Bundle options = new Bundle();
            // Checks every 250 ms whether the tag is still in the field.
            options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250);

            // Reader mode is on only while the activity is resumed, and onPause turns it off.
            // Platform sounds are suppressed, so the only sound is the notification played after a
            // successful write.
            mNfcAdapter.enableReaderMode(
                    this,
                    this,
                    NfcAdapter.FLAG_READER_NFC_A |
                            NfcAdapter.FLAG_READER_NFC_B |
                            NfcAdapter.FLAG_READER_NFC_F |
                            NfcAdapter.FLAG_READER_NFC_V |
                            NfcAdapter.FLAG_READER_NFC_BARCODE |
                            NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                    options);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNfcAdapter != null)
            mNfcAdapter.disableReaderMode(this);
    }

    /**
     * Callback when a new tag is discovered by the system.
     *
     * <p>Communication with the card should take place here.
     * @param tag Discovered tag
     */
    @Override
    public void onTagDiscovered(Tag tag) {
        Ndef ndefTag = Ndef.get(tag);
        if (ndefTag != null) {
            ndefTag.getCachedNdefMessage();

            // create an NDEF record
            NdefRecord[] records = new NdefRecord[1];
            records[0] = NdefRecord.createTextRecord("en", code);
            NdefMessage message = new NdefMessage(records);

            try {
                // On a format or I/O error nothing is shown and the activity stays open, so
                // another tap retries the write.
                ndefTag.connect();
                ndefTag.writeNdefMessage(message);
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "Escritura del Tag NFC realizada con éxito.", Toast.LENGTH_SHORT).show());
                // Ahora reproduce un sonido después de que el Toast haya sido programado para mostrarse.
                try {
                    Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                    r.play();
                } catch (Exception e) {
                    // No se pudo reproducir el sonido de notificación
                }
                // Cierra la actividad después de un breve retraso para permitir que el Toast se muestre.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000); // Retraso de 2 segundos (2000 milisegundos)
            } catch (FormatException | IOException e) {
                // Se ignora si el tag no está en el formato correcto o si hay un error de I/O
            } finally {
                // Closing in finally releases the tag connection whether or not the write
                // succeeded.
                try {
                    ndefTag.close();
                } catch (IOException e) {
                }
            }
        } else {
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), "No se puede escribir el NFC. Contacte con el administrador", Toast.LENGTH_SHORT).show());
        }
    }
}
