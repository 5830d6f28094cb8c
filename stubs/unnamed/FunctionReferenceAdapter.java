// Compile-time declaration of the first commit's merged function reference
// FunctionReferenceAdapter (waiting in src/unbuilt): its kind 23 (tapQuick) is bound onto
// QuickTapRef (src/main/mapping/FunctionReferenceAdapter.txt renames it and drops this file).
package unnamed;

public final class FunctionReferenceAdapter implements Transformer {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
    }

    @Override
    public native Object transform(Object obj);
}
