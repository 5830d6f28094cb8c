/*
 * Six shared function objects in one class, told apart by variant. transform returns, by variant:
 * for 0, a color converted into the animation color space as a Vector4; for 1, a VectorConverter
 * pairing COLOR_TO_VECTOR with a ColorSpaceLambda for the given color space; for 2, a spring spec;
 * for 3, a zero OffsetValue; for 4, its input unchanged; for 5 and any other value,
 * TransitionDefaults.empty.
 */
package unnamed;

public final class ShapeLambda extends Function1Base implements Transformer {
    public static final ShapeLambda COLOR_TO_VECTOR;
    public static final ShapeLambda COLOR_CONVERTER;
    public static final ShapeLambda SPRING_SPEC;
    public static final ShapeLambda ZERO_OFFSET;
    public static final ShapeLambda IDENTITY_SIZE;
    public static final ShapeLambda NO_TRANSITION;
    public final byte variant;

    static {
        // All six are built with arity 1, one per variant from 0 to 5.
        COLOR_TO_VECTOR = new ShapeLambda(1, (byte)0);
        COLOR_CONVERTER = new ShapeLambda(1, (byte)1);
        SPRING_SPEC = new ShapeLambda(1, (byte)2);
        ZERO_OFFSET = new ShapeLambda(1, (byte)3);
        IDENTITY_SIZE = new ShapeLambda(1, (byte)4);
        NO_TRANSITION = new ShapeLambda(1, (byte)5);
    }

    public ShapeLambda(final int arity, final byte variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object transform(final Object o) {
        int variant = this.variant;
            switch (variant) {
                default: {
                    return TransitionDefaults.empty;
                }
                case 4: {
                    return o;
                }
                case 3: {
                    return new OffsetValue(0L);
                }
                case 2: {
                    return AnimationSpecs.spring(0.0F, 0.0F, null, 7);
                }
                case 1: {
                    ColorSpaceLambda fromVector = new ColorSpaceLambda((ColorSpaceRef)o, (byte)0);
                    return new VectorConverter(ShapeLambda.COLOR_TO_VECTOR, fromVector);
                }
                case 0: {
                    long converted = ColorUtils.convert(((ColorUtils)o).packed, ColorSpaceRegistry.animationSpace);
                    float red = ColorUtils.red(converted);
                    float green = ColorUtils.green(converted);
                    float blue = ColorUtils.blue(converted);
                    float alpha = ColorUtils.alpha(converted);
                    // Alpha goes first, ahead of red, green and blue, so code reading the vector
                    // must use that order.
                    return new Vector4(alpha, red, green, blue);
                }
            }
        }
    }
