package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The collection grid's BoxWithConstraints content (the first commit's ContentLambda kind 7, whose
 * body is missing; ContentLambda is Compose's ComposableLambda in the build, so the collection
 * screen makes this under its own name): CollectionScreenParts.collectionGridContent.
 */
public final class CollectionGridContent implements Function3 {
    public final AppCollection collection;
    public final GridPage page;
    public final byte kind;

    public CollectionGridContent(AppCollection collection, GridPage page, byte kind) {
        this.collection = collection;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CollectionScreenParts.collectionGridContent((BoxWithConstraintsScope) scope, collection, page,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** A restart block's flags: the composable's own with the forced bit (Compose's updateChangedFlags(flags | 1)). */
    public static int restartFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    }
}
