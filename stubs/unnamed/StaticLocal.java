// Compile-time declaration of androidx.compose.runtime.ProvidableCompositionLocal as the library's
// rows make their locals: new StaticLocal(defaultFactory, 0), R8's merged constructor of
// StaticProvidableCompositionLocal (staticCompositionLocalOf) with its class id 0. The build renames
// it (src/main/mapping/StaticLocal.txt), binds the constructor to RowLocalDefaults.staticLocal and
// drops this declaration.
package unnamed;

public class StaticLocal {
    public StaticLocal(Object defaultFactory, byte classId) {
    }
}
