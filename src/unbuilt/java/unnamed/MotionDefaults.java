/*
 * Builds two shared motion constants once, in the static initializer, when the class first loads.
 */
package unnamed;

public abstract class MotionDefaults {
    public static final StyleShape TWEEN_SPEC;
    public static final SpecProvider SPRING_SPEC;

    static {
        ShapeProvider provider = new ShapeProvider((byte) 15);
        TWEEN_SPEC = new StyleShape(provider, (byte) 1);
        SPRING_SPEC = new SpecProvider((byte) 1);
    }
}
