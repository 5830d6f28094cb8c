// Compile-time declaration of androidx.compose.ui.text.TextLayoutResult (compose-ui-text) as
// SliderTrackPainter names the measured labels it draws (packedOffset, the layout's packed IntSize,
// getSize); the first commit gives ItemStyle to a TextMeasurer too (ComposeUtils.2), so
// SliderTrackPainter imports this one. The build renames it (src/main/mapping/AliasItemStyle.txt)
// and drops it.
package unnamed.alias;

public final class ItemStyle {
    public long packedOffset;

    private ItemStyle() {
    }
}
