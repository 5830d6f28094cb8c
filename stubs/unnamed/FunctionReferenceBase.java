// Compile-time declaration of kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled
// function reference such as ::pickCandidate) under the name the art picker's callback extends;
// the build renames it (src/main/mapping/FunctionReferenceBase.txt) and drops this declaration.
package unnamed;

public class FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }
}
