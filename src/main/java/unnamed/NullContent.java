/*
 * Shared, stateless wp1 whose g ignores all three arguments and returns null.
 */
package unnamed;

public final class NullContent implements wp1 {
    public static final NullContent INSTANCE = new NullContent();

    public NullContent() {
    }

    @Override
    public final Object g(Object object, Object object2, Object object3) {
        return null;
    }
}
