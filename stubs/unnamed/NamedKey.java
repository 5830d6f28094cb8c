// Compile-time declaration of DataStore's Preferences.Key (androidx.datastore.preferences.core.
// Preferences$Key) under the name the code uses: a stored setting's key made from its name
// (FeatureFlags' keys are made the same way), whose value is that name (getName). Bound by
// src/main/mapping/NamedKey.txt and dropped from the output.
package unnamed;

public final class NamedKey {
    public final String value;

    public NamedKey(String name) {
        this.value = name;
    }
}
