@file:JvmName("HomeScreenContent")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The frame LauncherScaffold puts one display's home screen in (it calls it ScreenContent.Content,
 * src/main/mapping/ScreenContent.txt): [mode] is the display's part of a split board, [modifier]
 * is null at the one call, [content] the screen (a composable lambda). Missing from the first
 * commit; written from that call, it composes [content]. What the missing body did with [mode]
 * (how a half of a split board differs from a whole one) is not in the first commit.
 */
@Composable
fun Content(mode: NavMode, modifier: Any?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
}
