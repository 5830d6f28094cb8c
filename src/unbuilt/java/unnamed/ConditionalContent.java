/*
 * A composable callback that draws a switch thumb from the captured visibility, brush, style and
 * shape factory, or skips its group.
 */
package unnamed;

public final class ConditionalContent implements BiAction {
    public final boolean visible;
    public final Brush content;
    public final ThumbStyle style;
    public final ShapeFactory modifier;

    public ConditionalContent(boolean visible, Brush content, ThumbStyle style, ShapeFactory modifier) {
        this.visible = visible;
        this.content = content;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public Object applyPair(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = ((Number) second).intValue();

        // Bit 0 of the flags and whether the low two bits equal 2 decide whether the body runs;
        // when it does not, skipToGroupEnd keeps the composer's group structure intact.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            DisplayKind.renderer.renderSwitchThumb(this.visible, this.content, null, this.style, this.modifier, 0.0F,
                0.0F, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
