package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LibraryUiKt.libraryEmptyState's restart block (missing from the first commit). */
public final class EmptyStateLambda implements Function2 {
    public final HomeState state;
    public final String title;
    public final String detail;
    public final long fontSize;
    public final ChainableOp modifier;
    public final int flags;
    public final int defaults;

    public EmptyStateLambda(HomeState state, String title, String detail, long fontSize, ChainableOp modifier, int flags, int defaults) {
        this.state = state;
        this.title = title;
        this.detail = detail;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibraryUiKt.libraryEmptyState(state, title, detail, fontSize, modifier, (Composer) composer,
                CollectionGridContent.restartFlags(flags), defaults);
        return Unit.INSTANCE;
    }
}
