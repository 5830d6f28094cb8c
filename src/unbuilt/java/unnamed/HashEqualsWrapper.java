/*
 * An AbstractKey whose equality also requires the other object to be a HashEqualsWrapper, and
 * whose hash is the inherited one times 961.
 */
package unnamed;

public final class HashEqualsWrapper extends AbstractKey {
    public HashEqualsWrapper(ActivityNavigator activityNavigator) {
        super(activityNavigator);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && (obj instanceof HashEqualsWrapper) && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // 31 * 31 = 961; int overflow wraps, and equal objects still get equal hashes because the
        // same inherited value is multiplied.
        return super.hashCode() * 31 * 31;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
