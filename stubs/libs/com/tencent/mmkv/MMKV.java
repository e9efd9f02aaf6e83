// Stand-in for MMKV (com.tencent.mmkv): the served MMKV loads a native library that cannot load
// under Robolectric. Only the members this app and PersistUtils call, kept in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * A key-value store over the SharedPreferences of the context given to {@link #initialize}.
 * Writes are applied at once, so a later read on any instance sees them. As with MMKV, values
 * carry no type: a read of the wrong type gives the default instead of failing.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Binds MMKV to context's application (a new call, e.g. for a new Application, rebinds it)
     * and returns the root directory.
     */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        sDefault = null;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** The default instance; initialize must have been called. */
    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    /** Stores value; null removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return true;
    }

    /** The stored string, or null when absent or not a string. */
    public String decodeString(String key) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The stored boolean (a stored "true"/"false" string counts), else defaultValue. */
    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = mPrefs.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if ("true".equals(text)) {
                return true;
            }
            if ("false".equals(text)) {
                return false;
            }
        }
        return defaultValue;
    }

    /** SharedPreferences-style read: the stored string, or defValue when absent. */
    public String getString(String key, String defValue) {
        String value = decodeString(key);
        return value != null ? value : defValue;
    }

    /** SharedPreferences-style write; null removes the key. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
