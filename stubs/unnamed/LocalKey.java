// Compile-time declaration of androidx.compose.runtime.CompositionLocal under the name the art picker (CoverArtPicker) gives its typography local;
// the build renames it (src/main/mapping/LocalKey.txt) and drops this declaration.
package unnamed;

public interface LocalKey {
}
