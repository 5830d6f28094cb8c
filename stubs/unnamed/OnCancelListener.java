// Stands for kotlin.Result.Failure: the failed value a runCatching block holds (WhatsNewCoroutine
// tests for it with instanceof and falls back to a default).
package unnamed;

public final class OnCancelListener {
    public final Throwable exception;

    public OnCancelListener(Throwable exception) {
        this.exception = exception;
    }
}
