package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * LibraryUiKt.stageContent's restart block (missing from the first commit): each of its kinds (0 the
 * full-screen content, 1 the board, 2 the XMB, 3 the default stage) re-invokes stageContent with the
 * same arguments.
 */
public final class StageLambda implements Function2 {
    public final HomeViewModel viewModel;
    public final HomeState state;
    public final SettingsUiState settings;
    public final ChainableOp modifier;
    public final int flags;
    public final byte kind;

    public StageLambda(HomeViewModel viewModel, HomeState state, SettingsUiState settings, ChainableOp modifier, int flags,
            byte kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.settings = settings;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LibraryUiKt.stageContent(viewModel, state, settings, modifier, (Composer) composer,
                CollectionGridContent.restartFlags(flags));
        return Unit.INSTANCE;
    }
}
