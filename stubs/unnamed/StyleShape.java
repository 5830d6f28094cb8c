// Compile-time declaration of androidx.compose.runtime.ProvidableCompositionLocal under the name the
// code gives it where it makes one: R8 merged the library's two providable locals into one class whose
// constructor takes the default's factory and a kind (0: compositionLocalOf, 1: staticCompositionLocalOf;
// DefaultLocals' kind-1 local is LocalContext, a static local). The build renames it
// (src/main/mapping/StyleShape.txt), binds the constructor to ProvidableLocalFactory.of and drops this
// declaration.
package unnamed;

public class StyleShape {
    public StyleShape(Object defaultFactory, byte kind) {
    }
}
