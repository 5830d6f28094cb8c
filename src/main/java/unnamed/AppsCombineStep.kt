package unnamed

import kotlin.coroutines.Continuation

/**
 * Missing from the first commit; written from its caller, LauncherAppsRepository's `apps`: the
 * combine step of the launchable apps (`backing`), the stored app preferences
 * (HomeRepository.appPrefsFlow) and the emulator packages' systems, into the drawer's AndroidApps.
 * An app the user marked (or unmarked) as a game follows the mark; otherwise an emulator package
 * is an EMULATOR, an app that declares itself a game a GAME, the rest APPs. The order of the
 * launchable list (by label) stays.
 */
class AppsCombineStep(private val repository: LauncherAppsRepository, completion: Continuation<*>?) :
    (Any?, Any?, Any?, Continuation<*>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(installed: Any?, prefs: Any?, emulatorSystems: Any?, completion: Continuation<*>): Any? {
        val byPackage = (prefs as List<AppPreference>).associateBy { it.packageName }
        val systemsOf = emulatorSystems as Map<String, List<String>>
        return (installed as List<InstalledApp>).map { app ->
            val pref = byPackage[app.packageName]
            val systems = systemsOf.filterKeys { app.packageName == it || app.packageName.startsWith("$it.") }
                .values.flatten().distinct()
            val kind = when (pref?.isGame) {
                true -> ProcessType.GAME
                false -> if (systems.isNotEmpty()) ProcessType.EMULATOR else ProcessType.APP
                null -> if (systems.isNotEmpty()) ProcessType.EMULATOR else if (app.isGame) ProcessType.GAME else ProcessType.APP
            }
            AndroidApp(
                app.packageName, app.label, app.component, app.user, kind, systems, app.versionName,
                app.installTime, pref?.lastOpenedAt, pref?.hidden ?: false, app.isGame,
            )
        }
    }
}
