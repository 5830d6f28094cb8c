package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.jvm.functions.Function1 under its obfuscated name: a is invoke. The tree's
 * Transformer is the code's other name for the same Function1 (its transform is invoke), so an hp1
 * is one too (transform is a): NotificationsPanelContent takes FunctionReferenceAdapter, an hp1, as
 * a Transformer.
 */
public interface hp1 extends Transformer, Function1<Object, Object> {
    Object a(Object input);

    @Override
    default Object transform(Object input) {
        return a(input);
    }

    @Override
    default Object invoke(Object input) {
        return a(input);
    }
}
