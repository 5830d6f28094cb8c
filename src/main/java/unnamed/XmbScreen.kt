@file:JvmName("XmbScreenParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The XMB home screen (XmbScreens.xmbScreen, missing from the first commit; written from the home
 * state the first commit's HomeStateBuilder builds for it, HomeState.xmb): the category row across
 * the screen (Settings, Library, one per folder, Apps), the focused category selected, and under it
 * the focused category's entries down the screen: in Settings the setting rows (label and value),
 * else the level's entries (HomeState.items) by title, the focused one selected. The focused category
 * and entry are on the theme's accent; the spacing (16 dp) is not in the first commit. The keys are the
 * home view model's (HomeViewModel.onXmbAction).
 */
@Composable
fun XmbScreen(modifier: Modifier) {
    val home = ViewModelKey.LocalLibraryManager.current.homeViewModel
    val state by home.homeState.collectAsState()
    val theme = ConfigLocal.theme.current
    val xmb = state.xmb
    // the focused category and entry on the accent (FocusStyles.focusHighlight), their texts in onAccent
    val text = Color(theme.onBackground.toULong())
    val onAccent = Color(onAccent(theme.accent).toULong())
    Column(modifier.fillMaxSize().background(Color(theme.background.toULong())).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (xmb == null) return@Column
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            xmb.categories.forEachIndexed { i, category ->
                val focused = i == xmb.categoryIndex
                Text((category as SettingsEntry).label, focusHighlight(Modifier.semantics { selected = focused }, focused).padding(8.dp, 4.dp),
                    color = if (focused) onAccent else text)
            }
        }
        if (xmb.isActive()) {
            xmb.settings.forEachIndexed { i, row ->
                val setting = row as XmbSetting
                val focused = i == xmb.settingsIndex
                Row(focusHighlight(Modifier.semantics { selected = focused }, focused).padding(8.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(setting.label, color = if (focused) onAccent else text)
                    if (!setting.value.isNullOrEmpty()) Text(setting.value, color = if (focused) onAccent else text)
                }
            }
        } else {
            state.items.forEachIndexed { i, entry ->
                val focused = i == state.index
                Text(MiscHelpers.getTitle(entry as DataSource) ?: "", focusHighlight(Modifier.semantics { selected = focused }, focused).padding(8.dp, 4.dp),
                    color = if (focused) onAccent else text)
            }
        }
    }
}
