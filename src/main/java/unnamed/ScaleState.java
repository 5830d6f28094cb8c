/*
 * Holds an animatable scale that starts at 1.0 and an int state that starts at -1.
 */
package unnamed;

public final class ScaleState {

    public final Animatable scale = RuntimeHelpers.animatable(1.0F);

    public final IntStateHolder index = new IntStateHolder(-1);
}
