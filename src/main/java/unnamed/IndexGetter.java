package unnamed;

import java.util.List;

public final class IndexGetter implements Transformer {
    public final byte opcode;

    public final List list;

    public IndexGetter(List list, byte opcode) {
        this.opcode = opcode;
        this.list = list;
    }

    @Override
    public final Object transform(Object p1) {
        // Every variant only reads the element at the given index.
        this.list.get(((Number) p1).intValue());
        return null;
    }
}
