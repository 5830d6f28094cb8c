package unnamed;

/**
 * What SuspendContinuation12 keeps across a suspension beside the collector (missing from the first
 * commit, which shows it only as that field's type).
 */
public interface FlowHolder {
}
