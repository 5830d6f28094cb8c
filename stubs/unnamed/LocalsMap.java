// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under the name the code
// gives the composer's current locals here; the build renames it (src/main/mapping/LocalsMap.txt)
// and drops this declaration.
package unnamed;

public interface LocalsMap {
}
