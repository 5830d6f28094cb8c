/*
 * Continuation frame for a suspending Machine.invoke, keeping savedText and savedItem alive across
 * a suspension. On resume it stores the result, sets the high bit of label to flag the resumption,
 * and re-enters invoke with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaState extends ContinuationImpl {
    public String savedText;
    public Item savedItem;
    public int label;
    public Object result;
    public final /* synthetic */ Machine this$0;

    public SuspendLambdaState(Machine machine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = machine;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object[] objArr = null;
        return this.this$0.invoke(objArr, this);
    }
}
