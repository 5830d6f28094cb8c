/*
 * Adapts two functions to the ValueSaver interface: transform hands the value to the Transformer,
 * emit passes the saver scope and value to the BiAction's applyPair, and no other state is kept.
 */
package unnamed;

public final class PairedTransform implements ValueSaver {
    public final BiAction collector;
    public final Transformer transformer;

    public PairedTransform(BiAction collector, Transformer transformer) {
        this.collector = collector;
        this.transformer = transformer;
    }

    @Override
    public final Object transform(Object value) {
        return this.transformer.transform(value);
    }

    @Override
    public final Object emit(SaverScope saverScope, Object value) {
        return this.collector.applyPair(saverScope, value);
    }
}
