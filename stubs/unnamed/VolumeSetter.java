// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the art picker (CoverArtPicker) gives the layout node's constructor;
// the build renames it (src/main/mapping/VolumeSetter.txt) and drops this declaration.
package unnamed;

public interface VolumeSetter {
}
