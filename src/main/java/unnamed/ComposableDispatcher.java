/*
 * Dispatches a two-argument callback to one of four render functions chosen by the kind byte fixed
 * at construction. Each call passes the stored task and the composer taken from the first
 * argument, and returns the shared unit value.
 */
package unnamed;

public final class ComposableDispatcher implements Lambda2 {
    public final byte kind;
    public final Task task;

    public ComposableDispatcher(Task task, int arity, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;

        ((Integer) p2).getClass();
        Task function = this.task;

        // Kinds 1 and 2 build changed bits from 7, while kind 0 and every other byte build them
        // from 1. Any kind other than 0, 1 or 2 falls through to the banner.
        switch (kind) {
            case 0:
                GridRenderer.renderGridLayout(function, composer, ChangedBitsUtil.changedBits(1));
                return unit;
            case 1:
                LauncherUtil.renderPaletteDialog(function, composer, ChangedBitsUtil.changedBits(7));
                return unit;
            case 2:
                LauncherUtil.renderCodeSection(function, composer, ChangedBitsUtil.changedBits(7));
                return unit;
            default:
                UiUtils.renderBanner(function, composer, ChangedBitsUtil.changedBits(1));
                return unit;
        }
    }
}
