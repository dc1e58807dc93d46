/*
 * Static holder for the shared settings file, plus a helper that writes an int under a PrefKey's
 * enum name.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings. prefs is created by the Application class; a URL stored under an
 * ApiEndpoint's name() replaces that endpoint's default.
 */
public class AppPrefs {
    /**
     * Null until the Application's onCreate assigns it, so any use before that throws.
     */
    public static SharedPreferences prefs;

    public static void putInt(PrefKey key, int value) {
        // apply writes to disk in the background but updates the in-memory value at once.
        prefs.edit().putInt(key.name(), value).apply();
    }
}
