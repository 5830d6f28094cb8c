package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of AppLauncher.launch (missing from the first commit; the shape the
 * Kotlin compiler gives a suspending function's frame): the slots launch saves before each
 * suspension, its label and the value it is resumed with. A resume sets the label's top bit and
 * calls launch again with the saved slots.
 */
public final class LaunchFrame extends ContinuationImpl {
    public final AppLauncher owner;
    public Object result;
    public int label;
    public Object context;
    public Object game;
    public Object target;
    public Object planner;
    public Object plan;

    public LaunchFrame(AppLauncher owner, Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // launch reads its arguments only at label 0; a resume passes the saved ones (the
        // container's application where the slot is cleared).
        Context caller = this.context != null ? (Context) this.context : this.owner.getContainer().getApplication();
        return this.owner.launch(caller, (GameEntity) this.game, new GameLaunchRequest(null, null), this);
    }
}
