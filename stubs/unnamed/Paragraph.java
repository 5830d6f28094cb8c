// Compile-time declaration of androidx.compose.ui.text.TextLayoutResult (compose-ui-text), the laid-out
// label PaintDrawStep draws through TextDrawUtils.drawText. The build renames it
// (src/main/mapping/Paragraph.txt) and drops it.
package unnamed;

public abstract class Paragraph {
}
