package unnamed

/**
 * The kinds of an app collection (the first commit's platformTabs draws one tab a kind, in this
 * order, "label count"; collectionGrid's empty message names GAMES). Missing from the first
 * commit; written from its callers (ENTRIES, label, GAMES). The kinds follow the app kinds the
 * app sorts installed apps into (ProcessType: GAME, EMULATOR, APP); the labels are filled here.
 */
enum class CollectionKind(@JvmField val label: String, @JvmField val appKind: ProcessType) {
    GAMES("Games", ProcessType.GAME),
    EMULATORS("Emulators", ProcessType.EMULATOR),
    APPS("Apps", ProcessType.APP);

    companion object {
        /** The kinds in their order, as platformTabs reads them (EnumList: kotlin's EnumEntries). */
        @JvmField val ENTRIES: EnumList = entries as EnumList
    }
}

/**
 * An open app collection (the first commit's HomeState.openCollection, drawn by collectionScreen,
 * collectionGrid, platformTabs and platformPanel): its kind, the apps of that kind, the selected
 * index into them and the number of apps of each kind. Missing from the first commit; written
 * from its callers.
 */
open class AppCollection(
    @JvmField val kind: CollectionKind,
    @JvmField val items: List<AndroidApp>,
    @JvmField val selectedIndex: Int,
    @JvmField val counts: Map<CollectionKind, Int>,
) {
    /** The selected app, or null when the collection is empty. */
    fun selectedApp(): AndroidApp? = items.getOrNull(selectedIndex)

    companion object {
        /** The collection of [kind] over [apps]: its apps A to Z by label, the counts of every kind. */
        @JvmStatic
        fun of(kind: CollectionKind, apps: List<AndroidApp>, selectedIndex: Int = 0): AppCollection {
            val counts = CollectionKind.entries.associateWith { k -> apps.count { it.kind == k.appKind } }
            val items = apps.filter { it.kind == kind.appKind }.sortedBy { it.label.lowercase() }
            return AppCollection(kind, items, selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0)), counts)
        }
    }
}
