/*
 * A resumption point for HomeViewModel.buildAddToFolderMenu: it keeps the owner and the latest
 * result, and its other fields hold state across a suspension.
 */
package unnamed;

import java.util.List;

public final class ListResultContinuation extends ChildScopeBase {
    public int label;
    public final HomeViewModel owner;
    public BiAction sink;
    public String name;
    public Transformer source;
    public List items;
    public Object value;

    public ListResultContinuation(HomeViewModel owner, ChildScopeBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the top bit tells the re-entered call that it is resuming with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildAddToFolderMenu(null, null, null, this);
    }
}
