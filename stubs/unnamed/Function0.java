// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the code uses without
// its package; the build renames it (src/main/mapping/Function0.txt) and drops this declaration.
// Action is the same type under the keyboard's name (a Function0 passes where an Action is taken).
package unnamed;

public interface Function0 extends Action {
    Object invoke();
}
