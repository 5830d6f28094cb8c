/*
 * Reads one value from a RangeModel on each get, chosen by kind: 0 gives the start, 1 the end, 2
 * the spec's width, 3 the value of the lazily built config, and any other kind the spec's bits.
 */
package unnamed;

public final class SwitchingSupplier implements ValueSource {
    public final byte kind;
    public final RangeModel source;

    public SwitchingSupplier(RangeModel rangeModel, byte b) {
        this.kind = b;
        this.source = rangeModel;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        RangeModel rangeModel = this.source;
        switch (b) {
            case 0:
                return rangeModel.getStart();
            case 1:
                return rangeModel.getEnd();
            case 2:
                return rangeModel.getSpec().width;
            case 3:
                return ((Config2) rangeModel.lazyConfig.getValue()).value;
            default:
                // Keeps the low 32 bits, then casts to int, so 0xFFFFFFFF becomes -1 and
                // 0x100000005 becomes 5.
                return (int) (rangeModel.getSpec().bits() & 4294967295L);
        }
    }
}
