/*
 * Constructor reference for DirectionRect: g unboxes its first argument as a Boolean, casts its
 * second to mx4, builds a DirectionRect from the two, and ignores the third.
 */
package unnamed;

public final class PairFactory extends a4 implements wp1 {
    public static final PairFactory INSTANCE = new PairFactory(3, DirectionRect.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        boolean samples = ((Boolean) p0).booleanValue();
        mx4 field1 = (mx4) p1;
        return new DirectionRect(samples, field1);
    }

    public PairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
