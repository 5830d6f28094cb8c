/*
 * Immutable set of nine paragraph settings with value equality, a merge step and a readable
 * toString. The constructor stores every field, then checks that lineHeight is either unspecified
 * or not negative. equals, hashCode and toString all cover the same nine fields, with lineHeight
 * handled through TextUnit helpers rather than as a plain long.
 */
package unnamed;

public final class ParagraphStyle implements StyleSpec {
   public final int textAlign;
   public final int textDirection;
   public final long lineHeight;
   public final TextIndent textIndent;
   public final PlatformStyle platformStyle;
   public final LineHeightStyle lineHeightStyle;
   public final int lineBreak;
   public final int hyphens;
   public final TextMotion textMotion;

   public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      this.textAlign = textAlign;
      this.textDirection = textDirection;
      this.lineHeight = lineHeight;
      this.textIndent = textIndent;
      this.platformStyle = platformStyle;
      this.lineHeightStyle = lineHeightStyle;
      this.lineBreak = lineBreak;
      this.hyphens = hyphens;
      this.textMotion = textMotion;
      // Unspecified is exempt. Otherwise the negated >= test also catches a NaN raw value, since
      // NaN >= 0 is false. A raw value of -2 reports lineHeight can't be negative (-2.0).
      if (!TextUnit.equal(lineHeight, TextUnit.Unspecified) && !(TextUnit.rawValueOf(lineHeight) >= 0.0F)) {
         Logger2.fail("lineHeight can't be negative (" + TextUnit.rawValueOf(lineHeight) + ')');
      }

   }

   /**
    * A null argument returns this; otherwise this style and all nine of other's fields go to
    * ParagraphStyleFactory.merge, which decides how they combine.
    */
   public final ParagraphStyle merge(ParagraphStyle other) {
      return other == null ? this : ParagraphStyleFactory.merge(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParagraphStyle)) {
         return false;
      } else {
         ParagraphStyle style = (ParagraphStyle)other;
         // Primitive codes compare with ==, lineHeight compares through TextUnit.equal, and the
         // nullable objects compare through Objects2.equal.
         return this.textAlign == style.textAlign && this.textDirection == style.textDirection && TextUnit.equal(this.lineHeight, style.lineHeight) && Objects2.equal(this.textIndent, style.textIndent) && Objects2.equal(this.platformStyle, style.platformStyle) && Objects2.equal(this.lineHeightStyle, style.lineHeightStyle) && this.lineBreak == style.lineBreak && this.hyphens == style.hyphens && Objects2.equal(this.textMotion, style.textMotion);
      }
   }

   @Override
   public final int hashCode() {
      // Combines fields in the same order as equals. Each inline step adds the field's hash, or 0
      // for null, and multiplies by 31; the last field is only added.
      int hash = Integer.hashCode(this.textAlign) * 31;
      hash = ValueSelector.hashStep(this.textDirection, hash, 31);
      hash = ValueSelector.hashLongStep(hash, 31, this.lineHeight);
      TextIndent indent = this.textIndent;
      hash = (hash + (indent != null ? indent.hashCode() : 0)) * 31;
      PlatformStyle platform = this.platformStyle;
      hash = (hash + (platform != null ? platform.hashCode() : 0)) * 31;
      LineHeightStyle lineStyle = this.lineHeightStyle;
      hash = (hash + (lineStyle != null ? lineStyle.hashCode() : 0)) * 31;
      hash = ValueSelector.hashStep(this.lineBreak, hash, 31);
      hash = ValueSelector.hashStep(this.hyphens, hash, 31);
      TextMotion motion = this.textMotion;
      return hash + (motion != null ? motion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The int codes and the packed lineHeight become readable names first. The object fields are
      // appended through their own toString, and StringBuilder prints a null one as null.
      String align = TextAlignNames.nameOf(this.textAlign);
      String direction = TextDirectionNames.nameOf(this.textDirection);
      String height = TextUnit.formatUnit(this.lineHeight);
      String lineBreakName = LineBreakNames.nameOf(this.lineBreak);
      String hyphensName = HyphensNames.nameOf(this.hyphens);
      StringBuilder builder = new StringBuilder();
      builder.append("ParagraphStyle(textAlign=");
      builder.append(align);
      builder.append(", textDirection=");
      builder.append(direction);
      builder.append(", lineHeight=");
      builder.append(height);
      builder.append(", textIndent=");
      builder.append(this.textIndent);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", lineHeightStyle=");
      builder.append(this.lineHeightStyle);
      builder.append(", lineBreak=");
      builder.append(lineBreakName);
      builder.append(", hyphens=");
      builder.append(hyphensName);
      builder.append(", textMotion=");
      builder.append(this.textMotion);
      builder.append(')');
      return builder.toString();
   }
}
