// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under the name the
// keyboard gives the composer's current locals; the build renames it
// (src/main/mapping/LocalValueMap.txt) and drops this declaration.
package unnamed;

public interface LocalValueMap {
}
