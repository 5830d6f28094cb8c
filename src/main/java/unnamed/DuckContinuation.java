/*
 * Carries saved values and a label between calls of PlayerVolumeDucker.duck; invokeSuspend stores
 * the resumed value in input, sets label's top bit through Integer.MIN_VALUE and calls duck again
 * with zero arguments and itself.
 */
package unnamed;

/**
 * Continuation wrapper for {@link PlayerVolumeDucker#duck}.
 */
public final class DuckContinuation extends ChildScopeBase {
  public float firstValue;
  public float secondValue;
  public short shortValue;
  public long time;
  public DuckingState state;
  public Object input;
  public int label;
  public final PlayerVolumeDucker owner;

  /**
   * @param owner controller
   * @param suspendLambda wrapped continuation
   */
  public DuckContinuation(PlayerVolumeDucker owner, ChildScopeBase suspendLambda) {
    super(suspendLambda);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.input = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.duck(0f, 0L, this);
  }
}
