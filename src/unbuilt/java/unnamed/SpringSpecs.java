/*
 * Singleton holding six shared spring specs created once at class load by rh6.E0. Each uses a
 * first value of 0.9 or 1.0 and a second value between 300 and 3800, with the same trailing null
 * and 4.
 */
package unnamed;

/**
 * Shared spring specs.
 */
public final class SpringSpecs {

    public static final SpringSpecs INSTANCE = new SpringSpecs();

    public static final TextStyleSpec mediumSpring = rh6.E0(0.9f, 700.0f, null, 4);
    public static final TextStyleSpec fastSpring = rh6.E0(0.9f, 1400.0f, null, 4);
    public static final TextStyleSpec slowSpring = rh6.E0(0.9f, 300.0f, null, 4);
    public static final TextStyleSpec snappySpring = rh6.E0(1.0f, 1600.0f, null, 4);
    public static final TextStyleSpec instantSpring = rh6.E0(1.0f, 3800.0f, null, 4);
    public static final TextStyleSpec quickSpring = rh6.E0(1.0f, 800.0f, null, 4);
}
