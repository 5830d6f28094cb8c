package unnamed;

/**
 * Continuation wrapper for resuming the producer loop after suspensions.
 */
public final class EmitContinuation extends ChildScopeBase {
  public Object result;
  public int label;
  public final EmitDispatcher owner;

  /**
   * Constructs a continuation wrapper.
   *
   * @param owner the producer instance
   * @param continuation the continuation to resume
   */
  public EmitContinuation(EmitDispatcher owner, ValueChannel continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The resumed value is stored before emit is re-entered.
    this.result = obj;
    // Setting the sign bit marks this emit call as a resumption rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
