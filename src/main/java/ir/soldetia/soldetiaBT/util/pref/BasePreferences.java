/*
 * Wraps one Android SharedPreferences file with typed setters and getters keyed by string. A
 * subclass must call init with a file name first, because every other method uses the sharedPrefs
 * field that init assigns and throws NullPointerException before then. Primitives and strings map
 * directly onto the platform's put and get methods. Lists, maps and arbitrary objects are
 * serialized to JSON strings with Gson and read back through a TypeToken that carries the full
 * generic type. Each write opens a fresh Editor; every setter except setInteger finishes with
 * apply.
 */
package ir.soldetia.soldetiaBT.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unused")
public abstract class BasePreferences {

    /**
     * Stays null until init runs; every accessor here and in subclasses reads through this one
     * handle.
     */
    protected SharedPreferences sharedPrefs = null;

    /**
     * Uses the application context so the handle does not hold a shorter-lived context such as an
     * activity. MODE_PRIVATE keeps the file readable only by this app.
     */
    protected void init(final Context context, final String name) {
        sharedPrefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void setString(final String key, final String value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.apply();
    }

    public void setInteger(final String key, final int value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putInt(key, value);
        // commit writes synchronously and blocks the caller until the disk write finishes, unlike
        // the asynchronous apply used by the other setters.
        prefsPrivateEditor.commit();
    }

    public void setFloat(final String key, final float value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putFloat(key, value);
        prefsPrivateEditor.apply();
    }

    public void setBoolean(final String key, final boolean value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putBoolean(key, value);
        prefsPrivateEditor.apply();
    }

    public void setLong(final String key, final long value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putLong(key, value);
        prefsPrivateEditor.apply();
    }


    public void setStringSet(final String key, final Set<String> value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putStringSet(key, value);
        prefsPrivateEditor.apply();
    }

    <T> void setList(final String key, final List<T> value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        // Stored as a JSON string rather than a native preference type, so reading it back needs a
        // TypeToken for the element type.
        prefsPrivateEditor.putString(key, new Gson().toJson(value));
        prefsPrivateEditor.apply();
    }

    public void setStringList(final String key, final List<String> value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, new Gson().toJson(value));
        prefsPrivateEditor.apply();
    }

    <K, V> void setMap(final String key, final Map<K, V> map) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, new Gson().toJson(map));
        prefsPrivateEditor.apply();
    }

    <R extends Map<K, V>, K, V> Map<K, V> getMap(final String key, TypeToken<R> type) {
        // A missing key yields an empty string, which Gson parses to null, so callers get null
        // rather than an empty map.
        String jsonMap = sharedPrefs.getString(key, "");
        return new Gson().fromJson(jsonMap, type.getType());
    }

    <T> void setObject(final String key, final T value) {
        SharedPreferences.Editor prefsPrivateEditor = sharedPrefs.edit();
        prefsPrivateEditor.putString(key, new Gson().toJson(value));
        prefsPrivateEditor.apply();
    }

    public String getString(final String key, final String defaultValue) {
        return sharedPrefs.getString(key, defaultValue);
    }

    public int getInteger(final String key, final int defaultValue) {
        return sharedPrefs.getInt(key, defaultValue);
    }

    public float getFloat(final String key, final float defaultValue) {
        return sharedPrefs.getFloat(key, defaultValue);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return sharedPrefs.getBoolean(key, defaultValue);
    }

    public long getLong(final String key, final long defaultValue) {
        return sharedPrefs.getLong(key, defaultValue);
    }

    public Set<String> getStringSet(final String key) {
        // Passes a new empty set as the default, so a missing key returns an empty set rather than
        // null.
        return getStringSet(key, new HashSet<>());
    }

    public Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        return sharedPrefs.getStringSet(key, defaultValue);
    }

    public List<String> getStringList(final String key) {
        // A missing key gives null JSON, which Gson turns into a null list, so callers must handle
        // null.
        String jsonArray = sharedPrefs.getString(key, null);
        // The anonymous subclass keeps List<String> available at runtime; erasure would otherwise
        // leave Gson with a raw List.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(jsonArray, type);
    }

    <V extends List<T>, T> List<T> getList(final String key, TypeToken<V> type) {
        String jsonList = sharedPrefs.getString(key, "");
        return new Gson().fromJson(jsonList, type.getType());
    }

    <T> T getObject(final String key, TypeToken<T> type) {
        String jsonString = sharedPrefs.getString(key, "");
        return new Gson().fromJson(jsonString, type.getType());
    }


    void clearItem(final String key) {
        // Checking contains first avoids opening and applying an editor when the key is absent.
        if (sharedPrefs.contains(key)) {
            sharedPrefs.edit().remove(key).apply();
        }
    }

}
