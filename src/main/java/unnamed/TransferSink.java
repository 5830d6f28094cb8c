package unnamed;

/**
 * What the game launch's suspend frame (DelegatingContinuation) keeps across a suspension. Missing
 * from the first commit; its one user shows no member, so it is only the type.
 */
public interface TransferSink {
}
