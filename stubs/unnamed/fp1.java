package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0 under its obfuscated name: b is invoke. */
public interface fp1 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
