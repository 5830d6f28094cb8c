/*
 * A stateless marker value: every PoliteMode equals every other, hashes to a constant and prints
 * as "Polite".
 */
package unnamed;

public final class PoliteMode {
  public static final PoliteMode create() {
    return new PoliteMode();
  }

  /**
   * Plain int equality, independent of any instance.
   */
  public static final boolean equalValues(int first, int second) {
    return first == second;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof PoliteMode))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(0);
  }

  @Override
  public final String toString() {
    return "Polite";
  }
}
