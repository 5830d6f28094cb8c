package unnamed;

public final class GameLibraryContinuationState extends ChildScopeBase {
    public String name;
    public ResultHandler source;
    public Object result;
    public int state;
    public final GameLibraryRepository owner;

    public GameLibraryContinuationState(GameLibraryRepository owner, ChildScopeBase childScopeBase) {
        super(childScopeBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption, then re-enters refreshGame with this object as
        // its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshGame(null, this);
    }
}
