package com.zenvevio.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.google.crypto.tink.subtle.Ed25519Sign
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.DefinitionLoader
import unnamed.EmulatorDef
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.LaunchTarget
import unnamed.Node
import unnamed.fetchCatalog

/**
 * What the launch step and tests do through the app's own components: a ROM folder scanned into
 * the database with the app's shipped definitions, emulator apps made known to the package
 * manager, and the integration activities started as another app starts them.
 */
object LaunchSteps {
    const val EMULATOR_PACKAGE = "org.example.retro"

    /** One emulator for snes and nes: its intent template takes the document URI, path and name. */
    val emulatorsJson = """{"emulators":[{"id":"retro","name":"Retro","apps":[{"package":"$EMULATOR_PACKAGE","activity":".PlayActivity"}],
        "intent":{"action":"android.intent.action.VIEW","data":"{file.uri}","extras":{"ROM":"{file.path}","TITLE":"{file.basename}"},
        "bool_extras":{"FULLSCREEN":true},"flags":["clear_top"],"path_mode":"content"}}]}"""

    val systemsJson = """{"systems":[
        {"id":"snes","name":"Super Nintendo","folders":["snes"],"extensions":["sfc","smc"],"emulators":["retro"],"group":"console"},
        {"id":"nes","name":"Nintendo","folders":["nes"],"extensions":["nes"],"emulators":["retro"],"group":"console"},
        {"id":"gb","name":"Game Boy","folders":["gb"],"extensions":["gb"],"emulators":[],"group":"handheld"}]}"""

    private fun sha(b: ByteArray) = MessageDigest.getInstance("SHA-256").digest(b).joinToString("") { "%02x".format(it) }

    /**
     * Puts these definitions (one emulator, [EMULATOR_PACKAGE], for snes and nes) into the app's
     * catalog in place of the shipped ones, loaded as a bundle signed with a key of this run.
     */
    @JvmStatic
    fun loadDefinitions(app: Application) {
        val keys = Ed25519Sign.KeyPair.newKeyPair()
        val systems = systemsJson.toByteArray()
        val emulators = emulatorsJson.toByteArray()
        val manifest = """{"schema":2,"version":1,"generatedAt":"2026-12-15T00:00:00Z","files":{"systems.json":"${sha(systems)}","emulators.json":"${sha(emulators)}"}}""".toByteArray()
        val files = mapOf(
            "manifest.json" to manifest,
            "manifest.json.sig" to Base64.getEncoder().encode(Ed25519Sign(keys.privateKey).sign(manifest)),
            "systems.json" to systems,
            "emulators.json" to emulators,
        )
        val definitions = DefinitionLoader.load({ name -> files.getValue(name) }, Node(keys.publicKey)) { _, _ -> }!!
        Encoder.get(app).catalog.indexState.value = definitions
    }

    /** Makes the emulator app known to the package manager, as if it were installed. */
    @JvmStatic
    fun installEmulator(app: Application) {
        val activity = ActivityInfo().apply {
            packageName = EMULATOR_PACKAGE
            name = "$EMULATOR_PACKAGE.PlayActivity"
            applicationInfo = ApplicationInfo().apply { packageName = EMULATOR_PACKAGE }
        }
        val info = PackageInfo().apply {
            packageName = EMULATOR_PACKAGE
            applicationInfo = activity.applicationInfo
            activities = arrayOf(activity)
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** Makes an emulator app known to the package manager, as if it were installed on the device. */
    @JvmStatic
    fun installApp(app: Application, target: LaunchTarget) {
        val activity = ActivityInfo().apply {
            packageName = target.packageName
            name = LaunchTarget.qualifyName(target) ?: "${target.packageName}.MainActivity"
            applicationInfo = ApplicationInfo().apply { packageName = target.packageName }
        }
        val info = PackageInfo().apply {
            packageName = target.packageName
            applicationInfo = activity.applicationInfo
            activities = arrayOf(activity)
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** The emulators of the app's definitions catalog. */
    @JvmStatic
    fun definedEmulators(app: Application): List<EmulatorDef> = runBlocking {
        Encoder.get(app).catalog.fetchCatalog().emulators.map { EmulatorDef.parse((it as JsonElement).jsonObject) }
    }

    /** Points the ROM folder setting at [roms] and scans it: the games found. */
    @JvmStatic
    fun scanLibrary(app: Application, roms: File): List<GameEntity> {
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        return RescanSteps.games(app)
    }

    /** Starts the activity with [extras] as another app does and waits until it has finished. */
    @JvmStatic
    fun <T : Activity> run(type: Class<T>, extras: Map<String, Any?>): T {
        val intent = Intent().setClassName("com.zenvevio.launcher", type.name)
        for ((key, value) in extras) {
            when (value) {
                is Long -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
            }
        }
        val controller: ActivityController<T> = Robolectric.buildActivity(type, intent).setup()
        val deadline = System.currentTimeMillis() + 20_000
        // The main looper's clock moves with the wait, so the job's delays run out.
        while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(10)
        }
        if (!controller.get().isFinishing) println("launch: ${type.simpleName} did not finish within 20 s")
        return controller.get()
    }

    @JvmStatic
    fun sendHomeShown(app: Application, extras: Map<String, Any?>) {
        val intent = Intent("com.zenvevio.launcher.action.HOME_SHOWN").setPackage(app.packageName)
        for ((key, value) in extras) {
            when (value) {
                is Long -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
            }
        }
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @JvmStatic
    fun game(app: Application, id: Long): GameEntity? = RescanSteps.games(app).firstOrNull { it.id == id }
}
