/*
 * Wraps a RectF2 and takes equality and hash code from it, so two holders with equal bounds act as
 * the same key.
 */
package unnamed;

public final class BoundsHolder extends LauncherUiUtils {
    public final RectF2 bounds;

    public BoundsHolder(RectF2 rectF2) {
        this.bounds = rectF2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both equals and hashCode dereference bounds, so it has to be non-null.
        return this == obj || ((obj instanceof BoundsHolder) && this.bounds.equals(((BoundsHolder) obj).bounds));
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final RectF2 getBounds() {
        return this.bounds;
    }
}
