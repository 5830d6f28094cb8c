// Compile-time declaration of the tree's ValueProvider (a Function0 by kind) under the name
// ArcadeDetector gives it: its kind 4 reads the arcade names. The build renames it
// (src/main/mapping/SelectorLambda.txt) and drops this declaration.
package unnamed;

public class SelectorLambda implements kotlin.jvm.functions.Function0<Object> {
    public SelectorLambda(byte kind) {
    }

    @Override
    public native Object invoke();
}
