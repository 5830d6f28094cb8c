// Compile-time declaration of DataStore's MutablePreferences (a settings edit's preferences) under
// the name the code uses, with the members it calls: put, set and putValue are its set, getString and get its get.
// Bound by src/main/mapping/SettingsMap.txt and dropped from the output.
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public final class SettingsMap {
    public SettingsMap(Map map, boolean startFrozen) {
    }

    public native void put(Preferences.Key key, Object value);

    public native void set(Preferences.Key key, Object value);

    public native void putValue(Preferences.Key key, Object value);

    public native Object remove(Preferences.Key key);

    public native Object getString(Preferences.Key key);

    public native Map asMap();

    // The same members taking the key as NamedKey (Preferences.Key under the name those callers use).
    public native void put(NamedKey key, Object value);

    public native void set(NamedKey key, Object value);

    public native Object remove(NamedKey key);

    public native Object getString(NamedKey key);

    public native Object get(NamedKey key);

    // putString is set too (RowBatchTask's per-system edits write their text with it).
    public native void putString(NamedKey key, Object value);
}
