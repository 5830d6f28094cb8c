/*
 * Mutable holder with two shapes picked by the constructor byte. Kind 1 holds two FloatAnimators
 * fed by addSample; any other kind holds an item list and an optional chosen element that build
 * checks. The fields are Object-typed, so calling the other shape's method fails with
 * ClassCastException.
 */
package unnamed;

public final class SampleTrack {
    public Object left;
    public Object right;
    public long timestamp;

    public SampleTrack(byte b) {
        if (b != 1) {
            this.timestamp = 0L;
            this.left = ItemList.EMPTY;
            this.right = null;
        } else {
            this.left = new FloatAnimator();
            this.right = new FloatAnimator();
        }
    }

    public void addSample(long packed, long value) {
        // The value packs two floats, x in the high 32 bits and y in the low 32. For example,
        // 0x3F800000_40000000 gives x = 1.0 and y = 2.0.
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L));
        ((FloatAnimator) this.left).addPoint(x, packed);
        ((FloatAnimator) this.right).addPoint(y, packed);
    }

    public TrackSnapshot build() {
        if (!((ItemList) this.left).isEmpty()) {
            Object obj = this.right;
            if (obj != null) {
                // A non-null right must be an element of a non-empty left list, or the argument
                // check fails.
                MiscUtils.checkArgumentNoMessage(((ItemList) this.left).indexOf(obj) != -1);
            }
        }
        return new TrackSnapshot(this);
    }

    public SampleTrack() {}
}
