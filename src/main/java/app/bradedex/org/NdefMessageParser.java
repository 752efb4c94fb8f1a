package app.bradedex.org;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns the records of an NDEF message into text, one ParsedNdefRecord per record.
 */
public class NdefMessageParser {

    private NdefMessageParser() {
    }

    public static List<ParsedNdefRecord> parse(NdefMessage message) {
        List<ParsedNdefRecord> records = new ArrayList<>();
        for (NdefRecord record : message.getRecords()) {
            records.add(new ParsedNdefRecord(getText(record)));
        }
        return records;
    }

    private static String getText(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)
                && payload.length > 0) {
            // Text record: a status byte (bit 7 set for UTF-16, bits 0-5 the length of the
            // language code), the language code, then the text.
            Charset charset = (payload[0] & 0x80) == 0 ? StandardCharsets.UTF_8 : StandardCharsets.UTF_16;
            int languageLength = payload[0] & 0x3F;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, charset);
        }
        // Any other record gives its payload as text.
        return new String(payload, StandardCharsets.UTF_8);
    }
}
