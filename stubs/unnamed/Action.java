// Compile-time declaration of kotlin.jvm.functions.Function0 under the name the keyboard's key
// callbacks use (onDelete, onSpace, onClear, onDone, a key's press); the build renames it
// (src/main/mapping/Action.txt) and drops this declaration.
package unnamed;

public interface Action {
    Object invoke();
}
