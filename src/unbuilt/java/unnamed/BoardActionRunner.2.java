package unnamed;

// The rest of BoardActionRunner (built with its board kinds 0 and 1): kinds 2 to 12 and the default,
// waiting for their HomeViewModel members (onItemSelected, activateItem, onActionSelected,
// activateTile, openEntry(int), selectQuickSetting, activateListItem, removeItem, dismissAt,
// openCurrentRowAt), which the first commit lacks.
public final class BoardActionRunner {
    public final Object run() {
        switch (b) {
            case 2:
                homeViewModel.onItemSelected(i);
                return unit;
            case 3:
                homeViewModel.activateItem(i);
                return unit;
            case 4:
                homeViewModel.onActionSelected(i);
                return unit;
            case 5:
                homeViewModel.activateTile(i);
                return unit;
            case 6:
                homeViewModel.openEntry(i);
                return unit;
            case 7:
                homeViewModel.selectQuickSetting(i);
                return unit;
            // Modes 7 and 8 run the same action.
            case 8:
                homeViewModel.selectQuickSetting(i);
                return unit;
            case 9:
                homeViewModel.activateListItem(i);
                return unit;
            case 10:
                homeViewModel.removeItem(i);
                return unit;
            case 11:
                homeViewModel.dismissAt(i);
                return unit;
            case 12:
                homeViewModel.openCurrentRowAt(i);
                return unit;
            default:
                homeViewModel.activateItem(i);
                return unit;
        }
    }
}
