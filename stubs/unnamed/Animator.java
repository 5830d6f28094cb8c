// Compile-time declaration of androidx.datastore.preferences.core.MutablePreferences (a preferences
// edit) under the name ScaleAction's edit block casts it to; the build renames it
// (src/main/mapping/Animator.txt) and drops it.
package unnamed;

public abstract class Animator {
    public abstract void set(androidx.datastore.preferences.core.Preferences.Key key, Object value);
}
