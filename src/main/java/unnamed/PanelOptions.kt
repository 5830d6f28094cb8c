package unnamed

/**
 * The options the quick menu panel (SharedHelpers.quickMenuPanel) reads from the home view model's
 * state: whether the side panel shows expanded. Missing from the first commit with the view state
 * that held it; nothing in the built states holds it, so the panel is never expanded.
 */
class PanelOptions(@JvmField val expanded: Boolean) {
    companion object {
        @JvmStatic
        fun of(state: HomeUiState): PanelOptions = PanelOptions(false)
    }
}
