/*
 * wt1 subclass implementing rj3. Each of its two setters calls e() first and then writes into l
 * cast to SettingsMessage; a() returns k and clone returns d_2().
 */
package unnamed;

public final class SettingsHandle extends wt1 implements rj3 {

  @Override
  public final au1 a() {
    return k;
  }

  @Override
  public final Object clone() {
    return d_2();
  }

  public final void setLevel(int level) {
    e();
    ((SettingsMessage) l).setLevel(level);
  }

  public final void setConfig(SettingsConfig config) {
    e();
    ((SettingsMessage) l).setConfig(config);
  }

  public SettingsHandle(au1 au) {
    super(au);
  }

}
