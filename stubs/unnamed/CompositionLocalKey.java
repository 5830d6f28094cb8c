// Compile-time declaration of androidx.compose.runtime.CompositionLocal under the name the
// library's game card reads a local by (src/main/mapping/CompositionLocalKey.txt); dropped from the output.
package unnamed;

public abstract class CompositionLocalKey {
}
