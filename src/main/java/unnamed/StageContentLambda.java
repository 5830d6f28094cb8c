package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The BoxWithConstraints content of LibraryUiKt's stages (missing from the first commit). Kind 0 is
 * stageContent's default stage, given the home state, the settings, the theme's colours, the collected
 * carousel (the played games, HomeViewModel.carouselItems) and the view model: HomeScreenBody.DefaultStage.
 * Kind 1 is gridRowsPanel's, made by the second constructor.
 */
public final class StageContentLambda implements Function3 {
    public final HomeState state;
    public final SettingsUiState settings;
    public final ColorPalette colors;
    public final MutableValue carousel;
    public final HomeViewModel viewModel;
    public final WindowConfig window;
    public final DataSource item;
    public final java.util.List data;
    public final Callback2 callback;
    public final java.util.List rows;
    public final byte kind;

    public StageContentLambda(HomeState state, SettingsUiState settings, ColorPalette colors, MutableValue carousel,
            HomeViewModel viewModel, byte kind) {
        this.state = state;
        this.settings = settings;
        this.colors = colors;
        this.carousel = carousel;
        this.viewModel = viewModel;
        this.window = null;
        this.item = null;
        this.data = null;
        this.callback = null;
        this.rows = null;
        this.kind = kind;
    }

    /** Kind 1: LibraryUiKt.gridRowsPanel's content, given the window, the focused item, the data, the callback and the rows. */
    public StageContentLambda(WindowConfig window, DataSource item, java.util.List data, Callback2 callback, java.util.List rows,
            byte kind) {
        this.state = null;
        this.settings = null;
        this.colors = null;
        this.carousel = null;
        this.viewModel = null;
        this.window = window;
        this.item = item;
        this.data = data;
        this.callback = callback;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 1) {
            // Declared nowhere in the decompiled source; its body is in no line (only gridRowsPanel, which nothing calls, makes it): draws nothing.
            return Unit.INSTANCE;
        }
        HomeScreenBody.DefaultStage(viewModel, (java.util.List) ((androidx.compose.runtime.State) (Object) carousel).getValue(),
                (ClamshellTheme) colors, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
