/*
 * Records weights per key in a table held on the owner, and passes d() and s() on to the owner.
 * setWeight creates the table on first use and appends unknown keys. It marks each entry's byte as
 * 3 for a new key and 1 for a changed weight. An entry marked 2 that gets the same weight again is
 * set to 0.
 */
package unnamed;

import java.util.Arrays;

public final class WeightedValueTrack implements ky0 {
    public boolean dirty;
    public final mc3 owner;
    public long minValue;
    public long maxValue;

    public WeightedValueTrack(mc3 owner) {
        this.owner = owner;
        minValue = 9223372034707292159L;
        maxValue = 0L;
    }

    public final void setWeight(nf2 key, float weight) {
        mc3 owner = this.owner;
        jr3 table = owner.A;
        if (table == null) {
            table = new jr3();
            owner.A = table;
        }
        // A negative result means the key is absent, and it is appended.
        int i = in.q0((nf2[]) table.c, key);
        if (i < 0) {
            int size = table.b;
            nf2[] keys = (nf2[]) table.c;
            // A full table doubles all three arrays together, for example from 4 entries to 8, so
            // they keep the same length.
            if (size == keys.length) {
                int newSize = size * 2;
                table.c = (nf2[]) Arrays.copyOf(keys, newSize);
                table.d = Arrays.copyOf((float[]) table.d, newSize);
                table.e = Arrays.copyOf((byte[]) table.e, newSize);
            }

            ((nf2[]) table.c)[size] = key;
            ((byte[]) table.e)[size] = 3;
            ((float[]) table.d)[size] = weight;
            table.b++;
            return;
        }

        float[] values = (float[]) table.d;
        // An equal weight leaves the value alone; only a mark of 2 is reset to 0, and other marks
        // stay.
        if (values[i] == weight) {
            byte[] modes = (byte[]) table.e;
            if (modes[i] == 2) {
                modes[i] = 0;
            }
            return;
        }

        values[i] = weight;
        ((byte[]) table.e)[i] = 1;
    }

    @Override
    public final float d() {
        return owner.d();
    }

    @Override
    public final float s() {
        return owner.s();
    }
}
