// Stands for kotlin.Result.Failure (runCatching's failed result, inlined by R8) as QuitProbe names it.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
