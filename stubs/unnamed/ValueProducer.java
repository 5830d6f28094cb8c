package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0 under another name. */
public interface ValueProducer extends Function0<Object> {
}
