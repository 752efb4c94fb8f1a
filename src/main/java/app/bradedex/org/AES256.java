/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding. Key and IV arrive as hex
 * strings, which hexStrToByteArray turns into bytes, and ciphertext travels as standard Base64.
 * Both methods catch every exception, print it and return null rather than throwing, so callers
 * must check for null.
 */
package app.bradedex.org;

import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES256 {

    //AES256 con Base 64 de la libreria
    private static final String CIPHER_NAME = "AES/CBC/PKCS5PADDING";
    /**
     * Reads the hex string two characters at a time, so "0aff" gives the bytes 0x0a and 0xff. An
     * odd length makes the last substring call throw, and a non-hex pair makes parseInt throw.
     */
    public static byte[] hexStrToByteArray(String hex) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
        int i = 0;
        for (int j = i; j < hex.length(); j = i) {
            i = j + 2;
            stream.write(Integer.parseInt(hex.substring(j, i), 16));
        }
        return stream.toByteArray();
    }
    public static String encrypt(String data, String key, String iv) {
        String str = null;
        try {
            // The key must decode to 16, 24 or 32 bytes and the IV to 16, or init throws and the
            // method returns null.
            IvParameterSpec ivSpec = new IvParameterSpec(hexStrToByteArray(iv));
            SecretKeySpec keySpec = new SecretKeySpec(hexStrToByteArray(key), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 1 is Cipher.ENCRYPT_MODE, and below API 26 the Base64 branch is skipped so str
            // stays null.
            cipher.init(1, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            String encodedIv = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                str = Base64.getEncoder().encodeToString(encrypted);
                encodedIv = Base64.getEncoder().encodeToString(iv.getBytes(StandardCharsets.UTF_8));
            }
            Log.d("crypted", str + ":" + encodedIv);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str;
    }
    public static String decrypt(String strToDecrypt, String secretKey, String salt) {
        try {
            byte[] saltBytes = hexStrToByteArray(salt);
            IvParameterSpec ivSpec = new IvParameterSpec(saltBytes);
            SecretKeySpec keySpec = new SecretKeySpec(hexStrToByteArray(secretKey), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(2, keySpec, ivSpec);
            byte[] decrypted = new byte[0];
            // Below API 26 java.util.Base64 is not used, so nothing is decrypted and the method
            // returns an empty string.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                decrypted = cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.trim()));
            }
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
