package unnamed;

/**
 * Continuation wrapper used for suspension boundaries in load.
 */
public final class LoadContinuation extends ChildScopeBase {
  /**
   * request, target, source, entry and index keep load's state across a suspension.
   */
  public LoadRequest request;
  public LoadTarget target;
  public LoadSource source;
  public LoadEntry entry;
  public int index;
  public Object result;
  public int label;
  public final ContentLoader owner;

  /**
   * Constructs the continuation wrapper.
   *
   * @param owner the loader
   * @param continuation the wrapped continuation
   */
  public LoadContinuation(ContentLoader owner, ChildScopeBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this load call as a resumption with this continuation.
    this.label |= Integer.MIN_VALUE;
    return this.owner.load(null, 0, this);
  }
}
