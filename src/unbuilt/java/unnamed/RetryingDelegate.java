/*
 * Wraps one measure result and passes its size, alignment lines, rulers and both callbacks
 * straight through from $measureResult. Placement instead goes to this$1, with an index handed to
 * a ScrollLayoutState around that call.
 */
package unnamed;

import java.util.Map;

public final class RetryingDelegate implements MeasureResult {
    public final ScrollLayoutState this$0;
    public final int $it;
    public final MeasureResult this$1;
    public final MeasureResult $measureResult;

    public RetryingDelegate(final MeasureResult $measureResult, final ScrollLayoutState this$0, final int $it, final MeasureResult this$1) {
        this.this$0 = this$0;
        this.$it = $it;
        this.this$1 = this$1;
        this.$measureResult = $measureResult;
    }

    @Override
    public final int width() {
        return this.$measureResult.width();
    }

    @Override
    public final int height() {
        return this.$measureResult.height();
    }

    @Override
    public final Map alignmentLines() {
        return this.$measureResult.alignmentLines();
    }

    @Override
    public final void placeChildren() {
        // pendingIndex is set before placing and read again afterwards instead of reusing $it, so
        // any change made during placeChildren wins, and applyIndex runs only when host.pending is
        // null.
        this.this$0.pendingIndex = this.$it;
        this.this$1.placeChildren();
        if (this.this$0.host.pending == null) {
            this.this$0.applyIndex(this.this$0.pendingIndex);
        }
    }

    @Override
    public final RulerSet rulers() {
        return this.$measureResult.rulers();
    }

    @Override
    public final Transformer placementCallback() {
        return this.$measureResult.placementCallback();
    }

    @Override
    public final Transformer rulerCallback() {
        return this.$measureResult.rulerCallback();
    }
}
