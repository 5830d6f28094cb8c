package unnamed;

/**
 * Compile-time declaration of kotlin.jvm.internal.AdaptedFunctionReference (kotlin-stdlib) under
 * R8's name a4, as PairFactory extends it (a reference to Pair's constructor, the same call shape as
 * PairConstructorRef's InvocationKey); src/main/mapping/a4.txt binds it and this class is dropped from
 * the output.
 */
public class a4 {
    public a4(int arity, Class owner, String name, String signature, int flags) {
    }
}
