// Stands for kotlin.Result.Failure (runCatching's failed result, inlined by R8) as UdpStatusProbe names it.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
