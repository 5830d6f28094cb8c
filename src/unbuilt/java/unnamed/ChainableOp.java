/*
 * Operation interface whose default then joins two operations into a ChainedOp, but returns this
 * unchanged when the second is IdentityOp.INSTANCE.
 */
package unnamed;

public interface ChainableOp {
    Object apply(vp1 operation, Object initial);

    boolean accepts(hp1 predicate);

    default ChainableOp then(ChainableOp chainableOp) {
        if (chainableOp == IdentityOp.INSTANCE) {
            return this;
        }
        return new ChainedOp(this, chainableOp);
    }
}
