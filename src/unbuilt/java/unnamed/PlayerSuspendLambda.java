/*
 * Suspend lambda with eight variants selected by kind, each of which calls start or stop on a
 * ScreenHolder. applyPair treats its arguments as the coroutine scope and the completion. It gets
 * a fresh lambda of the same kind from create and runs it at once with Unit. invokeSuspend first
 * rethrows a failed result, then performs its single action. Kinds 0, 3 and 6 start the holder,
 * and every other kind stops it.
 */
package unnamed;

public final class PlayerSuspendLambda extends SuspendLambda implements BiAction {
    public final byte kind;
    public final ScreenHolder screenHolder;

    public PlayerSuspendLambda(ScreenHolder screenHolder, ValueChannel completion, byte b) {
        // 2 is the lambda's arity, matching the two arguments applyPair receives.
        super(2, completion);
        this.kind = b;
        this.screenHolder = screenHolder;
    }

    @Override // unnamed.BiAction
    public final Object applyPair(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        ValueChannel completion = (ValueChannel) second;
        byte b = this.kind;
        PlayerSuspendLambda lambda;
        // Every branch does the same thing. The copy takes its kind from create, not from this
        // switch.
        switch (b) {
            case 0:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 1:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 2:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 3:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 4:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 5:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            case 6:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
            default:
                lambda = (PlayerSuspendLambda) create(completion, coroutineScope);
                break;
        }
        // The copy runs synchronously. applyPair returns Unit whatever the action does, unless an
        // exception escapes.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ValueChannel create(ValueChannel completion, Object obj) {
        byte b = this.kind;
        ScreenHolder screenHolder = this.screenHolder;
        switch (b) {
            case 0:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 0);
            case 1:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 1);
            case 2:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 2);
            case 3:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 3);
            case 4:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 4);
            case 5:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 5);
            case 6:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 6);
            default:
                return new PlayerSuspendLambda(screenHolder, completion, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ScreenHolder screenHolder = this.screenHolder;
        switch (b) {
            case 0:
                // throwOnFailure rethrows an exception carried by a failed result before the
                // holder is touched.
                ResultChecks.throwOnFailure(obj);
                screenHolder.start();
                break;
            case 1:
                ResultChecks.throwOnFailure(obj);
                screenHolder.stop();
                break;
            case 2:
                ResultChecks.throwOnFailure(obj);
                screenHolder.stop();
                break;
            case 3:
                ResultChecks.throwOnFailure(obj);
                screenHolder.start();
                break;
            case 4:
                ResultChecks.throwOnFailure(obj);
                screenHolder.stop();
                break;
            case 5:
                ResultChecks.throwOnFailure(obj);
                screenHolder.stop();
                break;
            case 6:
                ResultChecks.throwOnFailure(obj);
                screenHolder.start();
                break;
            default:
                ResultChecks.throwOnFailure(obj);
                screenHolder.stop();
                break;
        }
        return unit;
    }
}
