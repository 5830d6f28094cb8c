@file:JvmName("SetupHostKt")

package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * What the first commit's SetupEventHandler and the setup's host need and the first commit does
 * not have, written from their calls.
 */

/** A read-only state flow whose Java callers read its flow field (R8's read-only state flow). */
class StateFlowHolder<T>(@JvmField val flow: StateFlow<T>) : StateFlow<T> by flow {
    // the same flow under the name BoardActionRunner reads (holder.state)
    @JvmField val state: StateFlow<T> = flow
}

/** The container's holder of the display state (SetupEventHandler: library.stateHolder.stateFlow). */
class DisplayStateHolder(@JvmField val stateFlow: StateFlowHolder<DisplayState>)

/** What the companion's cover shows next; a null target clears it (SetupEventHandler sets CoverEvent(null)). */
class CoverEvent(@JvmField val target: Any?)

/** The companion's cover requests (CompanionLauncher reads states; the setup's handler sets one). */
class CoverState {
    @JvmField
    val states = MutableStateFlow<CoverEvent?>(null)

    fun set(event: CoverEvent) {
        states.value = event
    }
}

/** Kind 1: hands an intent to the screen's activity result launcher (openHomeSettings' role request). */
class PermissionRequest(@JvmField val launcher: FileSelector, @JvmField val kind: Byte) : hp1 {
    override fun a(input: Any?): Any {
        launcher.launch(input, null)
        return Unit
    }
}

/**
 * The setup's host while the setup runs (its composable is missing from the first commit; written
 * from SetupEventHandler's constructor): the ROM and data folder pickers (the system's
 * ACTION_OPEN_DOCUMENT_TREE), the launcher the Home role request goes through, the view model's
 * events handed to the first commit's SetupEventHandler, and the step's screen ([keys] its keys) in
 * the theme the settings name.
 */
@Composable
fun SetupHost(manager: LibraryManager, keys: SetupKeys) {
    val vm = manager.setupViewModel
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val romPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) scope.launch { vm.onRomFolderPicked(uri) }
    }
    val dataPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) scope.launch { vm.handleFolderPick(uri) }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    LaunchedEffect(vm) {
        val retry = fp1 { vm.scope.launch { vm.scanLibrary() }; Unit }
        val handler = SetupEventHandler(
            vm, manager, romPicker as Any as FileSelector, dataPicker as Any as FileSelector, retry, context, scope,
            permission as Any as FileSelector,
        )
        vm.uiEvents.collect(handler)
    }
    // in the theme the settings name, as the home screen (the default family's before they load)
    val settings = manager.settingsState.collectAsState().value
    val theme = remember(settings?.themeId, settings?.oled, settings?.customPalettes) {
        settings?.let { GridRenderer.registerPalettes(it.customPalettes) }
        ThemeRegistry.buildScheme(settings?.themeId ?: ThemeRegistry.DEFAULT_FAMILY.id, true, settings?.oled ?: false)
    }
    ProvideTheme(theme, settings?.reducedMotion ?: false) { SetupScreen(vm) }
}

/**
 * The setup's keys (the first commit's key handling of the setup is missing): MainActivity hands it the keys before
 * the screen's focused box while the setup runs. D-pad up/down/left/right moves the view model's
 * focus over the step's options, confirm (the pad's A, which GamepadInputActivity replays as
 * DPAD_CENTER) chooses the focused one.
 */
class SetupKeys {
    fun onKey(vm: SetupViewModel, event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val me = vm.state.value
        val options = vm.buildOptions(me).flatten().distinct()
        // No option focused yet: the first one takes the focus
        val i = options.indexOf(me.focus)
        when (event.nativeKeyEvent.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT ->
                options.getOrNull(if (i < 0) 0 else (i + 1).coerceAtMost(options.size - 1))?.let { focus(vm, it) }
            android.view.KeyEvent.KEYCODE_DPAD_UP, android.view.KeyEvent.KEYCODE_DPAD_LEFT ->
                options.getOrNull((i - 1).coerceAtLeast(0))?.let { focus(vm, it) }
            android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_ENTER ->
                (me.focus?.takeIf { it in options } ?: options.getOrNull(0))?.let { vm.onOptionSelected(it) }
            else -> return false
        }
        return true
    }

    /** The view model's focused option (SetupState.focus, which the first commit's rows show selected). */
    private fun focus(vm: SetupViewModel, option: String) = vm.state.update { it.copy(step = option) }
}

/**
 * The setup's screen: the first commit's step switch (ScreenContent4 kind 0, in a
 * BoxWithConstraints as its scope argument says), which shows the step's body, the progress dots
 * and the message row. While a sheet shows (the STYLE, LIST and
 * READY phases, whose composables are missing from the first commit) its option ids are listed, one
 * a line (the focused one selected). MainActivity hands the keys to [SetupKeys].
 */
@Composable
fun SetupScreen(vm: SetupViewModel) {
    val me by vm.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        if (me.phase != null) {
            vm.buildOptions(me).flatten().distinct().forEach { option -> SetupOptionId(option, option == me.focus) }
        } else {
            BoxWithConstraints(Modifier.fillMaxSize()) {
                ScreenContent4(me, 0).invoke(this, currentComposer as Any, 0)
            }
        }
    }
}
