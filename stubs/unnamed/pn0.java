// Compile-time declaration of kotlin.coroutines.CoroutineContext.Element under R8's name (a context
// element, itself a context: SwitchedLambda kinds 19 and 20 add one to a context). The build renames
// it (src/main/mapping/pn0.txt) and drops this declaration.
package unnamed;

public interface pn0 extends rn0 {
}
