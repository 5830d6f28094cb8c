/*
 * An immutable record of an owner, a layout holder, a metrics holder and a nullable count, exposed
 * through the KeySerialization overrides. The metrics holder serves as the serialized key.
 */
package unnamed;

public final class ContentRecord extends KeySerialization {
    public final ContentOwner owner;
    public final AnimationStateHolder layout;
    public final MetricsHolder metrics;
    public final Integer count;

    public ContentRecord(ContentOwner owner, AnimationStateHolder layout,
                         MetricsHolder metrics, Integer count) {
        this.owner = owner;
        this.layout = layout;
        this.metrics = metrics;
        this.count = count;
    }

    @Override
    public MetricsHolder getSerializedKey() {
        return metrics;
    }

    @Override
    public ComposeBase getOwner() {
        return owner;
    }

    @Override
    public Integer getCount() {
        return count;
    }
}
