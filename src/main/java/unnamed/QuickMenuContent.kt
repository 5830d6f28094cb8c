@file:JvmName("QuickMenuContent")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/*
 * The quick menu panel's pieces that SharedHelpers.quickMenuPanel and NotificationsPanelContent call
 * and the first commit lacks (Panels.sidePanel, ContentLayoutCall.render and arrange,
 * BorderStroke.create), written from those calls; reached through stubs/unnamed/Panels.java and
 * src/main/mapping/ContentLayoutCall.txt and BorderStroke.txt. The look is the theme's
 * (surface, surfaceRaised for the open tab, onBackground, onSurfaceMuted; the focused row on the
 * accent, FocusStyles.focusHighlight, in onAccent, as the quick settings' rows) with 12 dp padding,
 * as the notifications tab's rows.
 */

/** The panel's tab row: each tab's label, its badge after it when non-zero, the open one selected. */
@Composable
fun render(tabs: List<TabItem>) {
    val theme = ConfigLocal.theme.current
    Row(Modifier.fillMaxWidth()) {
        for (tab in tabs) {
            val label = if (tab.badge != 0) "${tab.label} ${tab.badge}" else tab.label
            Text(
                label,
                Modifier.semantics { selected = tab.selected }
                    .background(Color((if (tab.selected) theme.surfaceRaised else theme.surface).toULong()))
                    .clickable { tab.onClick.invoke() }
                    .padding(12.dp),
                color = Color((if (tab.selected) theme.onBackground else theme.onSurfaceMuted).toULong()),
            )
        }
    }
}

/**
 * The Menu tab's body: the menu's context (what it is for), then its tiles and the items of its
 * sections, the focused one selected; choosing one taps it (tapQuick with its index, tiles
 * first). Rows are titled as their models title them.
 */
@Composable
fun arrange(
    scope: ColumnScope, state: QuickMenuState, width: Float, onClose: () -> Unit, onTap: Transformer,
    onOption: BiAction, onStep: BiAction, onQuickSettings: () -> Unit, header: Any?, showHeader: Boolean,
    modifier: Modifier,
) {
    val theme = ConfigLocal.theme.current
    Column(modifier) {
        if (showHeader) Text(state.context, Modifier.padding(12.dp), color = Color(theme.onBackground.toULong()))
        (state.tiles + state.visibleTiles).forEachIndexed { index, row ->
            val selected = index == state.focus
            val title = (row as? SettingsItem)?.title ?: row.toString()
            Text(
                title,
                focusHighlight(Modifier.fillMaxWidth().semantics { this.selected = selected }, selected)
                    .clickable { onTap.transform(index) }
                    .padding(12.dp),
                color = Color((if (selected) onAccent(theme.accent) else theme.onBackground).toULong()),
            )
        }
    }
}

/**
 * The tab change's slide-and-fade (BorderStroke.create): each time [key] changes the body comes in
 * from [offsetX] and from [alpha] opacity over [durationMillis] after [delayMillis].
 */
@Composable
fun create(
    modifier: Modifier, key: Any?, offsetYPx: Int = 0, offsetX: Float = 0f, unused: Int = 0, alpha: Float = 0f,
    durationMillis: Int = 300, delayMillis: Int = 0, a: Any? = null, b: Any? = null,
): Modifier {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(key) {
        progress.snapTo(0f)
        progress.animateTo(1f, tween(durationMillis, delayMillis))
    }
    return modifier.graphicsLayer {
        val p = progress.value
        this.alpha = alpha + (1f - alpha) * p
        translationX = offsetX * (1f - p)
    }
}

/**
 * The side panel (Panels.sidePanel): a column [width] dp wide at the screen's end, the theme's
 * surface behind it, holding the panel's content (a composable of the column scope and the width);
 * Back calls [onClose]. Nothing tells what [closable] and [expanded] change: they change nothing.
 */
@Composable
fun sidePanel(width: Float, modifier: Modifier, onClose: () -> Unit, closable: Boolean, expanded: Boolean, content: Any?) {
    val theme = ConfigLocal.theme.current
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        Column(modifier.width(width.dp).fillMaxHeight().background(Color(theme.surface.toULong()))) {
            (content as ComposableLambda).invoke(this, Dimension(width), currentComposer, 0)
        }
    }
    BackHandler { onClose() }
}

