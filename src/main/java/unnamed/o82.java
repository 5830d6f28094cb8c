package unnamed;

/**
 * A value SuspendResultContinuation (HomeRepository.updateEntry's frame) keeps across a suspension;
 * no line reads a member of it.
 */
public final class o82 {
}
