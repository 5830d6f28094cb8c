package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LibraryUiKt's drawer lambdas (missing from the first commit): kind 0, drawLibraryDrawer's restart;
 * with the state alone (kind 1), selectionBar's content under the selection it provides, the
 * library's items (LibrarySectionParts.libraryItems); kind 2, selectionBar's restart. Each restart
 * re-runs its composable with the same arguments and updateChangedFlags(flags | 1).
 */
public final class LibraryDrawerLambda implements Function2 {
    public final HomeState state;
    public final boolean embedded;
    public final int flags;
    public final byte kind;

    public LibraryDrawerLambda(HomeState state, boolean embedded) {
        this(state, embedded, 0, (byte) 1);
    }

    public LibraryDrawerLambda(HomeState state, boolean embedded, int flags, byte kind) {
        this.state = state;
        this.embedded = embedded;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            LibraryUiKt.drawLibraryDrawer(state, embedded, (Composer) composer, CollectionGridContent.restartFlags(flags));
        } else if (kind == 2) {
            LibraryUiKt.selectionBar(state, embedded, (Composer) composer, CollectionGridContent.restartFlags(flags));
        } else {
            LibrarySectionParts.libraryItems(state, (androidx.compose.runtime.Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
