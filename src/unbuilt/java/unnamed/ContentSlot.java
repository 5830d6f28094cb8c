/*
 * Fixed layout result: returns its sizes, extras map and content transformer unchanged through the
 * LayoutResult getters, and placeContent does nothing.
 */
package unnamed;

import java.util.Map;

public final class ContentSlot implements LayoutResult {
    public final int minSize;
    public final int maxSize;
    public final Map extras;
    public final Transformer content;

    /**
     * The extras map is kept by reference, so later changes to it show through getExtras.
     */
    public ContentSlot(int minSize, int maxSize, Map extras, Transformer content) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.extras = extras;
        this.content = content;
    }

    @Override
    public final int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public final int getMinSize() {
        return this.minSize;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final void placeContent() {
    }

    @Override
    public final Transformer getContent() {
        return this.content;
    }
}
