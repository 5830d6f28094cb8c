@file:JvmName("SystemTabs")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.update

/**
 * The home board's tabs of systems: one tab per system row of the home state, the focused system's
 * tab selected; choosing a tab focuses that system's row. The list that holds the first commit's
 * tab content (LazyItemsLayout, TabRowItem) is missing from it, and so is this caller; written from
 * what LazyItemsLayout takes. TabRowItem sizes each tab to the list's full width and the given
 * height, so the tabs stand in a LazyColumn. Values the first commit does not give: the tab height
 * (64, the example in TabRowItem's own note), the selected label's colour (on the tab's accent
 * fill: the colour that contrasts with the accent, onAccent). Each tab names its system as the first
 * commit names one (HomeViewModel.resolveDisplayName).
 */
@Composable
fun SystemTabs(home: HomeViewModel, theme: ClamshellTheme, window: WindowConfig) {
    val state by home.state.collectAsState()
    val firstSystemRow = if (state.continuePlaying.isEmpty()) 0 else 1
    val tabs = state.systems.map { TabItemData(home.resolveDisplayName(it.systemId), null, false) }
    val listState = rememberLazyListState()
    val animatable = remember { Animatable(0f) }
    val onSelect = Transformer { index ->
        home.uiState.update { it.copy(row = firstSystemRow + (index as Int), column = 0) }
        kotlin.Unit
    }
    val content = LazyItemsLayout(
        tabs, state.row - firstSystemRow, null, 64f * window.scale, onSelect, null, false,
        listState as Any as r23, false, theme, onAccent(theme.accent), TextStyle.Default as Any as TextStyle2,
        false, false, false, animatable as Any as eg, false, window as Any as TabRowColors,
    )
    LazyColumn(state = listState) { content.transform(this) }
}
