// Stands for kotlin.Result.Failure (internal to the Kotlin runtime): the failed outcome of a
// runCatching block that R8 inlined into Java, holding the exception.
package unnamed;

public final class ep4 {
    public final Throwable exception;

    public ep4(Throwable exception) {
        this.exception = exception;
    }
}
