/*
 * Runs one of several composable bodies or callbacks, chosen by the byte kind and fed three
 * captured values whose types depend on that kind. A caller builds the object with a kind and its
 * captures. The runtime then calls applyPair with the composer and an Integer of changed bits.
 * Kinds that draw directly test those bits and otherwise skip their group. Wrapper kinds hand the
 * captures to a named composable with a fixed flags mask. Kinds 0 to 3, 6, 11, 13 to 15, 17 to 20
 * and 22 throw, and every byte value not named in a case runs the emulator row.
 */
package unnamed;

import kotlin.Unit;

import android.app.Application;

import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// HomeSections here is HomeSections.kt's facade, called with the composer as unnamed.Composer (stubs/unnamed/alias/HomeSections.java).
import unnamed.alias.HomeSections;
// Callback here is kotlin's Function0, the callback a restart block hands on (stubs/unnamed/alias/Callback.java).
import unnamed.alias.Callback;
// AppEntry here is an installed app (kind 16's icon and name), not the build's home folder entry.
import unnamed.alias.AppEntry;

/**
 * Holds three untyped captures and a kind. Each branch casts the captures itself, so a
 * construction with the wrong types for its kind fails with ClassCastException only when that kind
 * first runs, not when the object is built.
 */
public final class SwitchedComposeLambda implements BiAction {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in applyPair. As a byte it holds -128 to 127, and any value without a
     * case label, such as 28 or a negative one, runs the default branch.
     */
    public final byte kind;

    /**
     * Stores the captures in the order given; each branch reads them back as first, second and
     * third in that same order.
     */
    public SwitchedComposeLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Every branch that completes returns Unit.INSTANCE. For each kind here obj is the composer
     * and obj2 the Integer of changed bits.
     */
    @Override
    public Object applyPair(Object obj, Object obj2) {
        // each kind is a separate composable or callback body sharing this class
        switch (kind) {
            case 4: {
                SystemGrid model = (SystemGrid) first;
                String visibleSystems = (String) second;
                ChainableOp modifier = (ChainableOp) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // obj2 is unboxed above only so that a null throws NullPointerException. Its bits
                // are not passed on, because this call always starts from the fixed mask 1.
                int newFlags = UiPrimitives.updateChangedFlags(1);
                GridRenderer.grid(model, visibleSystems, modifier, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                RowColors rowColors = (RowColors) first;
                UiMetrics metrics = (UiMetrics) second;
                IconVector icon = (IconVector) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed value decide skipping. The value 2 means the
                // caller reported nothing changed, so the second argument is false: 2 & 3 is 2 and
                // gives false, while 3 & 3 or 0 & 3 give true.
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    long contentColor = rowColors.content;
                    // The icon size scales with the metrics: a scale of 1.5 gives 20 × 1.5 = 30.
                    IconViews.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F * metrics.scale), contentColor, composer, 48);
                } else {
                    // Skipping keeps what this group emitted last time and leaves the composer's
                    // groups balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ImageRequest item = (ImageRequest) first;
                UiMetrics layout = (UiMetrics) second;
                ThemeColors theme = (ThemeColors) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    String text = item.title;
                    // The value from fontSize(28.0F) sits in the same argument position as the
                    // font sizes of the other Label.text calls here, so the title is drawn bold at
                    // that size in the theme's primary text colour.
                    long backgroundColor = layout.fontSize(28.0F);
                    FontWeightSpec style = FontWeightSpec.BOLD;
                    Label.text(text, null, theme.textPrimary, backgroundColor, style, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ListState state = (ListState) first;
                BiAction actions = (BiAction) second;
                Callback back = (Callback) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses mask 385 rather than 1, so pagedList gets different flags from the wrappers
                // that pass 1; obj2 is again only unboxed.
                int newFlags = UiPrimitives.updateChangedFlags(385);
                ListScreens.pagedList(state, actions, back, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                LaunchTarget target = (LaunchTarget) first;
                EmulatorProfile profile = (EmulatorProfile) second;
                AppInfo app = (AppInfo) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fixed mask 55 for the launch dialog; the captured target, profile and app are
                // forwarded in that order.
                int newFlags = UiPrimitives.updateChangedFlags(55);
                LaunchDialogs.launchDialog(target, profile, app, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Envelope envelope = (Envelope) first;
                HomeViewModel viewModel = (HomeViewModel) second;
                ChainableOp modifier = (ChainableOp) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                LayoutModifiers.homeEnvelope(envelope, viewModel, modifier, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                NowPlaying drawerState = (NowPlaying) first;
                DimMode drawerColors = (DimMode) second;
                HeroMode snackbarState = (HeroMode) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                // The local names do not match their types; the casts show the captures are a
                // NowPlaying, a DimMode and a HeroMode.
                HomeSections.heroSection(drawerState, drawerColors, snackbarState, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                SettingsPanelState status = (SettingsPanelState) first;
                MenuActions controller = (MenuActions) second;
                ChainableOp modifier = (ChainableOp) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                SettingsScreens.settingsHeader(status, controller, modifier, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                // The same scope object supplies weight(1.0F) for the column below and is later
                // passed to theme.renderIn once the column has closed.
                RowScopeImpl item = RowScopeImpl.INSTANCE;
                ActionCallback theme = (ActionCallback) first;
                String actionLabel = (String) second;
                String subtitle = (String) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS);
                    ChainableOp modifier = item.weight(1.0F);
                    // The column stacks from the top and aligns its children to the start.
                    ColumnMeasurePolicy surfaceFactory = ColumnLayouts.measurePolicy(
                            Arrangements.TOP,
                            ComposeKeys.COLUMN_START, composer, 0);
                    // The compound key hash, the current local map and the materialized modifier
                    // are read before the node starts, and then written into the node once it has
                    // been created or reused.
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier2 = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, surfaceFactory);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    // initNode runs after the policy, locals and key hash are set, and the
                    // modifier is written last.
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, modifier2);
                    LocalKey stringStyles = TypeStyles.LOCAL_TYPOGRAPHY;
                    TextStyle2 labelStyle = ((TypeScale) composer.consume(stringStyles)).titleStyle;
                    Label.text(actionLabel, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960, 110586);

                    // The subtitle and no-subtitle paths open replace groups with different keys,
                    // so the composer replaces the subtree when a subtitle appears or disappears
                    // instead of reusing the other path's slots. The endGroup(false) below closes
                    // both paths.
                    if (subtitle != null) {
                        composer.startReplaceGroup(995408590);
                        TextStyle2 descriptionStyle = ((TypeScale) composer.consume(stringStyles)).captionStyle;
                        Label.text(subtitle, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 24960, 110586);
                    } else {
                        composer.startReplaceGroup(995539286);
                    }
                    composer.endGroup(false);

                    // Closes the column node. It must follow the subtitle group's close so the
                    // groups nest correctly.
                    composer.endGroup(true);
                    // The trailing content is drawn after the column closes, with the row scope
                    // and a changed value of 0.
                    theme.renderIn(item, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // DeveloperNames.MainMenuButtons' restart block (the game card's Play/Options row)
                ClickAction loadImage = (ClickAction) first;
                ClickAction loadError = (ClickAction) second;
                LabelState layout = (LabelState) third;
                // This kind takes a UiComposer and calls updateChangedFlags from
                // androidx.compose.runtime directly, unlike the other wrappers here, which go
                // through UiPrimitives.
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeveloperNames.MainMenuButtons(loadImage, loadError, layout, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                GameEntry art = (GameEntry) first;
                String secondaryId = (String) second;
                ChainableOp modifier = (ChainableOp) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                // Forwards the captured GameEntry, the secondary id string and the modifier
                // unchanged, with mask 1.
                SettingsRows.artThumbnail(art, secondaryId, modifier, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                String theme = (String) first;
                ChainableOp boxController = (ChainableOp) second;
                Callback onLabelChanged = (Callback) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                // The captured String is the first argument despite its local name, followed by
                // the modifier and the callback.
                SettingsScreens.labeledAction(theme, boxController, onLabelChanged, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                HomeState viewModel = (HomeState) first;
                EmulatorState uiState = (EmulatorState) second;
                UiMetrics colors = (UiMetrics) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    // The status text size comes from metrics.fontSize(13.0F), so it follows the
                    // same metrics as the other sized text in this class.
                    long f = colors.fontSize(13.0F);
                    SettingsRows.statusRow(viewModel, uiState, f, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                UiMetrics jobState = (UiMetrics) first;
                AppEntry move = (AppEntry) second;
                ThemeColors ui = (ThemeColors) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 1), (intValue & 3) != 2)) {
                    ChainableOp modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                    // The horizontal padding doubles as the column's spacing. At scale 1 the item
                    // gets 8 of side padding, 10 of padding above and below, and 8 between icon
                    // and name. At scale 2 these become 16, 20 and 16.
                    float horizontalPad = 8.0F * jobState.scale;
                    ChainableOp modifier2 = ModifierUtils.paddingXY(modifier, horizontalPad, 10.0F * jobState.scale);
                    HorizontalAlignment verticalAlignment = ComposeKeys.COLUMN_CENTER;
                    ColumnMeasurePolicy surfaceFactory = ColumnLayouts.measurePolicy(
                            new SpacedArrangement(horizontalPad, true, new AlignLambda((byte) 28)),
                            verticalAlignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ChainableOp modifier3 = ModifierMaterializer.materialize(composer, modifier2);
                    NodeFactories.COMPANION.getClass();
                    NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(constructor);
                    else composer.useNode();
                    ComposeNodeSetter.update(ComposeKeys.SET_MEASURE_POLICY, composer, surfaceFactory);
                    ComposeNodeSetter.update(ComposeKeys.SET_LOCAL_MAP, composer, localMap);
                    Integer keyboardActions = compoundKey;
                    ComposeNodeSetter.update(ComposeKeys.SET_COMPOSITE_KEY_HASH, composer, keyboardActions);
                    ComposeNodeSetter.initNode(composer);
                    ComposeNodeSetter.update(ComposeKeys.SET_MODIFIER, composer, modifier3);
                    // The icon size is 44 times the scale, for example 66 at scale 1.5.
                    AppIcons.appIcon(move, 44.0F * jobState.scale, false, null, false, composer, 0, 28);
                    // The app name is drawn in medium weight at the metrics' 13 size, with
                    // TextAlignment(3).
                    Label.text(move.name, null,
                            ui.textPrimary, jobState.fontSize(13.0F), FontWeightSpec.MEDIUM, 0L, new TextAlignment(3), 0L, 2,
                            false, 1, 0, null, composer, 1572864, 24960, 240554);
                    // Closes the column node opened above, after both children have been emitted.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Each of these kinds throws IllegalStateException naming the kind. An object built
            // with one of them therefore fails at its first applyPair call, not at construction.
            case 0:
            case 1:
            case 2:
            case 3:
            case 6:
            case 11:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
                // these kinds wait in SwitchedComposeLambda.2.java
                throw new IllegalStateException("SwitchedComposeLambda kind " + kind + " is not built");
            // Reached by every kind not listed above. It forwards the profile, state and actions
            // to emulatorRow with mask 1.
            default: {
                EmulatorProfile profile = (EmulatorProfile) first;
                EmulatorState state = (EmulatorState) second;
                EmulatorActions actions = (EmulatorActions) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int newFlags = UiPrimitives.updateChangedFlags(1);
                SettingsRows.emulatorRow(profile, state, actions, composer, newFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int marker is accepted but not stored, so this builds the same object as the
     * four-argument constructor.
     */
    public SwitchedComposeLambda(Object first, Object second, Object third, int marker, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The view model goes into first and the collection into second, in a different order from the
     * parameters. Branches that read a SettingsViewModel from first rely on this.
     */
    public SwitchedComposeLambda(AbstractCollection collection, Object third, SettingsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.second = collection;
        this.third = third;
        this.first = viewModel;
    }
}
