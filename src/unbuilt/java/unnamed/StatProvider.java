/*
 * Reports one figure from node.scrollState, chosen by kind: 0 the current value, 1 the maximum,
 * anything else total size minus visible size.
 */
package unnamed;

public final class StatProvider implements fp1 {
    public final byte kind;
    public final ScrollableNode node;

    public StatProvider(ScrollableNode node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return this.node.scrollState.currentValue();
            case 1:
                return this.node.scrollState.maxValue();
            default:
                // The difference is taken before the float cast, so total 500 and visible 200 give
                // 300.0f.
                return (float) (this.node.scrollState.totalSize() - this.node.scrollState.visibleSize());
        }
    }
}
