/*
 * Returns a coroutine body that performs one action on a disc entry, chosen by variant. Variants 0
 * to 2 hand the disc to the app's launcher. Variant 3 looks up the entry's discs and offers them
 * as a submenu. Variant 5 routes the disc to a screen taken from its saved preference. Variant 4
 * and every unlisted value toggle the entry's visibility through the repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun discStartRoutine(
    host: HomeViewModel,
    disc: ItemData,
    variant: Byte
): suspend CoroutineScope.() -> Unit = {
    when (variant.toInt()) {
        0 -> {
            val launcher = host.app.launcher()
            launcher.launch(disc, null)
        }
        1 -> {
            val launcher = host.app.launcher()
            launcher.launchAlternate(disc, null)
        }
        2 -> {
            val launcher = host.app.launcher()
            launcher.openInfo(disc)
        }
        3 -> {
            val launcher = host.app.launcher()
            // DiscLookup serves as the block, so the lookup runs on the IO dispatcher and this
            // body resumes with its list.
            val discs = withContext(Dispatchers.IO, DiscLookup(disc, launcher, null, 2))

            // A list of zero or one entries both take the else branch, so an empty lookup also
            // reports a single disc.
            if (discs.size > 1) {
                val title = disc.title
                val mlist = ArrayList<ChoiceItem>(discs.size)
                for (entry in discs) {
                    val item = ChoiceItem(
                        entry.label,
                        entry.detail,
                        onClick = DiscPick(host, entry, disc, 19)
                    )
                    mlist.add(item)
                }
                val menu = SubMenu(
                    "Start on disc",
                    title,
                    mlist,
                    8,
                    0
                )
                host.setMenu(menu)
            } else {
                host.clearSpinner()
                host.showMessage("Only one disc found")
            }
        }
        4 -> {
            val repository = host.repository
            val id = disc.id
            // The new value is the inverse of the flag on the passed disc snapshot; visible true
            // becomes setVisibility(id, false).
            val visible = !disc.visible
            repository.setVisibility(id, visible)
        }
        5 -> {
            val config = host.app.screenPrefs().load(disc)
            val preferred = config.preferredScreen
            val stage = ScreenTarget.STAGE
            // Only TOP maps to STAGE; every other preference value goes to CONSOLE.
            val target = when (preferred) {
                ScreenPreference.TOP -> stage
                else -> ScreenTarget.CONSOLE
            }
            // trySend does not suspend; if the channel cannot take the route, it is not delivered,
            // yet the message below still shows.
            host.navigation.trySend(
                Route(
                    disc,
                    target,
                    true
                )
            )
            // The label follows the target, so TOP gives "top" and all else "bottom".
            val label = if (target == stage) "top" else "bottom"
            host.showMessage("Opening on the $label screen")
        }
        else -> {
            val repository = host.repository
            val id = disc.id
            val visible = !disc.visible
            repository.setVisibility(id, visible)
        }
    }
}
