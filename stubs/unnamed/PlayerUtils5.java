// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name GameDetailContent
// gives a Column's policy; the build renames it (src/main/mapping/PlayerUtils5.txt) and drops this declaration.
package unnamed;

public interface PlayerUtils5 {
}
