@file:JvmName("QuickSettingsAdapters")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/*
 * Compose's own functions as SharedHelpers2 (the quick settings tab) calls them under R8's
 * names (Sizing, Interactions, Scrolling, LayoutHelpers, MiscUtils, PointerInput: the stubs hand
 * on to these, since Java cannot name Compose's mangled functions).
 */

fun height(modifier: Modifier, value: Float): Modifier = modifier.height(value.dp)

fun width(modifier: Modifier, value: Float): Modifier = modifier.width(value.dp)

fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

/** Modifier.clickable(onClick) with its defaults (enabled, no label, no role). */
fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }

@Composable
fun rememberPosition(): ScrollState = rememberScrollState()

fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

@Composable
fun spacer(modifier: Modifier) = Spacer(modifier)

@Suppress("UNCHECKED_CAST")
@Composable
fun canvas(modifier: Modifier, onDraw: Any?) = Canvas(modifier, onDraw as (DrawScope) -> Unit)

fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

/** Color.Transparent, packed (ColorValues.clear). */
fun clearColor(): Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

/** The packed [color] at [alpha] (ColorValues.withAlpha). */
fun withAlpha(alpha: Float, color: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
