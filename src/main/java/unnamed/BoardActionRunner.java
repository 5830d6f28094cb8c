/*
 * Turns a home-screen event into a HomeViewModel call, chosen by the mode byte fixed at
 * construction and applied to the stored index. The click and long-click paths first read
 * HomeState and HomeRequest. If the board is not the requested view, they call openBoard, then act
 * through the HomeBoard from board(), reading its BoardState from uiState. Every path returns the
 * unit instance, so the runner is used only for its side effects.
 */
package unnamed;

/**
 * Dispatches on $callbackMode. Modes 0 and 1 handle board input at val$index, modes 2 to 12
 * forward the index to one HomeViewModel method each, and any other mode falls back to
 * activateItem. Modes 0 and 1 are the board's cells' click and long click.
 */
public final class BoardActionRunner implements Function0 {
    public final byte $callbackMode;
    public final HomeViewModel this$0;
    public final int val$index;

    /**
     * Constructor arguments come in a different order from the fields: view model, index, then
     * mode.
     */
    public BoardActionRunner(HomeViewModel homeViewModel, int i, byte b) {
        $callbackMode = b;
        this$0 = homeViewModel;
        val$index = i;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        byte b = $callbackMode;
        ViewType viewType = ViewType.BOARD;
        HomeViewModel homeViewModel = this$0;
        int i = this.val$index;
        switch (b) {
            case 0:
                HomeState homeState = (HomeState) homeViewModel.homeStateHolder.state.getValue();
                // Input is ignored while a menu or quick panel is open, meaning either field is
                // non-null; the unit is still returned.
                if (homeState.menu == null && homeState.quick == null) {
                    // z records whether the board was already the requested view before openBoard
                    // runs, so the tap-on-current-index branch below only fires for a board that
                    // was already showing.
                    boolean z = ((HomeRequest) homeViewModel.homeRequest.getValue()).viewType == viewType;
                    if (!z) {
                        homeViewModel.openBoard();
                    }
                    HomeBoard settings = homeViewModel.board();
                    BoardState boardState = (BoardState) settings.uiState.state.getValue();
                    KeyedMode mode = boardState.getKeyedMode();
                    // Four branches, in priority order. A keyed mode with a non-null key moves the
                    // selection to the cell of the placement at the index, or does nothing if none
                    // is found. A keyed mode without a key starts a drag. With no mode, a tap on
                    // the current index of an already-shown board taps the piece. Otherwise the
                    // index is selected. Example: index 3 with boardState.index 3 taps the piece,
                    // but the same tap right after openBoard selects 3.
                    if ((mode != null ? mode.key : null) != null) {
                        Placement placement = (Placement) CollectionUtils.elementAt(i, boardState.placed);
                        if (placement != null) {
                            settings.moveSelectionTo(placement.cell);
                        }
                    } else if (mode != null) {
                        settings.beginDragAt(boardState, i);
                    } else if (z && i == boardState.index) {
                        settings.onItemTapped((BoardItem) (Object) boardState.getPieceAtIndex());
                    } else {
                        settings.selectIndex(i);
                    }
                }
                return unit;
            case 1:
                HomeState homeState2 = (HomeState) homeViewModel.homeStateHolder.state.getValue();
                // A long press also opens the board if needed, but does nothing at all while a
                // keyed mode is active.
                if (homeState2.menu == null && homeState2.quick == null) {
                    if (((HomeRequest) homeViewModel.homeRequest.getValue()).viewType != viewType) {
                        homeViewModel.openBoard();
                    }
                    HomeBoard settings2 = homeViewModel.board();
                    StateFlowHolder stateFlowHolder = settings2.uiState;
                    if (((BoardState) stateFlowHolder.state.getValue()).getKeyedMode() == null) {
                        settings2.selectIndex(i);
                        // State is read from the flow again instead of reusing the earlier value,
                        // because selectIndex ran in between and getPieceAtIndex must see the new
                        // selection.
                        BoardItem pieceAtIndex = (BoardItem) (Object) ((BoardState) stateFlowHolder.state.getValue()).getPieceAtIndex();
                        if (pieceAtIndex != null) {
                            settings2.showItemMenu(pieceAtIndex);
                        }
                    }
                }
                return unit;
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
            case 9:
                homeViewModel.activateListItem(i);
                return unit;
            case 10:
                homeViewModel.removeItem(i);
                return unit;
            // Modes 7 and 8 both route to selectQuickSetting.
            case 7:
                homeViewModel.selectQuickSetting(i);
                return unit;
            case 8:
                homeViewModel.selectQuickSetting(i);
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
