/*
 * Builds an immutable key over a text style's colors, spacing, size, shadow values and font
 * family, with equals and hashCode taken from every field.
 */
package unnamed;

import java.util.Arrays;

public final class TextStyleKey {
     public final long background;
     public final StyleFamily fontFamily;
     public final long color;
     public final long fontSize;
     public final long letterSpacing;
     public final float[] shadowValues;
     public final long wordSpacing;

     public TextStyleKey(final long color, final long background, final long letterSpacing, final long wordSpacing, final long fontSize, final float[] shadowValues, final StyleFamily fontFamily) {
          this.color = color;
          this.background = background;
          this.letterSpacing = letterSpacing;
          this.wordSpacing = wordSpacing;
          this.fontSize = fontSize;
          this.shadowValues = shadowValues;
          this.fontFamily = fontFamily;
     }

     /**
      * Requires the exact class. color, background and fontSize compare as raw longs,
      * letterSpacing and wordSpacing go through PackedValue.equal, and fontFamily matches only by
      * identity.
      */
     @Override
     public final boolean equals(final Object o) {
          if (this == o) {
               return true;
          }
          if (o == null || TextStyleKey.class != o.getClass()) {
               return false;
          }
          final TextStyleKey t = (TextStyleKey) o;
          if (this.color != t.color || this.background != t.background || this.fontSize != t.fontSize || !PackedValue.equal(this.letterSpacing, t.letterSpacing) || !PackedValue.equal(this.wordSpacing, t.wordSpacing)) {
               return false;
          }
          final float[] array = this.shadowValues;
          boolean sameShadow;
          // Two null shadow arrays match; two non-null ones match only when array.equals holds,
          // which for Java arrays is reference identity.
          if (array == null) {
               if (t.shadowValues == null) {
                    sameShadow = true;
               } else {
                    sameShadow = false;
               }
          } else if (t.shadowValues != null) {
               sameShadow = array.equals(t.shadowValues);
          } else {
               sameShadow = false;
          }
          return sameShadow && this.fontFamily == t.fontFamily;
     }

     /**
      * Folds each long into a running hash with CommonUtils.combineHash and multiplier 31, adds
      * Arrays.hashCode of the shadows (0 when null), multiplies by 31 and adds the font family's
      * hash; fontFamily must be non-null here, or the call throws NullPointerException.
      */
     @Override
     public final int hashCode() {
          int n = Long.hashCode(this.color) * 31;
          final long n2 = this.background;
          int e = CommonUtils.combineHash(CommonUtils.combineHash(n, 31, n2), 31, this.fontSize);
          final long letterSpacing = this.letterSpacing;
          final int hashCode = CommonUtils.combineHash(e, 31, letterSpacing);
          final long wordSpacing = this.wordSpacing;
          e = CommonUtils.combineHash(hashCode, 31, wordSpacing);
          final float[] shadowValues = this.shadowValues;
          final int shadowHash;
          if (shadowValues != null) {
               shadowHash = Arrays.hashCode(shadowValues);
          }
          else {
               shadowHash = 0;
          }
          n = (e + shadowHash) * 31;
          final StyleFamily fontFamily = this.fontFamily;
          return fontFamily.hashCode() + n;
     }
}
