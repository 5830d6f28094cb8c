// The rest of DelegatedComposable (src/main/java/unnamed/DelegatedComposable.java builds kind 1):
// kind 0, drawButtonIcon's restart block, whose composable waits in ControllerButtonKt.2.
package unnamed;

public final class DelegatedComposable implements BiAction {

    /**
     * Always selects kind 0; the direction is stored as target.
     */
    public DelegatedComposable(Direction direction, float size, ChainableOp modifier, long color, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.target = direction;
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        // The cast keeps only the low 8 bits of defaultFlags.
        this.defaultFlags = (byte)defaultFlags;
    }

    @Override
    public final Object applyPair(Object object, Object object2) {
        e66 unit = e66.a;
        switch (this.kind) {
            case 0: {
                Direction direction = (Direction)this.target;
                // The first argument is the composer; the second must be a non-null Integer and is
                // otherwise unused.
                mt1 composer = (mt1)object;
                ((Integer)object2).getClass();
                // Sets bit 0 before ChangedBitsUtil.update, so stored flags of 6 go in as 7.
                int n = ChangedBitsUtil.update(this.changedFlags | 1);
                // Calls drawButtonIcon again with the arguments captured at construction.
                ControllerButtonKt.drawButtonIcon(direction, this.size, this.modifier, this.color, composer, n, this.defaultFlags);
                return unit;
            }
        }
    }
}
