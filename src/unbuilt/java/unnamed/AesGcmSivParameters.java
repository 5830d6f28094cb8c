/*
 * Value holding a key size in bytes and a j5 variant, compared and hashed on both fields; the
 * class object is also mixed into the hash.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends a5 {
  public AesGcmSivParameters(int keySizeBytes, j5 variant) {
    this.keySizeBytes = keySizeBytes;
    this.variant = variant;
  }

  public final int keySizeBytes;

  public final j5 variant;

  /** True if a variant other than {@code j5.w} is set. */
  @Override
  public boolean a() {
    return variant != j5.w;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AesGcmSivParameters)) {
      return false;
    }
    AesGcmSivParameters that = (AesGcmSivParameters) o;
    // variant is compared by reference, and a null argument fails the instanceof test and returns
    // false.
    return that.keySizeBytes == keySizeBytes && that.variant == variant;
  }

  @Override
  public int hashCode() {
    return Objects.hash(AesGcmSivParameters.class, keySizeBytes, variant);
  }

  @Override
  public String toString() {
    return "AesGcmSiv Parameters (variant: " + variant + ", " + keySizeBytes + "-byte key)";
  }

  /**
   * Returns a k7 rather than this class. It is built with (byte) 0 and false, then l is set to
   * null and m to j5.w.
   */
  public static k7 createDefault() {
    k7 builder = new k7((byte) 0, false);
    builder.l = null;
    builder.m = j5.w;
    return builder;
  }
}
