package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppSettings
import unnamed.Encoder
import unnamed.SettingsExporter

/** Steps on the settings screen inside MainActivity, shared by the settings pages' tests and the start. */
object SettingsPageSteps {
    /**
     * Opens the settings over the home screen as the home screen's Settings entry does (that entry
     * is the library part's board, not built yet: the view model's open is called here) and returns
     * the screen.
     */
    @JvmStatic
    fun openSettings(app: Application, activity: MainActivity): List<String> {
        Encoder.get(app).settingsViewModel.open()
        HomeSteps.idle(200)
        return rows(activity)
    }

    /**
     * The settings screen as text: the breadcrumb, then each row (a node carrying the selected
     * state) with all its texts on one line, the focused one marked "(selected)"; then the texts
     * below the rows (status, notice, prompt). The nodes are read top to bottom as they are placed:
     * the rows' lazy list keeps its item nodes in the order it composed them (a page's rows reuse
     * the previous page's nodes and those it composed ahead), not in the order of the rows. Nodes
     * the list composed but does not place (ahead of a scroll, or left from a longer page) are not
     * on the screen and are skipped (they keep stale or empty bounds); the order is by where a node
     * is placed, not by its bounds clipped to the screen (a node below the screen's edge has empty ones).
     */
    @JvmStatic
    fun rows(activity: MainActivity): List<String> {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        owner.measureAndLayout(true)
        val out = mutableListOf<String>()
        fun texts(node: SemanticsNode): List<String> = if (!node.layoutInfo.isPlaced) emptyList() else
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)
        fun walk(node: SemanticsNode) {
            if (!node.layoutInfo.isPlaced) return
            val selected = node.config.getOrNull(SemanticsProperties.Selected)
            if (selected != null) {
                out += texts(node).joinToString(" ") + if (selected) " (selected)" else ""
                return
            }
            node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString(" ") }
            node.children.sortedWith(compareBy({ it.positionInRoot.y }, { it.positionInRoot.x })).forEach(::walk)
        }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Waits until the screen's rows satisfy [condition] (a page's rows are built off the main thread). */
    @JvmStatic
    fun awaitRows(activity: MainActivity, condition: (List<String>) -> Boolean): List<String> {
        var shown = rows(activity)
        try {
            HomeSteps.waitFor("the settings' rows") { shown = rows(activity); condition(shown) }
        } catch (e: StepEnded) {
            throw StepEnded(e.message + ": " + shown)
        }
        return shown
    }

    /** Opens each category from the list in turn with the pad (A in, B out, down to the next) and returns its screen by label. */
    @JvmStatic
    fun visitPages(activity: MainActivity): Map<String, List<String>> {
        val labels = rows(activity).drop(1).map { it.removeSuffix(" (selected)") }
        val out = LinkedHashMap<String, List<String>>()
        for (label in labels) {
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            out[label] = awaitRows(activity) { it.first() == "Settings \u203a $label" && it.size > 1 }.drop(1)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        }
        // back to the top of the list
        repeat(labels.size) { HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_UP) }
        return out
    }

    /**
     * From the category list: opens [page], moves down to the row titled [title], presses [key] on
     * it and waits until a new settings repository reads [settled]; back to the list, and returns
     * the page as it showed after the change.
     */
    @JvmStatic
    fun changeRow(app: Application, activity: MainActivity, page: String, title: String, key: Int, settled: (AppSettings) -> Boolean): List<String> {
        var presses = 0
        while (rows(activity).none { it == "$page (selected)" } && presses++ < 20) HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        awaitRows(activity) { it.size > 1 && it.first() == "Settings \u203a $page" }
        HomeSteps.pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN, "row $title") { rows(activity).any { it.startsWith("$title ") && it.endsWith("(selected)") } }
        val before = rows(activity)
        HomeSteps.press(activity, key)
        val end = System.currentTimeMillis() + 10_000
        while (!settled(runBlocking { SettingsExporter(app).settings.first() }) && System.currentTimeMillis() < end) HomeSteps.idle(20)
        val after = awaitRows(activity) { it != before }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.pressUntil(activity, KeyEvent.KEYCODE_DPAD_UP, "the first category") { rows(activity).getOrNull(1)?.endsWith("(selected)") != false }
        return after.map { it.removeSuffix(" (selected)") }
    }

    /** Goes to the top of the open page, down to the first row whose title starts with [title], and presses [key] on it. */
    @JvmStatic
    fun pressRow(app: Application, activity: MainActivity, title: String, key: Int) =
        pressWhere(app, activity, key) { it.title.startsWith(title) }

    /** As [pressRow], for the row whose key is [rowKey]. */
    @JvmStatic
    fun pressRowKey(app: Application, activity: MainActivity, rowKey: String, key: Int) =
        pressWhere(app, activity, key) { it.key == rowKey }

    private fun pressWhere(app: Application, activity: MainActivity, key: Int, wanted: (unnamed.SettingsItem) -> Boolean) {
        val vm = Encoder.get(app).settingsViewModel
        HomeSteps.pressUntil(activity, KeyEvent.KEYCODE_DPAD_UP, "the page's first row", 100) { vm.state.value.focus <= 0 }
        HomeSteps.pressUntil(activity, KeyEvent.KEYCODE_DPAD_DOWN, "such row: " + vm.state.value.rows.map { it.key }, vm.state.value.rows.size) {
            vm.state.value.rows.getOrNull(vm.state.value.focus)?.let(wanted) == true
        }
        HomeSteps.press(activity, key)
    }

    /**
     * Types [text] into the account row [rowKey]: A opens its prompt, the text goes in as the
     * on-screen keyboard (the panels part's) would give it, A takes it.
     */
    @JvmStatic
    fun typeInto(app: Application, activity: MainActivity, rowKey: String, text: String) {
        pressRowKey(app, activity, rowKey, KeyEvent.KEYCODE_BUTTON_A)
        Encoder.get(app).settingsViewModel.typePrompt(text)
        HomeSteps.idle(50)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
    }

    /** Opens the category [page] from the category list. */
    @JvmStatic
    fun openPage(activity: MainActivity, page: String): List<String> {
        var presses = 0
        while (rows(activity).none { it == "$page (selected)" } && presses++ < 20) HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        return awaitRows(activity) { it.size > 1 && it.first() == "Settings \u203a $page" }
    }

    /** The settings as a new settings repository reads them. */
    @JvmStatic
    fun stored(app: Application): AppSettings = runBlocking { SettingsExporter(app).settings.first() }

    /** One field of [settings] by its name, as text. */
    @JvmStatic
    fun field(settings: AppSettings, name: String): String = AppSettings::class.java.getField(name).get(settings).toString()

    /** Waits until the open page's row [key] is there ([present]) or gone, and gives it as text. */
    @JvmStatic
    fun awaitRow(app: Application, key: String, present: Boolean): String {
        val vm = Encoder.get(app).settingsViewModel
        fun row() = vm.state.value.rows.firstOrNull { it.key == key }
        val end = System.currentTimeMillis() + 10_000
        while ((row() != null) != present && System.currentTimeMillis() < end) HomeSteps.idle(20)
        HomeSteps.idle(100)
        return row()?.let { listOfNotNull(it.title, (it as? unnamed.ActionItem)?.value, (it as? unnamed.ActionItem)?.detail).joinToString(" | ") } ?: "none"
    }

    /** Waits for the account test row [key] to show its answer. */
    @JvmStatic
    fun awaitDetail(app: Application, key: String): String {
        val vm = Encoder.get(app).settingsViewModel
        fun detail() = (vm.state.value.rows.firstOrNull { it.key == key } as? unnamed.ActionItem)?.detail
        val end = System.currentTimeMillis() + 10_000
        while (detail() == null && System.currentTimeMillis() < end) HomeSteps.idle(20)
        return detail() ?: "no answer"
    }

    /**
     * Restores the data folder's latest backup from MainActivity's settings as a user does: the
     * Library page, A on "Restore a backup" (it asks for a second press), A again. Gives the row
     * after the first press and the message the restore shows (the container's notifier).
     */
    @JvmStatic
    fun restoreFromSettings(app: Application): List<String> {
        unnamed.InputState.inputSourceState.updateState(null, unnamed.InputSource.Gamepad)
        Encoder.get(app).homeUi().notice.value = null
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        try {
            openSettings(app, activity)
            openPage(activity, "Library")
            pressRowKey(app, activity, "restore", KeyEvent.KEYCODE_BUTTON_A)
            val asked = awaitRows(activity) { rows -> rows.any { it.startsWith("Restore a backup Press again") } }
                .firstOrNull { it.startsWith("Restore a backup") } ?: "(no restore row)"
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            val said = awaitRows(activity) { rows -> rows.any { it.startsWith("Restored") || it.startsWith("No backup") } }
                .firstOrNull { it.startsWith("Restored") || it.startsWith("No backup") } ?: "(no message)"
            return listOf(asked.removeSuffix(" (selected)"), said)
        } finally {
            Encoder.get(app).settingsViewModel.close()
            HomeSteps.stopHome(controller)
        }
    }

    /**
     * Writes a backup from MainActivity's settings: the Library page, A on "Back up now"; gives
     * the dialog it shows (title and text), then dismisses it with A.
     */
    @JvmStatic
    fun backUpFromSettings(app: Application): List<String> {
        unnamed.InputState.inputSourceState.updateState(null, unnamed.InputSource.Gamepad)
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        try {
            openSettings(app, activity)
            openPage(activity, "Library")
            pressRowKey(app, activity, "backup_now", KeyEvent.KEYCODE_BUTTON_A)
            val shown = awaitRows(activity) { rows -> rows.any { it == "Backed up" || it == "Backup failed" } }
            val dialog = shown.dropWhile { it != "Backed up" && it != "Backup failed" }.take(2)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            awaitRows(activity) { rows -> rows.none { it == "Backed up" || it == "Backup failed" } }
            return dialog
        } finally {
            Encoder.get(app).settingsViewModel.close()
            HomeSteps.stopHome(controller)
        }
    }
}
