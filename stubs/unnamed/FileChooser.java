// Compile-time declaration of androidx.activity.compose.ManagedActivityResultLauncher (the system
// picker's launcher) under the name the keys import sheet gives it; the build renames it
// (src/main/mapping/FileChooser.txt) and drops it.
package unnamed;

public abstract class FileChooser {
}
