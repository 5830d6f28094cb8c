/*
 * Deferred write of one per-ROM display setting. Id 0 treats mode as a SectionPolicy and stores it
 * as the layout policy for romId. Any other id treats mode as a SortMode and stores it as the sort
 * mode. Both branches dismiss notifications before the repository write.
 */
package unnamed;

import kotlin.Unit;

public final class DbWriteAction implements Function0 {
    public final byte $id;
    public final Enum $mode;
    public final long $romId;
    public final HomeViewModel this$0;

    public DbWriteAction(HomeViewModel homeViewModel, long romId, Enum mode, byte id) {
        this.$id = id;
        this.this$0 = homeViewModel;
        this.$romId = romId;
        this.$mode = mode;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        Unit unit = Unit.INSTANCE;
        Enum mode = this.$mode;
        long romId = this.$romId;
        HomeViewModel homeViewModel = this.this$0;
        // The id must match the enum type held in mode, or the cast throws ClassCastException.
        switch (id) {
            case 0:
                // the folder's section policy (the build's LayoutPolicy is Compose's measure policy)
                SectionPolicy layoutPolicy = (SectionPolicy) mode;
                homeViewModel.dismissNotifications();
                homeViewModel.repository.setLayoutPolicy(romId, layoutPolicy);
                break;
            default:
                SortMode sortMode = (SortMode) mode;
                homeViewModel.dismissNotifications();
                homeViewModel.repository.setSortMode(romId, sortMode);
                break;
        }
        return unit;
    }
}
