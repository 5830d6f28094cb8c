/*
 * Stores an Ed25519 point in precomputed form: y+x, y−x, a copy of z, and extra multiplied by 2d,
 * each as 10 long limbs.
 */
package unnamed;

public final class PrecomputedPoint extends PrecompPoint {

    public final long[] precomputed;

    public PrecomputedPoint(FieldElement point) {
        this(point, new long[10], new long[10], new long[10], new long[10]);
    }

    private PrecomputedPoint(FieldElement point, long[] yPlusX, long[] yMinusX, long[] precomputed, long[] xy2d) {
        super(yPlusX, yMinusX, xy2d);
        this.precomputed = precomputed;
        DrawContext limbs = point.limbs;
        Coroutines.add(yPlusX, (long[]) limbs.y, (long[]) limbs.x);
        Coroutines.subtract(yMinusX, (long[]) limbs.y, (long[]) limbs.x);
        System.arraycopy((long[]) limbs.z, 0, this.precomputed, 0, 10);
        Coroutines.multiply(xy2d, point.extra, Ed25519Constants.twoDLimbs);
    }

    @Override
    public final void multiplyByZ(long[] out, long[] in) {
        // Multiplies in by the stored copy of z, writing into out.
        Coroutines.multiply(out, in, this.precomputed);
    }
}
