@file:JvmName("SetupFindsViews")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * The data folder's finds card and checklist rows (Spacer.row and Spacer.checklist, which the first
 * commit's SetupScreens kind 2 calls): missing from the first commit, written from their calls in
 * their plainest form, in the theme's text colours.
 */

/** A row of the finds card: what was found ("Your art", "A backup"...), then how much or when, muted. */
@Composable
fun SetupFindRow(label: String, value: String) {
    val theme = ConfigLocal.theme.current
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(label, color = Color(theme.primaryText.toULong()))
        Text(value, color = Color(theme.secondaryText.toULong()))
    }
}

/**
 * The checklist of the data folder's folders: a row per folder, indented by its depth in the tree
 * (16 dp a level: the code gives no indent; a setup row's padding), its name and its note, muted.
 */
@Composable
fun SetupChecklist(rows: List<*>) {
    val theme = ConfigLocal.theme.current
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (row in rows) {
            row as ChecklistRow
            Row(Modifier.padding(start = (row.depth * 16).dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(row.name, color = Color(theme.primaryText.toULong()))
                row.note?.let { Text(it, color = Color(theme.secondaryText.toULong())) }
            }
        }
    }
}
