/*
 * Bundles one of four deferred home-screen actions as a tag, a receiver, an int and an argument,
 * and runs the chosen action when invoke() is called. The two constructors differ only in
 * parameter order and store the same four fields. For tags 0 to 2, invoke treats the receiver as a
 * HomeViewModel and calls dismissNotifications() before acting. Tag 3 passes a tile count plus the
 * int to a Transformer. Any other tag does nothing, and every path returns Unit.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction implements Function0 {

    public final byte tag;
    public final Object receiver;
    public final int count;
    public final Object argument;

    /**
     * Each caller can pass the int before or after the argument; the result is the same object
     * state either way.
     */
    public DeferredAction(Object receiver, int count, Object argument, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.count = count;
        this.argument = argument;
    }

    public DeferredAction(Object receiver, Object argument, int count, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.argument = argument;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        byte currentTag = this.tag;
        int cachedCount = this.count;
        Unit unitValue = Unit.INSTANCE;
        Object cachedArg = this.argument;
        Object menuTarget = this.receiver;
        switch (currentTag) {
            // The default tag (OkHttp's stream reset, which the library does itself) waits in
            // DeferredAction.2.java; nothing built makes it.
            case 0: {
                HomeViewModel host = (HomeViewModel) menuTarget;
                AndroidApp launchTarget = (AndroidApp) cachedArg;
                host.dismissNotifications();
                LauncherAppsRepository repository = host.analytics;
                // The stored int goes to launchActivity as the user id, boxed.
                Integer userId = cachedCount;
                List list = LauncherAppsRepository.emulators;
                boolean launchResult = repository.launchActivity(launchTarget, userId, null);
                // A true result from launchActivity ends the action, so the message below appears
                // only when the launch is refused.
                if (launchResult) break;
                // For example, an app labelled Maps gives the title "Couldn't open Maps".
                host.showMessage("Couldn't open " + launchTarget.label, "Android refused to start this app.");
                break;
            }
            case 1: {
                HomeViewModel host = (HomeViewModel) menuTarget;
                AppInfo launchTarget = (AppInfo) cachedArg;
                host.dismissNotifications();
                // Builds a RenameDialog step (variant 2) for the app and the stored int, and
                // starts it on the view model's scope.
                Coroutines.N(host.scope, null, null, new RenameDialog(host, launchTarget, cachedCount, null, (byte) 2), 3);
                break;
            }
            case 2: {
                HomeViewModel host = (HomeViewModel) menuTarget;
                BiAction action = (BiAction) cachedArg;
                host.dismissNotifications();
                // Starts an ActivityTaskLambda (variant 0) that wraps the stored BiAction and int,
                // on the view model's scope.
                Coroutines.N(host.scope, null, null, new ActivityTaskLambda(action, cachedCount, null, (byte) 0), 3);
                break;
            }
            case 3: {
                Transformer menuTarget1 = (Transformer) menuTarget;
                QuickMenuState menuState = (QuickMenuState) cachedArg;
                // The value passed is the current tile count plus the stored int; for example, 5
                // tiles and a count of 2 give transform(7).
                menuTarget1.transform(menuState.tiles.size() + cachedCount);
                break;
            }
        }
        return unitValue;
    }
}
