package unnamed;

// The rest of RequestTask (built with its IGDB kind and the home screen's constructor): the home
// screen's kinds 0 to 2, waiting for their HomeViewModel members and BoardEntry, AppLaunchJob.
public final class RequestTask {

    public final Object invoke() {
        try {
            UnitValue done = UnitValue.INSTANCE;
            switch (this.mode) {
                case 0: {
                    HomeViewModel homeViewModel = (HomeViewModel) this.argument;
                    BoardEntry boardEntry = (BoardEntry) this.payload;
                    // When flag is set the board is not opened, but the entry is still selected.
                    if (!this.flag) {
                        homeViewModel.openBoard();
                    }
                    homeViewModel.getSettings().select(boardEntry);
                    return done;
                }
                case 1:
                    ((HomeViewModel) this.argument).createFolder((String) this.payload, this.flag);
                    return done;
                case 2: {
                    HomeViewModel homeViewModel2 = (HomeViewModel) this.argument;
                    AppEntry appEntry = (AppEntry) this.payload;
                    // When flag is set the drawer is only dismissed. Nothing is selected and
                    // nothing is launched.
                    if (this.flag) {
                        homeViewModel2.dismissDrawer();
                    } else {
                        homeViewModel2.closeDrawer();
                        homeViewModel2.onItemSelected(appEntry);
                        Coroutines.launch(homeViewModel2.scope, null, null, new AppLaunchJob(homeViewModel2, appEntry, null, (byte) 1), 3);
                    }
                    return done;
                }
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
