/*
 * A shared three-argument function object that builds a DirectionRect from a List and a Boolean
 * and ignores its third argument. The superclass receives the arity, the owner class and the
 * constructor signature that the function stands for.
 */
package unnamed;

import java.util.List;

public final class PairConstructorRef extends InvocationKey implements Lambda3 {
    public static final PairConstructorRef INSTANCE = new PairConstructorRef(3, DirectionRect.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Boolean flag = (Boolean) obj2;
        // Unboxing makes a null second argument throw here, before any DirectionRect is built.
        flag.booleanValue();
        return new DirectionRect(list, flag);
    }

    public PairConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
