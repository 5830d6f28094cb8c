// Compile-time declaration of kotlin.jvm.functions.Function1 under the name the art picker (CoverArtPicker) gives a one-argument callback;
// the build renames it (src/main/mapping/Action1.txt) and drops this declaration.
package unnamed;

public interface Action1 {
}
