/*
 * Checked exception that wraps a causing exception together with an ErrorInfo value that callers
 * can read from the public field.
 */
package unnamed;

public final class ErrorInfoException extends Exception {
    public final ErrorInfo errorInfo;

    public ErrorInfoException(Exception exc, ErrorInfo errorInfo) {
        super(exc);
        this.errorInfo = errorInfo;
    }
}
