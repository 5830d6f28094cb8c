/*
 * Builds shared shape and typography defaults once, in the static initializer, and keeps a small
 * shape, a large shape and a default text style in static fields. Every build runs in order. A
 * failure in any of them is wrapped in UncheckedBuildException, which aborts class initialization,
 * so the first access throws ExceptionInInitializerError and later accesses throw
 * NoClassDefFoundError.
 */
package unnamed;

    /**
     * The class is abstract and has only static members, so it works as a holder and cannot be
     * instantiated directly.
     */
    public abstract class ThemeDefaults2 {
        public static final RoundedShape smallShape;
        public static final RoundedShape largeShape;
        public static final TypographySpec defaultTextStyle;

        static {
            CornerFamily familyF = CornerFamily.LARGE;
            // The boxed sizes 64, 16 and 32 are reused across the builders below.
            Integer valueOf2 = 64;
            CornerFamily cornerFamily = CornerFamily.REGULAR;
            PrefixType prefixType = PrefixType.STANDARD;
            Integer valueOf3 = 16;
            Integer valueOf = 32;
            RoundedShape small;
            try {
                // The small shape uses sizes 32 and 16, the standard prefix and regular corners.
                RoundedShapeBuilder builder = RoundedShape.builder();
                builder.primarySize = valueOf;
                builder.secondarySize = valueOf3;
                builder.prefixType = prefixType;
                builder.cornerFamily = cornerFamily;
                small = builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            smallShape = small;
            // The next three builds each vary the small shape's settings: first the alternate
            // prefix, then both sizes set to 32, then sizes 64 and 32 with large corners. A
            // failure in any of them aborts initialization like the others.
            try {
                RoundedShapeBuilder builder = RoundedShape.builder();
                builder.primarySize = valueOf;
                builder.secondarySize = valueOf3;
                builder.prefixType = PrefixType.ALTERNATE;
                builder.cornerFamily = cornerFamily;
                builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            try {
                RoundedShapeBuilder builder = RoundedShape.builder();
                builder.primarySize = valueOf;
                builder.secondarySize = valueOf;
                builder.prefixType = prefixType;
                builder.cornerFamily = cornerFamily;
                builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            try {
                RoundedShapeBuilder builder = RoundedShape.builder();
                builder.primarySize = valueOf2;
                builder.secondarySize = valueOf;
                builder.prefixType = prefixType;
                builder.cornerFamily = familyF;
                builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            RoundedShape large;
            try {
                // The large shape uses 64 for both sizes, the standard prefix and large corners.
                RoundedShapeBuilder builder = RoundedShape.builder();
                builder.primarySize = valueOf2;
                builder.secondarySize = valueOf2;
                builder.prefixType = prefixType;
                builder.cornerFamily = familyF;
                large = builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            largeShape = large;
            TypographySpec textStyle;
            try {
                // The text style is set through setter methods rather than fields, with sizes 32
                // and 16 and the basic prefix.
                TypographySpecBuilder builder = TypographySpec.builder();
                builder.setPrimarySize(32);
                builder.setSecondarySize(16);
                builder.prefixType = PrefixType.BASIC;
                textStyle = builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
            defaultTextStyle = textStyle;
            try {
                // A second text style with the extended prefix is built the same way.
                TypographySpecBuilder builder = TypographySpec.builder();
                builder.setPrimarySize(32);
                builder.setSecondarySize(16);
                builder.prefixType = PrefixType.EXTENDED;
                builder.build();
            } catch (Exception e) {
                throw new UncheckedBuildException(e);
            }
        }
    }
