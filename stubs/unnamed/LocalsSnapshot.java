// Compile-time declaration of androidx.compose.runtime.CompositionLocalMap (src/main/mapping/LocalsSnapshot.txt); dropped from the output.
package unnamed;

public interface LocalsSnapshot {
}
