/*
 * Immutable holder for a Throwable, exposed as a field and through a getter.
 */
package unnamed;

public final class Failure3 {

    public final Throwable throwable;

    public Failure3(Throwable th) {
        this.throwable = th;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

}
