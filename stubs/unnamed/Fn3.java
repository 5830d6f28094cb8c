// Stands for kotlin.jvm.functions.Function3 as the controls panel's merged lambda (ComposeSwitchLambda)
// implements it: composable content (scope, composer, changed).
package unnamed;

public interface Fn3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
