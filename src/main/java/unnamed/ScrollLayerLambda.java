package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * The setup's step frame's draw layer over its scrolling content (MenuComposables.selectMenu, kind 5,
 * with the content's scroll state). Missing from the first commit, which gives no more of it than the
 * scroll state: it draws the content.
 */
public final class ScrollLayerLambda implements kotlin.jvm.functions.Function1 {
    public final Object scrollState;
    public final byte kind;

    public ScrollLayerLambda(Object scrollState, byte kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((ContentDrawScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
