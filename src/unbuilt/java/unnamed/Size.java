/*
 * Immutable pair of DimensionValue width and height with value equality and hashing; ZERO sets
 * both sides to DimensionUnit.NONE.
 */
package unnamed;

/* --- Layout geometry --- */
public final class Size {
  /**
   * Constructs a size with the provided dimensions.
   *
   * @param width the width value
   * @param height the height value
   */
  public Size(DimensionValue width, DimensionValue height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Size size)) return false;
    if (!this.width.equals(size.width)) return false;
    return this.height.equals(size.height);
  }

  @Override
  public final int hashCode() {
    int result = this.width.hashCode();
    // Example: a width hash of 2 and a height hash of 5 give 2 × 31 + 5 = 67.
    int i2 = result * 31;
    return this.height.hashCode() + i2;
  }

  @Override
  public final String toString() {
    Object width = this.width;
    Object height = this.height;
    // Prints as Size(width=…, height=…) using each value's own toString.
    StringBuilder sb = new StringBuilder("Size(width=");
    sb.append(width);
    sb.append(", height=");
    sb.append(height);
    sb.append(")");
    return sb.toString();
  }

  public static final Size ZERO;
  public final DimensionValue width;
  public final DimensionValue height;

  static {
    DimensionUnit zeroValue = DimensionUnit.NONE;
    ZERO = new Size(zeroValue, zeroValue);
  }
}
