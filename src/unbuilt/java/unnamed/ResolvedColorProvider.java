/*
 * Resolves a color for the StyledNode held in source. The node's own color wins when set;
 * otherwise the color of the SelectionColors found at DefaultStyles.defaultShape is used; failing
 * that, the value found at ContentColor.LOCAL.
 */
package unnamed;

public final class ResolvedColorProvider implements ColorProducer {

    public final Object source;

    public ResolvedColorProvider(Object obj) {
        this.source = obj;
    }

    public long getColor() {
        StyledNode node = (StyledNode) this.source;
        long b = ((ColorSpec) node.colorState.value).color;
        // 16 stands for an unset color
        if (b != 16L) {
            return b;
        }
        SelectionColors selectionColors = (SelectionColors) AnimationDefaults.currentValueOf(node, DefaultStyles.defaultShape);
        // A missing SelectionColors, or one whose color is unset, falls through to the content
        // color.
        if (selectionColors != null) {
            long j = selectionColors.color;
            if (j != 16L) {
                return j;
            }
        }
        return ((ColorUtils) AnimationDefaults.currentValueOf(node, ContentColor.LOCAL)).value;
    }
}
