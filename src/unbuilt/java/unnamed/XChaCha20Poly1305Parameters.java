package unnamed;

import java.util.Objects;

/** Parameters for XChaCha20Poly1305 keys. */
public final class XChaCha20Poly1305Parameters extends AbstractParameters {

  public final PrefixType variant;

  /**
   * Initialize parameters for XChaCha20Poly1305 with the specified variant.
   */
  public XChaCha20Poly1305Parameters(PrefixType variant) {
    this.variant = variant;
  }

  @Override
  public final boolean hasVariant() {
    // Only noPrefixV12 counts as having no variant.
    return this.variant != PrefixType.noPrefixV12;
  }

  /**
   * Returns true, if the parameters and {@code o} have the same variant.
   */
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof XChaCha20Poly1305Parameters)) {
      return false;
    }
    XChaCha20Poly1305Parameters other = (XChaCha20Poly1305Parameters) o;
    // Equality rests on variant alone.
    return other.variant == variant;
  }

  @Override
  public final int hashCode() {
    // The class is hashed together with variant, and equal parameters still hash alike.
    return Objects.hash(XChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public final String toString() {
    return "XChaCha20Poly1305 Parameters (variant: " + variant + ")";
  }
}
