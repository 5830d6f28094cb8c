package unnamed;

/** Stands for kotlin.Result.Failure (runCatching's failed result): the caught exception. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
