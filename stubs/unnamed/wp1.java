package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands for kotlin.jvm.functions.Function3, its invoke renamed g (content lambdas with a scope). */
public interface wp1 extends Function3<Object, Object, Object, Object> {
    Object g(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return g(first, second, third);
    }
}
