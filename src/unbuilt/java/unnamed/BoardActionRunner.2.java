package unnamed;

// The rest of BoardActionRunner (built with its kinds 0 to 3, 7, 8, 11, 12 and the default): kinds
// 4, 5, 6, 9 and 10, waiting for their HomeViewModel members (onActionSelected, activateTile,
// openEntry(int), activateListItem, removeItem), which no line shows the doing of.
public final class BoardActionRunner {
    public final Object run() {
        switch (b) {
            case 4:
                homeViewModel.onActionSelected(i);
                return unit;
            case 5:
                homeViewModel.activateTile(i);
                return unit;
            case 6:
                homeViewModel.openEntry(i);
                return unit;
            case 9:
                homeViewModel.activateListItem(i);
                return unit;
            case 10:
                homeViewModel.removeItem(i);
                return unit;
        }
    }
}
