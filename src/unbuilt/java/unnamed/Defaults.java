/*
 * Exposes the constant zero, which is assigned in the static initializer.
 */
package unnamed;

public abstract class Defaults {
  public static final int zero;

  static {
    zero = 0;
    int defaultLuminance = ColorUtils.DEFAULT_LUMINANCE;
  }
}
