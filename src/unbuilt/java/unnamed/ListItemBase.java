/*
 * Abstract traversable modifier node whose subclasses share one static DEFAULT_KEY.
 */
package unnamed;

public abstract class ListItemBase extends ModifierNode implements TraversableNode {
    public static final NodeKey DEFAULT_KEY = new NodeKey((byte) 6);
}
