// Compile-time declaration of androidx.compose.runtime.State under the name the palette list
// (KeyImportScreen) reads a state holder by; the build renames it (src/main/mapping/ValueHolder.txt)
// and drops it.
package unnamed;

public interface ValueHolder {
    Object getValue();
}
