/*
 * An EffectNode that adds a single refresh operation with no arguments and no result.
 */
package unnamed;

public interface Refreshable extends EffectNode {
    void refresh();
}
