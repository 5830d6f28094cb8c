// R8's merged Int -> Int lambda of the motion specs' slide transitions (kind 20 for sliding in,
// 19 for sliding out): the offset the slide starts from or ends at, from the content's size along
// the slide. Missing from the first commit, and so are its bodies; invoking one fails.
package unnamed;

public final class Easings2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public Easings2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        throw new UnsupportedOperationException("slide offset " + kind + " is missing from the first commit");
    }
}
