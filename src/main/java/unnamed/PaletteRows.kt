@file:JvmName("PaletteRows")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * "My palettes" around the first commit's palette list (KeyImportScreen's palette variant): the
 * composables and actions it calls, and its host, all missing from the first commit and written
 * from the list's calls. The list's padding (20 across, 4 or 8 down) is the one the rows take.
 */

/**
 * A row of the palette list: its label and detail, a trailing text, the action a click runs; while
 * it has the focus, on the accent (FocusStyles.focusHighlight) with its texts in onAccent.
 */
@Composable
fun MenuRow(label: String, modifier: Modifier = Modifier, trailing: String? = null, detail: String? = null, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    val color = if (focused) Color(onAccent(ConfigLocal.theme.current.accent).toULong()) else LocalContentColor.current
    Row(focusHighlight(modifier.fillMaxWidth(), focused).clickable(interaction, LocalIndication.current, onClick = onClick)
        .padding(horizontal = 20.dp, vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(label, color = color)
            if (detail != null) Text(detail, color = color)
        }
        if (trailing != null) Text(trailing, color = color)
    }
}

/** A palette's three modes, each its name in its text colour on its background, and its accent. */
@Composable
fun PalettePreview(palette: Palette, modifier: Modifier) {
    Row(modifier) {
        for ((name, mode) in listOf("Light" to palette.light, "Dark" to palette.dark, "OLED" to palette.oled)) {
            Text(name, Modifier.background(Color(mode.background)).padding(horizontal = 20.dp, vertical = 4.dp), color = Color(mode.onBackground))
        }
        Text("Accent", Modifier.background(Color(palette.accent)).padding(horizontal = 20.dp, vertical = 4.dp))
    }
}

/** The palette in use, as the list compares it: its selection key ("custom:" and the palette's id for a custom one). */
class PaletteSelection(@JvmField val id: String)

/**
 * The list's state actions: kind 17 keeps the palette (no delete), 18 opens the rename, 19 asks to
 * delete, 20 goes back to the list; the keys sheet's (KeyImport.kt): 9 asks for a code (the key
 * server that answers codes is not in the first commit), 11 opens the password field, 12 closes it.
 */
class StateLambda(@JvmField val state: MutableValue, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            17, 12 -> state.setValue(false)
            18, 19, 9, 11 -> state.setValue(true)
            else -> state.setValue(null)
        }
        return Unit
    }
}

/** A palette row picked: its detail opens, without the delete question. */
class SelectPaletteAction(@JvmField val key: String, @JvmField val selection: MutableValue, @JvmField val confirmDelete: MutableValue, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        selection.setValue(key)
        confirmDelete.setValue(false)
        return Unit
    }
}

/**
 * Delete confirmed: the palette removed (PaletteRepository), back to the list. Kind 4 (the keys
 * sheet's done step): its keys file deleted, the step marked so, or the status says it wasn't.
 */
class DeleteAction private constructor(
    @JvmField val scope: TaskScope, @JvmField val store: Any?, @JvmField val key: Any?, @JvmField val selection: MutableValue,
    @JvmField val confirmDelete: MutableValue, @JvmField val kind: Byte,
) : Callback0 {
    constructor(scope: TaskScope, store: PaletteStore, key: String, selection: MutableValue, confirmDelete: MutableValue) :
        this(scope, store, key, selection, confirmDelete, 0.toByte())

    constructor(done: ImportStepDone, scope: TaskScope, context: Context, step: MutableValue, status: MutableValue, kind: Byte) :
        this(scope, done, context, step, status, kind)

    override fun invoke(): Any? {
        if (kind.toInt() == 4) {
            val done = store as ImportStepDone
            scope.launch(Dispatchers.IO) {
                val deleted = runCatching { deleteKeysFile(key as Context, done.source as FilePassword) }.getOrDefault(false)
                if (deleted) selection.setValue(ImportStepDone(done.results, done.source, true)) else confirmDelete.setValue("Couldn't delete the file")
            }
            return Unit
        }
        val store = store as PaletteStore
        val key = key as String
        scope.launch { PaletteRepository.removePalette(store as Any as SettingsStore, key) }
        selection.setValue(null)
        confirmDelete.setValue(false)
        return Unit
    }
}

/**
 * The detail's actions: kind 10 applies the palette (its key as the theme) and goes back to the
 * list, where it shows "In use"; 11 saves it to Download (CoroutineTask kind 6) and shows where. Kind 8
 * (the keys sheet): a keys file of Download picked, read and its password asked for.
 */
class ActionLambda(@JvmField val scope: TaskScope, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val state: ValueHolder, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any? {
        if (kind.toInt() == 8) {
            // The first commit's read of a keys file of Download (MultiActionTask kind 8 launches
            // MediaTask state 7): its text in [read], or "Couldn't read <name>" in the status; then
            // its password is asked for.
            val read = mutableStateOf<Any?>(null)
            @Suppress("UNCHECKED_CAST")
            val readFile = MediaTask(first as java.io.File, second, read, null, 7.toByte()) as suspend CoroutineScope.() -> Any?
            scope.launch {
                readFile()
                KeyFiles.askPassword(read.value as FilePassword?, state as MutableValue)
            }
        } else if (kind.toInt() == 10) {
            val store = first as Any as SettingsStore
            val key = second as String
            scope.launch { store.selectPalette("custom:$key") }
            (state as MutableValue).setValue(null)
        } else {
            val context = first as Context
            val palette = second as Any as Palette
            // The first commit's save (MultiActionTask kind 11 launches CoroutineTask kind 6): SuspendTask
            // kind 15 on the IO dispatcher, then "Saved <name> in Download" or the IOException's message in the state.
            MultiActionTask(scope, context, palette, state, 11.toByte()).invoke()
        }
        return Unit
    }
}

/**
 * "My palettes": the saved palettes (the settings' custom_palettes) in the first commit's list,
 * the one picked in its detail; the rename that the detail's Rename opens edits its name
 * (PaletteRepository.renamePalette); its "Import a palette" row, below the list, opens the
 * import sheet (PaletteImportSheet) in its place until the sheet's Cancel or Done.
 */
@Composable
fun MyPalettes(store: SettingsStore, onClose: () -> Unit) {
    val settings by store.settings.collectAsState(initial = null)
    val palettes = settings?.let { decodeCustomPalettes(it.customPalettes) } ?: emptyList()
    val selection = remember { mutableStateOf<String?>(null) }
    val saveStatus = remember { mutableStateOf<String?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    val renameState = remember { mutableStateOf(false) }
    val current = remember(settings?.selectedPalette) { mutableStateOf(settings?.let { PaletteSelection(it.selectedPalette) }) }
    val focus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val taskScope = remember(scope) { CoroutineTaskScope(scope) }
    val context = LocalContext.current
    val selected = palettes.firstOrNull { it.first == selection.value }
    if (renameState.value && selected != null) {
        RenamePalette(store, selected.first, selected.second.name, scope, renameState)
        return
    }
    val importing = remember { mutableStateOf(false) }
    if (importing.value) {
        PaletteImportSheet(Encoder.get(context)) { importing.value = false }
        return
    }
    val list = KeyImportScreen(
        selected as Any? as Duo?, ConfigLocal.theme.current as Any as ThemeColors, palettes, focus as Any as FocusHandle,
        onClose as Any as Callback0, taskScope, store as Any as PaletteStore, saveStatus.value(), context, current.value(),
        selection.value(), confirmDelete.value(), renameState.value(),
    )
    list.invoke(currentComposer, 0)
    if (selected == null) MenuRow("Import a palette") { importing.value = true }
}

@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.value(): MutableValue = this as Any as MutableValue

/** The rename opened from a palette's detail: its name edited, saved with Done (at most 40 characters, a blank one kept). */
@Composable
private fun RenamePalette(store: SettingsStore, id: String, name: String, scope: CoroutineScope, renameState: MutableState<Boolean>) {
    val text = remember(id) { mutableStateOf(name) }
    Column {
        TextField(text.value, { text.value = it }, Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp))
        MenuRow("Done") {
            scope.launch {
                PaletteRepository.renamePalette(store, id, text.value)
                renameState.value = false
            }
        }
        MenuRow("Cancel") { renameState.value = false }
    }
}
