package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The keys import sheet as MainActivity reaches it: the settings opened, the Accounts page, A on
 * its "Import keys" row; read and driven through its semantics (texts top to bottom, a row
 * clicked by its label, a password typed, the system picker answered).
 */
class KeySheetScreen(private val app: Application) : AutoCloseable {
    private val controller: ActivityController<MainActivity>
    private val activity: MainActivity

    init {
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        controller = HomeSteps.startHome(app)
        activity = controller.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Accounts")
        val vm = Encoder.get(app).settingsViewModel
        val end = System.currentTimeMillis() + 20_000
        while (vm.state.value.rows.getOrNull(vm.state.value.focus)?.title != "Import keys") {
            check(System.currentTimeMillis() < end) { "no Import keys row: " + vm.state.value.rows.map { it.title } }
            val before = vm.state.value.focus
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            val wait = System.currentTimeMillis() + 2_000
            while (vm.state.value.focus == before && System.currentTimeMillis() < wait) HomeSteps.idle(20)
        }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        settle { "Choose a file" in it }
    }

    private fun root(): SemanticsNode {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        return (view.getChildAt(0) as Owner).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode, out: MutableList<String> = ArrayList()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.let { out += it.joinToString() }
        node.children.forEach { texts(it, out) }
        return out
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    fun shown(): List<String> = texts(root())

    fun settle(until: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            HomeSteps.idle(20)
            val shown = shown()
            if (until(shown)) return shown
            check(System.currentTimeMillis() < end) { "never settled: $shown" }
        }
    }

    fun click(label: String) {
        val row = nodes(root()).first { it.config.contains(SemanticsActions.OnClick) && texts(it).firstOrNull() == label }
        row.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun type(text: String) {
        nodes(root()).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    fun answerPicker(file: File): android.content.Intent = ArtSteps.answerDocumentPicker(activity, file)

    override fun close() {
        Encoder.get(app).settingsViewModel.close()
        HomeSteps.stopHome(controller)
    }
}
