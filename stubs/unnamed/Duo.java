// Compile-time declaration of kotlin.Pair under the name the palette list (KeyImportScreen) gives a
// palette with its key; the build renames it (src/main/mapping/Duo.txt) and drops it.
package unnamed;

public final class Duo {
    public Object first;
    public Object second;
}
