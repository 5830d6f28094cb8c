// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name Icons keeps a
// row's measure policy by; the build renames it (src/main/mapping/FillHolder.txt) and drops this
// declaration.
package unnamed;

public interface FillHolder {
}
