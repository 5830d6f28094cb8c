// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the art picker (CoverArtPicker) gives a Box's measure policy;
// the build renames it (src/main/mapping/ArrangementPolicy.txt) and drops this declaration.
package unnamed;

public interface ArrangementPolicy {
}
