/*
 * Records cleaning sessions for subzones by reading NFC tags while the activity is in front.
 * Foreground dispatch, enabled in onResume with a pending intent back to this single-top activity,
 * delivers each tag to onNewIntent. The intent is turned into NDEF messages and passed to
 * displayMsgs. That method matches the tag text to a subzone, then either opens a SubzoneCheck
 * with end date 0 or closes the open one. Last, it queues an upload of task checks on one
 * background thread. The back button returns RESULT_OK with the current intent, whose NFC extra
 * holds the last tag text.
 */
package app.bradedex.org;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.metrics.Event;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CheckTasksActivity extends Activity{

    /**
     * A single thread runs the uploads one at a time, in the order the tags were read; onDestroy
     * shuts it down.
     */
    ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the runnables it posts touch the UI from the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private TextView text;
    private BradedexDatabase appDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView; otherwise Android throws when
        // the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.nfc_layout);

        text = findViewById(R.id.text);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        appDb = BradedexDatabase.getInstance(this);

        //Check if there is an open clean
        List<SubzoneCheck> checks = appDb.SubzoneCheckDao().getLastCheck();
        // Restores the status line on start: if the first row from getLastCheck has end date 0 and
        // its subzone exists, the cleaning is shown as still running.
        if(checks.size()>0){
            List<Subzone> subzone = appDb.SubzoneDao().getSubzone(checks.get(0).getIdSubzone());
            if(subzone.size()>0){
                if(checks.get(0).getEndDate()==0){
                    text.setText("Iniciada limpieza en "+subzone.get(0).getName()+"...");
                }
            }
        }

        // This check runs after the database lookup. The early return leaves pendingIntent and the
        // back button unset, and the activity finishes.
        if (nfcAdapter == null) {
            Toast.makeText(this, "Su dispositivo no contiene lector de NFC",
                    Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // When an NFC is found, create a pending intent that refers to this
        // current activity.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Finish activity
                Intent intent = getIntent();
                // Returns getIntent(), which after a tag is the latest tag intent, carrying the
                // NFC extra written in displayMsgs.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (nfcAdapter != null) {
            // When NFC is turned off, the wireless settings screen opens, but foreground dispatch
            // is still enabled for when the user comes back.
            if (!nfcAdapter.isEnabled())
                showWirelessSettings();

            // When the activity is in the foreground, this method enables foreground
            // dispatch for the current activity. The method also implicitly enables
            // the activity as an NFC handler.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        // shutdown lets an upload already queued finish, but accepts no new tasks.
        mExecutor.shutdown();
        super.onDestroy();
    }

    private void showWirelessSettings() {
        Toast.makeText(this, "Tiene que activar su lector de NFC",
                Toast.LENGTH_SHORT).show();
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // Replacing the intent makes getIntent() in displayMsgs and in the back button refer to
        // this tag.
        setIntent(intent);
        resolveIntent(intent);
    }

    private void resolveIntent(Intent intent) {
        String action = intent.getAction();

        // Intents with any other action are ignored, so the activity starting normally does not
        // trigger a read.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

            Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            NdefMessage[] msgs;

            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];

                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            } else {

                // A tag without NDEF data is wrapped in a single TNF_UNKNOWN record, with the tag
                // id as the record id and the dumpTagData text as the payload.
                byte[] empty = new byte[0];
                byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                byte[] payload = dumpTagData(tag).getBytes();

                NdefRecord record = new NdefRecord(NdefRecord.TNF_UNKNOWN, empty, id, payload);
                NdefMessage msg = new NdefMessage(new NdefRecord[]{record});
                msgs = new NdefMessage[]{msg};
            }

            displayMsgs(msgs);
        }
    }

    private void displayMsgs(NdefMessage[] msgs) {
        if (msgs == null || msgs.length == 0)
            return;

        StringBuilder builder = new StringBuilder();
        // Only the first message is parsed, and each record's text goes on its own line. For
        // records "A1" and "B2", the builder holds "A1\nB2\n", and the trimmed code is "A1\nB2".
        List<ParsedNdefRecord> records = NdefMessageParser.parse(msgs[0]);
        final int size = records.size();

        for (int i = 0; i < size; i++) {
            ParsedNdefRecord record = records.get(i);
            builder.append(record.str()).append("\n");
        }
        Log.v("NFC", builder.toString());
        // Stored untrimmed, with its trailing newline, on the activity's intent, which the back
        // button returns to the caller.
        getIntent().putExtra("NFC", builder.toString());
        String nfcCode = builder.toString().trim();

        List<Subzone> subzones = appDb.SubzoneDao().getSubzoneByNfc(nfcCode);

        if(subzones.size()>0){
            int idSubzone = subzones.get(0).getId();
            String name = subzones.get(0).getName();
            //Toast to confirm correct action
            Toast.makeText(this, "Se ha detectado correctamente el NFC.",Toast.LENGTH_LONG).show();
            //check if there is any open clean
            List<SubzoneCheck> open = appDb.SubzoneCheckDao().getLastCheckFromSubzone(idSubzone);
            // A subzone counts as open only when its latest check has end date 0; if it has no
            // checks at all, a new one is started.
            boolean isOpen = false;
            if(open.size()>0){
                if(open.get(0).getEndDate()==0){
                    isOpen = true;
                }
            }
            // End date 0 marks the new row as open, so the next read of the same tag closes it
            // instead of inserting another row.
            if(!isOpen){
                //insert record
                appDb.SubzoneCheckDao().insertData(new SubzoneCheck(idSubzone, new Date().getTime(), 0, true, false));
                //Say update data screen with times
                text.setText("Iniciada limpieza en "+name+"...");

            }else{
                //update record
                open.get(0).setEndDate(new Date().getTime());
                // The send flag is cleared so the closed row, with its end time, is uploaded
                // again.
                open.get(0).setSend(false);
                appDb.SubzoneCheckDao().updateData(open.get(0));
                //Say update data screen with times
                text.setText("Limpieza finalizada en "+name+". Acerque el terminal al siguiente tag NFC.");
            }
        }else{
            //Error reading subzone
            Toast.makeText(this, "Error al leer el NFC: "+builder.toString(),Toast.LENGTH_LONG).show();
            // Even for an unknown tag, the upload below still runs, so earlier unsent checks are
            // still retried.
            Log.i("checktasks", builder.toString());

        }
        //send records to server
        processInBg(false);
    }

    private String dumpTagData(Tag tag) {
        StringBuilder sb = new StringBuilder();
        // The getId() method returns the ID associated with the tag.
        byte[] id = tag.getId();
        return sb.toString();
    }

    /**
     * Runs on the executor thread; an IOException from the upload is only printed.
     */
    private Event updateCheckTasks() {
        try {
            new NotificationService().sendTaskChecks(getBaseContext());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The upload runs on mExecutor. Afterwards the listener posts to the main thread, which shuts
     * the executor down only when finished is true.
     */
    private void processInBg(final boolean finished){
        final SyncActivity.OnProcessedListener listener = new SyncActivity.OnProcessedListener() {
            @Override
            public void onProcessed(final Event newIcon) {
                mHandler.post(new Runnable() { // This thread runs in the UI
                    @Override
                    public void run() {
                        if(finished) mExecutor.shutdown();
                    }
                });
            }
        };

        Runnable task = new Runnable() {
            @Override
            public void run() {
                Event createdBitmap;

                    createdBitmap = updateCheckTasks();

                listener.onProcessed(createdBitmap);
            }
        };
        mExecutor.execute(task);
    }

    public interface OnProcessedListener{
        void onProcessed(Event newIcon); // Success
    }
}
