package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The settings screen (its composables are missing from the first commit: the settings panel
 * SwitchedComposeLambda calls as SettingsScreens.compactPanel/widePanel/defaultPanel, the stage
 * LibraryScreenContent crossfades to while the settings are open). Written plainly over the
 * settings view model: the breadcrumb SettingsBuildFunction builds ("Settings", the category),
 * the categories or the page's rows (the breadcrumb, rows and empty page's text as the first
 * commit's SettingsBuildFunction builds them) (each row its title, its value and its detail line, the
 * focused one selected), the prompt of an account's value, the notice and the accounts' status.
 * Colours are the theme's (ClamshellTheme) as the home board takes them.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, theme: ClamshellTheme) {
    val state by viewModel.state.collectAsState()
    SettingsPickers(viewModel)
    // the container's notifier (a restore's message) shows here while the settings are open
    val notified by viewModel.container.homeUi().notice.collectAsState()
    // the palettes and the keys sheet take the screen in its place, one part under the other on the theme's background
    if (state.palettes) {
        Column(Modifier.fillMaxSize().background(Color(theme.background.toULong()))) {
            MyPalettes(viewModel.container.settingsRepository) { viewModel.closePalettes() }
        }
        return
    }
    if (viewModel.keysSheet.value) {
        Column(Modifier.fillMaxSize().background(Color(theme.background.toULong()))) {
            KeyImportSheet { viewModel.closeKeys() }
        }
        return
    }
    val text = Color(theme.onBackground.toULong())
    val muted = Color(theme.onSurfaceMuted.toULong())
    // the focused row is filled with the accent, its texts in the colour that contrasts with it (the
    // first commit's settings rows, SharedHelpers2.SettingsRow: onAccent on the selected row)
    val onAccent = Color(onAccent(theme.accent).toULong())
    Column(Modifier.fillMaxSize().background(Color(theme.background.toULong())).padding(horizontal = 26.dp, vertical = 14.dp)) {
        val category = state.category
        Text(state.breadcrumb.joinToString(" \u203a "), color = text)
        val list = rememberLazyListState()
        // the focused row in view, also once a page's rows arrive after it opened (the list kept the last scroll)
        LaunchedEffect(state.category, state.rows.size, state.focus, state.chosen, state.chosenFocus) {
            val target = if (state.chosen != null) state.chosenFocus else state.focus
            if (target >= 0) list.scrollToItem(target)
        }
        LazyColumn(Modifier.weight(1f, fill = false).fillMaxWidth().padding(top = 10.dp), state = list) {
            val chosen = state.chosen
            if (chosen != null) {
                // a choice opened as its own page: its options, the one in use marked
                itemsIndexed(chosen.options.map { it as OptionText }) { index, option ->
                    val focused = index == state.chosenFocus
                    Column(rowModifier(focused, theme)) {
                        Row {
                            Text(option.title, color = if (focused) onAccent else text, modifier = Modifier.weight(1f))
                            if (index == chosen.selectedIndex) Text("\u2713", color = if (focused) onAccent else muted)
                        }
                        option.detail?.let { Text(it, color = if (focused) onAccent else muted) }
                    }
                }
            } else if (category == null) {
                itemsIndexed(viewModel.categories()) { index, item ->
                    val focused = index == state.focus
                    Row(rowModifier(focused, theme)) { Text(item.label, color = if (focused) onAccent else text) }
                }
            } else {
                itemsIndexed(state.rows) { index, row ->
                    val focused = index == state.focus
                    Column(rowModifier(focused, theme)) {
                        row.section?.takeIf { index == 0 || state.rows[index - 1].section != it }?.let { Text(it, color = if (focused) onAccent else muted) }
                        Row {
                            Text(row.title, color = if (focused) onAccent else text, modifier = Modifier.weight(1f))
                            rowValue(row)?.let { Text(it, color = if (focused) onAccent else muted) }
                        }
                        rowDetail(row)?.let { Text(it, color = if (focused) onAccent else muted) }
                    }
                }
            }
        }
        // the list takes what the texts below leave (a long page pushed a dialog's text off the screen)
        if (category != null) state.emptyText?.let { Text(it, color = muted) }
        state.status?.let { Text(it, color = muted) }
        state.notice?.let { Text(it, color = text) }
        notified?.let { Text(it, color = text) }
        state.dialog?.let { (title, body) ->
            Text(title, color = text)
            Text(body, color = text)
            state.dialogLink?.let { Text(it, color = muted) }
        }
        state.prompt?.let { prompt ->
            Text(prompt.title, color = text)
            Text(if (prompt.secret) "\u2022".repeat(prompt.text.length) else prompt.text, color = text)
        }
    }
}

private fun rowModifier(focused: Boolean, theme: ClamshellTheme): Modifier =
    Modifier.fillMaxWidth()
        .semantics { selected = focused }
        .background(Color((if (focused) theme.accent else theme.surface).toULong()))
        .padding(horizontal = 10.dp, vertical = 6.dp)

/** A row's value: a toggle On or Off, a choice's selected option, an action's value. */
private fun rowValue(row: SettingsItem): String? = when (row) {
    is ToggleItem -> if (row.checked) "On" else "Off"
    is ChooseOption -> row.selectedOption()?.title
    is ActionItem -> row.value
    else -> null
}

private fun rowDetail(row: SettingsItem): String? = when (row) {
    is ToggleItem -> row.detail
    is ChooseOption -> row.detail
    is ActionItem -> row.detail
    else -> null
}
