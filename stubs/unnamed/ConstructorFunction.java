package unnamed;

import kotlin.jvm.functions.Function6;

/**
 * Stands for kotlin.jvm.functions.Function6, its invoke renamed create (HomeScreenFactory: ViewContext's
 * constructor taken as a five-argument suspend function).
 */
public interface ConstructorFunction extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object create(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return create(first, second, third, fourth, fifth, sixth);
    }
}
