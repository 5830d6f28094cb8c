// Compile-time declaration of androidx.compose.foundation.layout.RowScope (a Row's content scope,
// as a button hands it to its content) under the name the code calls it by; the build renames it
// (src/main/mapping/RowScope.txt) and drops this declaration.
package unnamed;

public interface RowScope {
    UiModifier align(ChainableOp modifier, VerticalAlignment alignment);
}
