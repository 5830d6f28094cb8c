package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * The library's game card's restart block (kind 1, the only kind the card makes): composes the
 * card again with its entry and size. Missing from the first commit; written from its call.
 */
public final class ItemCardLambda implements Function2 {
    public final DataSource entry;
    public final float size;
    public final int flags;
    public final byte kind;

    public ItemCardLambda(DataSource entry, float size, int flags, byte kind) {
        this.entry = entry;
        this.size = size;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibraryUiKt.itemCard(entry, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
