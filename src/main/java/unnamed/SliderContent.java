/*
 * Renders GridRenderer.ItemGrid as a two-argument composable callback. It uses the board state,
 * the selection callback and five float layout values captured at construction. The floats map in
 * order to size, squareSize, x, y and reorderOffset.
 */
package unnamed;

import kotlin.Unit;

public final class SliderContent implements BiAction {
    public final BoardState $items$inlined;
    public final AppInfo $onItemSelected$inlined;
    public final float $reorderOffset$inlined;
    public final float $size$inlined;
    public final float $squareSize$inlined;
    public final float $x$inlined;
    public final float $y$inlined;

    public SliderContent(AppInfo appInfo, BoardState boardState, float f, float f2, float f3, float f4, float f5, int i) {
        this.$onItemSelected$inlined = appInfo;
        this.$items$inlined = boardState;
        this.$size$inlined = f;
        this.$squareSize$inlined = f2;
        this.$x$inlined = f3;
        this.$y$inlined = f4;
        this.$reorderOffset$inlined = f5;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed in are read and discarded; ItemGrid always receives
        // updateChangedFlags(1) instead.
        GridRenderer.ItemGrid(this.$onItemSelected$inlined, this.$items$inlined, this.$size$inlined, this.$squareSize$inlined, this.$x$inlined, this.$y$inlined, this.$reorderOffset$inlined, composer, CursorUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
