package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.jvm.functions.Function1, whose invoke the app's code calls apply. An
 * implementation overrides one of the two (GameQueries apply, SliderTrackPainter invoke); each
 * hands on to the other.
 */
public interface UnaryFunction extends Function1<Object, Object> {
    default Object apply(Object input) {
        return invoke(input);
    }

    @Override
    default Object invoke(Object input) {
        return apply(input);
    }
}
