// Compile-time declaration of kotlinx.coroutines.flow.Flow under the name the art picker (CoverArtPicker) gives the observed game;
// the build renames it (src/main/mapping/ValueStream.txt) and drops this declaration.
package unnamed;

public interface ValueStream {
}
