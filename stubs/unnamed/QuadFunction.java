// Stands for kotlin.jvm.functions.Function4: a lazy list's item content (item scope, index,
// composer, changed flags), invoked by the real LazyList.
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
