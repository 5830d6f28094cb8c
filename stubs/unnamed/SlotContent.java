// Compile-time declaration of kotlin.jvm.functions.Function5 under the name DispatchLambda gives a
// three-parameter composable content (its three values, the composer, the changed flags), its
// invoke called render; the build renames it (src/main/mapping/SlotContent.txt) and drops this
// declaration.
package unnamed;

public interface SlotContent {
    Object render(Object first, Object second, Object third, Object composer, Object changed);
}
