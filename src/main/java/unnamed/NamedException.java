/*
 * An `ApiException` carrying only a message, which goes straight to the superclass.
 */
package unnamed;

public final class NamedException extends ApiException {

    public NamedException(String message) {
        super(message);
    }
}
