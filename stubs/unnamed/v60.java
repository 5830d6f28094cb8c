// Compile-time declaration of androidx.compose.ui.graphics.Canvas under R8's name (the canvas
// FunctionReferenceAdapter kind 0 hands on, a reference recorded as
// "paint(Landroidx/compose/ui/graphics/Canvas;)V"). The build renames it (src/main/mapping/v60.txt)
// and drops this declaration.
package unnamed;

public interface v60 {
}
