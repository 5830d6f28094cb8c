/*
 * A Throwable that carries a one-byte code next to its message and, whatever the code, returns
 * itself from fillInStackTrace.
 */
package unnamed;

public final class CodedException extends Throwable {
    public final byte code;

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.code) {
            case 0:
                return this;
            default:
                synchronized (this){}
                return this;
        }
    }

    public CodedException(String str, byte b) {
        super(str);
        this.code = b;
    }
}
