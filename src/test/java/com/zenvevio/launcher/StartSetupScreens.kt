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
 * at its folder step on MainActivity, its "restore" chosen with the pad: answered with the -Droms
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

    /** The setup opened again at its folder step, "restore" answered with [dir]; the screen printed as [what] once [shown]. */
    private fun restore(app: Application, dir: File, what: String, shown: (unnamed.SetupState) -> Boolean) {
        val vm = Encoder.get(app).setupViewModel
        // As a new process: nothing left armed on the pad by an earlier step's screens
        InputState.pendingDirection = null
        InputState.pendingConfirm = null
        InputState.rebindListener = null
        // the setup ended first, so that it starts again
        kotlinx.coroutines.runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        OnboardingSteps.restartSetup(app)
        // opened again at its folder step, as the onboarding step does
        if (!SetupSteps.await { vm.state.value.running }) return println("screens: no setup")
        vm.navigateTo(Screen.GAMES)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            HomeSteps.idle(200)
            if (!SetupSteps.await { vm.state.value.step == Screen.GAMES }) return println("screens: no folder step")
            if (!OnboardingSteps.choose(app, activity, "restore", KeyEvent.KEYCODE_DPAD_CENTER)) return println("screens: no \"restore\"")
            var request: ShadowActivity.IntentForResult? = null
            // the folder picker's request (the activity may have asked for others before it: the Home role)
            val picker = { generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE } }
            if (!SetupSteps.await { picker()?.also { request = it } != null }) return println("screens: no folder picker")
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
