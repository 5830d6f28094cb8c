package unnamed;

/**
 * The animation spec that the Progress composable takes, as ProgressInvoker (its restart block)
 * names it. Declared nowhere in the first commit, and its lines use it only as a type.
 */
public final class MotionSpec {
}
