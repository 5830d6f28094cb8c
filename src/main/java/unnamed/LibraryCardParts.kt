@file:JvmName("LibraryCardParts")

package unnamed

import android.content.pm.LauncherApps
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Process
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/*
 * The composables the library's game card (LibraryUiKt.itemCard) calls that the first commit
 * lacks, written from its calls; the Java names reach them through mappings
 * (GameListRows.appIcon, CommonWidgets.icon, FolderLabels.platformBadge).
 */

/**
 * An installed app's cell: the icon of its first launcher activity at density 320, as
 * LauncherAppsRepository's icon load (MediaTask kind 0) takes it, at the given size (the card's
 * cell branch passes it unselected, with no modifier, not focusable). An app without a launcher
 * activity or an icon draws nothing in its place.
 */
@Composable
fun AppIcon(app: AndroidApp, size: Float, selected: Boolean = false, modifier: Modifier? = null, focusable: Boolean = false) {
    val context = LocalContext.current
    val icon: ImageBitmap? = remember(app.packageName) {
        runCatching {
            val drawable = context.getSystemService(LauncherApps::class.java)!!
                .getActivityList(app.packageName, Process.myUserHandle()).first().getIcon(320)
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            bitmap.asImageBitmap()
        }.getOrNull()
    }
    val sized = (modifier ?: Modifier).size(size.dp)
    if (icon != null) Image(icon, app.label, sized) else Box(sized)
}

/**
 * One of the launcher's icons at the given size and tint. The first commit has neither the icon
 * drawings nor this composable: it takes the icon's place and draws nothing.
 */
@Composable
fun Icon(kind: LauncherIcon?, size: Float, tint: Long, modifier: Modifier? = null) {
    Box((modifier ?: Modifier).size(size.dp))
}

/**
 * A platform folder's badge: a box of the given size holding its label (the card's content, the
 * platform's display name) in the badge's tint, centred.
 */
@Composable
fun PlatformBadge(
    scope: BoxScope,
    key: String?,
    name: String,
    width: Float,
    height: Float,
    tint: ColorValue?,
    content: @Composable RowScope.() -> Unit,
) {
    val color = if (tint != null) Color(tint.value.toULong()) else LocalContentColor.current
    with(scope) {
        Box(Modifier.align(Alignment.Center).size(width.dp, height.dp), contentAlignment = Alignment.Center) {
            CompositionLocalProvider(LocalContentColor provides color) {
                Row(verticalAlignment = Alignment.CenterVertically, content = content)
            }
        }
    }
}
