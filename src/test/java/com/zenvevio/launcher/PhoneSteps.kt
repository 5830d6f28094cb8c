/*
 * Holds the phone launcher's test steps, run against a Robolectric application. installApp
 * registers a package both with the package manager shadow and with LauncherApps, then notifies
 * the package add. The repository's app list updates on the main looper, so appsWhen idles that
 * looper until its check holds. Every other step goes through the HomeRepository returned by
 * home(app) or the settings store, blocking with runBlocking. query reads the provider like an
 * outside app would. forget must run after each test because the database and the LauncherApps
 * shadow outlive a single test.
 */
package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.AndroidApp
import unnamed.Encoder
import unnamed.FeatureFlags
import unnamed.HomeEntryEntity
import unnamed.HomeRepository
import unnamed.MobileLauncherPrefs
import unnamed.readMobileLauncherPrefs
import unnamed.launchServices
import unnamed.mobileLauncherStore

/** The phone launcher's steps for the tests and the start's Phone step. */
object PhoneSteps {
    /**
     * Installs a launchable app as the device would: the package in the package manager (with
     * its install time and category) and its main activity in LauncherApps' list.
     */
    @JvmStatic
    fun installApp(app: Application, packageName: String, label: String, installedAt: Long, category: Int = ApplicationInfo.CATEGORY_UNDEFINED) {
        // One ApplicationInfo is shared by the package and its activity, so both carry the same
        // label and category.
        val application = ApplicationInfo().apply {
            this.packageName = packageName
            this.category = category
            nonLocalizedLabel = label
        }
        val activity = ActivityInfo().apply {
            this.packageName = packageName
            name = "$packageName.MainActivity"
            applicationInfo = application
            nonLocalizedLabel = label
            exported = true
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = application
            activities = arrayOf(activity)
            // firstInstallTime is what the RECENTLY_INSTALLED sort compares.
            firstInstallTime = installedAt
        })
        // The internal info is built by reflection around the activity read back from the package
        // manager. No incremental state is given, and the current user is used.
        val internal = ReflectionHelpers.callConstructor(
            Class.forName("android.content.pm.LauncherActivityInfoInternal"),
            ClassParameter.from(ActivityInfo::class.java, app.packageManager.getActivityInfo(android.content.ComponentName(packageName, activity.name), 0)),
            ClassParameter.from(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
            ClassParameter.from(android.os.UserHandle::class.java, Process.myUserHandle()),
        )
        val info = ReflectionHelpers.callConstructor(
            LauncherActivityInfo::class.java,
            ClassParameter.from(android.content.Context::class.java, app),
            ClassParameter.from(internal.javaClass, internal),
        )
        val launcherApps = app.getSystemService(LauncherApps::class.java)
        shadowOf(launcherApps).addActivity(Process.myUserHandle(), info)
        // Announces the new package to LauncherApps listeners, which update the repository's list
        // on the main looper.
        shadowOf(launcherApps).notifyPackageAdded(packageName)
    }

    @JvmStatic
    fun home(app: Application): HomeRepository = Encoder.get(app).homeRepository

    /** The drawer's apps once the repository lists [count] of them (at most five seconds). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun apps(app: Application, count: Int): List<AndroidApp> = appsWhen(app) { it.size == count }

    /** The apps once [check] holds for them (at most five seconds). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun appsWhen(app: Application, check: (List<AndroidApp>) -> Boolean): List<AndroidApp> {
        // The main looper runs meanwhile: the package callbacks that update the list arrive on it.
        val deadline = System.currentTimeMillis() + 5000
        // Each pass runs the pending main-looper work, reads the current list and returns it once
        // check holds; otherwise it sleeps 10 ms and tries again until the 5 s deadline fails the
        // call.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val apps = home(app).appStore.apps.value as List<AndroidApp>
            if (check(apps)) return apps
            check(System.currentTimeMillis() < deadline) { "the apps were not listed in 5 s" }
            Thread.sleep(10)
        }
    }

    /** Writes a phone launcher setting (a FeatureFlags key) as the settings screen does. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set(app: Application, key: Preferences.Key<*>, value: T) = runBlocking {
        // The key's value type isn't checked here; the caller must pass a value of the type the
        // key stores.
        app.mobileLauncherStore.edit { it[key as Preferences.Key<T>] = value }
        Unit
    }

    /**
     * Reads one snapshot of the store and turns it into MobileLauncherPrefs.
     */
    @JvmStatic
    fun prefs(app: Application): MobileLauncherPrefs = runBlocking { readMobileLauncherPrefs(app.mobileLauncherStore.data.first()) }

    @JvmStatic
    fun pinApp(app: Application, parentId: Long, packageName: String): Long = runBlocking { home(app).addApp(parentId, packageName) }

    @JvmStatic
    fun pinGame(app: Application, parentId: Long, gameId: Long): Long = runBlocking { home(app).addGame(parentId, gameId) }

    /**
     * Takes the first value of the entries map; a parent with no entries gives an empty list.
     */
    @JvmStatic
    fun entries(app: Application, parentId: Long): List<HomeEntryEntity> = runBlocking { home(app).entries.first()[parentId].orEmpty() }

    @JvmStatic
    fun openPin(app: Application, entry: HomeEntryEntity): Boolean = runBlocking {
        // The pin is opened with the launcher from launchServices, which starts either the app or
        // the game's emulator.
        home(app).openPin(entry, Encoder.get(app).launchServices.launcher)
    }

    @JvmStatic
    fun openApp(app: Application, target: AndroidApp, displayId: Int?): Boolean = runBlocking { home(app).openApp(target, displayId) }

    @JvmStatic
    fun hideApp(app: Application, packageName: String) = runBlocking { home(app).setAppHidden(packageName, true) }

    @JvmStatic
    fun markGame(app: Application, packageName: String, isGame: Boolean?) = runBlocking { home(app).setAppGame(packageName, isGame) }

    /** The next activity the app started, or null. */
    @JvmStatic
    fun started(app: Application): Intent? = shadowOf(app).nextStartedActivity

    /** The provider's table as another app reads it: one "column=value, ..." line per row. */
    @JvmStatic
    fun query(app: Application, table: String): List<String> {
        // Uses the library provider's authority with the table name as the path, for example
        // "phone/pins".
        val uri = android.net.Uri.parse("content://com.zenvevio.launcher.library/$table")
        app.contentResolver.query(uri, null, null, null, null)!!.use { c ->
            val rows = ArrayList<String>()
            while (c.moveToNext()) {
                // Null columns are skipped, so a row lists only the columns that are set, in
                // cursor order.
                rows += (0 until c.columnCount).filter { !c.isNull(it) }.joinToString(", ") { "${c.getColumnName(it)}=${c.getString(it)}" }
            }
            return rows
        }
    }

    /** Empties the process-wide database for the next test. */
    @JvmStatic
    fun forget(app: Application) {
        // Clears the database state shared across tests, then the LauncherApps shadow's activity
        // list.
        RescanSteps.forget(app)
        org.robolectric.shadows.ShadowLauncherApps.reset()
    }

    /**
     * Exposed as Key<*>, so set's value type must match the key's stored type.
     */
    @JvmField val doubleTapSleep: Preferences.Key<*> = FeatureFlags.doubleTapSleep
    @JvmField val drawerSort: Preferences.Key<*> = FeatureFlags.drawerSort
}
