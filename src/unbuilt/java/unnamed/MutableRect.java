/*
 * Holds four float edges that can be changed in place: clipped to bounds, moved by a packed
 * offset, tested for emptiness and printed.
 */
package unnamed;

// Mutable rectangle for intermediate calculations
public final class MutableRect {

    public float left = 0.0f;

    public float top = 0.0f;

    public float right = 0.0f;

    public float bottom = 0.0f;

    /**
     * Keeps only the overlap with the given bounds: (0,0,10,10) with (5,5,20,20) becomes
     * (5,5,10,10).
     */
    public final void expandTo(float nLeft, float nTop, float nRight, float nBottom) {
        this.left = Math.max(nLeft, this.left);
        this.top = Math.max(nTop, this.top);
        this.right = Math.min(nRight, this.right);
        this.bottom = Math.min(nBottom, this.bottom);
    }

    public final boolean isEmpty() {
        // The rectangle is empty when either width or height is zero or negative.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final void offsetBy(long delta) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
        float dx = Float.intBitsToFloat((int) (delta >> 32));
        float dy = Float.intBitsToFloat((int) (delta & 4294967295L));
        this.left = this.left + dx;
        this.top = this.top + dy;
        this.right = this.right + dx;
        this.bottom = this.bottom + dy;
    }

    public String toString() {
        return "MutableRect(" + UiHelpersKt.formatFloat(this.left) + ", " + UiHelpersKt.formatFloat(this.top) + ", " + UiHelpersKt.formatFloat(this.right) + ", " + UiHelpersKt.formatFloat(this.bottom) + ')';
    }
}
