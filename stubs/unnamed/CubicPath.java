// R8's merged IntSize -> IntOffset lambda that turns a slide offset along one axis (an Easings2) into
// a Slide's offset (kind 3 sliding in, 4 sliding out). Missing from the first commit, and so is
// which axis it slides on; invoking it fails.
package unnamed;

public final class CubicPath implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Easings2 offset;
    public final byte kind;

    public CubicPath(Easings2 offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        throw new UnsupportedOperationException("slide path " + kind + " is missing from the first commit");
    }
}
