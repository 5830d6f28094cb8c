/*
 * Delegates reads to BaseSource. It stores any exception a read throws in failure before
 * rethrowing it, and later successful reads leave that field set.
 */
package unnamed;

public final class ErrorRecordingReader extends BaseSource {
    public Exception failure;

    @Override
    public final long read(long j, n30 sink) {
        try {
            return super.read(j, sink);
        } catch (Exception e) {
            this.failure = e;
            throw e;
        }
    }

    public ErrorRecordingReader(BufferedSource2 delegate) {
        super(delegate);
    }
}
