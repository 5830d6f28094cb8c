/*
 * A one-argument function reference that calls next() on an Accessor and returns the result.
 */
package unnamed;

public final class MatchNextFunction extends FunctionRef implements Transformer {
    /**
     * This single shared instance is registered with arity 1 against Accessor's next method.
     */
    public static final MatchNextFunction NEXT = new MatchNextFunction(1, Accessor.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object transform(Object obj) {
        Accessor p0 = (Accessor) obj;
        // A null argument throws NullPointerException before next is called.
        p0.getClass();
        return p0.next();
    }
}
