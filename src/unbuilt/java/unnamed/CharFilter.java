package unnamed;

/**
 * Adapts a Character predicate to matches(char). A non-Character argument throws
 * ClassCastException.
 */
public abstract class CharFilter implements Predicate2 {
    @Override
    public final boolean apply(Object arg0) {
        char ch = ((Character) arg0).charValue();
        return matches(ch);
    }

    /** Subclasses override this to accept characters; by default nothing matches. */
    public boolean matches(char ch) {
        return false;
    }
}
