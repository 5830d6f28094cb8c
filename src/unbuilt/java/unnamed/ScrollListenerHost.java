/*
 * An EffectNode that also accepts StateListener registrations through addListener.
 */
package unnamed;

public interface ScrollListenerHost extends EffectNode {
    void addListener(StateListener stateListener);
}
