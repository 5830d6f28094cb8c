/*
 * Implements EffectHolder with an empty body, adding no state or behaviour.
 */
package unnamed;

public final class NoOpEo2 implements EffectHolder {}
