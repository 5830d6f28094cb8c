/*
 * Continuation for HomeRepository.seedBoardStarter that holds a cursor and a pending list.
 * invokeSuspend stores the result, sets only state's sign bit and calls seedBoardStarter again
 * with null and itself.
 */
package unnamed;

import java.util.ArrayList;

public final class QueryContinuation extends ChildScopeBase {
    public QueryCursor cursor;
    public ArrayList pending;

    public Object result;
    public int state;

    public final HomeRepository owner;

    public QueryContinuation(HomeRepository owner, ChildScopeBase cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.seedBoardStarter(null, this);
    }
}
