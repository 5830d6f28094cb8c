/*
 * Holds the suspended state of hasPendingRestore. On resume it stores the result, sets the top bit
 * of label, and calls back into the repository with itself so that the method can continue from
 * this state.
 */
package unnamed;

/**
 * Continuation state for {@link LibraryRepository#hasPendingRestore}.
 */
public final class PendingRestoreContinuation extends ChildScopeBase {
    public ResultHandler handler;
    public Object result;
    public int label;
    public final LibraryRepository repository;

    public PendingRestoreContinuation(LibraryRepository repository, ChildScopeBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.hasPendingRestore(this);
    }
}
