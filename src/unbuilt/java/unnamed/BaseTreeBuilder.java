/*
 * createRootNode returns an EffectNode with a new GameDao attached; bindNode requires a BoundNode
 * and throws ClassCastException otherwise.
 */
package unnamed;

public abstract class BaseTreeBuilder implements NodeFactory {
    public ModifierNode createRootNode() {
        BaseEffect p = new EffectNode();
        GameDao d = new GameDao(2, null, 10);

        p.attach(d);
        return p;
    }

    public void bindNode(ModifierNode node) {
        BoundNode bound = (BoundNode) node;
    }
}
