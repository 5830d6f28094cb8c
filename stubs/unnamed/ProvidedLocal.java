// Compile-time declaration of androidx.compose.runtime.ProvidedValue under the name the code calls it by here; the build
// renames it (src/main/mapping/ProvidedLocal.txt) and drops this declaration.
package unnamed;

public interface ProvidedLocal {
}
