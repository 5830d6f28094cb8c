// Compile-time declaration of DataStore's MutablePreferences (a settings edit's preferences) under
// the name TaggedLambda kind 20 takes it by, with the members it calls, the key as NamedKey
// (Preferences.Key under the name that code uses). Bound by src/main/mapping/MutablePreferences.txt
// and dropped from the output.
package unnamed;

public abstract class MutablePreferences extends androidx.datastore.preferences.core.Preferences {
    public native Object get(NamedKey key);

    public native void set(NamedKey key, Object value);
}
