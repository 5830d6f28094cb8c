package unnamed;

/**
 * What SharedHelpers.awaitMainReady is given and its suspend frame (SuspendContinuation) keeps
 * (missing from the first commit, which shows it only as that type).
 */
public interface ReadyHost {
}
