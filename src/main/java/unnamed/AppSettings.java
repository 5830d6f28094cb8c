/*
 * Holds the app's whole settings state as one value object: 86 final fields, set once by a
 * positional constructor, plus a no-argument constructor that supplies every default. equals,
 * hashCode and toString each walk the fields in declaration order, so two instances are equal only
 * when each field matches. Reference fields fall in two groups: those that may be null, which
 * hashCode guards with a zero, and the rest, which hashCode dereferences directly. Adding,
 * removing or reordering a field means changing both constructors, equals, hashCode and toString
 * together.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared final, so the instanceof test in equals accepts only AppSettings itself and equality
 * stays symmetric.
 */
public final class AppSettings {

    /**
     * Raw List, defaulting to the shared EmptyItemList.INSTANCE; hashCode calls its hashCode
     * without a null check, so it must not be null.
     */
    public final List romRoots;

    /**
     * Defaults to DefaultIdentifier.INSTANCE and, like romRoots, is hashed without a null guard.
     */
    public final Identifier downloadDefault;

    /**
     * Raw Map, so key and value types are unchecked at compile time; defaults to
     * EmptyEntryMap.INSTANCE.
     */
    public final Map downloadBySystem;

    /**
     * Default is 209715200 bytes, which is 200 × 1024 × 1024, or 200 MiB.
     */
    public final long keepFreeBytes;

    /**
     * False by default.
     */
    public final boolean onboardingComplete;

    /**
     * False by default.
     */
    public final boolean swapConfirmBack;

    /**
     * Null by default, and one of the fields hashCode treats as nullable.
     */
    public final String glyphOverride;

    /**
     * Boxed Boolean, so it has three states (true, false and null); the default is null.
     */
    public final Boolean codesFollowLabels;

    /**
     * Defaults to StorageMode.AUTO and is compared with == in equals.
     */
    public final StorageMode performanceTier;

    /**
     * Defaults to "lagoon"; hashCode calls themeId.hashCode() directly, so a null theme id makes
     * hashCode throw NullPointerException.
     */
    public final String themeId;

    /**
     * Defaults to ColorScheme4.SYSTEM.
     */
    public final ColorScheme4 appearance;

    /**
     * False by default.
     */
    public final boolean oled;

    /**
     * Defaults to 1.0f; the constructor does no range check, and equals compares it with
     * Float.compare rather than ==.
     */
    public final float uiScale;

    /**
     * False by default.
     */
    public final boolean reducedMotion;

    /**
     * False by default, while launchSound defaults to true.
     */
    public final boolean navSounds;

    /**
     * Defaults to DropMode.DROPS.
     */
    public final DropMode soundSet;

    /**
     * Shares the Level2 type with musicVolume, and both default to MEDIUM, so swapping the two
     * arguments still compiles.
     */
    public final Level2 soundVolume;

    /**
     * True by default.
     */
    public final boolean launchSound;

    /**
     * False by default.
     */
    public final boolean menuMusic;

    /**
     * Defaults to Level2.MEDIUM.
     */
    public final Level2 musicVolume;

    /**
     * True by default.
     */
    public final boolean videoSnaps;

    /**
     * False by default.
     */
    public final boolean deviceAccess;

    /**
     * True by default.
     */
    public final boolean dualScreenEnabled;

    /**
     * False by default.
     */
    public final boolean swapScreens;

    /**
     * Defaults to DimMode.DIM.
     */
    public final DimMode nowPlayingDim;

    /**
     * Defaults to HeroMode.HERO.
     */
    public final HeroMode nowPlayingLayout;

    /**
     * The only field with a typed collection; the constructor takes a raw List, so the
     * GradientValue element type is not checked on entry. Defaults to the same
     * EmptyItemList.INSTANCE as romRoots.
     */
    public final List<GradientValue> customPalettes;

    /**
     * True by default.
     */
    public final boolean autoScrape;

    /**
     * Defaults to LayoutMode.GRID.
     */
    public final LayoutMode homeLayout;

    /**
     * Defaults to Alignment.AUTO.
     */
    public final Alignment browseScreen;

    /**
     * First of six adjacent browse...Top booleans; by default only this one and browseXmbTop are
     * true.
     */
    public final boolean browseConsoleTop;

    /**
     * False by default.
     */
    public final boolean browseGridTop;

    /**
     * True by default.
     */
    public final boolean browseXmbTop;

    /**
     * False by default.
     */
    public final boolean browseMinimalTop;

    /**
     * False by default.
     */
    public final boolean browseBubblesTop;

    /**
     * False by default.
     */
    public final boolean browseSpinesTop;

    /**
     * Defaults to ScrollbarMode.AUTO_HIDE.
     */
    public final ScrollbarMode dockMode;

    /**
     * Defaults to Surface2.BOARD.
     */
    public final Surface2 homeStart;

    /**
     * Defaults to FlowMode.VERTICAL.
     */
    public final FlowMode gridFlow;

    /**
     * Defaults to 1; no range check is applied here.
     */
    public final int homeZoom;

    /**
     * Defaults to 1, the same as homeZoom.
     */
    public final int folderZoom;

    /**
     * False by default.
     */
    public final boolean themedTiles;

    /**
     * Defaults to Visibility.AUTO.
     */
    public final Visibility consoleLogoStyle;

    /**
     * First of four SystemIconSet fields, each null by default; hashCode guards all four, and
     * equals compares them with ==.
     */
    public final SystemIconSet systemIconsGrid;

    /**
     * Null by default.
     */
    public final SystemIconSet systemIconsXmb;

    /**
     * Null by default.
     */
    public final SystemIconSet systemIconsMinimal;

    /**
     * Null by default.
     */
    public final SystemIconSet systemIconsBubbles;

    /**
     * True by default.
     */
    public final boolean bubblesGamePage;

    /**
     * True by default.
     */
    public final boolean rommEnabled;

    /**
     * True by default.
     */
    public final boolean minimalArt;

    /**
     * Boxed Boolean with a null default, so unset is distinct from false.
     */
    public final Boolean minimalDetails;

    /**
     * True by default.
     */
    public final boolean minimalCounts;

    /**
     * False by default.
     */
    public final boolean minimalCentered;

    /**
     * Defaults to ArtworkType.OFF.
     */
    public final ArtworkType wallpaperMode;

    /**
     * Null by default, and hash-guarded.
     */
    public final String wallpaperPath;

    /**
     * True by default.
     */
    public final boolean wallpaperSpan;

    /**
     * Defaults to 1, while wallpaperBlur defaults to 0; neither is range-checked here.
     */
    public final int wallpaperDim;

    /**
     * Defaults to 0.
     */
    public final int wallpaperBlur;

    /**
     * Defaults to ScreenSource.SMART.
     */
    public final ScreenSource launchScreenMode;

    /**
     * True by default.
     */
    public final boolean warnWideOnBottom;

    /**
     * Kept as a String and null by default.
     */
    public final String dataFolderUri;

    /**
     * True by default.
     */
    public final boolean importCocoon;

    /**
     * True by default.
     */
    public final boolean importEsde;

    /**
     * False by default.
     */
    public final boolean setupChecklistPending;

    /**
     * True by default.
     */
    public final boolean saveMediaToDataFolder;

    /**
     * False by default.
     */
    public final boolean exportGamelists;

    /**
     * True by default.
     */
    public final boolean autoBackup;

    /**
     * Defaults to SettingsExporter.DEFAULT_SOURCE_ORDER; it is hashed without a null guard.
     */
    public final List scrapeSourceOrder;

    /**
     * Defaults to EmptyItemSet.INSTANCE.
     */
    public final Set scrapeSourcesOff;

    /**
     * Defaults to SettingsExporter.DEFAULT_KINDS_OFF rather than an empty set.
     */
    public final Set scrapeKindsOff;

    /**
     * Defaults to EmptyEntryMap.INSTANCE.
     */
    public final Map scrapePreferred;

    /**
     * False by default.
     */
    public final boolean scrapeNotification;

    /**
     * False by default.
     */
    public final boolean scrapePaused;

    /**
     * Defaults to ExpansionMode.AUTO.
     */
    public final ExpansionMode portraitLauncherMode;

    /**
     * False by default, as is usageReports.
     */
    public final boolean crashReports;

    /**
     * False by default.
     */
    public final boolean usageReports;

    /**
     * Null by default, and hash-guarded.
     */
    public final String installId;

    /**
     * Defaults to EmptyEntryMap.INSTANCE.
     */
    public final Map shortcuts;

    /**
     * False by default; this flag and returnChordKeys are stored independently, and neither is
     * checked against the other.
     */
    public final boolean returnChordEnabled;

    /**
     * Defaults to EmptyItemSet.INSTANCE.
     */
    public final Set returnChordKeys;

    /**
     * True by default.
     */
    public final boolean yourMusic;

    /**
     * False by default.
     */
    public final boolean kidsModeEnabled;

    /**
     * Boxed Long with a null default, and hash-guarded.
     */
    public final Long kidsModeFolderId;

    /**
     * Null by default, as is kidsPinSalt; both are hash-guarded and compared through
     * Objects2.areEqual.
     */
    public final String kidsPinHash;

    /**
     * Null by default.
     */
    public final String kidsPinSalt;

    /**
     * The companion mode's display preference: a game another app asks for on a named display
     * (LaunchGameActivity's display extra) starts there while the companion is on screen. Default
     * off (the code gives none).
     */
    public final boolean preferCompanion;

    /**
     * Takes one argument per field in declaration order and assigns each as given, with no
     * validation or defaulting.
     */
    public AppSettings(
            List romRoots,
            Identifier downloadDefault,
            Map downloadBySystem,
            long keepFreeBytes,
            boolean onboardingComplete,
            boolean swapConfirmBack,
            String glyphOverride,
            Boolean codesFollowLabels,
            StorageMode performanceTier,
            String themeId,
            ColorScheme4 appearance,
            boolean oled,
            float uiScale,
            boolean reducedMotion,
            boolean navSounds,
            DropMode soundSet,
            Level2 soundVolume,
            boolean launchSound,
            boolean menuMusic,
            Level2 musicVolume,
            boolean videoSnaps,
            boolean deviceAccess,
            boolean dualScreenEnabled,
            boolean swapScreens,
            DimMode nowPlayingDim,
            HeroMode nowPlayingLayout,
            List customPalettes,
            boolean autoScrape,
            LayoutMode homeLayout,
            Alignment browseScreen,
            boolean browseConsoleTop,
            boolean browseGridTop,
            boolean browseXmbTop,
            boolean browseMinimalTop,
            boolean browseBubblesTop,
            boolean browseSpinesTop,
            ScrollbarMode dockMode,
            Surface2 homeStart,
            FlowMode gridFlow,
            int homeZoom,
            int folderZoom,
            boolean themedTiles,
            Visibility consoleLogoStyle,
            SystemIconSet systemIconsGrid,
            SystemIconSet systemIconsXmb,
            SystemIconSet systemIconsMinimal,
            SystemIconSet systemIconsBubbles,
            boolean bubblesGamePage,
            boolean rommEnabled,
            boolean minimalArt,
            Boolean minimalDetails,
            boolean minimalCounts,
            boolean minimalCentered,
            ArtworkType wallpaperMode,
            String wallpaperPath,
            boolean wallpaperSpan,
            int wallpaperDim,
            int wallpaperBlur,
            ScreenSource launchScreenMode,
            boolean warnWideOnBottom,
            String dataFolderUri,
            boolean importCocoon,
            boolean importEsde,
            boolean setupChecklistPending,
            boolean saveMediaToDataFolder,
            boolean exportGamelists,
            boolean autoBackup,
            List scrapeSourceOrder,
            Set scrapeSourcesOff,
            Set scrapeKindsOff,
            Map scrapePreferred,
            boolean scrapeNotification,
            boolean scrapePaused,
            ExpansionMode portraitLauncherMode,
            boolean crashReports,
            boolean usageReports,
            String installId,
            Map shortcuts,
            boolean returnChordEnabled,
            Set returnChordKeys,
            boolean yourMusic,
            boolean kidsModeEnabled,
            Long kidsModeFolderId,
            String kidsPinHash,
            String kidsPinSalt,
            boolean preferCompanion
    ) {
        // Collections are stored as passed, without copying, so this instance shares them with the
        // caller; a later change to one changes equals and hashCode results too.
        this.romRoots = romRoots;
        this.downloadDefault = downloadDefault;
        this.downloadBySystem = downloadBySystem;
        this.keepFreeBytes = keepFreeBytes;
        this.onboardingComplete = onboardingComplete;
        this.swapConfirmBack = swapConfirmBack;
        this.glyphOverride = glyphOverride;
        this.codesFollowLabels = codesFollowLabels;
        this.performanceTier = performanceTier;
        this.themeId = themeId;
        this.appearance = appearance;
        this.oled = oled;
        // No clamp or NaN check is applied to the scale.
        this.uiScale = uiScale;
        this.reducedMotion = reducedMotion;
        this.navSounds = navSounds;
        this.soundSet = soundSet;
        this.soundVolume = soundVolume;
        this.launchSound = launchSound;
        this.menuMusic = menuMusic;
        this.musicVolume = musicVolume;
        this.videoSnaps = videoSnaps;
        this.deviceAccess = deviceAccess;
        this.dualScreenEnabled = dualScreenEnabled;
        this.swapScreens = swapScreens;
        this.nowPlayingDim = nowPlayingDim;
        this.nowPlayingLayout = nowPlayingLayout;
        this.customPalettes = customPalettes;
        this.autoScrape = autoScrape;
        this.homeLayout = homeLayout;
        this.browseScreen = browseScreen;
        this.browseConsoleTop = browseConsoleTop;
        this.browseGridTop = browseGridTop;
        this.browseXmbTop = browseXmbTop;
        this.browseMinimalTop = browseMinimalTop;
        this.browseBubblesTop = browseBubblesTop;
        this.browseSpinesTop = browseSpinesTop;
        this.dockMode = dockMode;
        this.homeStart = homeStart;
        this.gridFlow = gridFlow;
        this.homeZoom = homeZoom;
        this.folderZoom = folderZoom;
        this.themedTiles = themedTiles;
        this.consoleLogoStyle = consoleLogoStyle;
        this.systemIconsGrid = systemIconsGrid;
        this.systemIconsXmb = systemIconsXmb;
        this.systemIconsMinimal = systemIconsMinimal;
        this.systemIconsBubbles = systemIconsBubbles;
        this.bubblesGamePage = bubblesGamePage;
        this.rommEnabled = rommEnabled;
        this.minimalArt = minimalArt;
        this.minimalDetails = minimalDetails;
        this.minimalCounts = minimalCounts;
        this.minimalCentered = minimalCentered;
        this.wallpaperMode = wallpaperMode;
        this.wallpaperPath = wallpaperPath;
        this.wallpaperSpan = wallpaperSpan;
        // Both wallpaper ints are stored unchecked.
        this.wallpaperDim = wallpaperDim;
        this.wallpaperBlur = wallpaperBlur;
        this.launchScreenMode = launchScreenMode;
        this.warnWideOnBottom = warnWideOnBottom;
        this.dataFolderUri = dataFolderUri;
        this.importCocoon = importCocoon;
        this.importEsde = importEsde;
        this.setupChecklistPending = setupChecklistPending;
        this.saveMediaToDataFolder = saveMediaToDataFolder;
        this.exportGamelists = exportGamelists;
        this.autoBackup = autoBackup;
        this.scrapeSourceOrder = scrapeSourceOrder;
        this.scrapeSourcesOff = scrapeSourcesOff;
        this.scrapeKindsOff = scrapeKindsOff;
        this.scrapePreferred = scrapePreferred;
        this.scrapeNotification = scrapeNotification;
        this.scrapePaused = scrapePaused;
        this.portraitLauncherMode = portraitLauncherMode;
        this.crashReports = crashReports;
        this.usageReports = usageReports;
        this.installId = installId;
        this.shortcuts = shortcuts;
        this.returnChordEnabled = returnChordEnabled;
        this.returnChordKeys = returnChordKeys;
        this.yourMusic = yourMusic;
        this.kidsModeEnabled = kidsModeEnabled;
        this.kidsModeFolderId = kidsModeFolderId;
        this.kidsPinHash = kidsPinHash;
        this.kidsPinSalt = kidsPinSalt;
        // Assigned last, matching its place at the end of every member list.
        this.preferCompanion = preferCompanion;
    }

    /**
     * Creates the settings with their default values.
     */
    public AppSettings() {
        // Arguments are positional and must follow the primary constructor's parameter order
        // exactly. Many neighbours share a type (long runs of booleans, several Level2 and SystemIconSet
        // values), so a shifted argument still compiles. The inline labels mark only some
        // positions.
        this(
                EmptyItemList.INSTANCE,
                DefaultIdentifier.INSTANCE,
                EmptyEntryMap.INSTANCE,
                209715200L,
                false,
                false,
                null,
                null,
                StorageMode.AUTO,
                "lagoon",
                ColorScheme4.SYSTEM,
                false,
                1.0f,
                false,
                false,
                DropMode.DROPS,
                Level2.MEDIUM,
                true,
                false,
                Level2.MEDIUM,
                true,
                false,
                true,
                false,
                DimMode.DIM,
                HeroMode.HERO,
                EmptyItemList.INSTANCE,
                true,
                LayoutMode.GRID,
                Alignment.AUTO,
                true,
                false,
                true,
                false,
                false,
                false,
                ScrollbarMode.AUTO_HIDE,
                Surface2.BOARD,
                FlowMode.VERTICAL,
                1,
                1,
                false,
                Visibility.AUTO,
                null,
                null,
                null,
                null,
                true,
                true,
                true,
                null,
                true,
                false,
                ArtworkType.OFF,
                null,
                true,
                /*wallpaperDim=*/1, /*wallpaperBlur=*/0, ScreenSource.SMART, /*warnWideOnBottom=*/
                true,
                null,
                true,
                true,
                /*setupChecklistPending=*/false,
                /*saveMediaToDataFolder=*/true,
                false,
                true,
                SettingsExporter.DEFAULT_SOURCE_ORDER,
                EmptyItemSet.INSTANCE,
                SettingsExporter.DEFAULT_KINDS_OFF,
                EmptyEntryMap.INSTANCE,
                /*scrapeNotification=*/false,
                /*scrapePaused=*/false,
                ExpansionMode.AUTO,
                /*crashReports=*/false,
                /*usageReports=*/false,
                null,
                EmptyEntryMap.INSTANCE,
                /*returnChordEnabled=*/false,
                EmptyItemSet.INSTANCE,
                true,
                /*kidsModeEnabled=*/false,
                null,
                null,
                null,
                /*preferCompanion=*/false
        );
    }

    /**
     * Compares all 86 fields, in declaration order, and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut that skips all field comparisons.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof AppSettings)) return false;
        AppSettings that = (AppSettings) o;
        // Nullable and collection fields go through Objects2.areEqual, while primitives and the
        // enum-style constants use ==. The float uses Float.compare, which counts NaN equal to NaN
        // and tells 0.0f from -0.0f, matching Float.hashCode.
        return Objects2.areEqual(romRoots, that.romRoots)
                && Objects2.areEqual(downloadDefault, that.downloadDefault)
                && Objects2.areEqual(downloadBySystem, that.downloadBySystem)
                && keepFreeBytes == that.keepFreeBytes
                && onboardingComplete == that.onboardingComplete
                && swapConfirmBack == that.swapConfirmBack
                && Objects2.areEqual(glyphOverride, that.glyphOverride)
                && Objects2.areEqual(codesFollowLabels, that.codesFollowLabels)
                && performanceTier == that.performanceTier
                && Objects2.areEqual(themeId, that.themeId)
                && appearance == that.appearance
                && oled == that.oled
                && Float.compare(uiScale, that.uiScale) == 0
                && reducedMotion == that.reducedMotion
                && navSounds == that.navSounds
                && soundSet == that.soundSet
                && soundVolume == that.soundVolume
                && launchSound == that.launchSound
                && menuMusic == that.menuMusic
                && musicVolume == that.musicVolume
                && videoSnaps == that.videoSnaps
                && deviceAccess == that.deviceAccess
                && dualScreenEnabled == that.dualScreenEnabled
                && swapScreens == that.swapScreens
                && nowPlayingDim == that.nowPlayingDim
                && nowPlayingLayout == that.nowPlayingLayout
                && Objects2.areEqual(customPalettes, that.customPalettes)
                && autoScrape == that.autoScrape
                && homeLayout == that.homeLayout
                && browseScreen == that.browseScreen
                && browseConsoleTop == that.browseConsoleTop
                && browseGridTop == that.browseGridTop
                && browseXmbTop == that.browseXmbTop
                && browseMinimalTop == that.browseMinimalTop
                && browseBubblesTop == that.browseBubblesTop
                && browseSpinesTop == that.browseSpinesTop
                && dockMode == that.dockMode
                && homeStart == that.homeStart
                && gridFlow == that.gridFlow
                && homeZoom == that.homeZoom
                && folderZoom == that.folderZoom
                && themedTiles == that.themedTiles
                && consoleLogoStyle == that.consoleLogoStyle
                && systemIconsGrid == that.systemIconsGrid
                && systemIconsXmb == that.systemIconsXmb
                && systemIconsMinimal == that.systemIconsMinimal
                && systemIconsBubbles == that.systemIconsBubbles
                && bubblesGamePage == that.bubblesGamePage
                && rommEnabled == that.rommEnabled
                && minimalArt == that.minimalArt
                && Objects2.areEqual(minimalDetails, that.minimalDetails)
                && minimalCounts == that.minimalCounts
                && minimalCentered == that.minimalCentered
                && wallpaperMode == that.wallpaperMode
                && Objects2.areEqual(wallpaperPath, that.wallpaperPath)
                && wallpaperSpan == that.wallpaperSpan
                && wallpaperDim == that.wallpaperDim
                && wallpaperBlur == that.wallpaperBlur
                && launchScreenMode == that.launchScreenMode
                && warnWideOnBottom == that.warnWideOnBottom
                && Objects2.areEqual(dataFolderUri, that.dataFolderUri)
                && importCocoon == that.importCocoon
                && importEsde == that.importEsde
                && setupChecklistPending == that.setupChecklistPending
                && saveMediaToDataFolder == that.saveMediaToDataFolder
                && exportGamelists == that.exportGamelists
                && autoBackup == that.autoBackup
                && Objects2.areEqual(scrapeSourceOrder, that.scrapeSourceOrder)
                && Objects2.areEqual(scrapeSourcesOff, that.scrapeSourcesOff)
                && Objects2.areEqual(scrapeKindsOff, that.scrapeKindsOff)
                && Objects2.areEqual(scrapePreferred, that.scrapePreferred)
                && scrapeNotification == that.scrapeNotification
                && scrapePaused == that.scrapePaused
                && portraitLauncherMode == that.portraitLauncherMode
                && crashReports == that.crashReports
                && usageReports == that.usageReports
                && Objects2.areEqual(installId, that.installId)
                && Objects2.areEqual(shortcuts, that.shortcuts)
                && returnChordEnabled == that.returnChordEnabled
                && Objects2.areEqual(returnChordKeys, that.returnChordKeys)
                && yourMusic == that.yourMusic
                && kidsModeEnabled == that.kidsModeEnabled
                && Objects2.areEqual(kidsModeFolderId, that.kidsModeFolderId)
                && Objects2.areEqual(kidsPinHash, that.kidsPinHash)
                && Objects2.areEqual(kidsPinSalt, that.kidsPinSalt)
                && preferCompanion == that.preferCompanion;
    }

    /**
     * Uses the usual 31-multiplier fold over every field, in the same order as equals; int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Seeded with romRoots' hash, which throws NullPointerException if romRoots is null.
        int result = romRoots.hashCode();
        result = 31 * result + downloadDefault.hashCode();
        result = 31 * result + downloadBySystem.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so the 209715200 default contributes
        // 209715200, because its high half is zero.
        result = 31 * result + Long.hashCode(keepFreeBytes);
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(onboardingComplete);
        result = 31 * result + Boolean.hashCode(swapConfirmBack);
        // Nullable fields add 0 when null, so a null field and one whose hash is 0 contribute the
        // same amount.
        result = 31 * result + (glyphOverride == null ? 0 : glyphOverride.hashCode());
        result = 31 * result + (codesFollowLabels == null ? 0 : codesFollowLabels.hashCode());
        // Non-nullable reference fields are dereferenced without a guard, so a null here throws
        // NullPointerException.
        result = 31 * result + performanceTier.hashCode();
        // The default theme id is a non-null string, so default settings hash without error.
        result = 31 * result + themeId.hashCode();
        result = 31 * result + appearance.hashCode();
        result = 31 * result + Boolean.hashCode(oled);
        // Float.hashCode returns the float's raw bits; the 1.0f default contributes 1065353216.
        result = 31 * result + Float.hashCode(uiScale);
        result = 31 * result + Boolean.hashCode(reducedMotion);
        result = 31 * result + Boolean.hashCode(navSounds);
        result = 31 * result + soundSet.hashCode();
        result = 31 * result + soundVolume.hashCode();
        result = 31 * result + Boolean.hashCode(launchSound);
        result = 31 * result + Boolean.hashCode(menuMusic);
        result = 31 * result + musicVolume.hashCode();
        result = 31 * result + Boolean.hashCode(videoSnaps);
        result = 31 * result + Boolean.hashCode(deviceAccess);
        result = 31 * result + Boolean.hashCode(dualScreenEnabled);
        result = 31 * result + Boolean.hashCode(swapScreens);
        result = 31 * result + nowPlayingDim.hashCode();
        result = 31 * result + nowPlayingLayout.hashCode();
        result = 31 * result + customPalettes.hashCode();
        result = 31 * result + Boolean.hashCode(autoScrape);
        result = 31 * result + homeLayout.hashCode();
        result = 31 * result + browseScreen.hashCode();
        result = 31 * result + Boolean.hashCode(browseConsoleTop);
        result = 31 * result + Boolean.hashCode(browseGridTop);
        result = 31 * result + Boolean.hashCode(browseXmbTop);
        result = 31 * result + Boolean.hashCode(browseMinimalTop);
        result = 31 * result + Boolean.hashCode(browseBubblesTop);
        result = 31 * result + Boolean.hashCode(browseSpinesTop);
        result = 31 * result + dockMode.hashCode();
        result = 31 * result + homeStart.hashCode();
        result = 31 * result + gridFlow.hashCode();
        result = 31 * result + Integer.hashCode(homeZoom);
        result = 31 * result + Integer.hashCode(folderZoom);
        result = 31 * result + Boolean.hashCode(themedTiles);
        result = 31 * result + consoleLogoStyle.hashCode();
        // The four icon-set fields default to null, so each needs the guard.
        result = 31 * result + (systemIconsGrid == null ? 0 : systemIconsGrid.hashCode());
        result = 31 * result + (systemIconsXmb == null ? 0 : systemIconsXmb.hashCode());
        result = 31 * result + (systemIconsMinimal == null ? 0 : systemIconsMinimal.hashCode());
        result = 31 * result + (systemIconsBubbles == null ? 0 : systemIconsBubbles.hashCode());
        result = 31 * result + Boolean.hashCode(bubblesGamePage);
        result = 31 * result + Boolean.hashCode(rommEnabled);
        result = 31 * result + Boolean.hashCode(minimalArt);
        // Guarded because the default is null.
        result = 31 * result + (minimalDetails == null ? 0 : minimalDetails.hashCode());
        result = 31 * result + Boolean.hashCode(minimalCounts);
        result = 31 * result + Boolean.hashCode(minimalCentered);
        result = 31 * result + wallpaperMode.hashCode();
        result = 31 * result + (wallpaperPath == null ? 0 : wallpaperPath.hashCode());
        result = 31 * result + Boolean.hashCode(wallpaperSpan);
        result = 31 * result + Integer.hashCode(wallpaperDim);
        result = 31 * result + Integer.hashCode(wallpaperBlur);
        result = 31 * result + launchScreenMode.hashCode();
        result = 31 * result + Boolean.hashCode(warnWideOnBottom);
        result = 31 * result + (dataFolderUri == null ? 0 : dataFolderUri.hashCode());
        result = 31 * result + Boolean.hashCode(importCocoon);
        result = 31 * result + Boolean.hashCode(importEsde);
        result = 31 * result + Boolean.hashCode(setupChecklistPending);
        result = 31 * result + Boolean.hashCode(saveMediaToDataFolder);
        result = 31 * result + Boolean.hashCode(exportGamelists);
        result = 31 * result + Boolean.hashCode(autoBackup);
        // These four scrape collections are unguarded and must be non-null.
        result = 31 * result + scrapeSourceOrder.hashCode();
        result = 31 * result + scrapeSourcesOff.hashCode();
        result = 31 * result + scrapeKindsOff.hashCode();
        result = 31 * result + scrapePreferred.hashCode();
        result = 31 * result + Boolean.hashCode(scrapeNotification);
        result = 31 * result + Boolean.hashCode(scrapePaused);
        result = 31 * result + portraitLauncherMode.hashCode();
        result = 31 * result + Boolean.hashCode(crashReports);
        result = 31 * result + Boolean.hashCode(usageReports);
        // installId defaults to null, hence the guard.
        result = 31 * result + (installId == null ? 0 : installId.hashCode());
        result = 31 * result + shortcuts.hashCode();
        result = 31 * result + Boolean.hashCode(returnChordEnabled);
        result = 31 * result + returnChordKeys.hashCode();
        result = 31 * result + Boolean.hashCode(yourMusic);
        result = 31 * result + Boolean.hashCode(kidsModeEnabled);
        // The last three nullable fields are guarded in turn.
        result = 31 * result + (kidsModeFolderId == null ? 0 : kidsModeFolderId.hashCode());
        result = 31 * result + (kidsPinHash == null ? 0 : kidsPinHash.hashCode());
        result = 31 * result + (kidsPinSalt == null ? 0 : kidsPinSalt.hashCode());
        result = 31 * result + Boolean.hashCode(preferCompanion);
        // Equal instances give equal results, because every field compared in equals contributes
        // here in the same form.
        return result;
    }

    /**
     * Builds "AppSettings(name=value, ...)" with each field in declaration order; string
     * concatenation prints null fields as "null".
     */
    @Override
    public String toString() {
        // Every field, including installId and the two PIN fields, appears verbatim in the output.
        return "AppSettings(" +
                "romRoots=" + romRoots + ", " +
                "downloadDefault=" + downloadDefault + ", " +
                "downloadBySystem=" + downloadBySystem + ", " +
                "keepFreeBytes=" + keepFreeBytes + ", " +
                "onboardingComplete=" + onboardingComplete + ", " +
                "swapConfirmBack=" + swapConfirmBack + ", " +
                "glyphOverride=" + glyphOverride + ", " +
                "codesFollowLabels=" + codesFollowLabels + ", " +
                "performanceTier=" + performanceTier + ", " +
                "themeId=" + themeId + ", " +
                "appearance=" + appearance + ", " +
                "oled=" + oled + ", " +
                "uiScale=" + uiScale + ", " +
                "reducedMotion=" + reducedMotion + ", " +
                "navSounds=" + navSounds + ", " +
                "soundSet=" + soundSet + ", " +
                "soundVolume=" + soundVolume + ", " +
                "launchSound=" + launchSound + ", " +
                "menuMusic=" + menuMusic + ", " +
                "musicVolume=" + musicVolume + ", " +
                "videoSnaps=" + videoSnaps + ", " +
                "deviceAccess=" + deviceAccess + ", " +
                "dualScreenEnabled=" + dualScreenEnabled + ", " +
                "swapScreens=" + swapScreens + ", " +
                "nowPlayingDim=" + nowPlayingDim + ", " +
                "nowPlayingLayout=" + nowPlayingLayout + ", " +
                "customPalettes=" + customPalettes + ", " +
                "autoScrape=" + autoScrape + ", " +
                "homeLayout=" + homeLayout + ", " +
                "browseScreen=" + browseScreen + ", " +
                "browseConsoleTop=" + browseConsoleTop + ", " +
                "browseGridTop=" + browseGridTop + ", " +
                "browseXmbTop=" + browseXmbTop + ", " +
                "browseMinimalTop=" + browseMinimalTop + ", " +
                "browseBubblesTop=" + browseBubblesTop + ", " +
                "browseSpinesTop=" + browseSpinesTop + ", " +
                "dockMode=" + dockMode + ", " +
                "homeStart=" + homeStart + ", " +
                "gridFlow=" + gridFlow + ", " +
                "homeZoom=" + homeZoom + ", " +
                "folderZoom=" + folderZoom + ", " +
                "themedTiles=" + themedTiles + ", " +
                "consoleLogoStyle=" + consoleLogoStyle + ", " +
                "systemIconsGrid=" + systemIconsGrid + ", " +
                "systemIconsXmb=" + systemIconsXmb + ", " +
                "systemIconsMinimal=" + systemIconsMinimal + ", " +
                "systemIconsBubbles=" + systemIconsBubbles + ", " +
                "bubblesGamePage=" + bubblesGamePage + ", " +
                "rommEnabled=" + rommEnabled + ", " +
                "minimalArt=" + minimalArt + ", " +
                "minimalDetails=" + minimalDetails + ", " +
                "minimalCounts=" + minimalCounts + ", " +
                "minimalCentered=" + minimalCentered + ", " +
                "wallpaperMode=" + wallpaperMode + ", " +
                "wallpaperPath=" + wallpaperPath + ", " +
                "wallpaperSpan=" + wallpaperSpan + ", " +
                "wallpaperDim=" + wallpaperDim + ", " +
                "wallpaperBlur=" + wallpaperBlur + ", " +
                "launchScreenMode=" + launchScreenMode + ", " +
                "warnWideOnBottom=" + warnWideOnBottom + ", " +
                "dataFolderUri=" + dataFolderUri + ", " +
                "importCocoon=" + importCocoon + ", " +
                "importEsde=" + importEsde + ", " +
                "setupChecklistPending=" + setupChecklistPending + ", " +
                "saveMediaToDataFolder=" + saveMediaToDataFolder + ", " +
                "exportGamelists=" + exportGamelists + ", " +
                "autoBackup=" + autoBackup + ", " +
                "scrapeSourceOrder=" + scrapeSourceOrder + ", " +
                "scrapeSourcesOff=" + scrapeSourcesOff + ", " +
                "scrapeKindsOff=" + scrapeKindsOff + ", " +
                "scrapePreferred=" + scrapePreferred + ", " +
                "scrapeNotification=" + scrapeNotification + ", " +
                "scrapePaused=" + scrapePaused + ", " +
                "portraitLauncherMode=" + portraitLauncherMode + ", " +
                "crashReports=" + crashReports + ", " +
                "usageReports=" + usageReports + ", " +
                "installId=" + installId + ", " +
                "shortcuts=" + shortcuts + ", " +
                "returnChordEnabled=" + returnChordEnabled + ", " +
                "returnChordKeys=" + returnChordKeys + ", " +
                "yourMusic=" + yourMusic + ", " +
                "kidsModeEnabled=" + kidsModeEnabled + ", " +
                "kidsModeFolderId=" + kidsModeFolderId + ", " +
                "kidsPinHash=" + kidsPinHash + ", " +
                "kidsPinSalt=" + kidsPinSalt + ", " +
                "preferCompanion=" + preferCompanion +
                ")";
    }
}
