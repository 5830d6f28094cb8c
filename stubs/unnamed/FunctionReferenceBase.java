// Compile-time declaration of kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled
// function reference such as ::pickCandidate) under the name the art picker's callback extends,
// and the bound form (a receiver; the quick menu panel's MenuDismissAction); the build renames it (src/main/mapping/FunctionReferenceBase.txt) and drops this declaration.
package unnamed;

public class FunctionReferenceBase {
    protected Object receiver;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    }
}
