// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the setup
// rows (MenuComposables) give a row's policy; src/main/mapping/RowMeasurePolicy.txt renames it.
package unnamed;

public interface RowMeasurePolicy {
}
