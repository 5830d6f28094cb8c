/*
 * Acts as a Kotlin Function0 callback. When invoked, it calls owner.config.update with target,
 * null and false, then returns UnitValue.INSTANCE. The kind byte selects a switch branch, but case
 * 0 and the default branch make the same call.
 */
package unnamed;

// Callback here is Kotlin's Function0 (stubs/unnamed/alias/Callback.java).
import unnamed.alias.Callback;
// ImageRequest here is the item RowBatchTask kind 21 hands to its holder's config (src/main/java/unnamed/alias/ImageRequest.java).
import unnamed.alias.ImageRequest;

public final class FlagDispatchTask implements Callback {
    public final byte kind;
    public final ConfigHolder owner;
    public final ImageRequest target;

    public FlagDispatchTask(ConfigHolder owner, ImageRequest target, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final UnitValue value = UnitValue.INSTANCE;
        ImageRequest target = this.target;
        ConfigHolder owner = this.owner;
        switch (kind) {
            case 0:
                owner.config.update(target, null, Boolean.FALSE);
                break;
            default:
                owner.config.update(target, null, Boolean.FALSE);
        }
        return value;
    }
}
