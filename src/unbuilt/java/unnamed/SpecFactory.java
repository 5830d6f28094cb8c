/*
 * getDEFAULT returns a fresh Spec(6) on each call, while Spec(0) is built once and dropped.
 */
package unnamed;

public abstract class SpecFactory {

    static {
        new Spec(0);
    }

    public static final Spec getDEFAULT() {
        return new Spec(6);
    }
}
