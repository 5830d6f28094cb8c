@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The search bar's content (missing from the first commit; LibraryUiKt.searchBar passes it to its
 * animated visibility with the reduce-motion flag, the theme's colours and the last query it keeps
 * while the bar slides out): the query in the theme's text colour on its surface colour. The
 * reduce-motion flag changes nothing here (the bar's slide already takes it).
 */
class SearchBarContent(val reduceMotion: Boolean, val colors: ColorPalette, val lastQuery: MutableValue) :
    kotlin.jvm.functions.Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(12.dp)) {
            Text(lastQuery.value as String, color = Color(colors.textPrimary.toULong()))
        }
    }

    /** The animated visibility's content (its scope, the composer, the change flags). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
