/*
 * Enumerates four cancellation states, including a redirected state and its cancelled variant.
 */
package unnamed;

public enum CancellationState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;

    private CancellationState() {
    }
}
