// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the row, panel and
// image code give it (ComposeLambdaCall, DetailPanel, ChatUiComposables); the build renames it
// (src/main/mapping/ShapeSpec.txt) and drops this declaration.
package unnamed;

public interface ShapeSpec {
}
