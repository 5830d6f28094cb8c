@file:JvmName("XmbScreenParts")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/**
 * The XMB home screen (XmbScreens.xmbScreen, missing from the first commit; written from the home
 * state the first commit's HomeStateBuilder builds for it, HomeState.xmb): the category row across
 * the screen (Settings, Library, one per folder, Apps), the focused category selected, and under it
 * the focused category's entries down the screen: in Settings the setting rows (label and value),
 * else the level's entries (HomeState.items) by title, the focused one selected. The keys are the
 * home view model's (HomeViewModel.onXmbAction).
 */
@Composable
fun XmbScreen(modifier: Modifier) {
    val home = ViewModelKey.LocalLibraryManager.current.homeViewModel
    val state by home.homeState.collectAsState()
    val theme = ConfigLocal.theme.current
    val xmb = state.xmb
    Column(modifier.fillMaxSize().background(Color(theme.background))) {
        if (xmb == null) return@Column
        Row {
            xmb.categories.forEachIndexed { i, category ->
                Text((category as SettingsEntry).label, Modifier.semantics { selected = i == xmb.categoryIndex },
                    color = Color(theme.onBackground))
            }
        }
        if (xmb.isActive()) {
            xmb.settings.forEachIndexed { i, row ->
                val setting = row as XmbSetting
                Row(Modifier.semantics { selected = i == xmb.settingsIndex }) {
                    Text(setting.label, color = Color(theme.onBackground))
                    if (!setting.value.isNullOrEmpty()) Text(setting.value, color = Color(theme.onBackground))
                }
            }
        } else {
            state.items.forEachIndexed { i, entry ->
                Text(MiscHelpers.getTitle(entry as DataSource) ?: "", Modifier.semantics { selected = i == state.index },
                    color = Color(theme.onBackground))
            }
        }
    }
}
