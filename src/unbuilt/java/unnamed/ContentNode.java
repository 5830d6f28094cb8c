/*
 * Draw node that first runs the content transformer on the draw scope and then calls drawContent2
 * on the same scope.
 */
package unnamed;

public final class ContentNode extends ModifierNode implements DrawHandler {
    public Transformer content;

    @Override
    public final void draw(GraphicsLayerDrawScope graphicsLayerDrawScope) {
        this.content.transform(graphicsLayerDrawScope);
        graphicsLayerDrawScope.drawContent2();
    }
}
