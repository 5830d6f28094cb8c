package com.zenvevio.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import unnamed.Encoder
import unnamed.InputState
import unnamed.Screen
import java.io.File

/**
 * The start's setup screens step (see Start): twice the setup opened again as a new process would,
 * on MainActivity, to the folder step with the pad and its "restore" chosen: answered with the -Droms
 * folder (its Clamshell folder holds a backup), the data folder's finds printed (the first commit's
 * data kind and its finds card, SetupScreens kind 2); answered with an empty folder, the screen
 * printed with the first commit's message banner (MenuComposables.dateRow: "No backup in ...").
 * Then the setup is ended and the ROM folder set back.
 */
object StartSetupScreens {
    @JvmStatic
    fun run(app: Application) {
        val roms = System.getProperty("roms")?.let(::File) ?: return println("screens: no -Droms")
        val folders = OnboardingSteps.folders(app)
        try {
            restore(app, roms, "finds") { it.step == Screen.DATA_FOUND }
            val empty = kotlin.io.path.createTempDirectory("nobackup").toFile()
            restore(app, empty, "no backup") { it.message != null }
        } finally {
            OnboardingSteps.endSetup(app, folders)
        }
    }

    /** The setup from its start to the folder step's "restore", answered with [dir]; the screen printed as [what] once [shown]. */
    private fun restore(app: Application, dir: File, what: String, shown: (unnamed.SetupState) -> Boolean) {
        val vm = Encoder.get(app).setupViewModel
        // As a new process: nothing left armed on the pad by an earlier step's screens
        InputState.pendingDirection = null
        InputState.pendingConfirm = null
        InputState.rebindListener = null
        // the setup ended first, so that it starts again (its welcome step arms the pad's button check)
        kotlinx.coroutines.runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        OnboardingSteps.restartSetup(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            if (!SetupSteps.await { vm.state.value.running && vm.state.value.step == Screen.HELLO && InputState.pendingDirection != null })
                return println("screens: no welcome step")
            HomeSteps.press(activity, if (InputState.swapFaceButtons()) KeyEvent.KEYCODE_BUTTON_B else KeyEvent.KEYCODE_BUTTON_A)
            if (!SetupSteps.await { vm.state.value.step == Screen.CONTROLLER }) return println("screens: no controller step")
            if (!OnboardingSteps.choose(app, activity, "continue", KeyEvent.KEYCODE_DPAD_CENTER) ||
                !SetupSteps.await { vm.state.value.step == Screen.GAMES }) return println("screens: no folder step")
            if (!OnboardingSteps.choose(app, activity, "restore", KeyEvent.KEYCODE_DPAD_CENTER)) return println("screens: no \"restore\"")
            var request: ShadowActivity.IntentForResult? = null
            if (!SetupSteps.await { shadowOf(activity).nextStartedActivityForResult?.also { request = it } != null })
                return println("screens: no folder picker")
            LocalTrees.register()
            val tree = LocalDocumentsProvider.treeUri(dir)
            println("screens: \"restore\" -> ${request!!.intent.action}, answered with $tree")
            shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(tree))
            if (!SetupSteps.await { shown(vm.state.value) }) return println("screens: no $what (on ${vm.state.value.step})")
            println("screens: $what -> step ${vm.state.value.step}")
            HomeSteps.idle(300)
            HomeSteps.screen(activity).forEach { println("screens: $what | $it") }
        } finally {
            HomeSteps.stopHome(controller)
        }
    }
}
