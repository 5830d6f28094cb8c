/*
 * Returns the owner's current layout width when mode is 0 and its height for any other mode, each
 * boxed as a Float.
 */
package unnamed;

public final class DimensionSupplier implements fp1 {
    public final byte mode;
    public final DimensionOwner owner;

    public DimensionSupplier(DimensionOwner dimensionOwner, byte action) {
        this.mode = action;
        this.owner = dimensionOwner;
    }

    @Override
    public final Object b() {
        byte mode = this.mode;
        DimensionOwner dimensionOwner = this.owner;
        // The owner's layout is read on every call to b(), so the result follows later size
        // changes rather than a value captured at construction.
        switch (mode) {
            case 0:
                return Float.valueOf((float) dimensionOwner.layout.width.getValue());
            default:
                return Float.valueOf((float) dimensionOwner.layout.height.getValue());
        }
    }
}
