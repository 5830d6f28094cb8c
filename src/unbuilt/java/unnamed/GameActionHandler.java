package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * actionId picks a branch of run. Several branches build this class again with another id, which
 * runs once a PIN has been entered.
 */
public final class GameActionHandler implements Function0 {
    public final byte actionId;
    public final HomeViewModel viewModel;
    public final ImageRequest item;

    public GameActionHandler(HomeViewModel homeViewModel, ImageRequest imageRequest, byte b) {
        this.actionId = b;
        this.viewModel = homeViewModel;
        this.item = imageRequest;
    }

    @Override
    public final Object run() {
        byte b = this.actionId;
        HomeViewModel homeViewModel = this.viewModel;
        Unit a = Unit.INSTANCE;
        ImageRequest imageRequest = this.item;
        switch (b) {
            case 0: {
                long id = imageRequest.id;
                HomeViewModel model = this.viewModel;
                // Cases 0 and 1 differ only in the TimedRefresher flag and the message: false
                // returns the item to the Library, true hides it.
                Coroutines.launch(model.scope, null, null, new TimedRefresher(model, id, false, null), 3);
                model.showMessage(imageRequest.title + " is back in the Library");
                return a;
            }
            case 1: {
                long id = imageRequest.id;
                HomeViewModel model = this.viewModel;
                Coroutines.launch(model.scope, null, null, new TimedRefresher(model, id, true, null), 3);
                model.showMessage("Hid " + imageRequest.title);
                return a;
            }
            case 2:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 4), 3);
                return a;
            case 3: {
                long id = imageRequest.id;
                DialogHost state = homeViewModel.uiState;
                Object value;
                // Compare-and-set loop: it swaps in a copy holding a new GameSelection for the id,
                // and retries if another writer changed the state in between.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, HomeRequest.copy((HomeRequest) value, null, null, false, null, null, false, false, null, false, null, 0, 0, 0, null, false, false, 0, null, false, false, null, null, 0, null, null, null, null, null, null, null, new GameSelection(ResultKt.boxLong(id)), 1073741823)));
                return a;
            }
            case 4:
                homeViewModel.dismissNotifications();
                // Case 4 and case 10 act the same. Case 9 navigates without dismissing
                // notifications first.
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            case 5:
                Coroutines.launch(homeViewModel.scope, null, null, new ContentInfoTask(homeViewModel, imageRequest, null, (byte) 20), 3);
                return a;
            case 6:
                homeViewModel.dismissNotifications();
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 0), 3);
                return a;
            case 7:
                homeViewModel.dismissNotifications();
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 1), 3);
                return a;
            case 8:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 6), 3);
                return a;
            case 9:
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            case 10:
                homeViewModel.dismissNotifications();
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            case 11:
                homeViewModel.dismissNotifications();
                // The PIN cases forward to other ids: 11 runs 0, 12 runs 1, 13 runs 22, 14 runs
                // 23, 16 runs 2, 17 runs 3, 18 runs 5, 19 runs 21.
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 0));
                return a;
            case 12:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 1));
                return a;
            case 13:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 22));
                return a;
            case 14:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 23));
                return a;
            case 15:
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 3), 3);
                return a;
            case 16:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 2));
                return a;
            case 17:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 3));
                return a;
            case 18:
                // Cases 18 and 19 prompt without dismissing notifications first.
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 5));
                return a;
            case 19:
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 21));
                return a;
            case 20:
                homeViewModel.dismissNotifications();
                homeViewModel.router.navigate(new OpenDetails(imageRequest.id));
                return a;
            case 21: {
                String title = imageRequest.title;
                // The menu lists "System default" first, then one option per ItemScope entry. The
                // entry equal to the current launch target is labelled "Current".
                List list = ListUtils.singletonListOf(new MenuOption("System default", null, false, new GameActionHandler(homeViewModel, imageRequest, (byte) 6), 6));
                ReadOnlyList targets;
                // The list is sized from the entry count, or 10 if that count is not available.
                ArrayList arrayList = new ArrayList(CapacityUtils.collectionSizeOrDefault(targets = ItemScope.entries, 10));
                Iterator it = targets.iterator();
                while (it.hasNext()) {
                    ItemScope scope = (ItemScope) it.next();
                    arrayList.add(new MenuOption(LauncherUtil.getScreenModeLabel(scope), imageRequest.launchTarget == scope ? "Current" : null, false, new AnimationScope(homeViewModel, imageRequest, scope, (byte) 11), 4));
                }
                ArrayList options = CollectionUtils.plus(list, arrayList);
                homeViewModel.setMenu(new HomeSection("Launch on", title, options, 8, 0));
                return a;
            }
            case 22:
                homeViewModel.router.navigate(new OpenArtPicker(imageRequest.id));
                return a;
            default:
                // Default covers id 23 and every unlisted id. It starts the routine, then shows
                // the download message.
                Coroutines.launch(homeViewModel.scope, null, null, new DiscStartRoutine(homeViewModel, imageRequest, null, (byte) 2), 3);
                homeViewModel.showMessage("Downloading art for " + imageRequest.title);
                return a;
        }
    }
}
