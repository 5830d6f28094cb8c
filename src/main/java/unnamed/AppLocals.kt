package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The container's composition local under the name the library screens read it by
 * (LocalAppContainer): the one MainActivity provides, ViewModelKey.LocalLibraryManager.
 */
object AppLocals {
    @JvmField
    val LocalAppContainer: ProvidableCompositionLocal<LibraryManager> = ViewModelKey.LocalLibraryManager
}
