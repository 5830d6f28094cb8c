/*
 * Runs as a no-argument callback: invoke starts a refresh coroutine for the launcher and image
 * request in the given scope, then calls onComplete within the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTask implements Function0 {
    public final CoroutineScope scope;
    public final Function0 onComplete;
    public final AppLauncher launcher;
    public final ImageRequest request;
    public final byte mode;

    public LaunchTask(CoroutineScope scope, Function0 onComplete, AppLauncher launcher, ImageRequest request, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.onComplete = onComplete;
        this.launcher = launcher;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 passes variant 0 to the refresh lambda, and any other mode byte passes
                // variant 1; onComplete runs right after launch returns.
                Coroutines.launch(this.scope, null, null, new RefreshSuspendLambda(this.launcher, this.request, null, (byte) 0), 3);
                this.onComplete.invoke();
                return unit;
            default:
                Coroutines.launch(this.scope, null, null, new RefreshSuspendLambda(this.launcher, this.request, null, (byte) 1), 3);
                this.onComplete.invoke();
                return unit;
        }
    }
}
