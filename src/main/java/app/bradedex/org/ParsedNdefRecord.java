package app.bradedex.org;

/**
 * One record of an NDEF message, reduced to its text by NdefMessageParser.
 */
public class ParsedNdefRecord {

    private final String text;

    public ParsedNdefRecord(String text) {
        this.text = text;
    }

    public String str() {
        return text;
    }
}
