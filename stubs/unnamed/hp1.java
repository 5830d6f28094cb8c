package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1 under its obfuscated name: a is invoke. */
public interface hp1 extends Function1<Object, Object> {
    Object a(Object input);

    @Override
    default Object invoke(Object input) {
        return a(input);
    }
}
