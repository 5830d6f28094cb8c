// Compile-time declaration of androidx.activity.compose.ManagedActivityResultLauncher under the name the art picker (CoverArtPicker) gives the system file picker's launcher;
// the build renames it (src/main/mapping/Launcher.txt) and drops this declaration.
package unnamed;

public interface Launcher {
}
