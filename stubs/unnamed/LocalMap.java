// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap under the name the setup
// screens give the composer's current locals; src/main/mapping/LocalMap.txt renames it.
package unnamed;

public interface LocalMap {
}
