/*
 * Singleton character matcher whose toString returns its stored description, "CharMatcher.none()"
 * for INSTANCE.
 */
package unnamed;

public final class NoneMatcher extends CharMatcherBase {

    public static final NoneMatcher INSTANCE = new NoneMatcher("CharMatcher.none()");
    public final String description;

    public NoneMatcher(String name) {
        this.description = name;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
