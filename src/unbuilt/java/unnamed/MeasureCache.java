/*
 * Holds an anchor source with mutable measuring state: the last constraints, a pointer handler and
 * a fraction.
 */
package unnamed;

public final class MeasureCache {

    public final AnchorSource source;

    public long constraints;

    public PointerHandler pointerInput;

    public float fraction;

    public MeasureCache(AnchorSource anchorSource) {
        this.source = anchorSource;
        // Constraints start from createConstraints with all four size arguments zero.
        this.constraints = FlagsHelper.createConstraints(0, 0, 0, 0, 15);
    }
}
