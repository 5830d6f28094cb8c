/*
 * Random source with five ints of shifting state and a running addend; next returns one int per
 * call.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends RandomBase implements Serializable {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    // Xorshift step plus a Weyl sequence addend.
    @Override
    public final int next() {
        int t = this.x;
        int i = t ^ (t >>> 2);
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int i2 = this.v;
        this.w = i2;
        // New v mixes the old x with the old v, while y, z, w and v each move down one slot.
        int i3 = (i ^ (i << 1)) ^ (i2 ^ (i2 << 4));
        this.v = i3;
        // Grows by 362437 on each call and wraps on int overflow.
        int i4 = this.addend + 362437;
        this.addend = i4;
        return i3 + i4;
    }

    @Override
    public final int nextInt(int i) {
        // Passes one raw output and the bound to RandomUtils.takeUpperBits.
        return RandomUtils.takeUpperBits(next(), i);
    }

    public XorShiftRandom() {
        super(0);
    }
}
