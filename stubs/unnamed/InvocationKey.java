package unnamed;

/**
 * Compile-time declaration of kotlin.jvm.internal.AdaptedFunctionReference (kotlin-stdlib) under
 * the tree's name (src/main/mapping/InvocationKey.txt binds it; this class is dropped from the output).
 * It is a kotlin.Function, as RegisterPalettesAction hands it out (unnamed.alias.Modifier3).
 */
public class InvocationKey implements unnamed.alias.Modifier3 {
    protected final Object receiver;

    public InvocationKey(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    /** A reference with no bound receiver (PairConstructorRef, Pair's constructor). */
    public InvocationKey(int arity, Class owner, String name, String signature, int flags) {
        this.receiver = null;
    }
}
