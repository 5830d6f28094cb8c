package unnamed;

import java.util.ArrayList;

/**
 * ScreenContent4's kinds 0 (the step switch) and 1 (the privacy step's body) while they wait: see
 * README, first-run setup. The built kinds are in src/main/java/unnamed/ScreenContent4.java.
 */
public final class ScreenContent4 implements ActionCallback {
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                BoxWithConstraintsScopeImpl boxWithConstraints = (BoxWithConstraintsScopeImpl) scopeArg;
                // When the caller's bits for the scope argument (mask 6) are zero, its state is
                // unknown, so the composer is asked: 4 if the scope changed, 2 if it is the same.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(boxWithConstraints) ? 2 : changedFlag;
                }
                // The body is skipped only when the masked bits equal 18, meaning bit 0 is clear,
                // the scope is reported unchanged and bit 16 is set. Any other pattern runs it.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    boolean isWide;
                    // Windows at least 720dp wide get the wide layout, e.g. 720.0 is wide and
                    // 719.9 is not.
                    if (((Clip) composer.consume(ClipLocal.windowClass)).widthDp >= 720.0F) {
                        isWide = true;
                    } else {
                        isWide = false;
                    }
                    Navigator navigator = MenuComponents.rememberLocalNavigator(composer);
                    Boolean isWideValue = isWide;
                    // The effect is rebuilt only when the navigator instance or the wide flag
                    // changes. Variant16Alt marks an empty remembered slot.
                    boolean invalid = composer.changedInstance(navigator) | composer.changed(isWide);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == MiscHelpers.Variant16Alt) {
                        effect = new SetupEffect(navigator, isWide, null);
                        composer.updateRememberedValue(effect);
                    }
                    ArtworkUtilsKt.launchEffect((SuspendFunction3) effect, composer, isWideValue);
                    // The step is read once, so the content switch and the progress dots below
                    // always agree on it.
                    Screen step = state.step;
                    MenuComponents.expandableSection(0, 0, composer, step == Screen.HELLO);
                    // Uses state.step again. It is the same value as step unless state changes
                    // between these reads.
                    Modifier3 animated = TransitionModifiers.animatedStep(BackgroundLayerKey.FULL_SIZE, state.step, 0.0F, 28.0F, 0.0F, 0.0F, 0, 0, null, null, composer, 3078, 1018);
                    LayoutPolicy policy = BoxPolicies.policyFor(MiscHelpers.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier3 materialized = Modifiers.materialize(composer, animated);
                    // Starts a layout node. A new node is created only while inserting, otherwise
                    // the existing one is reused. The matching end is composer.end(true) after the
                    // step switch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, local map, key hash and modifier are applied to the node
                    // opened just above.
                    NodeUpdater.set(MiscHelpers.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(MiscHelpers.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(MiscHelpers.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncKeyHash(composer);
                    NodeUpdater.set(MiscHelpers.SET_MODIFIER, composer, materialized);
                    // This dispatches on the Screen declaration order, so reordering Screen
                    // changes which content shows. Ordinals above 11 throw.
                    switch (step.ordinal()) {
                        case 0:
                            // Each step gets its own replace group key, so changing step replaces
                            // that content instead of reusing slots from another step.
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
                        // This step has an outer group and two inner groups, so both null and
                        // non-null detail leave the same group structure.
                        case 6: {
                            composer.startReplaceGroup(463327098);
                            StepDetail detail = state.stepDetail;
                            Unit shown;
                            if (detail == null) {
                                // The empty group keeps the slot layout matching the non-null
                                // branch.
                                composer.startReplaceGroup(463339125);
                                composer.end(false);
                                shown = null;
                            } else {
                                composer.startReplaceGroup(463339126);
                                SetupScreens.payoffDetails(state, detail, isWide, composer, 72);
                                composer.end(false);
                                shown = unit;
                            }
                            // The pending screen is shown only when there is no step detail.
                            if (shown == null) {
                                composer.startReplaceGroup(707684494);
                                SetupScreens.payoffPending(state, composer, 8);
                            } else {
                                composer.startReplaceGroup(707682696);
                            }
                            // Closes the group from either branch just above.
                            composer.end(false);
                            // Closes the outer group started for this step.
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
                            throw ComposeErrors.unexpectedBranch(707671020, composer, false);
                    }
                    // Closes the node started before the step switch.
                    composer.end(true);
                    MenuComponents.rememberLocalNavigator(composer);
                    // The SCREENS entry is null unless screensStep is set.
                    Screen screensEntry = state.screensStep ? Screen.SCREENS : null;
                    // HELLO is not in this list, so it never shows progress dots.
                    ArrayList screensView = ListFactory.mutableListOf(new Screen[]{Screen.CONTROLLER, screensEntry, Screen.GAMES, Screen.DATA, Screen.PAYOFF, Screen.LOOK, Screen.EXTRAS, Screen.HOME});
                    // Some steps count as DATA, PAYOFF or EXTRAS in the progress dots
                    Screen current = step;
                    // Ordinals 5, 6 and 10 are detail steps that borrow the dot of their parent
                    // step.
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
                    // Gives -1 for a step not in the list, which means no dots. For GAMES at index
                    // 2, the dots show first = 3 and second = the list size.
                    int index = screensView.indexOf(current);
                    Pair2 progress = index < 0 ? null : new Pair2(Integer.valueOf(index + 1), Integer.valueOf(screensView.size()));
                    if (progress == null) {
                        // The empty group keeps the group structure the same whether or not dots
                        // are drawn.
                        composer.startReplaceGroup(-671667964);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-671667963);
                        // Dots are aligned top-end, with 26 of padding on the top and end sides.
                        ProgressIndicators.drawProgressDots(((Number) progress.first).intValue(), ((Number) progress.second).intValue(), ArtworkUtilsKt.padding(boxWithConstraints.align(modifierBase, MiscHelpers.TOP_END), 0.0F, 26.0F, 26.0F, 0.0F, 9), composer, 0);
                        composer.end(false);
                    }
                    // Passes on only the scope bits (0xe) of the change flags.
                    MenuComponents.dateRow(boxWithConstraints, state.message, composer, changed & 0xe);
                } else {
                    // Skipping reuses what the last composition of this group produced.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // These branches have no scope argument. They skip only when bit 0 is clear and
                // the masked bits equal 16.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    OnboardingScreens.showOnlinePrivacy(state, BackgroundLayerKey.fillWidthFraction(modifierBase, 1.0F), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
