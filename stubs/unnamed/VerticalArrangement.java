// Compile-time declaration of androidx.compose.foundation.layout.Arrangement.Vertical under the name the code calls it by here; the build
// renames it (src/main/mapping/VerticalArrangement.txt) and drops this declaration.
package unnamed;

public interface VerticalArrangement {
}
