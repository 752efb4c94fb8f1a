/*
 * Saves and loads string values in one private preferences file named "sharedPrefs", with a
 * default that depends on the key.
 */
package app.bradedex.org;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

    private static final String SHARED_PREFS = "sharedPrefs";

    public static void saveData (Context context, String key, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,data);
        // apply writes to disk in the background and returns at once. The new value can be read
        // back right away.
        editor.apply();
    }

    public static String loadData (Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        String data = "";
        // A stored value always wins. Only when nothing is stored does the default apply:
        // "SAVED_URL" falls back to R.string.domain, "ID_Usuario" to "0", and every other key to
        // an empty string.
        switch (key) {
            case "SAVED_URL":
                data = sharedPreferences.getString(key,context.getString(R.string.domain));
                break;
            case "ID_Usuario":
                data = sharedPreferences.getString(key,"0");
                break;
            default:
                data = sharedPreferences.getString(key,"");
                break;
        }
        return data;
    }

}
