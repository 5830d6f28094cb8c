// Compile-time declaration of DataStore's Preferences.Key under its R8 name af4: a stored key made
// from its name (SuspendTask kind 4 makes one per entry it writes or removes). Bound by
// src/main/mapping/af4.txt and dropped from the output.
package unnamed;

public final class af4 {
    public af4(String name) {
    }
}
