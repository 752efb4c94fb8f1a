package app.bradedex.org;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.List;

/**
 * Reads one NFC tag and returns RESULT_OK with its text in the extra "NFC", on the intent it was
 * started with, so extras such as "id", "idEstado" and "idActividad" go back to the caller. Back
 * returns RESULT_CANCELED.
 */
public class MainNFC extends Activity {

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nfc_layout);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            Toast.makeText(this, "Su dispositivo no contiene lector de NFC", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }

        // Tags found while this activity is in front come back to it through onNewIntent.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            if (!nfcAdapter.isEnabled()) {
                Toast.makeText(this, "Tiene que activar su lector de NFC", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

            StringBuilder builder = new StringBuilder();
            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs != null && rawMsgs.length > 0) {
                // Only the first message is read, one line per record, as CheckTasksActivity does.
                List<ParsedNdefRecord> records = NdefMessageParser.parse((NdefMessage) rawMsgs[0]);
                for (ParsedNdefRecord record : records) {
                    builder.append(record.str()).append("\n");
                }
            } else {
                // A tag without NDEF data gives its id in hexadecimal.
                byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
                if (id != null) {
                    for (byte b : id) {
                        builder.append(String.format("%02X", b));
                    }
                }
            }

            // getIntent() is still the starting intent: onNewIntent does not replace it.
            Intent result = getIntent();
            result.putExtra("NFC", builder.toString());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        // The starting intent goes back as data, because some callers read its extras whatever
        // the result code.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }
}
