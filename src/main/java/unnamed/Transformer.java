/*
 * Lets a single transform method serve as a Kotlin Function1 through invoke.
 */
package unnamed;

public interface Transformer extends rp1, kotlin.jvm.functions.Function1<Object, Object> {
    Object transform(Object obj);

    @Override
    default Object invoke(Object obj) {
        return transform(obj);
    }
}
