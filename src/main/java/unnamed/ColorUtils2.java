/*
 * Computes drawing parameters from sizes packed as two floats in one long, with width in the high
 * 32 bits and height in the low 32. createColors derives an xs4 with a top offset and four equal
 * corner values. drawBorder paints a three-stop fill around a pivot near the bottom of a draw
 * scope. findAccessibleColor blends a base colour toward a fixed target until two contrast
 * thresholds hold, and buildGradient turns that colour pair into a tilted linear gradient. The
 * methods keep no state of their own.
 */
package unnamed;

import java.util.List;
import unnamed.alias.ObjectHolder;

public abstract class ColorUtils2 {

   public static final long NO_COLOR;
   public static final BorderWidth BORDER_THIN;
   public static final BorderWidth BORDER_MEDIUM;

   static {
      NO_COLOR = jc0.c;
      BORDER_THIN = new BorderWidth((byte)1);
      BORDER_MEDIUM = new BorderWidth((byte)2);
   }

   public static final long getDefaultColor() {
      return NO_COLOR;
   }

   /**
    * Radius is 12.7% of the shorter side and the top offset 7.6% of the height; a 100 x 200 size
    * gives radius 12.7 in both halves of corner, top 15.2, left 0, right 100 and bottom 200.
    */
   public static final xs4 createColors(long size) {
      float radius = Math.min(Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L))) * 0.127F;
      long corner = (long)Float.floatToRawIntBits(radius) << 32 | (long)Float.floatToRawIntBits(radius) & 4294967295L;
      float top = Float.intBitsToFloat((int)(size & 4294967295L)) * 0.076F;
      return new xs4(0.0F, top, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)), corner, corner, corner, corner);
   }

   public static final void drawBorder(p51 scope, long color) {
      // The pivot sits at half the width and 92% of the height; a 200 x 100 scope gives radius 96,
      // scaledHeight 20, pivot (100, 92) and a y factor of 20 / 96, about 0.21.
      float radius = Float.intBitsToFloat((int)(scope.g() >> 32)) * 0.48F;
      float scaledHeight = Float.intBitsToFloat((int)(scope.g() & 4294967295L)) * 0.2F;
      long center = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.g() >> 32)) / 2.0F) << 32 | (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(scope.g() & 4294967295L)) * 0.92F) & 4294967295L;
      tk context = scope.J();
      // Captured before the transform so the finally block can restore it even when drawing
      // throws.
      long previousSize = context.F();
      context.z().m();

      try {
         ((ObjectHolder)context.l).rotateAtPivot(1.0F, scaledHeight / radius, center);
         List colors = ListUtils.asList(new jc0[]{new jc0(color), new jc0(jc0.b(jc0.c(color) * 0.4F, color)), new jc0(jc0.b(0.0F, color))});
         p51.V(scope, new jj4(colors, center, radius), radius, center, 120);
      } finally {
         DrawStates.restore(context, previousSize);
      }

   }

   public static final FolderColors findAccessibleColor(long baseColor, boolean light) {
      float darken = light ? 0.28F : 0.12F;

      while(true) {
         long target = jc0.b;
         // The contrast test is (1 + 0.05) / (L + 0.05): the midpoint of start and end must reach
         // 4.5 and start alone 3.0. darken starts at 0.28 or 0.12 and grows by 0.03, so the loop
         // gives up after about 26 passes at most.
         long start = Coroutines.lerpColor(baseColor, target, darken);
         long end = Coroutines.lerpColor(start, target, 0.42F);
         // Stops once both contrast ratios are met or the darkening limit is reached
         if (1.05F / (Coroutines.luminance(Coroutines.lerpColor(start, end, 0.5F)) + 0.05F) >= 4.5F && 1.05F / (Coroutines.luminance(start) + 0.05F) >= 3.0F || darken >= 0.9F) {
            return new FolderColors(start, end);
         }

         darken += 0.03F;
      }
   }

   /**
    * The gradient runs through the middle of the area below strokeWidth, tilted about 15 degrees
    * from vertical (0.259 and 0.966 are its sine and cosine). For 100 x 60 with stroke 10,
    * diagonal is 50 * 0.966 + 100 * 0.259 = 74.2 and center is (50, 35). The endpoints come out
    * near (40.4, -0.8) and (59.6, 70.8).
    */
   public static final GradientSpec buildGradient(FolderColors colors, long size, float strokeWidth) {
      float diagonal = (Float.intBitsToFloat((int)(size & 4294967295L)) - strokeWidth) * 0.966F + Float.intBitsToFloat((int)(size >> 32)) * 0.259F;
      float halfLength = diagonal / 2.0F;
      float centerX = Float.intBitsToFloat((int)(size >> 32)) / 2.0F;
      float centerY = strokeWidth + (Float.intBitsToFloat((int)(size & 4294967295L)) - strokeWidth) / 2.0F;
      long center = (long)Float.floatToRawIntBits(centerX) << 32 | (long)Float.floatToRawIntBits(centerY) & 4294967295L;
      List colorList = ListUtils.asList(new jc0[]{new jc0(colors.start), new jc0(colors.end)});
      float startX = Float.intBitsToFloat((int)(center >> 32)) - halfLength * 0.259F;
      float startY = Float.intBitsToFloat((int)(center & 4294967295L)) - 0.966F * halfLength;
      float endX = Float.intBitsToFloat((int)(center >> 32)) + halfLength * 0.259F;
      float endY = Float.intBitsToFloat((int)(center & 4294967295L)) + 0.966F * halfLength;
      return new GradientSpec(colorList, null, (long)Float.floatToRawIntBits(startX) << 32 | (long)Float.floatToRawIntBits(startY) & 4294967295L, (long)Float.floatToRawIntBits(endX) << 32 | (long)Float.floatToRawIntBits(endY) & 4294967295L);
   }
}
