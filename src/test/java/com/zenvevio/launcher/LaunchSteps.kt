package com.zenvevio.launcher

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.EmulatorDef
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.LaunchTarget
import unnamed.fetchCatalog

/**
 * What the launch step and tests do through the app's own components: a ROM folder scanned into
 * the database with the app's shipped definitions, emulator apps made known to the package
 * manager, and the integration activities started as another app starts them.
 */
object LaunchSteps {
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
        while (!controller.get().isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
