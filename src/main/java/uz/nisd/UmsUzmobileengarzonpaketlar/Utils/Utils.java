package uz.nisd.UmsUzmobileengarzonpaketlar.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chosen app language ("Uz", "Uz-rUZ" or "Ru") in SharedPreferences.
 */
public class Utils {
    private final SharedPreferences preferences;

    private Utils(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Each call makes a new object, but all of them read and write the same "settings" file.
     */
    public static Utils getInstance(Context context) {
        return new Utils(context);
    }

    /**
     * Returns an empty string until a language is chosen.
     */
    public String getLocale() {
        return preferences.getString("locale", "");
    }

    public void setLocale(String locale) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        preferences.edit().putString("locale", locale).apply();
    }
}
