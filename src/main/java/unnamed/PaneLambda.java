package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of the library's navigation rail (kind 0) and of its actions panel (kind 2):
 * composes the rail or the panel again with its state and view model. Missing from the first commit
 * (an R8 lambda class); written from the rail's and the panel's calls.
 */
public final class PaneLambda implements Function2 {
    public final HomeState state;
    public final HomeViewModel viewModel;
    public final int flags;
    public final byte kind;

    public PaneLambda(HomeState state, HomeViewModel viewModel, int flags, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            LibraryUiKt.actionsPanel(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, viewModel, state);
            return kotlin.Unit.INSTANCE;
        }
        LibraryUiKt.navigationRail(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, viewModel, state);
        return kotlin.Unit.INSTANCE;
    }
}
