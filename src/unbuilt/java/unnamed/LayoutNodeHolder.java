/*
 * Holds the draw parameters a node is built against, plus the last node created. createNode stores
 * the given block in a fresh Node and replaces node, while attach first wraps the block in a
 * ProxyNode. Density and font scale are read through the current modifier on each call, so they
 * follow whatever modifier is set at that moment.
 */
package unnamed;

public final class LayoutNodeHolder implements DensityInfo {
    public DrawParams modifier;
    public Node node;

    public LayoutNodeHolder() {
        this.modifier = ComposeKeys.EMPTY_PARAMS;
    }

    public final Node attach(Transform block) {
        return createNode(new ProxyNode(block, (byte) 0));
    }

    public final Node createNode(Transform block) {
        Node newNode = new Node();
        newNode.block = block;
        this.node = newNode;
        return newNode;
    }

    @Override
    public final float getDensity() {
        return this.modifier.getDensityInfo().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.modifier.getDensityInfo().getFontScale();
    }
}
