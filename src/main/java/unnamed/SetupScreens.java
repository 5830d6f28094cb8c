package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One render body per kind, chosen in render. The four Object fields and flag mean different
 * things for each kind, and render casts them back, so each constructor must pass the types its
 * branch expects. Kind 0 is the grid, 1 the extra setup tiles, 2 the found-folder card or
 * checklist, and any other value the data-folder options.
 */
public final class SetupScreens implements TriAction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;


    @Override
    public final Object render(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        BackupInfo backup = null;
        boolean flag = this.flag;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 (the home grid), 1 (the extras' tiles) and 2 (the data folder's finds)
                // wait in SetupScreens.2.java
                throw new IllegalStateException("SetupScreens kind " + kind + " is not built");
            default:
                {
                    // For this kind, result may be null; scan and setupState are always used.
                    String source = (String) first;
                    FolderSearchResult result = (FolderSearchResult) second;
                    FolderScan scan = (FolderScan) third;
                    SetupState setupState = (SetupState) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        SetupWidgets.sectionLabel("Data folder", composer, 6);
                        if (flag) {
                            composer.startGroup(-2071672897);
                            SetupWidgets.title("Welcome back", composer, 6);
                            SetupWidgets.body(CommonUtils.appendAll(new StringBuilder(), source,
                                    " is already here. Clamshell can pick up where you left off."), null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2071528220);
                            SetupWidgets.title("Made " + source, composer, 0);
                            SetupWidgets.body("Clamshell can use the art other launchers already downloaded.", null, composer, 6);
                            composer.endGroup(false);
                        }
                        SetupWidgets.gap(2, 6, composer);
                        // A null result leaves backup null, so the restore option is hidden.
                        if (result != null) {
                            backup = result.backup;
                        }
                        if (backup == null) {
                            composer.startGroup(-2071354187);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2071354186);
                            String when = DateFormat.getDateTimeInstance(2, 3).format(new Date(backup.timeMillis));
                            // result is non-null here, because backup can only come from it.
                            SetupWidgets.option("restore", setupState, "Restore Home and settings", "Backup from " + when + " \u00b7 " + result.backupSummary,
                                    null, LambdaCache.remember(772251355, new ScreenContent4(setupState, (byte) 10), composer), composer, 197062, 16);
                            composer.endGroup(false);
                        }
                        for (Category category : (List<Category>) scan.categories) {
                            CategoryType type = category.type;
                            // Only the type named "COCOON" reads useCocoon; every other type reads
                            // useEsde.
                            boolean enabled = Objects2.areEqual(type.name(), "COCOON") ? setupState.useCocoon : setupState.useEsde;
                            String artKinds = CollectionHelpers.joinToString(category.artKinds, ", ", null, null, null, 62);
                            // An empty list of art kinds shows "art", giving for example "12
                            // systems · art".
                            if (artKinds.length() == 0) {
                                artKinds = "art";
                            }
                            SetupWidgets.option(type.name(), setupState, type.label.concat(" art"), category.systemCount + " systems \u00b7 " + artKinds, null,
                                    LambdaCache.remember(1789211527, new SelectionIndicator((byte) 2, enabled), composer), composer, 196672, 16);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor. The flag chooses between the sign-in and install-add-on tiles.
     */
    public SetupScreens(ArrayList first, SetupState second, boolean flag, MutableState2 third, MutableState2 fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The kind is passed in, so kinds 0 and 1 built here need the same argument types their own
     * constructors enforce.
     */
    public SetupScreens(boolean flag, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // the folder step's quoted folder name (ScreenContent4 kind 9: "Keep “roms”"); missing
    // from the first commit: the last part of the picked folder's path in quotes.
    public static String quoteName(String path) {
        return "\u201c" + PathUtils.lastSegment(path) + "\u201d";
    }

    // The step switch's (ScreenContent4 kind 0) step composables missing from the first commit: each
    // hands on to its written body in SetupStepScreens.kt.
    public static void hello(int changed, Composer composer) {
        SetupStepScreens.SetupHelloStep((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void screens(SetupState state, Composer composer, int changed) {
        SetupStepScreens.SetupScreensStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void games(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupGamesStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void data(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupDataStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void dataDetails(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupDataDetailsStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoffDetails(SetupState state, StepDetail detail, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupScanStep(state, detail, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoffPending(SetupState state, Composer composer, int changed) {
        SetupStepScreens.SetupScanPendingStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoff(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupPayoffStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void extrasDetails(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupEmulatorsStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
