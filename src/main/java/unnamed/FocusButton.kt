@file:JvmName("FocusButton")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The launcher's focusable button (ButtonComposables.button): a row in [shape] that runs [onClick]
 * when clicked or confirmed, grows by [focusScale] while focused and hands its focus to [content].
 * Missing from the first commit; written from its callers (the on-screen keyboard's keys). Their
 * content draws its label in a colour that contrasts with the theme's accent when focused, so the
 * focused button is filled with the accent; unfocused it takes the theme's raised surface (a value
 * the first commit does not give).
 */
@Composable
fun FocusButton(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    focusScale: Float,
    enabled: Boolean,
    content: @Composable RowScope.(Boolean) -> Unit,
) {
    val theme = ConfigLocal.theme.current
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Row(
        modifier
            .scale(if (focused) focusScale else 1f)
            .clip(shape)
            .background(Color((if (focused) theme.accent else theme.surfaceRaised).toULong()))
            .clickable(interactionSource = interaction, indication = null, enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content(focused)
    }
}
