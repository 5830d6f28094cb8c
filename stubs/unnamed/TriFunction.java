// Stands for kotlin.jvm.functions.Function3: a content lambda with a scope (scope, composer,
// changed flags).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
