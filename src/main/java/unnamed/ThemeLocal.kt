package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * The composition local the setup screens read the container by (MenuComposables.getNavigator:
 * ThemeLocal.manager). Missing from the first commit; written from its callers: it is the
 * container local MainActivity provides, ViewModelKey.LocalLibraryManager. The library rows read
 * the home's view model by ThemeLocal.viewModel (GameListRows.loadCover): the view model of that
 * container.
 */
object ThemeLocal {
    @JvmField
    val manager: ProvidableCompositionLocal<LibraryManager> = ViewModelKey.LocalLibraryManager

    @JvmField
    val viewModel: ProvidableCompositionLocal<HomeViewModel> =
        compositionLocalWithComputedDefaultOf { ViewModelKey.LocalLibraryManager.currentValue.homeViewModel }
}
