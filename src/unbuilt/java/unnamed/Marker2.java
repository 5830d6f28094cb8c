/*
 * Interface that extends EffectNode and declares no members of its own.
 */
package unnamed;

public interface Marker2 extends EffectNode {
}
