/*
 * Converts between pixels, dp and sp using getDensity and getFontScale. A size is a long holding
 * two float bit patterns, with the width in the high 32 bits and the height in the low 32. Both
 * size conversions return the value 9205357640488583168L unchanged. Sp values carry the type tag
 * 4294967296L, and conversions that take sp check that tag first.
 */
package unnamed;

public interface UnitConverter {
   float getDensity();

   float getFontScale();

   default float pxToDp(float px) {
      return px / this.getDensity();
   }

   default float pxToDp(int px) {
      return px / this.getDensity();
   }

   default float dpToPx(float dp) {
      return this.getDensity() * dp;
   }

   /**
    * Either infinity maps to Integer.MAX_VALUE; otherwise the pixel value is rounded to the
    * nearest integer. For example, density 2.5 and 3dp give 7.5, which rounds to 8.
    */
   default int dpRoundToPx(float dp) {
      float px = this.dpToPx(dp);
      if (Float.isInfinite(px)) {
         return Integer.MAX_VALUE;
      }

      return Math.round(px);
   }

   default long dpSizeToPxSize(long size) {
      if (size != 9205357640488583168L) {
         float width = this.dpToPx(SizeValues.width(size));
         float height = this.dpToPx(SizeValues.height(size));
         // The height bits are masked so their sign does not spill into the width half.
         return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      }

      return 9205357640488583168L;
   }

   default long pxSizeToDpSize(long size) {
      if (size != 9205357640488583168L) {
         return ValueEncoder.packFloats(this.pxToDp(Float.intBitsToFloat((int) (size >> 32))), this.pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
      }

      return 9205357640488583168L;
   }

   default long dpToSp(float dp) {
      float[] table = TypefaceCache.lookupTable;
      // large font scales use a non-linear mapping when one is known
      if (this.getFontScale() >= 1.03F) {
         FloatMapping mapping = TypefaceCache.get(this.getFontScale());
         // Without a mapping for this scale, plain division is used; for example, 16dp at font
         // scale 2 gives 8sp.
         return NativeText.pack(mapping != null ? mapping.forward(dp) : dp / this.getFontScale(), 4294967296L);
      }

      return NativeText.pack(dp / this.getFontScale(), 4294967296L);
   }

   default long pxToSp(float px) {
      return this.dpToSp(this.pxToDp(px));
   }

   /**
    * Inverse of dpToSp. It uses the mapping's inverse when the font scale is at least 1.03 and a
    * mapping exists; otherwise it multiplies by the font scale. A value without the sp tag is
    * passed to Checks.fail.
    */
   default float spToDp(long sp) {
      if (!TextUnitTypes.isSameType(TextUnits.rawType(sp), 4294967296L)) {
         Checks.fail("Only Sp can convert to Px");
      }

      float[] table = TypefaceCache.lookupTable;
      if (this.getFontScale() >= 1.03F) {
         FloatMapping mapping = TypefaceCache.get(this.getFontScale());
         if (mapping == null) {
            float value = TextUnits.rawValue(sp);
            return this.getFontScale() * value;
         }

         return mapping.inverse(TextUnits.rawValue(sp));
      }

      float value = TextUnits.rawValue(sp);
      return this.getFontScale() * value;
   }

   default float spToPx(long sp) {
      if (!TextUnitTypes.isSameType(TextUnits.rawType(sp), 4294967296L)) {
         Checks.fail("Only Sp can convert to Px");
      }

      return this.dpToPx(this.spToDp(sp));
   }
}
