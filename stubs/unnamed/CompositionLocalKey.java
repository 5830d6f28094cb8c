// Compile-time declaration of androidx.compose.runtime.CompositionLocal under the name the
// library's game card reads a local by, and provides (src/main/mapping/CompositionLocalKey.txt); dropped from the output.
package unnamed;

public abstract class CompositionLocalKey {
    // local provides value (ProvidableCompositionLocal.provides; LibrarySectionParts.providesLocal, the receiver first).
    public final native Object provides(Object value);
}
