// Compile-time declaration of kotlin.jvm.functions.Function2 under the name the art picker (CoverArtPicker) gives a two-argument callback;
// the build renames it (src/main/mapping/Action2.txt) and drops this declaration.
package unnamed;

public interface Action2 {
}
