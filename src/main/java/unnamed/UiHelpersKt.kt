@file:JvmName("NotificationsTab")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * The notifications tab of the panel (NotificationsPanelContent's tab 1 calls it with the panel's
 * column, the focused row and the tab's transition modifier). Missing from the first commit;
 * written from that call over the container's NotificationController (the built notification
 * listener's state): the now-playing media of another app first (its app, title, artist and whether
 * it plays: the first commit's now-playing card with its transport buttons), then the counted notifications in the controller's order (unread and new first, then
 * newest), each with its app, title and text. The row at [focus] is the selected one; opening a
 * notification sends its content intent (NotificationController.openNotification: the app's launch
 * intent when it has none); the media row opens nothing. Rows are counted from the media, when
 * there is one.
 */
@Composable
fun ColumnScope.NotificationsScreen(focus: Int, modifier: Modifier) {
    val controller = ViewModelKey.LocalLibraryManager.current.notificationController
    val theme = ConfigLocal.theme.current
    val snapshot by controller.state.collectAsState()
    val playing by controller.controllerView.collectAsState()
    val notifications = (snapshot as StateSnapshot).sorted.filterIsInstance<NotificationInfo>()
    val media = playing as NowPlayingInfo?
    Column(modifier) {
        var row = 0
        if (media != null) {
            MediaRow(media, row++ == focus, theme, controller)
        }
        for (item in notifications) {
            PanelRow(listOfNotNull(item.appLabel, item.title, item.text), row++ == focus, theme) {
                controller.openNotification(item.key, null)
            }
        }
    }
}

@Composable
private fun PanelRow(lines: List<String?>, selected: Boolean, theme: ClamshellTheme, onOpen: (() -> Unit)?) {
    val row = Modifier.fillMaxWidth()
        .semantics { this.selected = selected }
        .background(Color((if (selected) theme.surfaceRaised else theme.surface).toULong()))
    Column(
        (if (onOpen != null) row.clickable(onClick = onOpen) else row).padding(12.dp),
    ) {
        lines.filterNotNull().forEachIndexed { index, line ->
            Text(line, color = Color((if (index == 1) theme.onBackground else theme.onSurfaceMuted).toULong()))
        }
    }
}

/**
 * The media row: the first commit's now-playing card (PlayerCard: the artwork or its icon, the app in
 * upper case, the title, the artist, and its flow row of transport buttons, ScreenContent's default
 * variant), its control handed to the controller's sendMediaCommand, in a row like the
 * notifications' (selected when focused). Values the first commit does not give: the card's size
 * (120 dp x the window's scale) and its column's height cap (340 dp x the scale, the card's own
 * compact threshold, so the buttons carry their labels); no control is focused (the card's index is
 * null).
 */
@Composable
private fun MediaRow(media: NowPlayingInfo, selected: Boolean, theme: ClamshellTheme, controller: NotificationController) {
    val window = WindowConfigLocal.LocalWindowConfig.current
    val onControl = Transformer { control ->
        controller.sendMediaCommand(when (control as TransportControl) {
            TransportControl.PREVIOUS -> MediaCommand.PREVIOUS
            TransportControl.TOGGLE -> MediaCommand.PLAY_PAUSE
            TransportControl.NEXT -> MediaCommand.NEXT
        })
    }
    Row(
        Modifier.fillMaxWidth()
            .semantics { this.selected = selected }
            .background(Color((if (selected) theme.surfaceRaised else theme.surface).toULong()))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        PlayerCard(120f * window.scale, theme, 340f * window.scale, window, media, null, onControl).applyPair(currentComposer, 0)
    }
}
