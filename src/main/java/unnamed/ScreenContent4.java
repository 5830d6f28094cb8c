/*
 * Renders one of several setup-flow UI pieces against a shared SetupState, choosing the piece by
 * the kind byte fixed at construction. Kind 0 builds the main setup frame. It measures window
 * width to pick a wide layout, keeps a remembered SetupEffect tied to the navigator and that
 * width, and emits one layout node whose content is the screen for state.step. It then overlays
 * progress dots and a date row. The other kinds render smaller pieces that read the same state:
 * primary-action buttons, note slots, the home-screen placement menu and the games folder menu.
 * Every kind first settles its change flags, then either emits content or calls skipToGroupEnd,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScreenContent4 implements ActionCallback {
    /**
     * Selects the invoke branch. Values 0 to 9 have their own case, and every other value falls
     * through to the footer-note branch.
     */
    public final byte kind;
    /**
     * Read by every branch. Most screens and menu items receive the whole state object rather than
     * single fields.
     */
    public final SetupState state;

    public ScreenContent4(SetupState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Casts its three generic arguments to a scope, a Composer and an Integer of change flags, so
     * a wrong type throws ClassCastException. Kinds 1, 3, 4, 7, 9 and the default branch never
     * read the scope argument.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ModifierBase modifierBase = ModifierBase.INSTANCE;
        // ORed into changed when the composer reports the scope as changed; the value 2 is used
        // when the scope is unchanged.
        int changedFlag = 4;
        SetupState state = this.state;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                BoxWithConstraintsScopeImpl boxWithConstraints = (BoxWithConstraintsScopeImpl) scopeArg;
                // Bits 2 and 4 carry the scope's change state. When both are clear, the composer
                // is asked and the answer is stored. For example, changed 16 becomes 18 for an
                // unchanged scope or 20 for a changed one.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(boxWithConstraints) ? 2 : changedFlag;
                }
                // The second argument is false only when the masked flags equal 18. From the
                // example above, 18 & 0x13 is 18, giving false, while 20 & 0x13 is 16, giving
                // true. When shouldExecute returns false, the group is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    boolean isWide;
                    // A window counts as wide from 720 dp upward, so a width of 719.9 gives the
                    // narrow layout. isWide feeds the effect and most of the step screens.
                    if (((Clip) composer.consume(ClipLocal.windowClass)).widthDp >= 720.0F) {
                        isWide = true;
                    } else {
                        isWide = false;
                    }
                    Navigator navigator = MenuComponents.rememberLocalNavigator(composer);
                    Boolean isWideValue = isWide;
                    // The remembered SetupEffect is rebuilt when the navigator instance changes,
                    // when isWide changes, or when the slot holds MiscHelpers.Variant16Alt.
                    // Otherwise the stored instance is reused, so the effect keeps its identity
                    // across passes.
                    boolean invalid = composer.changedInstance(navigator) | composer.changed(isWide);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == MiscHelpers.Variant16Alt) {
                        effect = new SetupEffect(navigator, isWide, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The boxed isWide is passed along with the effect, so a change of width class
                    // supplies both a new value and a new effect instance.
                    ArtworkUtilsKt.launchEffect((SuspendFunction3) effect, composer, isWideValue);
                    // step is read once and reused for both the dispatch and the progress dots, so
                    // both describe the same screen within one pass.
                    Screen step = state.step;
                    MenuComponents.expandableSection(0, 0, composer, step == Screen.HELLO);
                    Modifier3 animated = TransitionModifiers.animatedStep(BackgroundLayerKey.FULL_SIZE, state.step, 0.0F, 28.0F, 0.0F, 0.0F, 0, 0, null, null, composer, 3078, 1018);
                    // Children are placed by a top-start box policy. The policy, the local map and
                    // the materialized modifier are all written to the node below.
                    LayoutPolicy policy = BoxPolicies.policyFor(MiscHelpers.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier3 materialized = Modifiers.materialize(composer, animated);
                    // Opens a reusable node. While the composer is inserting, a new node is
                    // created from the layout-node factory; otherwise the existing node is used.
                    // In both cases the updates that follow write the policy, locals, key hash and
                    // modifier, in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(MiscHelpers.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(MiscHelpers.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(MiscHelpers.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(MiscHelpers.SET_MODIFIER, composer, materialized);
                    // Each ordinal opens its own replace group with a distinct key and closes it
                    // before the break. Ordinals 0, 2 and 8, and the pending payoff screen, are
                    // rendered without isWide.
                    switch (step.ordinal()) {
                        case 0:
                            composer.startReplaceGroup(707672042);
                            SetupScreens.hello(0, composer);
                            composer.end(false);
                            break;
                        case 1:
                            composer.startReplaceGroup(707673594);
                            OnboardingScreens.controller(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 2:
                            composer.startReplaceGroup(707675537);
                            SetupScreens.screens(state, composer, 8);
                            composer.end(false);
                            break;
                        case 3:
                            composer.startReplaceGroup(707680949);
                            SetupScreens.games(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 4:
                            composer.startReplaceGroup(707677112);
                            SetupScreens.data(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 5:
                            composer.startReplaceGroup(707679097);
                            SetupScreens.dataDetails(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        // Ordinal 6 nests an inner group chosen by whether state.stepDetail is
                        // null. shown is set to unit only when payoffDetails ran.
                        case 6: {
                            composer.startReplaceGroup(463327098);
                            StepDetail detail = state.stepDetail;
                            Unit shown;
                            if (detail == null) {
                                composer.startReplaceGroup(463339125);
                                composer.end(false);
                                shown = null;
                            } else {
                                composer.startReplaceGroup(463339126);
                                SetupScreens.payoffDetails(state, detail, isWide, composer, 72);
                                composer.end(false);
                                shown = unit;
                            }
                            // A null shown, meaning stepDetail was null, falls back to
                            // payoffPending. Both paths open one more group, which the first end
                            // below closes; the second end closes the outer ordinal-6 group.
                            if (shown == null) {
                                composer.startReplaceGroup(707684494);
                                SetupScreens.payoffPending(state, composer, 8);
                            } else {
                                composer.startReplaceGroup(707682696);
                            }
                            composer.end(false);
                            composer.end(false);
                            break;
                        }
                        case 7:
                            composer.startReplaceGroup(707686038);
                            SetupScreens.payoff(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 8:
                            composer.startReplaceGroup(707687758);
                            OnboardingScreens.look(state, composer, 8);
                            composer.end(false);
                            break;
                        case 9:
                            composer.startReplaceGroup(707689302);
                            OnboardingScreens.extras(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 10:
                            composer.startReplaceGroup(707691193);
                            SetupScreens.extrasDetails(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        case 11:
                            composer.startReplaceGroup(707693016);
                            OnboardingScreens.home(state, isWide, composer, 8);
                            composer.end(false);
                            break;
                        default:
                            // An ordinal above 11 throws the error built by
                            // ComposeErrors.unexpectedBranch instead of rendering anything.
                            throw ComposeErrors.unexpectedBranch(707671020, composer, false);
                    }
                    // Closes the reusable node opened before the dispatch.
                    composer.end(true);
                    MenuComponents.rememberLocalNavigator(composer);
                    // SCREENS joins the progress list only when state.screensStep is set.
                    // Otherwise a null holds its slot and the next line removes it, leaving 7
                    // entries instead of 8.
                    Screen screensEntry = state.screensStep ? Screen.SCREENS : null;
                    ArrayList screensView = ListFactory.mutableListOf(new Screen[]{Screen.CONTROLLER, screensEntry, Screen.GAMES, Screen.DATA, Screen.PAYOFF, Screen.LOOK, Screen.EXTRAS, Screen.HOME});
                    screensView.remove((Object) null);
                    // Some steps count as DATA, PAYOFF or EXTRAS in the progress dots
                    Screen current = step;
                    switch (step.ordinal()) {
                        case 5:
                            current = Screen.DATA;
                            break;
                        case 6:
                            current = Screen.PAYOFF;
                            break;
                        case 10:
                            current = Screen.EXTRAS;
                            break;
                    }
                    // A step missing from the list gives -1 and no dots. Examples are
                    // Screen.HELLO, or SCREENS while screensStep is off. With screensStep false
                    // and step GAMES, the index is 1, so the dots read 2 of 7; with screensStep
                    // true they read 3 of 8.
                    int index = screensView.indexOf(current);
                    Pair2 progress = index < 0 ? null : new Pair2(Integer.valueOf(index + 1), Integer.valueOf(screensView.size()));
                    if (progress == null) {
                        composer.startReplaceGroup(-671667964);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-671667963);
                        // The dots are aligned to the top end of the BoxWithConstraints scope
                        // before padding is applied.
                        ProgressIndicators.drawProgressDots(((Number) progress.first).intValue(), ((Number) progress.second).intValue(), ArtworkUtilsKt.padding(boxWithConstraints.align(modifierBase, MiscHelpers.TOP_END), 0.0F, 26.0F, 26.0F, 0.0F, 9), composer, 0);
                        composer.end(false);
                    }
                    // The date row is drawn in the same scope. It receives changed masked with
                    // 0xe, which keeps the scope-change bits 2 and 4 settled above.
                    MenuComponents.dateRow(boxWithConstraints, state.message, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // Kinds without a scope test mask 0x11 against 16 instead, since there are no
                // scope bits to settle. This kind renders the online privacy screen at full width.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    OnboardingScreens.showOnlinePrivacy(state, BackgroundLayerKey.fillWidthFraction(modifierBase, 1.0F), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Button kinds 2, 5, 6 and 8 share one shape. Each remembers a callback under an
            // action key, aligns a modifier at 1.0F with that key's hint, and checks the filter
            // for the same key, then passes all of these to ListTile.render with its label. Kinds
            // 2 and 5 both use "next" and differ only in label.
            case 2: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("next", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "next", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "next");
                    ListTile.render("Start playing", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Kinds 3 and 4 and the default branch each render one note in a slot:
                    // primaryNote, secondaryNote and footerNote respectively.
                    MenuComponents.renderSlot(0, composer, state.primaryNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.renderSlot(0, composer, state.secondaryNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("next", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "next", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "next");
                    ListTile.render("Done", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("continue", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "continue", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "continue");
                    ListTile.render("Continue", onClick, modifier, ButtonStyle.Primary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                // Builds the home-screen placement menu: an icon, subtitle, caption and label,
                // followed by items keyed bottom, top and one.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.drawIcon("Screens", composer, 6);
                    MenuComponents.subtitleText("Where does Home go?", composer, 6);
                    MenuComponents.captionText("The other screen shows what you have selected, and Now Playing during a game.", null, composer, 6);
                    MenuComponents.uppercaseLabel(2, 6, composer);
                    MenuComponents.menuItem("bottom", state, "Bottom screen", null, null, null, composer, 3526, 48);
                    MenuComponents.menuItem("top", state, "Top screen", null, null, null, composer, 3526, 48);
                    // Only this item's label is computed, chosen by state.onMain.
                    MenuComponents.menuItem("one", state, state.onMain ? "Just one screen" : "Just the other screen", null, null, null, composer, 3142, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8: {
                RowScopeImpl box = (RowScopeImpl) scopeArg;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(box) ? 2 : changedFlag;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Task onClick = MenuComponents.rememberCallback("restore", composer);
                    Modifier3 modifier = MenuComponents.withHint(box.align(1.0F), "restore", state, composer);
                    Boolean matches = MenuComponents.matchesFilter(state, "restore");
                    // Same as the other button kinds, but the restore action uses the secondary
                    // style.
                    ListTile.render("Restore a backup", onClick, modifier, ButtonStyle.Secondary, null, null, false, false, matches, false, false, null, composer, 12585990, 3072, 7792);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9:
                // Builds the games folder menu. pickedRoot, sdCard and romRoots are read once here
                // and reused by the keep, add and SD card items.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.drawIcon("Games", composer, 6);
                    MenuComponents.subtitleText("Where are your games?", composer, 6);
                    MenuComponents.captionText("A folder with one sub-folder per system. Clamshell only reads it.", null, composer, 6);
                    MenuComponents.uppercaseLabel(2, 6, composer);
                    String pickedRoot = state.pickedRoot;
                    boolean sdCard = state.sdCard;
                    List roots = state.romRoots;
                    // The keep item appears only when pickedRoot is non-null. A null pickedRoot
                    // still opens and closes an empty group.
                    if (pickedRoot == null) {
                        composer.startReplaceGroup(2058304209);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2058304210);
                        boolean several = roots.size() > 1;
                        // With more than one root, the title is built from the root count between
                        // "Keep " and " folders". Otherwise it quotes pickedRoot, so a picked root
                        // with an empty list still gets a single-folder title.
                        String title = several ? GraphicsUtils.concatIntStrings(roots.size(), "Keep ", " folders") : "Keep ".concat(SetupScreens.quoteName(pickedRoot));
                        String subtitle;
                        if (several) {
                            composer.startReplaceGroup(-1292490125);
                            List allRoots = state.romRoots;
                            // The formatter is created once as EasingCurve((byte) 22), stored in
                            // the composer and reused on later passes. joinToString separates the
                            // roots with a middle dot.
                            Object formatter = composer.rememberedValue();
                            if (formatter == MiscHelpers.Variant16Alt) {
                                formatter = new EasingCurve((byte) 22);
                                composer.updateRememberedValue(formatter);
                            }
                            subtitle = CollectionFormatting.joinToString(allRoots, " \u00b7 ", null, null, (Transformer) formatter, 30);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1970830687);
                            composer.end(false);
                            subtitle = "The folder Clamshell uses now";
                        }
                        MenuComponents.menuItem("keep", state, title, subtitle, null, null, composer, 70, 48);
                        composer.end(false);
                    }
                    // The add item appears only when state.folderPicker is non-null. Its subtitle
                    // depends on where a new folder would go.
                    if (state.folderPicker != null) {
                        composer.startReplaceGroup(2058689881);
                        // The new folder goes on the SD card when every current folder is internal
                        boolean onSdCard = true;
                        if (sdCard) {
                            // With sdCard set, an empty roots list leaves onSdCard true. The first
                            // root that is not internal sets it to false and stops the scan. With
                            // sdCard unset, it is false whatever the roots are.
                            if (roots == null || !roots.isEmpty()) {
                                Iterator iterator = roots.iterator();
                                while (iterator.hasNext()) {
                                    if (!PathUtils.isInternalPath((String) iterator.next())) {
                                        onSdCard = false;
                                        break;
                                    }
                                }
                            }
                        } else {
                            onSdCard = false;
                        }
                        MenuComponents.menuItem("add", state, "Add another folder", onSdCard ? "On the SD card" : "Opens Android's folder picker", null, null, composer, 454, 48);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2058900340);
                        composer.end(false);
                    }
                    // The SD card item is added only when sdCard is set; the internal and other
                    // items follow in every case.
                    if (sdCard) {
                        composer.startReplaceGroup(-2011792940);
                        MenuComponents.menuItem("sd", state, "SD card", null, null, null, composer, 3526, 48);
                    } else {
                        composer.startReplaceGroup(2058964820);
                    }
                    composer.end(false);
                    MenuComponents.menuItem("internal", state, "Internal storage", null, null, null, composer, 3526, 48);
                    MenuComponents.menuItem("other", state, "Another folder", null, null, null, composer, 3526, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MenuComponents.renderSlot(0, composer, state.footerNote);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
