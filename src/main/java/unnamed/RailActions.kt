package unnamed

/*
 * The library's navigation rail's entries' actions (LibraryUiKt.navigationRail), R8 lambda classes
 * missing from the first commit: written from the rail's constructor calls (what each captures) with
 * the kinds it makes. Each is a Function0 (the rail casts it to Callback0).
 */

/**
 * "Games" (kind 7): closes the settings when they are open and the open app collection, and shows
 * the library on every game by system (LibraryScreen.kt).
 */
class OpenGamesAction(
    @JvmField val settings: SettingsViewModel,
    @JvmField val state: HomeState,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val settingsState: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (settings.state.value.open) settings.close()
        viewModel.openCollection.value = null
        viewModel.openLibrary(SpecialCollection.GAMES)
    }
}

/**
 * "Apps" (kind 22): closes the settings when they are open, and opens the app collection of the
 * installed apps (the phone launcher's app store, HomeRepository.appStore) on its Apps kind.
 */
class OpenAppsAction(
    @JvmField val settings: SettingsViewModel,
    @JvmField val viewModel: HomeViewModel,
    @JvmField val settingsState: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (settings.state.value.open) settings.close()
        viewModel.closeLibrary()
        @Suppress("UNCHECKED_CAST")
        viewModel.openCollection(CollectionKind.APPS, viewModel.app.homeRepository.appStore.apps.value as List<AndroidApp>)
    }
}

/**
 * The view model's actions that capture the view model alone, by kind: 22 the rail's "Search"
 * (the search screen, openSearch), 23 the rail's "Folders" (the library on its drawer
 * of systems), 29 the collection's "Open" (its selected app); the other kinds (24-28, the other
 * screens') are not written. As a transform (HomeStateBuilder's sort key function, kind 10): a
 * platform id's display name.
 */
class ViewModelAction(@JvmField val target: Any?, @JvmField val kind: Byte) : () -> Any?, Transformer {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            22 -> (target as HomeViewModel).openSearch()
            23 -> (target as HomeViewModel).openLibrary(SpecialCollection.SYSTEMS)
            29 -> (target as HomeViewModel).openSelectedApp()
            else -> Unit
        }
        return Unit
    }

    override fun transform(obj: Any?): Any? = (target as HomeViewModel).resolveDisplayName(obj as String)
}
