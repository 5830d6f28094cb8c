// Compile-time declaration of DataStore's MutablePreferences (a settings edit's preferences) under
// the name the code uses, with the members it calls: put, set and putValue are its set, getString its get.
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
}
