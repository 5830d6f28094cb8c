// Compile-time declaration of kotlin.jvm.functions.Function2 under the name ComposeSwitchLambda gives
// a composable that yields a value (kind 1's label: invoke(composer, changed) gives its text); the
// build renames it (src/main/mapping/Fn2.txt) and drops this declaration.
package unnamed;

public interface Fn2 {
    Object invoke(Object p1, Object p2);
}
