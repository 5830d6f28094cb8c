/*
 * Holds five context menu colors as longs, with value equality, hashing and text output. equals
 * checks the colors in field order through ColorEquality.sameColor and stops at the first
 * mismatch. hashCode and toString visit the same five fields in the same order.
 */
package unnamed;

/**
 * Colors used by a context menu.
 */
public final class ContextMenuColors {
  public ContextMenuColors(long bg, long text, long icon, long disabledText, long disabledIcon) {
    this.backgroundColor = bg;
    this.textColor = text;
    this.iconColor = icon;
    this.disabledTextColor = disabledText;
    this.disabledIconColor = disabledIcon;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || !(obj instanceof ContextMenuColors)) return false;
    final ContextMenuColors colors = (ContextMenuColors) obj;

    if (!ColorEquality.sameColor(this.backgroundColor, colors.backgroundColor)) return false;
    if (!ColorEquality.sameColor(this.textColor, colors.textColor)) return false;
    if (!ColorEquality.sameColor(this.iconColor, colors.iconColor)) return false;
    if (!ColorEquality.sameColor(this.disabledTextColor, colors.disabledTextColor)) return false;
    return ColorEquality.sameColor(this.disabledIconColor, colors.disabledIconColor);
  }

  @Override
  public final int hashCode() {
    // Starts from the background hash times 31 and folds the next three colors in through
    // CommonUtils.hashLong with factor 31. The disabled icon hash is then added straight onto that
    // result.
    int result = Long.hashCode(this.backgroundColor);
    int i2 = result * 31;
    int result2 = CommonUtils.hashLong(i2, 31, this.textColor);
    int result3 = CommonUtils.hashLong(result2, 31, this.iconColor);
    result2 = CommonUtils.hashLong(result3, 31, this.disabledTextColor);
    return Long.hashCode(this.disabledIconColor) + result2;
  }

  @Override
  public final String toString() {
    String colorString = ColorUtils.format(this.backgroundColor);
    String colorString2 = ColorUtils.format(this.textColor);
    String colorString3 = ColorUtils.format(this.iconColor);
    String colorString4 = ColorUtils.format(this.disabledTextColor);
    String colorString5 = ColorUtils.format(this.disabledIconColor);
    // Output reads ContextMenuColors(backgroundColor=…, textColor=…, iconColor=…,
    // disabledTextColor=…, disabledIconColor=…), with each value formatted by ColorUtils.format.
    StringBuilder sb = CommonUtils.buildFiveStrings("ContextMenuColors(backgroundColor=", colorString, ", textColor=", colorString2, ", iconColor=");
    CommonUtils.appendFourStrings(sb, colorString3, ", disabledTextColor=", colorString4, ", disabledIconColor=");
    return CommonUtils.appendTwoStrings(sb, colorString5, ")");
  }

  public final long backgroundColor;
  public final long textColor;
  public final long iconColor;
  public final long disabledTextColor;
  public final long disabledIconColor;
}
