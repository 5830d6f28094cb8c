/*
 * Draws the content, then a full-size tint over it. The tint is 30% alpha of the default colour
 * while pressed, 10% when focused or hovered, and nothing otherwise. onAttach launches a coroutine
 * task given this node in the node's scope, and draw reads the three public flags each time it
 * runs.
 */
package unnamed;

/**
 * Draw node that overlays a translucent rectangle while pressed, focused or hovered.
 */
public final class HighlightNode extends ModifierNode implements DrawModifier {
    public final InteractionStream interactionSource;
    public boolean pressed;
    public boolean focused;
    public boolean hovered;

    public HighlightNode(InteractionStream interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void onAttach() {
        Coroutines.launch(getCoroutineScope(), null, null, new TaskDispatchCoroutine((byte) 4, null, this), 3);
    }

    @Override
    public final void draw(GraphicsLayerDrawScope scope) {

        // Content is drawn first so that the tint lands on top of it.
        scope.drawContent2();

        DrawScope drawScope = scope.drawScope;
        // Pressed is tested first, so a node that is both pressed and focused gets only the
        // stronger tint.
        if (this.pressed) {
            DrawScope.drawRect(
                    scope,
                    ColorUtils.withAlpha(0.3f, ColorUtils.DEFAULT_COLOR),
                    0L,
                    drawScope.getSize(),
                    0.0f,
                    null,
                    122
            );
        } else if (focused || hovered) {
            DrawScope.drawRect(
                    scope,
                    ColorUtils.withAlpha(0.1f, ColorUtils.DEFAULT_COLOR),
                    0L,
                    drawScope.getSize(),
                    0.0f,
                    null,
                    122
            );
        }
    }
}
