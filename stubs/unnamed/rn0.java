// Compile-time declaration of kotlin.coroutines.CoroutineContext under R8's name: p is plus
// (SwitchedLambda kinds 19 and 20). The build renames it (src/main/mapping/rn0.txt) and drops this
// declaration.
package unnamed;

public interface rn0 {
    rn0 p(rn0 context);
}
