// Compile-time declaration of kotlin.jvm.functions.Function2 under the name ComposableDispatcher
// (a restart block) and the subcompose policy give it; the build renames it
// (src/main/mapping/Lambda2.txt) and drops this declaration.
package unnamed;

public interface Lambda2 {
    Object invoke(Object first, Object second);
}
