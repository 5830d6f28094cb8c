/*
 * Bridges the system LauncherApps service to a stream of installed apps. The constructor wires
 * everything: a backing state flow that starts empty, a signal flow for updates, and the public
 * apps flow. apps combines the backing list with the home repository's app preferences and a
 * caller-supplied flow through AppsCombineStep, and is shared eagerly in the given scope. The
 * constructor then registers a package callback and starts PackageScanStep on the IO dispatcher.
 * loadLaunchableApps builds a sorted list of InstalledApp from the package manager, launchActivity
 * starts an app's main activity, and evictPackage pushes a signal into the update flow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Process;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

// LauncherApps bridge. Exposes the launcher-visible apps as state and
// registers a LauncherApps callback; app icons are cached in memory,
// keyed by package name.
public final class LauncherAppsRepository {
    /**
     * Taken from the application context's system services; it lists activities, launches them and
     * carries the package callback.
     */
    public final LauncherApps launcherApps;
    public final Context context;
    public final HomeRepository selfScope;
    public final DialogHost backing;
    public final CoroutineScope parentScope;
    /**
     * Replays one signal, keeps one extra slot and drops the oldest on overflow, so an emitter
     * never suspends and a burst of signals collapses to the latest ones.
     */
    public final MutableSharedFlow updates;

    /**
     * Starts as the empty list and subscribes to its sources at construction, so a reader gets a
     * value at once, even before any scan.
     */
    public final StateFlow apps;

    /**
     * Pairs each app id with the list of platform keys it serves; one id can carry several keys,
     * as the first entry does with two.
     */
    public static final List emulators;


    /**
     * Holds display labels for two platform keys only; no other key has an entry.
     */
    public static final Map platformLabels;

    /**
     * Returns true when startMainActivity returns normally and false when it throws anything. A
     * null display id leaves the choice of display to the system. The Rect is passed on as the
     * launch source bounds.
     */
    public final boolean launchActivity(AndroidApp paramAndroidApp, Integer paramInteger, Rect paramRect) {
        ActivityOptions activityOptions = ActivityOptions.makeBasic();
        if (paramInteger != null) {
            activityOptions.setLaunchDisplayId(paramInteger.intValue());
        }
        Object result;
        try {
            this.launcherApps.startMainActivity(paramAndroidApp.component, paramAndroidApp.user, paramRect, activityOptions.toBundle());
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            // A failure becomes a value instead of being rethrown, so a missing or disabled
            // activity shows up only as a false result.
            result = new ResultFailure(throwable);
        }
        return !(result instanceof ResultFailure);
    }

    /**
     * Only signals the update flow. tryEmit never has to wait, because a full buffer drops its
     * oldest signal.
     */
    public final void evictPackage(String paramString) {
        // The icon cache's eviction waits in LauncherAppsRepository.2.java.
        this.updates.tryEmit(Unit.INSTANCE);
    }

    /**
     * Builds the current user's launchable apps in four steps: a version map from the package
     * manager, the launcher activities minus this app's own package, the first activity of each
     * package, and one InstalledApp per remaining activity. The result is returned as a new sorted
     * list.
     */
    public final List loadLaunchableApps() {
        Object result;
        PackageManager pm = this.context.getPackageManager();
        try {
            Iterable<PackageInfo> packages = pm.getInstalledPackages(0);
            // The capacity follows the package count but is never below 16.
            int i1 = MapUtils.mapCapacity(CapacityUtils.capacity(packages, 10));
            int capacity = i1;
            if (i1 < 16) {
                capacity = 16;
            }
            Map<String, String> map = new LinkedHashMap<>(capacity);
            result = map;
            for (PackageInfo packageInfo : packages) {
                map.put(packageInfo.packageName, packageInfo.versionName);
            }
        } catch (Throwable throwable) {
            result = new ResultFailure(throwable);
        }
        Map versions;
        if (result instanceof ResultFailure) {
            versions = EmptyEntryMap.INSTANCE;
        } else {
            versions = (Map)result;
        }
        UserHandle user = Process.myUserHandle();
        // A null package asks for the activities of every package, limited to the calling user's
        // profile.
        Iterable<LauncherActivityInfo> activityList = this.launcherApps.getActivityList(null, user);
        // Leave out this launcher's own activities.
        ArrayList<LauncherActivityInfo> list1 = new ArrayList<LauncherActivityInfo>();
        for (LauncherActivityInfo info : activityList) {
            String packageName = this.context.getPackageName();
            if (!Objects2.equal(info.getComponentName().getPackageName(), packageName)) {
                list1.add(info);
            }
        }
        // Keep one activity per package.
        HashSet<String> hashSet = new HashSet();
        ArrayList<LauncherActivityInfo> list2 = new ArrayList();
        for (LauncherActivityInfo launcherActivityInfo : list1) {
            // HashSet.add returns false for a package already seen, so only the first activity
            // listed for each package is kept; later ones are dropped, not merged.
            if (hashSet.add(launcherActivityInfo.getComponentName().getPackageName())) {
                list2.add(launcherActivityInfo);
            }
        }
        ArrayList<InstalledApp> list3 = new ArrayList<InstalledApp>(CapacityUtils.capacity(list2, 10));
        for (Iterator<LauncherActivityInfo> iterator = list2.iterator(); iterator.hasNext(); ) {
            LauncherActivityInfo launcherActivityInfo = iterator.next();
            ApplicationInfo applicationInfo = launcherActivityInfo.getApplicationInfo();
            // requireNonNull throws NullPointerException when a package name, component or user is
            // missing. These calls sit outside any try, so one bad entry fails the whole load.
            String appPackage = Objects.requireNonNull(applicationInfo.packageName);
            String rawLabel = launcherActivityInfo.getLabel().toString();
            String label = StringUtils.trim(rawLabel).toString();
            ComponentName componentName = Objects.requireNonNull(launcherActivityInfo.getComponentName());
            UserHandle userHandle = Objects.requireNonNull(launcherActivityInfo.getUser());
            boolean isGame;
            // Category 0 is the game category; 0x2000000 is the legacy "is game" flag.
            if (applicationInfo.category == 0 ||
                    (applicationInfo.flags & 0x2000000) != 0) {
                isGame = true;
            } else {
                isGame = false;
            }
            // A package missing from the map, or any package after a failed query, gets a null
            // version.
            String versionName = (String)versions.get(applicationInfo.packageName);
            long installTime = launcherActivityInfo.getFirstInstallTime();
            list3.add(new InstalledApp(appPackage, label, componentName, userHandle, isGame, versionName, installTime));
        }
        // sortedWith returns a new list and leaves list3 as it was.
        return CollectionsKt.sortedWith(list3, new MultiComparator((byte)2));
    }

    static {
        List<Pair> list = ListUtils.listOfArray(new Pair[]{
                new Pair("org.dolphinemu", ListUtils.listOfArray(new String[] { "gc", "wii" })),
                new Pair("dev.eden", CollectionsKt.listOf("switch")),
                new Pair("org.citron", CollectionsKt.listOf("switch")),
                new Pair("org.yuzu", CollectionsKt.listOf("switch")),
                new Pair("dev.suyu", CollectionsKt.listOf("switch")),
                new Pair("org.citra", CollectionsKt.listOf("3ds")),
                new Pair("io.github.lime3ds", CollectionsKt.listOf("3ds")),
                new Pair("org.azahar_emu", CollectionsKt.listOf("3ds")),
                new Pair("io.github.borked3ds", CollectionsKt.listOf("3ds")),
                new Pair("info.cemu", CollectionsKt.listOf("wiiu")),
                new Pair("org.ppsspp", CollectionsKt.listOf("psp")),
                new Pair("xyz.aethersx2", CollectionsKt.listOf("ps2")),
                new Pair("xyz.nethersx2", CollectionsKt.listOf("ps2")),
                new Pair("com.github.stenzek.duckstation", CollectionsKt.listOf("psx")),
                new Pair("me.magnum.melonds", CollectionsKt.listOf("nds")),
                new Pair("com.dsemu.drastic", CollectionsKt.listOf("nds")),
                new Pair("com.flycast", CollectionsKt.listOf("dreamcast")),
                new Pair("io.recompiled.redream", CollectionsKt.listOf("dreamcast")),
                new Pair("org.mupen64plusae", CollectionsKt.listOf("n64")),
                new Pair("io.mgba", ListUtils.listOfArray(new String[] { "gba", "gb", "gbc" })),
                new Pair("org.vita3k", CollectionsKt.listOf("psvita")),
                new Pair("com.seleuco.mame4droid", CollectionsKt.listOf("arcade"))
        });
        emulators = list;
        platformLabels = MapUtils.mapOf(new Pair[]{
                new Pair("switch", "Switch"),
                new Pair("psvita", "PS Vita")
        });
    }

    /**
     * Every field is assigned before the callback is registered and before the scan coroutine
     * starts, so neither can see an unset field through this. The application context is kept in
     * place of the argument, so the instance does not hold on to a shorter-lived context.
     */
    public LauncherAppsRepository(Context paramContext, HomeRepository paramHomeRepository, Flow paramStateFlowHolder, CoroutineScope paramScope) {
        this.selfScope = paramHomeRepository;
        paramContext = paramContext.getApplicationContext();
        this.context = paramContext;
        this.launcherApps = paramContext.getSystemService(LauncherApps.class);
        List emptyList = EmptyList2.INSTANCE;
        this.backing = Coroutines.newStateFlow(emptyList);
        this.parentScope = paramScope;
        this.updates = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        // combine emits only after each of its three sources has produced a value; the backing
        // flow already holds the empty list.
        this.apps = ListUtils.stateIn(FlowKt.combine(this.backing, paramHomeRepository.appPrefsFlow, paramStateFlowHolder, new AppsCombineStep(this, null)), paramScope, SharingStarted.Companion.getEagerly(), emptyList);
        this.launcherApps.registerCallback(new PackageCallback(this, (byte) 0));
        CoroutineDispatcher dispatcher = AppDispatchers.IO;
        Coroutines.launch(paramScope, dispatcher, null, new PackageScanStep((byte) 0, null, this), 2);
        // The second coroutine (LaunchEffect kind 0) waits in LauncherAppsRepository.2.java.
    }
}
