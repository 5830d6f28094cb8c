package unnamed;

/**
 * Checked exception that carries a SourceStatus alongside the message. The code is not checked for
 * null.
 */
public final class CodedException2 extends Exception {
    public final SourceStatus errorCode;

    public CodedException2(String str, SourceStatus errorCode) {
        super(str);
        this.errorCode = errorCode;
    }

    public final SourceStatus getErrorCode() {
        return this.errorCode;
    }
}
