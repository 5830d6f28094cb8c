/*
 * b() returns the source's lazy value for kind 0 and calls compute() for any other kind.
 */
package unnamed;

public final class ValueSupplier implements fp1 {
    public final byte kind;
    public final ChildNode source;

    public ValueSupplier(ChildNode source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        ParentNode node = this.source;
        switch (kind) {
            case 0:
                return node.lazy.getValue();
            default:
                return node.compute();
        }
    }
}
