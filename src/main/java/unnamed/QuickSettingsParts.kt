@file:JvmName("QuickSettingsParts")

package unnamed

import android.app.NotificationManager
import android.media.AudioManager
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/*
 * The quick settings tab's rows and what they stand on (SharedHelpers2's SettingsRow,
 * SectionList, SettingsItemRow and CounterControl, the first commit's): missing from the first
 * commit and written from those calls. The rows are the device's controls that
 * DeviceStateMonitor (first commit) reads: the keys toIconType knows (volume, dnd, wifi,
 * brightness, bluetooth); the quick keys (QuickKeys.KEYS, ScrollUtils' gesture keys: volume and
 * brightness) are sliders and lead the list, the others are the grid's cells.
 */

/** A row of the quick settings list: its key (the icon and the quick keys go by it), title and footer text. */
interface SettingItem {
    fun getKey(): String
    fun getTitle(): String
    fun getDescription(): String?
}

/** An on/off cell (SharedHelpers2's ToggleItem): [switchable] false shows it without the Switch action. */
class QuickToggle(
    private val key: String,
    private val title: String,
    @JvmField val checked: Boolean,
    @JvmField val switchable: Boolean,
    @JvmField val onSwitch: (Boolean) -> Unit,
) : SettingItem {
    override fun getKey() = key
    override fun getTitle() = title
    override fun getDescription(): String? = null
}

/** A cell showing a value; [target] is what Open runs (the home's navigation action), [navigable] draws the arrow. */
class ValueItem(
    private val key: String,
    private val title: String,
    @JvmField val value: String?,
    @JvmField val navigable: Boolean,
    @JvmField val target: fp1?,
) : SettingItem {
    override fun getKey() = key
    override fun getTitle() = title
    override fun getDescription(): String? = null
}

/** One step of a slider: its label. */
class SliderOption(@JvmField val label: String?)

/** A slider row: its options and the selected one; [onChange] is given the picked index. */
class SliderItem(
    private val key: String,
    private val title: String,
    @JvmField val options: List<SliderOption>,
    @JvmField val selectedIndex: Int,
    @JvmField val onChange: (Int) -> Unit,
) : SettingItem {
    override fun getKey() = key
    override fun getTitle() = title
    override fun getDescription(): String? = null
    fun selectedOption(): SliderOption? = options.getOrNull(selectedIndex)
}

/** The view model's store of the device's state: [updates] is what the tab collects. */
class QuickSettingsStore(@JvmField val monitor: DeviceStateMonitor) {
    @JvmField
    val updates: StateFlow<*> = monitor.getState() as StateFlow<*>

    // The option and the mode PinActionCallback's picks set (kinds 1 and 2): the first commit has
    // no body for them (only that callback calls them), so they do nothing.
    fun setOption(stamp: Long, option: OptionItem) {
    }

    fun setMode(stamp: Long, mode: OptionMode) {
    }
}

/**
 * The rows for [state], quick keys first: volume and brightness sliders (0 to the stream's
 * maximum, 0 to 255, the system's own scales), then Do Not Disturb (switchable with the policy
 * access), Wi-Fi and Bluetooth ("On"/"Off", Open starts their settings through the first commit's
 * SettingsNavigationAction, kinds 23 and 24: an app cannot switch them).
 */
fun quickSettingItems(monitor: DeviceStateMonitor, state: DeviceState): List<SettingItem> {
    val app = monitor.owner as android.app.Application
    val home = Encoder.get(app).homeViewModel
    fun steps(max: Int) = (0..max).map { SliderOption(it.toString()) }
    fun onOff(v: Boolean?) = v?.let { if (it) "On" else "Off" }
    return listOf(
        SliderItem("volume", "Volume", steps(state.maxVolume), state.volume) { i ->
            if (state.volumeAdjustable) (monitor.primary as AudioManager).setStreamVolume(AudioManager.STREAM_MUSIC, i, 0)
            monitor.refresh()
        },
        SliderItem("brightness", "Brightness", steps(255), state.brightness) { i ->
            if (state.canWriteSettings) Settings.System.putInt(app.contentResolver, "screen_brightness", i)
            monitor.refresh()
        },
        QuickToggle("dnd", "Do not disturb", state.doNotDisturb, state.notificationPolicyAccess) { on ->
            (monitor.secondary as NotificationManager).setInterruptionFilter(
                if (on) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL,
            )
            monitor.refresh()
        },
        ValueItem("wifi", "Wi-Fi", onOff(state.wifiEnabled), true, SettingsNavigationAction(home, 23)),
        ValueItem("bluetooth", "Bluetooth", onOff(state.bluetoothEnabled), true, SettingsNavigationAction(home, 24)),
    )
}

/** Runs the confirm action of [item]: a switchable toggle switches, a value item with a target runs it. */
fun confirmQuickSetting(monitor: DeviceStateMonitor, item: SettingItem?) {
    when (item) {
        is QuickToggle -> if (item.switchable) item.onSwitch(!item.checked)
        is ValueItem -> item.target?.b()
        else -> Unit
    }
}

/** While the tab shows: the state is read again and the monitor's change flow refreshes it. */
suspend fun watchQuickSettings(monitor: DeviceStateMonitor) {
    monitor.refresh()
    (monitor.extra as kotlinx.coroutines.flow.Flow<*>).collect { }
}

/** The list's modifier in the panel's column (SectionScope.modifierFor): the rest of the height. */
fun sectionModifier(scope: ColumnScope): Modifier = with(scope) { Modifier.weight(1f, true) }

/** A row's focus ring (FocusStyles.focusRing): the theme's outer ring colour, 2 dp, when selected. */
@Composable
fun focusRing(modifier: Modifier, selected: Boolean): Modifier {
    val theme = ConfigLocal.theme.current
    return if (selected) modifier.border(2.dp, Color(theme.focusRingOuter.toULong())) else modifier
}

/** FocusStyles.focusScroll: brings the selected row into view in the scrolling list. */
@Composable
fun focusScroll(modifier: Modifier, selected: Boolean): Modifier {
    val requester = remember { BringIntoViewRequester() }
    LaunchedEffect(selected) { if (selected) requester.bringIntoView() }
    return modifier.bringIntoViewRequester(requester)
}

/** FocusStyles.focusHighlight: the accent behind the selected row (its texts take onAccent). */
@Composable
fun focusHighlight(modifier: Modifier, selected: Boolean): Modifier {
    val theme = ConfigLocal.theme.current
    return if (selected) modifier.background(Color(theme.accent.toULong())) else modifier
}

/** Borders.outline: a 1 dp rim (the theme's rim colour) around the cell's shape. */
@Composable
fun outline(modifier: Modifier, shape: Shape): Modifier {
    val theme = ConfigLocal.theme.current
    return modifier.border(1.dp, Color(theme.rim.toULong()), shape)
}

/** Interactions.icon: the icon's square of [size] dp (the icon set's drawings are not in the first commit). */
@Composable
fun icon(type: IconType, size: Float, color: Long) {
    Box(Modifier.size(size.dp))
}

/** Toggles.toggle: material3's Switch showing [checked], enabled when [enabled]; the cell's click switches it. */
@Composable
fun toggle(checked: Boolean, enabled: Boolean) {
    Switch(checked = checked, onCheckedChange = null, enabled = enabled)
}

/** EdgeFades.apply: the content fades out over [size] dp at an edge it scrolls past. */
fun edgeFades(modifier: Modifier, scroll: ScrollState, size: Float): Modifier =
    modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }.drawWithContent {
        drawContent()
        val fade = size.dp.toPx()
        if (scroll.value > 0) {
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, fade), blendMode = BlendMode.DstIn)
        }
        if (scroll.value < scroll.maxValue) {
            drawRect(Brush.verticalGradient(listOf(Color.Black, Color.Transparent), this.size.height - fade, this.size.height), blendMode = BlendMode.DstIn)
        }
    }

/** The content colour on the accent (ColorMath.onAccent): white or black, whichever contrasts more. */
fun onAccent(accent: Long): Long {
    val argb = Color(accent.toULong()).toArgb() or (0xFF shl 24)
    val white = androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.WHITE, argb)
    val black = androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.BLACK, argb)
    return (if (white >= black) Color.White else Color.Black).value.toLong()
}

/**
 * CounterPointerHandler: kind 0 a tap, kind 1 a horizontal drag; both give the step under the
 * pointer (0..count) to the latest callback.
 */
class CounterPointerHandler(latest: Any?, private val count: Int, private val kind: Byte) : PointerInputEventHandler {
    private val latest = latest as State<*>

    override suspend fun PointerInputScope.invoke() {
        @Suppress("UNCHECKED_CAST")
        fun pick(x: Float) {
            val step = Math.round(x / size.width.coerceAtLeast(1) * count).coerceIn(0, count)
            (latest.value as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(step)
        }
        if (kind.toInt() == 0) {
            detectTapGestures { pick(it.x) }
        } else {
            detectHorizontalDragGestures { change, _ -> pick(change.position.x) }
        }
    }
}

/** CounterDrawer: the track across the bar and the filled part up to [value] of [count], rounded. */
class CounterDrawer(private val count: Int, private val value: Int, private val fill: Long, private val track: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(Color(track.toULong()), cornerRadius = radius)
        val fraction = (value.toFloat() / count).coerceIn(0f, 1f)
        if (fraction > 0f) drawRoundRect(Color(fill.toULong()), Offset.Zero, Size(size.width * fraction, size.height), radius)
    }
}
