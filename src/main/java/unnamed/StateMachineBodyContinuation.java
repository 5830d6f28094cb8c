package unnamed;

/**
 * Continuation wrapper for re-entrancy into {@link StateMachineBody#resume} (the first commit gives
 * it the name of MappingCollector.transform's frame, ResumeContinuation).
 */
public final class StateMachineBodyContinuation extends ChildScopeBase {
  public Object result;
  public int label;
  public final StateMachineBody owner;

  /**
   * @param owner coroutine interpreter
   * @param continuation wrapped continuation
   */
  public StateMachineBodyContinuation(StateMachineBody owner, ValueChannel continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // 0x80000000 is the sign bit; it marks this resume call as a re-entry with this continuation.
    this.label |= 0x80000000;
    return this.owner.resume(null, this);
  }
}
