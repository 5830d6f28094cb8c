package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local that hands the app's container (LibraryManager) to the screens. Missing
 * from the first commit; written from its callers, which read one local under four names
 * (LauncherScaffold's LocalLibraryManager, SwitchedLambda's a, CoverArtPicker's local, the
 * onboarding's LocalViewModel). MainActivity provides the container.
 */
object ViewModelKey {
    @JvmField
    val LocalLibraryManager: ProvidableCompositionLocal<LibraryManager> =
        staticCompositionLocalOf { error("no container provided (MainActivity provides it)") }

    @JvmField
    val a = LocalLibraryManager

    @JvmField
    val local = LocalLibraryManager

    @JvmField
    val LocalViewModel = LocalLibraryManager
}
