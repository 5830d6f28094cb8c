/*
 * A shared key with value equality: every DefaultKey instance equals every other and all hash to
 * 29791. Loading the class also calls Keys.of with 1, 2 and 3 and discards the results.
 */
package unnamed;

public final class DefaultKey {
    public static final DefaultKey INSTANCE = new DefaultKey();

    static {
        Keys.of(1);
        Keys.of(2);
        Keys.of(3);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && DefaultKey.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
