// Compile-time declaration of kotlin.jvm.internal.FunctionReferenceImpl under R8's name, the base of
// the merged function reference FunctionReferenceAdapter (a bound reference: its six-value
// constructor, l the receiver, CallableReference's receiver). The build renames it
// (src/main/mapping/gq1.txt) and drops this declaration.
package unnamed;

public class gq1 {
    protected Object l;

    public gq1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    }
}
