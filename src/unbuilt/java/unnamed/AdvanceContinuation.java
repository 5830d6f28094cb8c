package unnamed;

/**
 * Continuation wrapper used to resume {@link StateHolder#advance}.
 */
public final class AdvanceContinuation extends ChildScopeBase {
  /**
   * These fields keep advance's working values across a suspension.
   */
  public boolean flag;
  public Object firstValue;
  public Object secondValue;
  public StateEntry firstEntry;
  public CoroutineContext2 context;
  public StateEntry secondEntry;
  public ComposerKey key;
  public Object input;
  public int label;
  public final StateHolder owner;

  /**
   * Constructs a new continuation wrapper.
   *
   * @param owner the state holder
   * @param continuation the continuation to resume
   */
  public AdvanceContinuation(StateHolder owner, ChildScopeBase continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    // The sign bit marks re-entry into advance, with the state held by this object.
    this.label |= Integer.MIN_VALUE;
    return this.owner.advance(false, null, this);
  }
}
