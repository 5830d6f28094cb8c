package com.zenvevio.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import java.io.File
import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.FolderAccess
import unnamed.libraryFolders
import unnamed.InputState
import unnamed.Screen
import unnamed.SetupScan
import unnamed.SetupState
import unnamed.SettingsExporter

/**
 * MainActivity's setup walked with the pad's keys to the scan of a picked folder (the first commit's
 * screen for a folder with no game, ScreenRenderer kind 5), for OnboardingJobTest and the start.
 */
object OnboardingSteps {
    private fun vm(app: Application) = Encoder.get(app).setupViewModel

    /**
     * MainActivity from the welcome step ([fresh]: a fresh install; else the folder step of a setup
     * opened again) to the scan of [roms], picked through the system folder picker; null when a step
     * did not come.
     */
    @JvmStatic
    fun scanFolder(app: Application, roms: File, fresh: Boolean, print: (String) -> Unit): ActivityController<MainActivity>? {
        val vm = vm(app)
        if (!SetupSteps.await { vm.state.value.running }) return null.also { print("no setup") }
        if (fresh && !SetupSteps.await { InputState.pendingDirection != null }) return null.also { print("no welcome step") }
        if (!fresh) vm.navigateTo(Screen.GAMES)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        HomeSteps.idle(200)
        if (fresh) {
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
            if (!SetupSteps.await { vm.state.value.step == Screen.CONTROLLER }) return null.also { print("no controller step") }
            if (!choose(app, activity, "continue", KeyEvent.KEYCODE_DPAD_CENTER)) return null.also { print("no \"continue\"") }
        }
        if (!SetupSteps.await { vm.state.value.step == Screen.GAMES }) return null.also { print("no folder step") }
        if (!choose(app, activity, "internal")) return null.also { print("no \"internal\" on the folder step: ${vm.buildOptions(vm.state.value)}") }
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // the folder picker's request (the activity may have asked for others before it: the Home role)
        val picker = { generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE } }
        if (!SetupSteps.await { picker()?.also { request = it } != null }) return null.also { print("no folder picker") }
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(roms)
        print("picker ${request!!.intent.action} answered with $tree")
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(tree))
        if (!SetupSteps.await { vm.state.value.step == Screen.DATA }) return null.also { print("no data step") }
        if (!choose(app, activity, "notnow") || !SetupSteps.await { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null })
            return null.also { print("no scan") }
        HomeSteps.idle(100)
        return controller
    }

    /** The D-pad down to the option [id] (the view model's focus), then [key] (the pad's A by default). */
    @JvmStatic
    @JvmOverloads
    fun choose(app: Application, activity: MainActivity, id: String, key: Int = KeyEvent.KEYCODE_BUTTON_A): Boolean {
        val vm = vm(app)
        for (i in 0 until 20) {
            if (vm.state.value.focus == id) break
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        }
        if (vm.state.value.focus != id) return false
        HomeSteps.press(activity, key)
        return true
    }

    /** The scan step's "make" with the pad, then the screen once the folders are made. */
    @JvmStatic
    fun makeFolders(app: Application, activity: MainActivity): Boolean {
        val vm = vm(app)
        return choose(app, activity, "make") &&
            SetupSteps.await { (vm.state.value.empty as? SetupScan)?.madeFolders ?: 0 > 0 && !vm.state.value.busy }.also { HomeSteps.idle(100) }
    }

    /** Ends the setup (its view model outlives a test in this JVM) and forgets the scanned games. */
    @JvmStatic
    fun finish(app: Application) {
        val vm = vm(app)
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    /** The settings' ROM folders (the start sets them back after its walk). */
    @JvmStatic
    fun folders(app: Application): List<String> = runBlocking { Encoder.get(app).settingsRepository.settings.first().libraryFolders }

    /**
     * The setup running again as in a new process (the view model's first state), A confirming (the
     * start's setup walk ended it with the Nintendo swap).
     */
    @JvmStatic
    fun restartSetup(app: Application) {
        vm(app).state.value = SetupState()
        runBlocking { vm(app).repository.setSetupDone(false) }
        SetupSteps.confirmWithA(app)
    }

    /** No ROM folder saved, as on a fresh install: a folder picked then is the only one (endSetup sets them back). */
    @JvmStatic
    fun forgetFolders(app: Application) = runBlocking { Encoder.get(app).settingsRepository.runWithState { SettingsExporter.writeTarget(it, emptyList()) } }

    /** The setup ended again and the ROM folder [folders] set back, with its grant, and scanned again (the empty folder's scan left no game). */
    @JvmStatic
    fun endSetup(app: Application, folders: List<String>) {
        val vm = vm(app)
        runBlocking {
            vm.repository.setSetupDone(true)
            folders.firstOrNull()?.let { first ->
                FolderAccess.takePermission(app, Uri.parse(first))
                vm.repository.update { it.copy(romFolderUri = first) }
                Encoder.get(app).scanAndSync()
            }
        }
        SetupSteps.await { !vm.state.value.running }
    }
}
