// Compile-time declaration of androidx.compose.ui.text.TextLayoutResult (compose-ui-text) as
// ComposeUtils.placeCentered names the label it draws: size, the layout's packed IntSize
// (getSize). The build renames it (src/main/mapping/MeasuredLabel.txt) and drops it.
package unnamed;

public final class MeasuredLabel {
    public long size;

    private MeasuredLabel() {
    }
}
