package unnamed;

/**
 * Continuation wrapper for resuming the collector loop.
 */
public final class CollectContinuation extends ChildScopeBase {
  public Object result;
  public int label;
  /**
   * entry, scope and index carry the collector loop's position across a suspension.
   */
  public FlowEntry entry;
  public ScopeHandle scope;
  public int index;
  public final ScopedFlowCollector owner;

  /**
   * Constructs the continuation wrapper.
   *
   * @param owner the collector
   * @param continuation the continuation
   */
  public CollectContinuation(ScopedFlowCollector owner, ValueChannel continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells collect that this is a resumption with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
