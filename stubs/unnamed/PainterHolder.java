// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the art picker (CoverArtPicker) gives a Column's measure policy;
// the build renames it (src/main/mapping/PainterHolder.txt) and drops this declaration.
package unnamed;

public interface PainterHolder {
}
