// Compile-time declaration of androidx.compose.runtime.ProvidableCompositionLocal under the name
// the code calls it by here, with provides; the build renames it
// (src/main/mapping/StyleLocalKey.txt) and drops this declaration.
package unnamed;

public abstract class StyleLocalKey {
    public abstract ProvidedLocal provides(Object value);
}
