package unnamed;

/**
 * Compile-time declaration of unnamed.SourceStatus as BackgroundTask's kind 23 names it: its KEY
 * is the status CodedException2 carries (its constructor takes the status). The build renames it
 * (src/main/mapping/ErrorKind.txt) and drops it.
 */
public final class ErrorKind {
    public static final SourceStatus KEY = null;

    private ErrorKind() {
    }
}
