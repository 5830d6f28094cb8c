package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The composition local the setup screens read the container by (MenuComposables.getNavigator:
 * ThemeLocal.manager). Missing from the first commit; written from its callers: it is the
 * container local MainActivity provides, ViewModelKey.LocalLibraryManager.
 */
object ThemeLocal {
    @JvmField
    val manager: ProvidableCompositionLocal<LibraryManager> = ViewModelKey.LocalLibraryManager
}
