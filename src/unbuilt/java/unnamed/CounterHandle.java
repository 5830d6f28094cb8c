/*
 * wt1 subclass implementing rj3. setCount calls e() first and then writes the count into l cast to
 * CounterMessage; clone returns d_2().
 */
package unnamed;

public final class CounterHandle extends wt1 implements rj3 {

  @Override
  public final au1 a() {
    return k;
  }

  @Override
  public final Object clone() {
    return d_2();
  }

  public final void setCount(int playCount) {
    e();
    ((CounterMessage) l).setCount(playCount);
  }

  public CounterHandle(au1 au) {
    super(au);
  }

}
