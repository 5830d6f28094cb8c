package unnamed

/**
 * The payload of TaskDispatchCoroutine kind 7: a panel whose offset (a Compose AnimationState of a
 * Float, as kind 7 casts it) springs back to 0. Declared nowhere in the first commit; it holds only
 * the field kind 7 reads.
 */
class AnimatedPanel(@JvmField val offset: Any?)
