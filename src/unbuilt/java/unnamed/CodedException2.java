package unnamed;

/**
 * Checked exception that carries an ErrorCode alongside the message. The code is not checked for
 * null.
 */
public final class CodedException2 extends Exception {
    public final ErrorCode errorCode;

    public CodedException2(String str, ErrorCode errorCode) {
        super(str);
        this.errorCode = errorCode;
    }

    public final ErrorCode getErrorCode() {
        return this.errorCode;
    }
}
