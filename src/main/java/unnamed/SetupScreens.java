/*
 * Renders setup-screen content through a UiComposer, with one class serving several screens. The
 * kind byte picks the screen, and the four Object fields hold that screen's inputs, which are cast
 * to concrete types only inside the matching branch. Kind 1 lays out "Anything else?" tiles two to
 * a row. Kind 2 shows what a folder search found, either as a card of counts or as a checklist of
 * folders. Any other kind except 0 lists data-folder options, and kind 0 throws. The static
 * helpers at the end each forward a state to a step screen in SetupStepScreens, always with 0 as
 * the changed value.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SetupScreens implements TriAction {
    /**
     * Picks the branch in render. The five-argument constructor fixes it at 1, and the
     * six-argument one takes it from the caller.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Each built branch reads it differently: kind 1 uses it to choose between the sign-in and the
     * install prompt on the server tile, kind 2 to choose between the card and the checklist, and
     * the default branch to choose between welcome-back and first-time text.
     */
    public final boolean flag;
    public final Object fourth;


    @Override
    public final Object render(Object scopeArg, Object composerArg, Object flagsArg) {
        // The fields are copied into locals first. backup starts as null so the default branch
        // shows no restore option when result is null.
        byte kind = this.kind;
        BackupInfo backup = null;
        boolean flag = this.flag;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    // Kind 1 inputs are the list of tile keys, the setup state, the add-on install
                    // state and the session. This matches what the five-argument constructor
                    // stores.
                    ArrayList keys = (ArrayList) first;
                    SetupState setupState = (SetupState) second;
                    StateRef installState = (StateRef) third;
                    StateRef session = (StateRef) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    // When shouldExecute returns false, the branch only calls skipToGroupEnd and
                    // emits nothing. The same guard opens every branch.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        SetupWidgets.sectionLabel("Add more", composer, 6);
                        SetupWidgets.title("Anything else?", composer, 6);
                        SetupWidgets.gap(4, 6, composer);
                        // Splits the keys into rows of two. For example, five keys give rows of 2,
                        // 2 and 1, and the last row then gets the spacer added below.
                        ArrayList rows = CollectionHelpers.chunked(keys, 2);
                        int size = rows.size();
                        int i = 0;
                        while (i < size) {
                            Object item = rows.get(i);
                            i++;
                            List row = (List) item;
                            UiModifier rowModifier = IntrinsicModifiers.intrinsicHeight(Objects2.paddingHV(SizeModifiers.fillWidthFraction(BaseModifier.EMPTY, 1.0F), 6.0F, 0.0F, 2));
                            RowPolicy policy = RowPolicyHelper.remember(new DynamicFlowBorder(16.0F, true, new LabelComponent((byte) 28)), MiscHelpers.RowVertical, composer, 6);
                            // Builds the row node by hand. The key hash, the current locals and
                            // the materialized modifier are read first. Then startNode runs,
                            // followed by createNode when inserting or useNode when reusing. Only
                            // after that are the policy, locals, hash and modifier set. Kind 2
                            // repeats the same sequence for its card.
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            PersistentKeyMap locals = composer.currentLocalMap();
                            UiModifier materialized = Encoder.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(LayoutNodes.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(MiscHelpers.SetPolicy, composer, policy);
                            NodeUpdater.set(MiscHelpers.SetLocals, composer, locals);
                            Integer hashKey = hashCode;
                            NodeUpdater.set(MiscHelpers.SetHash, composer, hashKey);
                            NodeUpdater.updateHash(composer);
                            NodeUpdater.set(MiscHelpers.SetModifier, composer, materialized);
                            composer.startGroup(-1836300970);
                            for (String key : (List<String>) row) {
                                // The weight is the constant 1.0, so this check always passes and
                                // the Float.MAX_VALUE clamp below leaves it at 1.0.
                                if (!(1.0F > 0.0)) {
                                    Checks.fail("invalid weight; must be greater than zero");
                                }
                                // Every tile in the row gets the same weight of 1, the full row
                                // height, and a height bound built from 96.
                                UiModifier tileModifier = SizeModifiers.heightRange(SizeModifiers.fillHeightFraction(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                        1.0F), 96.0F, 0.0F, 2);
                                // Each known key opens its own group, draws one tile and continues
                                // to the next key. An unknown key falls through to an empty group
                                // with a fixed key.
                                switch (key) {
                                    case "accounts":
                                        composer.startGroup(-944661404);
                                        SetupTiles.tile(key, setupState, "Art accounts", "ScreenScraper, SteamGridDB and IGDB", tileModifier, null,
                                                "Add with your phone \u203a", null, 0, composer, 1576384, 416);
                                        composer.endGroup(false);
                                        continue;
                                    case "emulators":
                                        {
                                            composer.startGroup(780586509);
                                            // picks may be null. In that case it is treated as an
                                            // empty list, so the size checks below still work.
                                            List picks = setupState.picks;
                                            if (picks == null) {
                                                picks = EmptyList2.INSTANCE;
                                            }
                                            String subtitle;
                                            // Chooses the subtitle. One pick names its system.
                                            // Several picks give, for example, "3 systems have
                                            // more than one installed". No picks fall back to the
                                            // size of missingEmulators, for example "2 systems
                                            // need an emulator".
                                            if (picks.size() == 1) {
                                                subtitle = ((EmulatorPick) picks.get(0)).system.name + " has two or more installed";
                                            } else {
                                                int count;
                                                String suffix;
                                                if (!picks.isEmpty()) {
                                                    count = picks.size();
                                                    suffix = " systems have more than one installed";
                                                } else {
                                                    count = setupState.missingEmulators.size();
                                                    suffix = " systems need an emulator";
                                                }
                                                subtitle = CommonUtils.concatIntString(count, suffix);
                                            }
                                            SetupTiles.tile(key, setupState, "Emulators", subtitle, tileModifier, null, "Pick defaults \u203a", null, 0,
                                                    composer, 1573312, 416);
                                            composer.endGroup(false);
                                            continue;
                                        }
                                    case "data":
                                        composer.startGroup(-944656482);
                                        SetupTiles.tile(key, setupState, "Data folder", "Art and backups next to your games", tileModifier, null,
                                                "Choose a folder \u203a", null, 0, composer, 1576384, 416);
                                        composer.endGroup(false);
                                        continue;
                                    case "romm":
                                        {
                                            composer.startGroup(779179605);
                                            // The install state decides the tile. Downloading
                                            // shows its progress value, installing shows a full
                                            // bar of 1.0, and failed shows its message with a
                                            // retry action. Any other state falls through to the
                                            // flag and session checks.
                                            AddonInstallState value = (AddonInstallState) installState.getValue();
                                            if (value instanceof AddonDownloading) {
                                                composer.startGroup(-944694785);
                                                SetupTiles.tile(key, setupState, "RomM server", "Downloading the add-on", tileModifier, "Installing",
                                                        null, ((AddonDownloading) value).progress, 0, composer, 200128, 320);
                                                composer.endGroup(false);
                                            } else if (Objects2.areEqual(value, AddonInstalling.INSTANCE)) {
                                                composer.startGroup(-944689349);
                                                SetupTiles.tile(key, setupState, "RomM server", "Android may ask to confirm", tileModifier,
                                                        "Installing", null, 1.0F, 0, composer, 12783040, 320);
                                                composer.endGroup(false);
                                            } else if (value instanceof AddonFailed) {
                                                composer.startGroup(-944684081);
                                                SetupTiles.tile(key, setupState, "RomM server", ((AddonFailed) value).message, tileModifier, null,
                                                        "Try again \u203a", null, 2, composer, 102236608, 160);
                                                composer.endGroup(false);
                                            } else {
                                                composer.startGroup(-944679351);
                                                // With flag set, a non-null session shows the
                                                // signed-in tile and a null session shows the
                                                // sign-in prompt. Without flag, the install prompt
                                                // shows whatever the session holds.
                                                if (flag && session.getValue() != null) {
                                                    composer.startGroup(-944677524);
                                                    SetupTiles.tile(key, setupState, "RomM server", "Your RomM folder is on Home", tileModifier,
                                                            "Signed in", null, null, 0, composer, 200128, 448);
                                                    composer.endGroup(false);
                                                } else if (flag) {
                                                    composer.startGroup(-944672994);
                                                    SetupTiles.tile(key, setupState, "RomM server", "Games from your own server", tileModifier, null,
                                                            "Sign in with your phone \u203a", null, 0, composer, 1576384, 416);
                                                    composer.endGroup(false);
                                                } else {
                                                    composer.startGroup(-944668066);
                                                    SetupTiles.tile(key, setupState, "RomM server", "Games from your own server", tileModifier, null,
                                                            "Install the free add-on \u203a", null, 0, composer, 1576384, 416);
                                                    composer.endGroup(false);
                                                }
                                                // Closes the group opened for the fallback state.
                                                // The endGroup after it closes the group opened for
                                                // this key.
                                                composer.endGroup(false);
                                            }
                                            composer.endGroup(false);
                                            continue;
                                        }
                                    default:
                                        break;
                                }
                                composer.startGroup(781169557);
                                composer.endGroup(false);
                            }
                            // Closes the group opened before the key loop.
                            composer.endGroup(false);
                            // A lone tile in a row is padded out to half width
                            if (row.size() == 1) {
                                composer.startGroup(-1836230571);
                                if (!(1.0F > 0.0)) {
                                    Checks.fail("invalid weight; must be greater than zero");
                                }
                                // A spacer with the same weight 1 as a tile takes the place of a
                                // second tile.
                                BoxMeasure.spacer(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                            } else {
                                composer.startGroup(-1088549787);
                            }
                            // Closes whichever spacer group was opened above. endGroup(true) then
                            // pairs with this row's startNode, while the false calls pair with
                            // startGroup.
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 inputs are the theme, the source name, the search result and the
                    // folder scan, all passed through the six-argument constructor.
                    ClamshellTheme theme = (ClamshellTheme) first;
                    String source = (String) second;
                    FolderSearchResult result = (FolderSearchResult) third;
                    FolderScan scan = (FolderScan) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // When flag is set, the card of found items is shown. Otherwise the
                        // checklist of folders is shown.
                        if (flag) {
                            composer.startGroup(-2073776337);
                            UiModifier cardModifier = SizeModifiers.fillWidthFraction(BaseModifier.EMPTY, 1.0F);
                            // (R8's read of a holder here, ShapeStyles.DEFAULT, its value unused, is left out: the holder is missing)
                            UiModifier padded = Objects2.paddingAll(Objects2.background(UiUtils.clip(cardModifier, CornerShapes.rounded(16.0F)), theme.surface, BackgroundShapes.DEFAULT), 16.0F);
                            PainterHolder policy = RememberHelper.columnPolicy(new DynamicFlowBorder(10.0F, true, new LabelComponent((byte) 28)), MiscHelpers.HorizontalStart, composer, 6);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            PersistentKeyMap locals = composer.currentLocalMap();
                            UiModifier materialized = Encoder.materialize(composer, padded);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(LayoutNodes.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(MiscHelpers.SetPolicy, composer, policy);
                            NodeUpdater.set(MiscHelpers.SetLocals, composer, locals);
                            Integer hashKey = hashCode;
                            NodeUpdater.set(MiscHelpers.SetHash, composer, hashKey);
                            NodeUpdater.updateHash(composer);
                            NodeUpdater.set(MiscHelpers.SetModifier, composer, materialized);
                            // Locale.ROOT keeps upper-casing the same in every device locale. In a
                            // Turkish locale, for example, "i" would otherwise upper-case to a
                            // dotted capital.
                            String upperSource = source.toUpperCase(Locale.ROOT);
                            String header = "FOUND IN ".concat(upperSource);
                            // Starts from the label style of the composer's current type scale and
                            // changes it with the 1.2 em value.
                            TextStyle2 style = TextStyle2.copy(((TypeScale) composer.consume(TypeScaleLocals.CURRENT)).labelStyle, 0L, 0L, null, null, TextUnits.em(1.2), 0L, null, 16777087);
                            ElementNode.text(header, null, theme.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                            int logoSystems = result.logoSystems;
                            int artGames = result.artGames;
                            // The art row shows only when the count is positive. A count of 1
                            // reads "1 game", and 5 reads "5 games · goes on Home as they're
                            // found". The else branch opens a group under a different key.
                            if (artGames > 0) {
                                composer.startGroup(-389527653);
                                Spacer.row("Your art",
                                        artGames == 1 ? "1 game" : CommonUtils.concatIntString(artGames, " games \u00b7 goes on Home as they're found"),
                                        composer, 6);
                            } else {
                                composer.startGroup(809659006);
                            }
                            composer.endGroup(false);
                            // The backup row appears only when the result has a backup. The time
                            // is formatted with the MEDIUM date style (2) and the SHORT time style
                            // (3) in the default locale.
                            BackupInfo lastBackup = result.backup;
                            if (lastBackup == null) {
                                composer.startGroup(809695120);
                            } else {
                                composer.startGroup(809695121);
                                String when = DateFormat.getDateTimeInstance(2, 3).format(new Date(lastBackup.timeMillis));
                                Spacer.row("A backup", when, composer, 6);
                            }
                            composer.endGroup(false);
                            if (logoSystems > 0) {
                                composer.startGroup(-389519768);
                                Spacer.row("Console art", logoSystems == 1 ? "1 system" : CommonUtils.concatIntString(logoSystems, " systems"), composer, 6);
                            } else {
                                composer.startGroup(809885182);
                            }
                            composer.endGroup(false);
                            composer.startGroup(-389515542);
                            // Adds one row per scanned category. For example, a category with 12
                            // systems gives its label plus " art", with "12 systems".
                            for (Category category : (List<Category>) scan.categories) {
                                Spacer.row(category.type.label.concat(" art"), category.systemCount + " systems", composer, 0);
                            }
                            // Three closes in order: the category group, the column node (true,
                            // pairing with startNode), and the group opened when flag was set.
                            composer.endGroup(false); composer.endGroup(true); composer.endGroup(false);
                        } else {
                            composer.startGroup(-2072858396);
                            // The checklist lists rows in the order they are added. First comes
                            // the scan's folder, then one row per category folder, then a created
                            // entry, then three rows for media, assets and backup. The first
                            // number goes 0, 1, 2 down the list.
                            ArrayList checklist = new ArrayList();
                            checklist.add(new ChecklistRow(0, 12, scan.folderName, null));
                            for (Category category : (List<Category>) scan.categories) {
                                checklist.add(new ChecklistRow(1, 16, category.type.folder, "art found"));
                            }
                            checklist.add(new ChecklistRow(1, "Clamshell", "created", true, true));
                            checklist.add(new ChecklistRow(2, 24, "media", "box art, screenshots"));
                            checklist.add(new ChecklistRow(2, 24, "assets", "your own art"));
                            checklist.add(new ChecklistRow(2, 24, "backup", "Home layout, settings"));
                            Spacer.checklist(checklist, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitResult.INSTANCE;
                }
            case 0:
                // Kind 0 (the home grid) waits in SetupScreens.2.java
                throw new IllegalStateException("SetupScreens kind " + kind + " is not built");
            default:
                {
                    // Inputs for the default branch are the source name, a search result that may
                    // be null, the folder scan and the setup state.
                    String source = (String) first;
                    FolderSearchResult result = (FolderSearchResult) second;
                    FolderScan scan = (FolderScan) third;
                    SetupState setupState = (SetupState) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) flagsArg;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        SetupWidgets.sectionLabel("Data folder", composer, 6);
                        // When flag is set, the welcome-back title and body say the source is
                        // already here. Otherwise the title is "Made " followed by the source.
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
                        // If there is no result, or the result has no backup, only an empty group
                        // is emitted and no restore option appears.
                        if (result != null) {
                            backup = result.backup;
                        }
                        if (backup == null) {
                            composer.startGroup(-2071354187);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2071354186);
                            String when = DateFormat.getDateTimeInstance(2, 3).format(new Date(backup.timeMillis));
                            // The subtitle joins the formatted backup time and the result's
                            // backupSummary, as in "Backup from <time> · <summary>".
                            SetupWidgets.option("restore", setupState, "Restore Home and settings", "Backup from " + when + " \u00b7 " + result.backupSummary,
                                    null, LambdaCache.remember(772251355, new ScreenContent4(setupState, (byte) 10), composer), composer, 197062, 16);
                            composer.endGroup(false);
                        }
                        for (Category category : (List<Category>) scan.categories) {
                            CategoryType type = category.type;
                            // The category type whose name is COCOON reads useCocoon. Every other
                            // type reads useEsde.
                            boolean enabled = Objects2.areEqual(type.name(), "COCOON") ? setupState.useCocoon : setupState.useEsde;
                            // Joins the art kinds with ", ". An empty list gives the empty string,
                            // which is then replaced by "art".
                            String artKinds = CollectionHelpers.joinToString(category.artKinds, ", ", null, null, null, 62);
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
     * Constructor for kind 1. In the argument list, flag comes between second and third, and the
     * two MutableState2 values become third and fourth in that order.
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
     * General constructor that takes kind last. The caller must pass values of the types the
     * chosen branch casts to, or render throws ClassCastException.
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
        // changed is ignored and 0 is passed on. The Composer is cast to the androidx Composer
        // type, which fails at run time unless the object really is one. The helpers below all do
        // the same.
        SetupStepScreens.SetupHelloStep((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void screens(SetupState state, Composer composer, int changed) {
        SetupStepScreens.SetupScreensStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void games(SetupState state, boolean wide, Composer composer, int changed) {
        // wide and changed are unused, and only the state is passed on. The same holds for the
        // other helpers that take wide.
        SetupStepScreens.SetupGamesStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void data(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupDataStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void dataDetails(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupDataDetailsStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoffDetails(SetupState state, StepDetail detail, boolean wide, Composer composer, int changed) {
        // Forwards to the scan step together with its detail. payoff, below, forwards to the
        // payoff step instead.
        SetupStepScreens.SetupScanStep(state, detail, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoffPending(SetupState state, Composer composer, int changed) {
        SetupStepScreens.SetupScanPendingStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void payoff(SetupState state, boolean wide, Composer composer, int changed) {
        SetupStepScreens.SetupPayoffStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void extrasDetails(SetupState state, boolean wide, Composer composer, int changed) {
        // extrasDetails forwards to the emulators step.
        SetupStepScreens.SetupEmulatorsStep(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
