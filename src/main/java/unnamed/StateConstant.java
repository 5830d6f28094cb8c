/*
 * Four shared constants, each built with the same byte 8 passed to StateBase, so that byte alone
 * does not tell them apart.
 */
package unnamed;

public final class StateConstant extends StateBase {
    public static final StateConstant FIRST;
    public static final StateConstant FOURTH;
    public static final StateConstant SECOND;
    public static final StateConstant THIRD;

    static {
        FIRST = new StateConstant((byte)8);
        SECOND = new StateConstant((byte)8);
        THIRD = new StateConstant((byte)8);
        FOURTH = new StateConstant((byte)8);
    }

    public StateConstant(byte by) {
        super(by);
    }
}
