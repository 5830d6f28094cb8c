// Compile-time declaration of kotlin.jvm.internal.FunctionReferenceImpl (the base of a compiled
// function reference) under the name ViewWrapperFactory (::ViewWrapper) extends; the build renames
// it (src/main/mapping/ReferenceLambda.txt) and drops this declaration. Declared apart from the
// library class because javac rejects a class that inherits its raw FunctionBase and Transformer's
// Function1<Object, Object> together.
package unnamed;

public class ReferenceLambda {
    public ReferenceLambda(int arity, Class owner, String name, String signature, int flags) {
    }
}
