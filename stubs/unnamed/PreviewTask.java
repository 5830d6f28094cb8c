// Compile-time declaration of androidx.compose.foundation.relocation.BringIntoViewRequester under the name the code calls it by here; the build
// renames it (src/main/mapping/PreviewTask.txt) and drops this declaration.
package unnamed;

public interface PreviewTask {
}
