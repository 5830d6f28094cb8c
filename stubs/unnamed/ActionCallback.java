package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands for kotlin.jvm.functions.Function3 as the code implements it for composable content
 * (scope, composer, changed): some implementations name their invoke draw, so each of invoke and
 * draw hands on to the other and an implementation overrides one of them.
 */
public interface ActionCallback extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return draw(first, second, third);
    }

    default Object draw(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    // invoke under the setup row's name for its trailing content (SwitchedComposeLambda kind 23).
    default Object renderIn(Object scope, Object composer, int changed) {
        return invoke(scope, composer, changed);
    }
}
