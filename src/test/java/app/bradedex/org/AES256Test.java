/*
 * Checks with one round trip that AES256.decrypt returns exactly the text AES256.encrypt produced
 * when it gets the same key and IV, and that it returns null rather than throwing when the key
 * differs.
 */
package app.bradedex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AES256Test {

    private static final String KEY = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff";
    private static final String OTHER_KEY = "ffeeddccbbaa99887766554433221100ffeeddccbbaa99887766554433221100";
    private static final String IV = "0f0e0d0c0b0a09080706050403020100";

    @Test
    public void encryptThenDecryptGivesTheTextBack_andAnotherKeyGivesNull() {
        // Quotes, accented letters, ñ and ª check that JSON with non-ASCII characters comes back
        // unchanged.
        String text = "{\"nombre\":\"Limpieza baño planta 2ª\",\"acción\":\"ñ\"}";
        String encrypted = AES256.encrypt(text, KEY, IV);

        assertEquals(text, AES256.decrypt(encrypted, KEY, IV));
        assertNull(AES256.decrypt(encrypted, OTHER_KEY, IV));
    }
}
