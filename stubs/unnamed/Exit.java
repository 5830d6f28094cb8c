// Compile-time declaration of androidx.compose.runtime.Recomposer under the name the code gives it
// (its state lock, close cause and states in TaskLambda and ComposableLambda; CloseTask closes it).
// The build renames it (src/main/mapping/Exit.txt) and drops this declaration.
package unnamed;

public abstract class Exit {
    public native void close();
}
