/*
 * Singleton tn0 whose toString is "Dispatchers.IO". T and U both hand the block to iv0.n.m.f, with
 * flags true, false and true, true respectively.
 */
package unnamed;

public final class IoDispatcher extends tn0 {

  public static final IoDispatcher INSTANCE = new IoDispatcher();

  @Override
  public void T(rn0 context, Runnable block) {
    iv0.n.m.f(block, true, false);
  }

  @Override
  public void U(rn0 context, Runnable block) {
    iv0.n.m.f(block, true, true);
  }


  @Override
  public tn0 W(int parallelism) {
    fp2.y(parallelism);
    // fp2.y runs on the requested value first. A parallelism at or above mu5.d returns this
    // dispatcher, and smaller values go to the tn0 implementation.
    if (parallelism >= mu5.d) return this;
    return super.W(parallelism);
  }

  @Override
  public String toString() {
    return "Dispatchers.IO";
  }
}
