package unnamed

/*
 * The collection screen's actions, R8 lambda classes missing from the first commit: written from
 * LibraryUiKt's constructor calls (what each captures, the kinds it makes). Each is a Function0.
 */

/**
 * The collection's action bar items (buildCollectionActions): kind 0 Close, 1 Options (the selected
 * app's options), 2 Menu (the settings).
 */
class CollectionAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.closeCollection()
            1 -> viewModel.showAppOptions()
            2 -> viewModel.openMenu()
            else -> Unit
        }
    }
}

/**
 * A grid cell's click (kind 5: selects the app at [position] and opens it) and long click (kind 6:
 * selects it and shows its options); the quick settings tab's rows (SharedHelpers2.SectionList): kind 7
 * (a slider row above the grid) focuses row [position], kind 8 (a grid cell) focuses it and runs
 * its action, as the hint row's confirm does. The settings pages' kinds are not written here.
 */
class IndexAction(@JvmField val target: Any?, @JvmField val position: Int, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            5 -> (target as HomeViewModel).run { selectCollectionApp(position); openSelectedApp() }
            6 -> (target as HomeViewModel).run { selectCollectionApp(position); showAppOptions() }
            7 -> (target as HomeViewModel).focusQuickSetting(position)
            8 -> (target as HomeViewModel).run { focusQuickSetting(position); confirmQuickSetting() }
            else -> Unit
        }
    }
}

/** platformTabs' tab click (kind 1): the collection turns to [kind]. */
class SelectKindAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: CollectionKind, @JvmField val type: Byte) :
    () -> Unit {
    override fun invoke() = viewModel.selectCollectionKind(kind)
}
