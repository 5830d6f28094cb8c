// Compile-time declaration of DataStore's MutablePreferences under its R8 name yo3, with the members
// the settings edits call: d is remove; e and f are its two two-argument writers, set(Key, T) and the
// internal setUnchecked(Key, Object), whose erased shapes are the same, so no line shows which is
// which; set's body is setUnchecked(key, value) after the key's null check, so both are bound to set
// (src/main/mapping/yo3.txt) and this declaration is dropped from the output.
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class yo3 {
    public native Object d(Preferences.Key key);

    public native void e(Preferences.Key key, Object value);

    public native void f(Preferences.Key key, Object value);

    // The same members taking the key as af4 (Preferences.Key under its R8 name).
    public native Object d(af4 key);

    public native void f(af4 key, Object value);
}
