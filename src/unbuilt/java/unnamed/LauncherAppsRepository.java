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

// LauncherApps bridge. Exposes the launcher-visible apps as state and
// registers a LauncherApps callback; app icons are cached in memory,
// keyed by package name.
public final class LauncherAppsRepository {
    public final LauncherApps launcherApps;
    public final Context context;
    public final HomeRepository selfScope;
    public final DialogHost backing;
    public final BitmapCache iconCache;
    public final ScopeHandle parentScope;
    public final EventFlow updates;

    public final StateFlowHolder apps;

    public static final List emulators;


    public static final Map platformLabels;

    /**
     * Starts the app's main activity, on the given display if one is passed. Any throwable from
     * the launch is caught and reported as false instead of propagating.
     */
    public final boolean launchActivity(AndroidApp paramAndroidApp, Integer paramInteger, Rect paramRect) {
        ActivityOptions activityOptions = ActivityOptions.makeBasic();
        // A null display id leaves display choice to the system.
        if (paramInteger != null) {
            activityOptions.setLaunchDisplayId(paramInteger.intValue());
        }
        Object result;
        try {
            this.launcherApps.startMainActivity(paramAndroidApp.component, paramAndroidApp.user, paramRect, activityOptions.toBundle());
            result = Unit2.INSTANCE;
        } catch (Throwable throwable) {
            result = new ResultFailure(throwable);
        }
        return !(result instanceof ResultFailure);
    }

    /**
     * A null package skips eviction, but an update is still emitted so observers reload.
     */
    public final void evictPackage(String paramString) {
        if (paramString != null) {
            Bitmap2 bitmap2 = (Bitmap2)this.iconCache.remove(paramString);
        }
        this.updates.emitEvent(Unit2.INSTANCE);
    }

    /**
     * Builds one launchable entry per package for the current user, leaving out this launcher, and
     * attaches version names. The result is sorted by MultiComparator kind 2.
     */
    public final List loadLaunchableApps() {
        Object result;
        PackageManager pm = this.context.getPackageManager();
        try {
            Iterable<PackageInfo> packages = pm.getInstalledPackages(0);
            // The map capacity is never below 16.
            int i1 = MapUtils.capacityFor(CapacityUtils.sizeOrDefault(packages, 10));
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
        // If listing installed packages fails, versions stay empty. Apps are still returned, each
        // with a null versionName.
        if (result instanceof ResultFailure) {
            versions = EmptyMap2.INSTANCE;
        } else {
            versions = (Map)result;
        }
        UserHandle user = Process.myUserHandle();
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
            // HashSet.add returns false for a package already seen, so the first activity in
            // LauncherApps order wins.
            if (hashSet.add(launcherActivityInfo.getComponentName().getPackageName())) {
                list2.add(launcherActivityInfo);
            }
        }
        ArrayList<InstalledApp> list3 = new ArrayList<InstalledApp>(CapacityUtils.sizeOrDefault(list2, 10));
        for (Iterator<LauncherActivityInfo> iterator = list2.iterator(); iterator.hasNext(); ) {
            LauncherActivityInfo launcherActivityInfo = iterator.next();
            ApplicationInfo applicationInfo = launcherActivityInfo.getApplicationInfo();
            // requireNonNull throws on a missing value, which aborts the whole load instead of
            // skipping that one entry.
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
            // Null when the package is absent from versions.
            String versionName = (String)versions.get(applicationInfo.packageName);
            long installTime = launcherActivityInfo.getFirstInstallTime();
            list3.add(new InstalledApp(appPackage, label, componentName, userHandle, isGame, versionName, installTime));
        }
        return CollectionUtils.sortedWith(list3, new MultiComparator((byte)2));
    }

    static {
        // Maps emulator package names to platform ids. One package may serve several platforms,
        // and list order is kept.
        List<Pair2> list = ListUtils.of(new Pair2[]{
                new Pair2("org.dolphinemu", ListUtils.of((Object[])new String[] { "gc", "wii" })),
                new Pair2("dev.eden", ListUtils.single("switch")),
                new Pair2("org.citron", ListUtils.single("switch")),
                new Pair2("org.yuzu", ListUtils.single("switch")),
                new Pair2("dev.suyu", ListUtils.single("switch")),
                new Pair2("org.citra", ListUtils.single("3ds")),
                new Pair2("io.github.lime3ds", ListUtils.single("3ds")),
                new Pair2("org.azahar_emu", ListUtils.single("3ds")),
                new Pair2("io.github.borked3ds", ListUtils.single("3ds")),
                new Pair2("info.cemu", ListUtils.single("wiiu")),
                new Pair2("org.ppsspp", ListUtils.single("psp")),
                new Pair2("xyz.aethersx2", ListUtils.single("ps2")),
                new Pair2("xyz.nethersx2", ListUtils.single("ps2")),
                new Pair2("com.github.stenzek.duckstation", ListUtils.single("psx")),
                new Pair2("me.magnum.melonds", ListUtils.single("nds")),
                new Pair2("com.dsemu.drastic", ListUtils.single("nds")),
                new Pair2("com.flycast", ListUtils.single("dreamcast")),
                new Pair2("io.recompiled.redream", ListUtils.single("dreamcast")),
                new Pair2("org.mupen64plusae", ListUtils.single("n64")),
                new Pair2("io.mgba", ListUtils.of((Object[])new String[] { "gba", "gb", "gbc" })),
                new Pair2("org.vita3k", ListUtils.single("psvita")),
                new Pair2("com.seleuco.mame4droid", ListUtils.single("arcade"))
        });
        emulators = list;
        // Only these two platform ids have an explicit display label here.
        platformLabels = MapUtils.mapOf(new Pair2[]{
                new Pair2("switch", "Switch"),
                new Pair2("psvita", "PS Vita")
        });
    }

    public LauncherAppsRepository(Context paramContext, HomeRepository paramHomeRepository, StateFlowHolder paramStateFlowHolder, AppScope paramScope) {
        this.selfScope = paramHomeRepository;
        // Keeps the application context so that no caller-supplied context is retained.
        paramContext = paramContext.getApplicationContext();
        this.context = paramContext;
        this.launcherApps = paramContext.getSystemService(LauncherApps.class);
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        this.backing = Coroutines.mutableState(emptyList);
        int maxEntries = CacheSizing.forTier(CacheTier.STANDARD).maxEntries;
        this.iconCache = new BitmapCache(maxEntries, (byte) 0);
        this.parentScope = paramScope;
        // With DROP_OLDEST, emitEvent does not suspend when the buffer is full, and rapid updates
        // coalesce.
        this.updates = Encoder.createEventFlow(1, 1, OverflowPolicy.DROP_OLDEST);
        // The app list is recomputed whenever backing, the app prefs flow or the given holder
        // emits. It starts eagerly, with the empty list as its initial value.
        this.apps = ListUtils.stateIn(FlowUtils.combine(this.backing, paramHomeRepository.appPrefsFlow, paramStateFlowHolder, new AppsCombineStep(this, null)), paramScope, StartPolicy.EAGERLY, emptyList);
        this.launcherApps.registerCallback(new PackageCallback(this, (byte) 0));
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;
        // Two coroutines are launched on the IO dispatcher as soon as the repository is built.
        Coroutines.launch(paramScope, dispatcher, null, new PackageScanStep((byte) 0, null, this), 2);
        Coroutines.launch(paramScope, dispatcher, null, new LaunchEffect((byte) 0, null, this), 2);
    }
}
