// Compile-time declaration of kotlin.Function under the name the art picker (CoverArtPicker) gives a callback;
// the build renames it (src/main/mapping/Invokable.txt) and drops this declaration.
package unnamed;

public interface Invokable {
}
