/*
 * Deferred game action over one HomeViewModel and one ImageRequest, chosen by actionId when run()
 * is called. Ids 0 and 1 launch a TimedRefresher in the view model's scope and post a message. Ids
 * 4, 9, 10, 20 and 22 navigate the router. Ids 11 to 14 and 16 to 19 open a PIN prompt whose
 * callback is a new handler for the same game with another id, so the guarded work runs only when
 * the prompt invokes it. Ids the switch does not list return Unit with no effect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import unnamed.alias.run.Function0;

public final class GameActionHandler implements Function0 {
    /**
     * Selects the branch in run(). The PIN branches map one id to another: 11 to 0, 12 to 1, 13 to
     * 22, 14 to 23, 16 to 2, 17 to 3, 18 to 5 and 19 to 21.
     */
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
            // Restore passes false to TimedRefresher and posts "is back in the Library". Id 1
            // passes true and posts "Hid"; otherwise the two branches match.
            case 0: {
                long id = imageRequest.id;
                HomeViewModel model = this.viewModel;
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
            // Ids 4 and 10 dismiss notifications before opening the game; id 9 opens it without
            // dismissing.
            case 4:
                homeViewModel.dismissNotifications();
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            case 9:
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            case 10:
                homeViewModel.dismissNotifications();
                homeViewModel.router.navigate(new OpenGame(imageRequest, 6));
                return a;
            // The continuation handler is built here but runs only if promptPin calls it back. Ids
            // 11 to 17 clear notifications before prompting.
            case 11:
                homeViewModel.dismissNotifications();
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
            case 16:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 2));
                return a;
            case 17:
                homeViewModel.dismissNotifications();
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 3));
                return a;
            // Unlike ids 11 to 17, ids 18 and 19 prompt without dismissing notifications.
            case 18:
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 5));
                return a;
            case 19:
                homeViewModel.app.promptPin("Enter PIN", new GameActionHandler(homeViewModel, imageRequest, (byte) 21));
                return a;
            // The details and art-picker routes take only the game id, not the whole request.
            case 20:
                homeViewModel.dismissNotifications();
                homeViewModel.router.navigate(new OpenDetails(imageRequest.id));
                return a;
            case 22:
                homeViewModel.router.navigate(new OpenArtPicker(imageRequest.id));
                return a;
        }
        // Kinds 2, 3, 5 to 8, 15, 21 and 23 (the default) wait in GameActionHandler.2.java.
        return a;
    }
}
