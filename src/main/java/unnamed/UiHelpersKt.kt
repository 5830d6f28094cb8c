@file:JvmName("NotificationsTab")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
 * it plays), then the counted notifications in the controller's order (unread and new first, then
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
            val lines = listOfNotNull(media.appLabel, media.title, media.artist?.takeIf { it.isNotBlank() },
                if (media.isPlaying) "Playing" else "Paused")
            PanelRow(lines, row++ == focus, theme, null)
            TransportButtons(media, controller)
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
        .background(Color(if (selected) theme.surfaceRaised else theme.surface))
    Column(
        (if (onOpen != null) row.clickable(onClick = onOpen) else row).padding(12.dp),
    ) {
        lines.filterNotNull().forEachIndexed { index, line ->
            Text(line, color = Color(if (index == 1) theme.onBackground else theme.onSurfaceMuted))
        }
    }
}

/**
 * The media row's transport buttons: the first commit's ScreenContent default variant (Previous,
 * Play/Pause, Next; the content PlayerCard hands its flow row as CardLambda kind 3), its control
 * handed to the controller's sendMediaCommand. No control is focused (the index PlayerCard passes
 * is null here) and the buttons carry their labels (the compact flag off).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TransportButtons(media: NowPlayingInfo, controller: NotificationController) {
    val onControl = Transformer { control ->
        controller.sendMediaCommand(when (control as TransportControl) {
            TransportControl.PREVIOUS -> MediaCommand.PREVIOUS
            TransportControl.TOGGLE -> MediaCommand.PLAY_PAUSE
            TransportControl.NEXT -> MediaCommand.NEXT
        })
    }
    FlowRow {
        ScreenContent(3.toByte(), media, null, onControl, false).invoke(this, currentComposer, 0)
    }
}
