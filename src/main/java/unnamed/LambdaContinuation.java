/*
 * Continuation for HomeRepository.insertHomeEntry that holds a cursor, source store, index and
 * count. invokeSuspend stores the result, sets only state's sign bit and calls insertHomeEntry
 * again with null, 0, 0 and itself.
 */
package unnamed;

public final class LambdaContinuation extends ChildScopeBase {
    public QueryCursor cursor;
    public SourceStore sourceStore;
    public int index;
    public int count;

    public Object result;
    public int state;

    public final HomeRepository owner;

    public LambdaContinuation(HomeRepository owner, ChildScopeBase cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.insertHomeEntry(null, 0, 0, this);
    }
}
