package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The BoxWithConstraints content of LibraryUiKt's stages (missing from the first commit). Kind 0 is
 * stageContent's default stage, given the home state, the settings, the theme's colours, the collected
 * carousel (the played games, HomeViewModel.carouselItems) and the view model: HomeScreenBody.DefaultStage.
 * Kind 1 (gridRowsPanel's, another constructor) is not built.
 */
public final class StageContentLambda implements Function3 {
    public final HomeState state;
    public final SettingsUiState settings;
    public final ColorPalette colors;
    public final MutableValue carousel;
    public final HomeViewModel viewModel;
    public final byte kind;

    public StageContentLambda(HomeState state, SettingsUiState settings, ColorPalette colors, MutableValue carousel,
            HomeViewModel viewModel, byte kind) {
        this.state = state;
        this.settings = settings;
        this.colors = colors;
        this.carousel = carousel;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HomeScreenBody.DefaultStage(viewModel, (java.util.List) ((androidx.compose.runtime.State) (Object) carousel).getValue(),
                (ClamshellTheme) colors, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
