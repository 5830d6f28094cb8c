/*
 * Wraps a DrawContext template as a ComposeBase and compares templates by value. Equality and hash
 * use typeUrl, value and outputPrefixType; hasPrefix is false only for rawPrefix.
 */
package unnamed;

import java.util.Objects;

public final class KeyTypeWrapper extends ComposeBase {
  public final DrawContext template;

  public KeyTypeWrapper(DrawContext template) {
    this.template = template;
  }
  @Override
  public final boolean hasPrefix() {
    return template.outputPrefixType != PrefixType.rawPrefix;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof KeyTypeWrapper)) {
      return false;
    }
    DrawContext otherTemplate = ((KeyTypeWrapper) o).template;
    return template.outputPrefixType == otherTemplate.outputPrefixType
        && template.typeUrl.equals(otherTemplate.typeUrl)
        && template.value.equals(otherTemplate.value);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(template.typeUrl, template.value, template.outputPrefixType);
  }

  /**
   * The text leaves out value, so two unequal wrappers can print alike.
   */
  @Override
  public final String toString() {
    return "(typeUrl="
        + template.typeUrl
        + ", outputPrefixType="
        + template.outputPrefixType
        + ")";
  }
}
