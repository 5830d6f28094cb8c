package com.zenvevio.launcher

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.AssetManager
import android.net.Uri
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.view.InputDevice
import android.view.KeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import android.app.Activity
import org.robolectric.shadows.ShadowLooper
import unnamed.ButtonLayout
import unnamed.Direction
import unnamed.InputState
import unnamed.Screen
import unnamed.SetupScan
import unnamed.onRomFolderPicked
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.WhatsNewCoroutine
import unnamed.WhatsNewHelper
import org.robolectric.shadows.ShadowDialog
import unnamed.emulator
import unnamed.emulatorIds
import unnamed.fetchCatalog
import unnamed.installedEmulators

/** What the setup step and tests do through the app's own non-UI setup code. */
object SetupSteps {
    /** Runs the main looper until [check] holds, 20 s at most; false when it did not come. */
    @JvmStatic
    fun await(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20000
        while (!check()) {
            if (System.currentTimeMillis() > end) return false
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return true
    }

    /**
     * The folder step's answer from the system folder picker: [dir] as the stand-in storage
     * provider's tree, whose read and write grant is persisted as the folder step does
     * (ContentResolver.takePersistableUriPermission with flags 3). Returns the tree.
     */
    @JvmStatic
    fun pickFolder(app: Application, dir: File): Uri {
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(dir)
        app.contentResolver.takePersistableUriPermission(
            tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        return tree
    }

    /** The trees whose grant is persisted, as "uri r/w". */
    @JvmStatic
    fun persisted(app: Application): List<String> = app.contentResolver.persistedUriPermissions.map {
        it.uri.toString() + " " + (if (it.isReadPermission) "r" else "-") + (if (it.isWritePermission) "w" else "-")
    }

    /** The games the container's scanner finds in [tree], by system id: the systems' game folders. */
    @JvmStatic
    fun gamesBySystem(app: Application, tree: Uri): Map<String, List<String>> = runBlocking {
        val manager = Encoder.get(app)
        val systems = manager.catalog.fetchCatalog().systems
        manager.gameLibrary.scanner.scanAll(tree, systems) {}
            .groupBy({ it.id }, { it.fileName }).toSortedMap()
    }

    /** Each system of the definitions with its installed emulators ("none" when there is none). */
    @JvmStatic
    fun emulatorStatus(app: Application): Map<String, String> = runBlocking {
        val manager = Encoder.get(app)
        val installed = manager.installedEmulators()
        manager.catalog.fetchCatalog().systems.associate { system ->
            system.id to (installed[system.id]?.joinToString { it.name } ?: "none")
        }
    }

    /** Installs an app of that package on the Robolectric device (an emulator the user installed). */
    @JvmStatic
    fun installApp(app: Application, packageName: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** The packages of the emulator apps the definitions name for [systemId]. */
    @JvmStatic
    fun emulatorPackages(app: Application, systemId: String): List<String> = runBlocking {
        val definitions = Encoder.get(app).catalog.fetchCatalog()
        val system = definitions.systems.first { it.id == systemId }
        system.emulatorIds().mapNotNull { definitions.emulator(it) }.flatMap { e -> e.apps.map { it.packageName } }
    }

    /** The app as updated after its first install (a new version over an older one). */
    @JvmStatic
    fun markUpdated(app: Application) {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.firstInstallTime = 1_000L
        info.lastUpdateTime = 2_000L
    }

    /** The What's new notes the app's What's new check gives now, or null. */
    @JvmStatic
    fun whatsNew(context: Context): String? = WhatsNewCoroutine(context, null, 5.toByte()).invokeSuspend(Unit) as String?

    /**
     * [app] with [notes] served as its whats-new.txt asset (the first commit ships none): a
     * Context whose assets come from a package holding that file.
     */
    @JvmStatic
    fun withNotes(app: Application, notes: String): Context {
        val apk = File.createTempFile("whats-new", ".apk")
        apk.deleteOnExit()
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/whats-new.txt"))
            zip.write(notes.toByteArray())
            zip.closeEntry()
        }
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        return object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
            override fun getApplicationContext(): Context = this
        }
    }

    /** [app]'s own assets with [notes] as whats-new.txt (the first commit ships none): a package holding it added to them. */
    @JvmStatic
    fun addNotes(app: Application, notes: String) {
        val apk = File.createTempFile("whats-new", ".apk")
        apk.deleteOnExit()
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/whats-new.txt"))
            zip.write(notes.toByteArray())
            zip.closeEntry()
        }
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(app.assets, apk.path)
    }

    /** A new process for What's new: its once-a-process check not made yet. */
    @JvmStatic
    fun newProcess() {
        WhatsNewHelper::class.java.getDeclaredField("shown").apply { isAccessible = true }.setBoolean(WhatsNewHelper, false)
        WhatsNewHelper.pendingCheckState.value = null
    }

    /** The dialog on screen (What's new): its message and button; null when none shows. */
    @JvmStatic
    fun dialog(): List<String>? {
        val dialog = ShadowDialog.getLatestDialog() as? android.app.AlertDialog ?: return null
        if (!dialog.isShowing) return null
        return listOf(shadowOf(dialog).message.toString(), dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    /** Presses the dialog's button. */
    @JvmStatic
    fun clickDialog() {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        HomeSteps.idle(100)
    }

    /**
     * Walks the first-run setup on MainActivity's screen with the pad's keys, as a user would:
     * A on the welcome step, the device model chosen with the D-pad, B and A on the button check,
     * the folder step's system folder picker (started by the activity) answered with [roms] as the
     * stand-in storage provider's tree, the data folder (the ROM folder's Clamshell folder when it
     * has one, its backup restored), the scan, the games, the look step's next layout, the extras
     * and the emulators, the home step and its "next", which finishes the setup. [print] takes each
     * step's screen as text. Returns the activity's controller, or null when a step did not come.
     */
    @JvmStatic
    fun walkScreens(app: Application, roms: File, print: (String) -> Unit): ActivityController<MainActivity>? {
        val vm = Encoder.get(app).setupViewModel
        fun await(what: String, check: () -> Boolean): Boolean =
            await(check).also { if (!it) print("setup: did not come: $what") }
        if (!await("the setup on a fresh install") { vm.state.value.running }) return null
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        HomeSteps.idle(200)
        fun show() {
            HomeSteps.idle(100)
            HomeSteps.screen(activity).forEach { print("setup: | $it") }
        }
        // The pad's confirm button as GamepadInputActivity decides it (B where A and B are swapped);
        // on the controller step A and B answer the button check, so the D-pad's centre confirms there
        fun choose(option: String, what: String, check: () -> Boolean): Boolean {
            for (i in 0 until 20) {
                if (vm.state.value.focus == option) break
                HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            }
            val swapped = (InputState.buttonLayoutState.value as ButtonLayout).swapped
            val (key, name) = when {
                vm.state.value.step == Screen.CONTROLLER -> KeyEvent.KEYCODE_DPAD_CENTER to "D-pad centre"
                swapped -> KeyEvent.KEYCODE_BUTTON_B to "B"
                else -> KeyEvent.KEYCODE_BUTTON_A to "A"
            }
            print("setup: D-pad to $option, confirm ($name)")
            HomeSteps.press(activity, key)
            return await(what, check).also { if (it) show() }
        }
        show()
        if (!await("the welcome step's key") { InputState.pendingDirection != null }) return null
        print("setup: presses A")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        if (!await("the controller step") { vm.state.value.step == Screen.CONTROLLER }) return null
        show()
        val settings = { runBlocking { Encoder.get(app).settingsRepository.settings.first() } }
        if (!choose("nintendo", "the device model stored") { settings().glyphOverride == "Nintendo" && !vm.state.value.touch }) return null
        print("setup: settings glyphs ${settings().glyphOverride}, confirm/back swapped ${settings().swapConfirmBack}")
        for ((key, name) in listOf(KeyEvent.KEYCODE_BUTTON_B to "B", KeyEvent.KEYCODE_BUTTON_A to "A")) {
            if (!await("the button check") { InputState.pendingDirection != null }) return null
            HomeSteps.press(activity, key)
            if (!await("$name read") { vm.state.value.pressed == (if (name == "A") Direction.South else Direction.East) }) return null
            print("setup: presses $name, the button check reads ${vm.state.value.pressed}")
            show()
        }
        if (!choose("continue", "the folder step") { vm.state.value.step == Screen.GAMES }) return null
        choose("internal", "the picker's request") { true }
        var request: ShadowActivity.IntentForResult? = null
        if (!await("the folder picker") { shadowOf(activity).nextStartedActivityForResult?.also { request = it } != null }) return null
        print("setup: the activity started ${request!!.intent.action}")
        LocalTrees.register()
        val tree = LocalDocumentsProvider.treeUri(roms)
        print("setup: the folder picker answers with $tree")
        shadowOf(activity).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(tree))
        if (!await("the data step") { vm.state.value.step == Screen.DATA }) return null
        show()
        print("setup: persisted grants ${persisted(app)}")
        if (vm.state.value.suggestData != null) {
            if (!choose("suggested", "the data folder's finds") { vm.state.value.step == Screen.DATA_FOUND || vm.state.value.step == Screen.SCAN }) return null
            if (vm.state.value.step == Screen.DATA_FOUND && !choose("next", "the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }) return null
        } else if (!choose("notnow", "the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }) return null
        if (!await("the scan") { vm.state.value.step == Screen.SCAN && vm.state.value.empty != null }) return null
        val scan = vm.state.value.empty as SetupScan
        print("setup: scan found ${scan.romCount()} systems with games in ${scan.romPath}, folders to make ${scan.folderSuggestions()}")
        if (!choose("finish", "the games step") { vm.state.value.step == Screen.PAYOFF }) return null
        if (!choose("right", "the look step") { vm.state.value.step == Screen.LOOK }) return null
        val before = settings().homeLayout
        if (!choose("layout", "the layout stored") { settings().homeLayout != before }) return null
        print("setup: Home style $before -> ${settings().homeLayout}")
        if (!choose("next", "the extras") { vm.state.value.step == Screen.EXTRAS && vm.state.value.picks != null }) return null
        print("setup: emulators installed for ${vm.state.value.readyEmulators}, none yet for ${vm.state.value.missingEmulators}")
        if (vm.buildOptions(vm.state.value).flatten().contains("emulators")) {
            if (!choose("emulators", "the emulator step") { vm.state.value.step == Screen.EMULATORS }) return null
            for (slot in 0 until 20) {
                if (vm.state.value.step != Screen.EMULATORS) break
                val index = vm.state.value.pickIndex
                if (!choose("next", "the next slot") { vm.state.value.step != Screen.EMULATORS || vm.state.value.pickIndex != index }) return null
            }
        }
        if (!choose("next", "the home step") { vm.state.value.step == Screen.HOME }) return null
        // The home step's "next" (its "Start playing") finishes the setup: the same activity shows Home
        for (i in 0 until 20) {
            if (vm.state.value.focus == "next") break
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        }
        val swapped = (InputState.buttonLayoutState.value as ButtonLayout).swapped
        print("setup: D-pad to next, confirm (${if (swapped) "B" else "A"})")
        HomeSteps.press(activity, if (swapped) KeyEvent.KEYCODE_BUTTON_B else KeyEvent.KEYCODE_BUTTON_A)
        if (!await("the setup finished") { !vm.state.value.running }) return null
        print("setup: finished, onboarding_complete ${settings().let { it.onboardingComplete }}, the focus ${vm.state.value.focus}, the phase ${vm.state.value.sheet}")
        return controller
    }

    /** Sets the pad back to A confirms, B cancels (the walk chose the Nintendo layout, which swaps them). */
    @JvmStatic
    fun confirmWithA(app: Application) = turnOff(app, unnamed.SettingsKeys.swapConfirmBack)

    /** Turns the device access setting off (as a restored backup may have turned it on). */
    @JvmStatic
    fun deviceAccessOff(app: Application) = turnOff(app, unnamed.SettingsKeys.deviceAccess)

    /** Writes false to the boolean setting [key]. */
    private fun turnOff(app: Application, key: androidx.datastore.preferences.core.Preferences.Key<*>) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        Encoder.get(app).settingsRepository.runWithState {
            it[key as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = false
        }
        Unit
    }
}
