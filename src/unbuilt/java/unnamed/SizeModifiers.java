/*
 * Builds modifier chains by appending one element through then: fill specs, SizeSpec insets, an
 * aspect-ratio point or a wrap element. Fills with a fraction of exactly 1 and the four wrap
 * elements are shared instances made once in the static block; other fills allocate per call. The
 * $default variants map mask bits to NaN for omitted values before delegating.
 */
package unnamed;

public abstract class SizeModifiers {
   /**
    * Initialized inline, before the static block that builds the remaining constants.
    */
   public static final FillSpec FillWidth = new FillSpec(FillDirection.Horizontal, 1.0F);
   public static final FillSpec FillHeight;
   public static final FillSpec FillSize;
   public static final QuickTapKey WrapHeightPrimary;
   public static final QuickTapKey WrapHeightSecondary;
   public static final QuickTapKey WrapSizePrimary;
   public static final QuickTapKey WrapSizeSecondary;

   /**
    * Appends a FloatPoint carrying x and y unchanged.
    */
   public static final ChainableOp aspectRatio(ChainableOp modifier, float x, float y) {
      return modifier.then(new FloatPoint(x, y));
   }

   public static final ChainableOp fillHeightFraction(ChainableOp modifier, float fraction) {
      // Only a fraction of exactly 1.0 reuses FillHeight; any other value, including ones outside
      // 0–1, allocates a FillSpec with no clamping here.
      return modifier.then(fraction == 1.0F ? FillHeight : new FillSpec(FillDirection.Vertical, fraction));
   }

   public static final ChainableOp fillWidthFraction(ChainableOp modifier, float fraction) {
      return modifier.then(fraction == 1.0F ? FillWidth : new FillSpec(FillDirection.Horizontal, fraction));
   }

   public static final ChainableOp paddingVertical(ChainableOp modifier, float vertical) {
      // SizeSpec takes start, top, end and bottom in that order; here both horizontal sides are 0
      // and vertical fills top and bottom.
      return modifier.then(new SizeSpec(0.0F, vertical, 0.0F, vertical, true, 5));
   }

   public static final ChainableOp paddingVerticalRange(ChainableOp modifier, float top, float bottom) {
      return modifier.then(new SizeSpec(0.0F, top, 0.0F, bottom, true, 5));
   }

   // Bits of mask mark which of the two values take their default (NaN).
   public static ChainableOp paddingVerticalRange$default(ChainableOp modifier, float top, float bottom, int mask) {
      // Example: mask 1 replaces only top with NaN; mask 3 replaces both.
      return paddingVerticalRange(modifier, (mask & 1) != 0 ? Float.NaN : top, (mask & 2) != 0 ? Float.NaN : bottom);
   }

   public static final ChainableOp paddingSymmetric(ChainableOp modifier, float horizontal, float vertical) {
      // Passes false as the flag, whereas paddingHorizontalVertical passes true with the same four
      // values.
      return modifier.then(new SizeSpec(horizontal, vertical, horizontal, vertical, false));
   }

   // Bits 2, 4 and 8 of mask replace the second, third and fourth value with NaN.
   public static ChainableOp padding$default(ChainableOp modifier, float start, float top, float end, float bottom, int mask) {
      // Bit 1 is never checked, so start is always used as given; mask 6, for example, turns top
      // and end into NaN and keeps bottom.
      float topValue = (mask & 2) != 0 ? Float.NaN : top;
      float endValue = (mask & 4) != 0 ? Float.NaN : end;
      float bottomValue = (mask & 8) != 0 ? Float.NaN : bottom;
      return modifier.then(new SizeSpec(start, topValue, endValue, bottomValue, false));
   }

   /**
    * Returns a bare SizeSpec rather than appending to an existing modifier.
    */
   public static final ChainableOp paddingHorizontal(float horizontal) {
      return new SizeSpec(horizontal, 0.0F, horizontal, 0.0F, false, 10);
   }

   public static final ChainableOp paddingAll(ChainableOp modifier, float all) {
      return modifier.then(new SizeSpec(all, all, all, all, true));
   }

   public static final ChainableOp paddingHorizontalVertical(ChainableOp modifier, float horizontal, float vertical) {
      return modifier.then(new SizeSpec(horizontal, vertical, horizontal, vertical, true));
   }

   public static final ChainableOp sizeOffset(ChainableOp modifier, float start, float end, float bottom) {
      // Top is fixed at 48 regardless of the arguments.
      return modifier.then(new SizeSpec(start, 48.0F, end, bottom, true));
   }

   public static final ChainableOp paddingStart(ChainableOp modifier, float start) {
      // The single start value is applied to both horizontal sides.
      return modifier.then(new SizeSpec(start, 0.0F, start, 0.0F, true, 10));
   }

   public static final ChainableOp paddingHorizontalRange(ChainableOp modifier, float start, float end) {
      return modifier.then(new SizeSpec(start, 0.0F, end, 0.0F, true, 10));
   }

   // Bits of mask mark which of the two values take their default (NaN).
   public static ChainableOp paddingHorizontalRange$default(ChainableOp modifier, float start, float end, int mask) {
      return paddingHorizontalRange(modifier, (mask & 1) != 0 ? Float.NaN : start, (mask & 2) != 0 ? Float.NaN : end);
   }

   /**
    * Appends WrapHeightPrimary, the shared element built for AlignmentPresets.verticalPrimary.
    */
   public static ChainableOp alignToDefault(ChainableOp modifier) {
      VerticalAlign alignment = AlignmentPresets.verticalPrimary;
      QuickTapKey wrap;
      if (Objects2.areEqual(alignment, alignment)) {
         wrap = WrapHeightPrimary;
      } else if (Objects2.areEqual(alignment, AlignmentPresets.verticalSecondary)) {
         wrap = WrapHeightSecondary;
      } else {
         wrap = new QuickTapKey(FillDirection.Vertical, new ComposableLambda(alignment, (byte) 13), alignment);
      }
      return modifier.then(wrap);
   }

   static {
      // Each wrap element pairs a fill direction, a ComposableLambda tagged 13 for vertical or 14
      // for box alignments, and the alignment itself.
      FillDirection vertical = FillDirection.Vertical;
      FillHeight = new FillSpec(vertical, 1.0F);
      FillDirection both = FillDirection.Both;
      FillSize = new FillSpec(both, 1.0F);
      VerticalAlign verticalPrimary = AlignmentPresets.verticalPrimary;
      WrapHeightPrimary = new QuickTapKey(vertical, new ComposableLambda(verticalPrimary, (byte) 13), verticalPrimary);
      VerticalAlign verticalSecondary = AlignmentPresets.verticalSecondary;
      WrapHeightSecondary = new QuickTapKey(vertical, new ComposableLambda(verticalSecondary, (byte) 13), verticalSecondary);
      BiasAlign boxPrimary = AlignmentPresets.boxPrimary;
      WrapSizePrimary = new QuickTapKey(both, new ComposableLambda(boxPrimary, (byte) 14), boxPrimary);
      BiasAlign boxSecondary = AlignmentPresets.boxSecondary;
      WrapSizeSecondary = new QuickTapKey(both, new ComposableLambda(boxSecondary, (byte) 14), boxSecondary);
   }
}
