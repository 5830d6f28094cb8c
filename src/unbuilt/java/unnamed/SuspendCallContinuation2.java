/*
 * Resumes LibraryRepository.loadRestoreSession. invokeSuspend stores the result, sets the top bit
 * of label, and calls that method again with this object as its continuation argument.
 */
package unnamed;

public final class SuspendCallContinuation2 extends ChildScopeBase {
  public ResultHandler pendingFlow;
  public RestoreState pendingState;
  public Object result;
  public int label;
  public final LibraryRepository owner;

  public SuspendCallContinuation2(LibraryRepository libraryRepository, ChildScopeBase childScopeBase) {
    super(childScopeBase);
    this.owner = libraryRepository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.loadRestoreSession(null, this);
  }
}
