@file:JvmName("LauncherScaffoldParts")
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * What LauncherScaffold (LauncherScreenKt) makes and calls that the first commit does not have,
 * written from its call there: its effects (R8's merged suspend lambdas, each kind doing what the
 * call passes it for), its handlers, its flows, its dialog and update states and the dialogs that
 * show them. Parameters typed by R8's names (lp3 MutableState, xm5 State, ql1 FocusRequester, jk4
 * and an5 StateFlow, od3 the activity result launcher) take what the scaffold passes; the build
 * binds those names to the real types.
 */

/** Runs [body] as the suspend block a LaunchedEffect hands its scope and continuation to. */
private fun effect(scope: Any?, continuation: Any?, body: suspend CoroutineScope.() -> Unit): Any? =
    (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

/** The display picker shows only on a tracked display: leaving it (or never being one) hides it. */
class LaunchEffect(@JvmField val tracked: Boolean, @JvmField val pickerVisible: lp3, continuation: Any?) : vp1 {
    override fun j(first: Any?, second: Any?): Any? = effect(first, second) {
        if (!tracked) (pickerVisible as Any as MutableState<Boolean>).value = false
    }
}

/** Kind 6: while setup is not active, the saved slot follows the live grid config. */
class Effect2(
    @JvmField val config: GridConfig,
    @JvmField val setupActive: xm5,
    @JvmField val saved: xm5,
    continuation: Any?,
    @JvmField val kind: Byte,
) : vp1 {
    override fun j(first: Any?, second: Any?): Any? = effect(first, second) {
        if (!((setupActive as Any as State<Boolean>).value)) (saved as Any as MutableState<GridConfig>).value = config
    }
}

/**
 * Kind 1 (a SideEffect): hands the grid config and the window to the home view model. Kind 2 (the
 * screen's back handler, always enabled: Home does not close on Back): while the setup panel shows,
 * Back is the setup's own (SetupViewModel.retryStep); while the settings are open it goes up a level
 * in them; otherwise it stays on Home.
 */
class MenuEffect(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) : fp1 {
    override fun b(): Any {
        when (kind.toInt()) {
            1 -> (first as HomeViewModel).applyLayout(second as GridConfig, third as WindowConfig)
            else -> {
                val setup = first as SetupViewModel
                if ((third as State<Boolean>).value) {
                    setup.retryStep()
                } else if (setup.manager.settingsViewModel.state.value.open) {
                    setup.manager.settingsViewModel.onNavAction(NavAction.Back)
                }
            }
        }
        return Unit
    }
}

/**
 * The home view model's launch outcomes for this screen: keyed on the view model and the display,
 * it hands each new launch result to the launch result launcher (which shows a failed launch's
 * reason in the result dialog). The other values the scaffold gives it (the intent launcher, the
 * close callback, the app and add-on dialogs) are for the view model's requests of that kind,
 * which the built HomeViewModel does not make.
 */
class KeyCallback(
    @JvmField val home: HomeViewModel,
    @JvmField val displayId: Int?,
    @JvmField val manager: LibraryManager,
    @JvmField val resultLauncher: yr1,
    @JvmField val launchIntent: hp1,
    @JvmField val onClose: fp1,
    @JvmField val appDialog: lp3,
    @JvmField val resultDialog: lp3,
    @JvmField val addonPrompt: lp3,
    continuation: Any?,
) : vp1 {
    override fun j(first: Any?, second: Any?): Any? = effect(first, second) {
        var last = home.state.value.launchResult
        home.state.map { it.launchResult }.distinctUntilChanged().collect { result ->
            if (result != null && result !== last) resultLauncher.report(result)
            last = result
        }
    }
}

/**
 * Focus comes back to the screen box once nothing covers it: no app, result or add-on dialog, the
 * display picker hidden, and this display showing Home.
 */
class DialogsEffect(
    @JvmField val appDialog: lp3,
    @JvmField val resultDialog: lp3,
    @JvmField val addonPrompt: lp3,
    @JvmField val displayActive: lp3,
    @JvmField val pickerVisible: lp3,
    @JvmField val focusRequester: ql1,
    continuation: Any?,
) : vp1 {
    override fun j(first: Any?, second: Any?): Any? = effect(first, second) {
        val covered = listOf(appDialog, resultDialog, addonPrompt).any { (it as Any as State<Any?>).value != null }
        if (!covered && (displayActive as Any as State<Boolean>).value && !(pickerVisible as Any as State<Boolean>).value) {
            (focusRequester as Any as FocusRequester).requestFocus()
        }
    }
}

/** Kind 16: the display picker was dismissed; it hides and the screen box takes the focus back. */
class DismissHandler(@JvmField val pickerVisible: lp3, @JvmField val focusRequester: ql1, @JvmField val kind: Byte) : fp1 {
    override fun b(): Any {
        (pickerVisible as Any as MutableState<Boolean>).value = false
        (focusRequester as Any as FocusRequester).requestFocus()
        return Unit
    }
}

/** Kind 2: a display picked in the picker; the picker hides. */
class DisplaySelectHandler(@JvmField val home: HomeViewModel, @JvmField val displayId: Int?, @JvmField val pickerVisible: lp3, @JvmField val kind: Byte) : hp1 {
    override fun a(input: Any?): Any {
        (pickerVisible as Any as MutableState<Boolean>).value = false
        return Unit
    }
}

/** Kind 9: the app dialog confirmed; it closes. */
class DialogConfirmHandler(@JvmField val dialog: AppDialogState, @JvmField val holder: lp3, @JvmField val kind: Byte) : hp1 {
    override fun a(input: Any?): Any {
        (holder as Any as MutableState<Any?>).value = null
        return Unit
    }
}

/** Kind 12: the offered update confirmed, its download starts; kind 13: a notice read. Both close the dialog. */
class UpdateConfirmHandler(@JvmField val manager: LibraryManager, @JvmField val kind: Byte) : hp1 {
    override fun a(input: Any?): Any {
        if (kind.toInt() == 12) manager.installer.dispatch()
        manager.updateState.value = UpdateIdleState
        return Unit
    }
}

/** Kinds 4 (the offer) and 5 (a notice): the update dialog dismissed. */
class UpdateDismissHandler(@JvmField val manager: LibraryManager, @JvmField val kind: Byte) : fp1 {
    override fun b(): Any {
        manager.updateState.value = UpdateIdleState
        return Unit
    }
}

/** Kind 6: the result of an activity the screen started for a result (the home role request); nothing follows from it. */
class HandlerFactory(@JvmField val kind: Byte) : hp1 {
    override fun a(input: Any?): Any = Unit
}

/** Kind 1: whether display [displayId] shows Home, from the tracker's displays that do. */
class DisplayFlowFactory(@JvmField val activeDisplays: an5, @JvmField val displayId: Int?, @JvmField val kind: Byte) :
    Flow<Boolean> by ((activeDisplays as Any as StateFlow<Map<Int, Boolean>>).map { displayId != null && it[displayId] == true })

/** The scaffold's restart: composes it again with the same arguments. */
class ScaffoldCallback(
    @JvmField val launchIntent: hp1,
    @JvmField val onClose: fp1,
    @JvmField val startIntent: hp1,
    @JvmField val onBack: fp1,
    @JvmField val changed: Int,
) : vp1 {
    override fun j(first: Any?, second: Any?): Any {
        LauncherScreenKt.LauncherScaffold(launchIntent, onClose, startIntent, onBack, first as mt, changed or 1)
        return Unit
    }
}

/** The app dialog's state: its title and text. */
class AppDialogState(val title: String, val message: String)

/** The add-on download prompt shows while its holder holds this. */
object AddonPromptState

/** No update dialog shows. */
data object UpdateIdleState : UpdateState

/** An update is offered: its title and release notes. */
class UpdatePromptState(val title: String, val notes: String) : UpdateState

/** A notice about the update: its title and text. */
class UpdateNoticeState(val title: String, val message: String) : UpdateState

/** The window's configuration for the screens below (MainActivity provides it). */
object WindowConfigLocal {
    @JvmField
    val LocalWindowConfig = compositionLocalOf { WindowConfig(1f) }

    /** the same local under the save-state dialog's name. */
    @JvmField
    val current: LocalKey = LocalWindowConfig as Any as LocalKey
}

/**
 * The launch result launcher (R8's yr1, made by c41.j0 over the home view model's launch requests
 * and the launch result callback): a failed launch's reason goes to the callback.
 */
class yr1(@JvmField val requests: MutableSharedFlow<LaunchRequest>, @JvmField val onResult: hp1) {
    fun report(result: LaunchResult) {
        if (result is LaunchFailed) onResult.a(result.reason)
    }
}

/**
 * The scaffold's content lambda (its ScreenContentLambda case is missing from the first commit):
 * one display's home board (HomeBoardBody) over the home view model, in the theme the settings
 * name and the window's configuration; the settings screen in its place while the settings are open.
 */
class HomeContentLambda(
    @JvmField val manager: LibraryManager,
    @JvmField val split: Boolean,
    @JvmField val tracked: Boolean,
    @JvmField val home: HomeViewModel,
    @JvmField val displayId: Int?,
    @JvmField val stage: DisplayStage?,
    @JvmField val settings: AppSettings,
    @JvmField val assignments: MutableState<*>,
    @JvmField val pickerVisible: MutableState<*>,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        // the custom palettes registered first (GridRenderer.registerPalettes), so a "custom:" theme id finds its family
        val theme = remember(settings.themeId, settings.oled, settings.customPalettes) {
            GridRenderer.registerPalettes(settings.customPalettes)
            ThemeRegistry.buildScheme(settings.themeId, true, settings.oled)
        }
        // The Menu key (NavAction.Menu) opens the quick menu: the content holds the focus inside the
        // screen box (taking it back when the box takes it, unless the display picker shows), takes
        // that key and leaves the others to the box's keys (PanelBox)
        val keys = remember { FocusRequester() }
        var lost by remember { mutableIntStateOf(0) }
        val picker = (pickerVisible as MutableState<Boolean>).value
        val quick = home.homeState.collectAsState().value.quick
        Box(
            Modifier.focusRequester(keys).onFocusChanged { if (!it.hasFocus) lost++ }.focusable().onKeyEvent { event ->
                val menu = LauncherScreenKt.keyCodeToAction(event.nativeKeyEvent.keyCode) == NavAction.Menu &&
                    !manager.settingsViewModel.state.value.open
                if (menu && event.type == KeyEventType.KeyDown) home.openQuick()
                menu
            },
        ) {
            ProvideTheme(theme, settings.reducedMotion) {
                // While the settings are open they take the stage (LibraryScreenContent's crossfade on settingsOpen)
                if (manager.settingsViewModel.state.collectAsState().value.open) SettingsScreen(manager.settingsViewModel, theme)
                else HomeBoardBody(home, theme, WindowConfigLocal.LocalWindowConfig.current)
                // The quick menu panel over the board while the home state has one
                if (quick != null) QuickMenuPanel(home, quick, WindowConfigLocal.LocalWindowConfig.current)
                // The save-state dialog (the first commit's SaveStateDialog) over the board while a launch asks first
                home.switchPrompt.collectAsState().value?.let { SaveStateDialogHost(home, it, theme) }
            }
        }
        LaunchedEffect(lost, picker) { if (!picker) keys.requestFocus() }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** A confirmation: the title and text it is given, confirm and dismiss buttons calling the given callbacks. */
@Composable
fun ConfirmDialog(title: String, message: String, onConfirm: hp1, onDismiss: fp1) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onConfirm.a(null) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** A message (the result dialog): its title and text, one button that closes it. */
@Composable
fun MessageDialog(title: String, message: String, onDismiss: fp1) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** The add-on download prompt: its title, text and download address, one button that closes it. */
@Composable
fun DownloadDialog(title: String, url: String, message: String, onDismiss: fp1) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title) },
        text = { Column { Text(message); Text(url) } },
    )
}

/** The update dialog: its title, then the text or the release notes it is given; confirm and dismiss buttons. */
@Composable
fun UpdateDialog(title: String, message: String?, notes: String?, onConfirm: hp1, onDismiss: fp1) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onConfirm.a(null) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(message ?: notes ?: "") },
    )
}

/** The display picker: one button per attached display; picking one calls [onPick] with it. */
@Composable
fun DisplayPicker(screens: List<*>, onPick: hp1, onDismiss: fp1) {
    AlertDialog(
        onDismissRequest = { onDismiss.b() },
        confirmButton = { TextButton(onClick = { onDismiss.b() }) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                for (screen in screens) {
                    val label = (screen as? DisplayInfo)?.name ?: screen.toString()
                    Text(label, Modifier.clickable { onPick.a(screen) })
                }
            }
        },
    )
}

/** The settings as the screens read them (R8's u36.k): the container's, or the defaults before they load. */
@Composable
fun settingsSnapshot(): AppSettings =
    ViewModelKey.LocalLibraryManager.current.settings.collectAsState().value ?: AppSettings()

/*
 * Stand-ins for screens and overlays the scaffold calls without arguments (xt4.k, hx2.d, fe4.a.a,
 * u36.e, rh6.K) or with only its navigation callbacks (oj3.d), and for the split screen's position
 * hint: each stands for a composable missing from the first commit, with nothing there telling
 * what it shows, so it shows nothing.
 */
@Composable
fun MissingScreen() {
}

/**
 * The quick menu panel's host: the first commit's SharedHelpers.quickMenuPanel (a 440 dp side panel
 * at the screen's end holding NotificationsPanelContent over HomeState.quick) inside a box that holds
 * the focus and takes the keys while it shows: Back and Menu close it, Left/Right change the tab
 * (or the quick settings row), Up/Down move the open tab's focus, Confirm opens or taps the focused
 * row (the back dispatcher's Back: the side panel's onClose).
 */
@Composable
fun QuickMenuPanel(home: HomeViewModel, quick: QuickMenuState, window: WindowConfig) {
    val focus = remember { FocusRequester() }
    Box(
        Modifier.fillMaxSize().focusRequester(focus).focusable()
            .onKeyEvent { event ->
                // GamepadInputActivity replays the confirm button as DPAD_CENTER (as PanelBox takes it)
                val code = event.nativeKeyEvent.keyCode
                val action = if (code == android.view.KeyEvent.KEYCODE_DPAD_CENTER) NavAction.Confirm
                    else LauncherScreenKt.keyCodeToAction(code)
                if (event.type == KeyEventType.KeyDown && action != null) home.onQuickKey(action)
                code != android.view.KeyEvent.KEYCODE_BACK
            },
    ) {
        SharedHelpers.quickMenuPanel(quick as Any as PanelState, 440f, Modifier as Any as UiModifier, currentComposer as Any as unnamed.Composer, 0)
    }
    LaunchedEffect(Unit) { focus.requestFocus() }
}
