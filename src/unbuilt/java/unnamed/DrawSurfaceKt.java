/*
 * Composables that provide surface styling to their content through composition locals.
 * DrawSurface works out which arguments changed, provides six locals, including a selection color
 * pair remembered per primary color, and composes the content inside them. DrawSurfaceWithDefaults
 * takes the shape and spring specs from the current locals and delegates to DrawSurface. Both
 * register a restart lambda with the recompose scope so that they can run again with the same
 * arguments.
 */
package unnamed;

public abstract class DrawSurfaceKt {
    /**
     * Holds a SpringSpecs value, which DrawSurfaceWithDefaults reads back when it delegates.
     */
    public static final StyleLocalKey LocalSurfaceColor;

    static {
        vo1 factory = new vo1((byte)24);
        LocalSurfaceColor = new StyleLocalKey(factory, (byte)1);
    }

   public static final void DrawSurface(rc0 tonalElevation, SpringSpecs springSpecs, df5 shape, g46 surfaceStyle, ContentSlot content, mt1 composer, int changed) {
      composer.X(904511636);
      int dirty;
      // Each argument has a bit slot in changed. When the caller left a slot at zero, it is filled
      // from composer.f: true sets the higher bit (4 for tonalElevation) and false the lower bit
      // (2).
      if ((changed & 6) == 0) {
         dirty = (composer.f(tonalElevation) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.f(springSpecs) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.f(shape) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.f(surfaceStyle) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.h(content) ? 16384 : 8192;
      }

      // 9363 masks the low bit of each of the five slots plus bit 1. The body is skipped only when
      // those bits equal 9362 and N then allows skipping.
      if (composer.N(dirty & 1, (dirty & 9363) != 9362)) {
         composer.S();
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
         }
         composer.q();
         StyleLocalKey defaultLocal = DefaultStyles.a;
         long color = ColorUtils.g;
         jq4 theme;
         if (Dimension.b(Float.NaN, Float.NaN) && ColorEquality.a(color, color)) {
            theme = DefaultStyles.defaultTheme;
         } else {
            theme = new jq4(color, true);
         }

         long primary = tonalElevation.a;
         // The selection colors are rebuilt only when primary changed or nothing is remembered
         // yet, and the new pair is stored for later passes. Its second color comes from primary
         // and 0.4 through ColorUtils.b.
         boolean invalid = composer.e(primary);
         Object remembered = composer.K();
         if (invalid || remembered == ComposeKeys.I) {
            remembered = new gy5(primary, ColorUtils.b(0.4F, primary));
            composer.f0(remembered);
         }

         ni4[] values = new ni4[6];
         gy5 selectionColors = (gy5)remembered;
         values[0] = tc0.a.a(tonalElevation);
         values[1] = LocalSurfaceColor.a(springSpecs);
         values[2] = Defaults4.DEFAULT_SCALE.a(theme);
         values[3] = ef5.a.a(shape);
         values[4] = hy5.a.a(selectionColors);
         values[5] = i46.a.a(surfaceStyle);
         // The content is composed inside the six provided values through PageContentLambda, which
         // also receives surfaceStyle.
         ComposeLayout.b(values, ek4.I(-1750539308, new PageContentLambda(surfaceStyle, content), composer), composer, 56);
      } else {
         composer.Q();
      }

      ComposerScope scope = composer.r();
      if (scope != null) {
         // The restart lambda captures the caller's changed, not dirty, so a rerun recomputes the
         // comparisons.
         scope.d = new ze3(tonalElevation, springSpecs, shape, surfaceStyle, content, changed, (byte)0);
      }

   }

   public static final void DrawSurfaceWithDefaults(rc0 tonalElevation, df5 shape, g46 surfaceStyle, ContentSlot content, mt1 composer, int changed) {
      composer.X(-449719819);
      // Only tonalElevation and content are compared. The shape slot is set to 16 up front,
      // because the shape is normally read from the ef5.a local.
      int dirty = (composer.f(tonalElevation) ? 4 : 2) | changed | 16 | (composer.h(content) ? 2048 : 1024);
      df5 resolvedShape;
      // 1171 masks the low bit of each of the first four slots plus bit 1.
      if (composer.N(dirty & 1, (dirty & 1171) != 1170)) {
         composer.S();
         if ((changed & 1) != 0 && !composer.x()) {
            composer.Q();
         } else {
            // The caller's shape is replaced by the ef5.a local unless bit 1 of changed is set and
            // composer.x() is false.
            shape = (df5)composer.j(ef5.a);
         }

         // -113 clears bits 16, 32 and 64, the shape slot, before the bits are remapped.
         int dirtyWithoutShape = dirty & -113;
         resolvedShape = shape;
         composer.q();
         // Remaps the bits to DrawSurface's parameter order. tonalElevation keeps bits 14,
         // surfaceStyle gets a fixed 3072, and content's slot shifts left by three, so 2048
         // becomes 16384. The spring specs come from LocalSurfaceColor.
         DrawSurface(tonalElevation, (SpringSpecs)composer.j(LocalSurfaceColor), resolvedShape, surfaceStyle, content, composer, dirtyWithoutShape & 14 | 3072 | dirtyWithoutShape << 3 & 57344);
      } else {
         composer.Q();
         resolvedShape = shape;
      }

      ComposerScope scope = composer.r();
      if (scope != null) {
         scope.d = new ic2(tonalElevation, resolvedShape, surfaceStyle, content, changed);
      }

   }
}
