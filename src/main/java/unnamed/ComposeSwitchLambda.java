/*
 * Runs one of six composable bodies, chosen by the kind byte, behind a single three-argument
 * function. The four captured fields are cast to types specific to each kind. The call arguments
 * are the receiver scope, the composer and the change flags. Every shown branch either emits its
 * UI when composer.shouldExecute allows it or calls skipToGroupEnd, and it returns the unit value.
 * Kinds 10 and 9 build a centered column and a row of theme swatches. Kinds 1, 2 and 3 emit
 * settings rows. Kind 6 sizes grid items from the box constraints. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.zenvevio.launcher.R;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

// ItemScope here is the scope of a list item (kinds 2 and 3), not the build's display role
// (src/main/java/unnamed/alias/ItemScope.java).
import unnamed.alias.ItemScope;

/** Several composable bodies sharing one class; {@code kind} selects which one runs. */
public final class ComposeSwitchLambda implements Fn3 {
    /**
     * Fixed at construction and read once per invoke to pick the branch, so one instance always
     * runs the same body.
     */
    public final byte kind;
    /**
     * The four captured values have no common type; each branch casts them, so an instance built
     * with the wrong objects for its kind fails with ClassCastException on its first invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        kotlin.jvm.functions.Function0 constructor = ComposeNodes.constructor;
        UiModifier none = UiModifiers.NONE;
        Object found = null;
        int unchangedFlag = 2;
        UnitValue unit = UnitValue.INSTANCE;
        // Because never is false, the ternary in kind 10 reduces to the plain comparison (flags &
        // 0x11) != 16, the same test the other branches pass.
        boolean never = false;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 10:
                {
                    ControllerInfo controllerInfo = (ControllerInfo) first;
                    UiState uiState = (UiState) second;
                    PortState portState = (PortState) third;
                    PortState otherPortState = (PortState) fourth;
                    ContentScope contentScope = (ContentScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    // These getClass calls act as null checks: they throw NullPointerException
                    // before any composer work if the receiver is null.
                    contentScope.getClass();
                    // The body runs only when shouldExecute returns true. The second argument is
                    // false only when flags & 0x11 equals 16, for example with flags 16, and true
                    // for flags 17 or 0.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : never)) {
                        HorizontalAlign centered = ComposeRefs.ALIGN_CENTER_HORIZONTALLY;
                        // A column that spaces its children 14 units apart and centers them
                        // horizontally.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 28)), centered,
                                composer, 54);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // high and low halves before it is set on the node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, none);
                        ComposeNodes.COMPANION.getClass();
                        // This must be matched by the endGroup(true) after the children. A node is
                        // created only while inserting; on recomposition the existing node is
                        // reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, key hash and modifier are all applied before the icon
                        // and text are emitted, so those children attach to a configured column.
                        NodeUpdater.set(ComposeRefs.SET_MEASURE_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeRefs.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(ComposeRefs.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(ComposeRefs.SET_MODIFIER, composer, materialized);
                        ControllerViews.icon(controllerInfo, uiState.controllerStyle, 58.0F, false, composer, 3456,
                                16);
                        // The status string depends on the controller style, the controller and
                        // both port states, so a change in either port state changes the displayed
                        // title.
                        String status = ControllerViews.statusText(uiState.controllerStyle, controllerInfo, portState,
                                otherPortState);
                        TextLook titleStyle = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_STYLES)).title;
                        TextViews.text(status, null,
                                ((ClamshellTheme) composer.consume(PaletteLocal.LocalPalette)).primaryText, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // This reads Build.MODEL only to throw if it is null; the value itself is
                        // not used.
                        Build.MODEL.getClass();
                        ControllerViews.footer(48, composer, true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ClamshellTheme palette = (ClamshellTheme) first;
                    ThemeFamily current = (ThemeFamily) second;
                    SetupViewModel controller = (SetupViewModel) third;
                    SetupState uiState = (SetupState) fourth;
                    Object section = arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    section.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextLook bodyStyle = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_STYLES)).body;
                        TextViews.text("Theme", null, palette.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 6, 0, 131066);
                        // Wraps the whole swatch loop and is closed by the endGroup(false) after
                        // the loop, so the variable number of swatch slots stays inside one group.
                        composer.startReplaceGroup(-16610800);
                        for (ThemeFamily option : (List<ThemeFamily>) ThemeRegistry.FAMILIES) {
                            // A swatch is selected when its family id equals the current family's
                            // id, so at most the families sharing that id are highlighted.
                            boolean selected = ModifierUtils.areEqual(option.id, current.id);
                            UiModifier highlight = UiModifiers.NONE;
                            UiModifier swatch = (UiModifier) (Object) SizeModifiers.size(highlight, 22.0F);
                            // The interaction tracker is remembered without keys, so each swatch
                            // slot keeps the one it created on first composition.
                            Object rememberedSource = composer.rememberedValue();
                            Object empty = MiscHelpers.Empty;
                            if (rememberedSource == empty) {
                                rememberedSource = new InteractionTracker();
                                composer.updateRememberedValue(rememberedSource);
                            }
                            InteractionTracker interactions = (InteractionTracker) rememberedSource;
                            // The bitwise | runs both change checks on every pass;
                            // short-circuiting would skip a check and shift the slots read after
                            // it.
                            boolean clickChanged = composer.changedInstance(controller) | composer.changed(option);
                            Object rememberedClick = composer.rememberedValue();
                            // The click action is rebuilt only when the controller instance or
                            // this option changes, or on first composition.
                            if (clickChanged || rememberedClick == empty) {
                                rememberedClick = new BackgroundTask(controller, option, (byte) 21);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            UiModifier clickableSwatch = (UiModifier) (Object) FlowBuilder.clickable((ChainableOp) (Object) swatch, interactions,
                                    (Function0) rememberedClick);
                            // Both outcomes open a replace group with distinct keys that the
                            // following endGroup(false) closes. The selected swatch gets a focus
                            // card, a 2-unit border in primaryText and 4 units of padding, all
                            // sharing one circle shape.
                            if (selected) {
                                composer.startReplaceGroup(-226315676);
                                boolean focused = MenuComposables.matchesFilter(uiState, "theme");
                                CornerShape circle = TextStyleHolder.defaultSpec();
                                highlight = Objects2.padding(Objects2.border(FocusCards.onboardingCardFor(highlight,
                                        focused, circle, false, null, true, null, composer, 199686, 104), 2.0F,
                                        palette.primaryText, circle), 4.0F);
                            } else {
                                composer.startReplaceGroup(-226315073);
                            }
                            composer.endGroup(false);
                            // The highlight is chained after the clickable swatch, then the result
                            // is clipped to the default shape and filled with the family's accent
                            // color.
                            BoxMeasure.box(ModifierUtils.background(ModifierUtils.clip(clickableSwatch.then(highlight),
                                    TextStyleHolder.defaultSpec()), option.accentColor, AnimationDefaults.colorScheme), composer, 0);
                        }
                        composer.endGroup(false);
                        // Below the swatches the current family's name is shown in the body style
                        // with primaryText.
                        String label = current.name;
                        TextLook labelStyle = ((TextStyles) composer.consume(TextStyleLocals.LOCAL_STYLES)).body;
                        TextViews.text(label, null, palette.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Fn2 label = (Fn2) first;
                    RowHost host = (RowHost) second;
                    Fn3 trailing = (Fn3) third;
                    Fn0 onClick = (Fn0) fourth;
                    RowScopeRef rowScope = (RowScopeRef) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    // When bits 1 and 2 (mask 6) are unset, the scope's change state is computed
                    // here: 4 if it changed, otherwise 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The body may be skipped only when flags & 0x13 equals 18, meaning bit 1 and
                    // bit 4 are set and bit 0 is clear. For example, flags 18 gives false, while
                    // 22 gives 0x12 and so true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label is itself composable: it is invoked with the composer and
                        // flags 0 to produce the text.
                        String text = (String) label.invoke(composer, 0);
                        // A blank label is rejected before the row is emitted.
                        if (StringUtils.isBlank(text)) {
                            Checks.illegalArgument("Label must not be blank");
                        }
                        host.getClass();
                        // The shift moves the scope bits (mask 0xe) into 0x1c00 for the row call.
                        // For example, flags 4 become 4 << 9 = 0x800.
                        SettingsWidgets.ROW.labeledRow(text, Boolean.TRUE, rowScope, trailing, onClick, composer,
                                flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ConnectionManager connection = (ConnectionManager) first;
                    ConnectionConfig config = (ConnectionConfig) second;
                    RemoteEndpoint endpoint = (RemoteEndpoint) third;
                    ObservableState state = (ObservableState) fourth;
                    ItemScope itemScope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The action is rebuilt when the connection, config or endpoint changes;
                        // state is captured but not checked, so the state from the last rebuild
                        // stays in use.
                        boolean changed = composer.changedInstance(connection) | composer.changedInstance(config)
                                | composer.changed(endpoint);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == ComposeRefs.EMPTY) {
                            // The action gets the connection, state, config, endpoint and tag 2;
                            // kind 3 builds the same lambda type with a different order and tag 1.
                            ConnectActionLambda action = new ConnectActionLambda(connection, state, config, endpoint,
                                    (byte) 2);
                            composer.updateRememberedValue(action);
                            rememberedAction = action;
                        }
                        OptionRows.actionRow("Test it", null, null, "Signs in through the away address",
                                (Fn0) rememberedAction, composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ConnectionConfig config = (ConnectionConfig) first;
                    ConnectionManager connection = (ConnectionManager) second;
                    PairingHandler pairing = (PairingHandler) third;
                    ObservableState state = (ObservableState) fourth;
                    ItemScope itemScope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    itemScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Keyed on config, connection and pairing only; as in kind 2, the captured
                        // state is not part of the change check.
                        boolean changed = composer.changedInstance(config) | composer.changedInstance(connection)
                                | composer.changedInstance(pairing);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed || rememberedAction == ComposeRefs.EMPTY) {
                            ConnectActionLambda action = new ConnectActionLambda(pairing, state, config, connection,
                                    (byte) 1);
                            composer.updateRememberedValue(action);
                            rememberedAction = action;
                        }
                        OptionRows.actionRow("Enter from your phone", null, null,
                                "Scan a code and type everything on your phone's keyboard", (Fn0) rememberedAction,
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    PageCursor cursor = (PageCursor) first;
                    DensityScale density = (DensityScale) second;
                    ObservableState items = (ObservableState) fourth;
                    GridAction action = (GridAction) third;
                    BoxConstraintsScope scope = (BoxConstraintsScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The start index is cursor.position - 1, bounded below by 0 and above by
                        // size - 3, floored at 0. For example, position 5 with 4 items passes 4
                        // with bounds 0 and 1; an empty list gives an upper bound of 0.
                        int previous = cursor.position - 1;
                        int lastStart = ((List) items.getValue()).size() - 3;
                        int startIndex = MathUtils.clamp(previous, 0, lastStart < 0 ? 0 : lastStart);
                        boolean tall;
                        // The layout counts as tall only when maxHeight is strictly greater than
                        // maxWidth; a square box takes the wide path.
                        if (DpValue.compare(scope.maxHeight(), scope.maxWidth()) > 0) {
                            tall = true;
                        } else {
                            tall = false;
                        }
                        DpValue itemSize;
                        DpValue limit;
                        if (tall) {
                            // In the tall layout, items take 82% of the width, capped by
                            // ((maxHeight - 32) / 3 - 30) * 1.6. For example, width 400 and height
                            // 800 give 328 against 361.6, so 328 is kept.
                            float byWidth = scope.maxWidth() * 0.82F;
                            itemSize = new DpValue(byWidth);
                            float byHeight = ((scope.maxHeight() - 32.0F) / 3.0F - 30.0F) * 1.6F;
                            limit = new DpValue(byHeight);
                            if (itemSize.compareTo(limit) > 0) {
                                itemSize = limit;
                            }
                        } else {
                            // In the wide layout, three items share the width after 32 units,
                            // capped at 300 scaled units. For example, width 1000 at scale 1 gives
                            // 322.67, which is cut to 300.
                            float byWidth = (scope.maxWidth() - 32.0F) / 3.0F;
                            itemSize = new DpValue(byWidth);
                            float maxSize = 300.0F * density.scale;
                            limit = new DpValue(maxSize);
                            if (itemSize.compareTo(limit) > 0) {
                                itemSize = limit;
                            }
                        }
                        // Only the float value of the chosen size reaches the page content,
                        // together with startIndex, the items state, cursor and action.
                        LayoutHelpers.adaptiveLayout(tall, ComposeSupport.rememberLambda(-1789125410,
                                new PageContentLambda(startIndex, items, itemSize.value, cursor, action), composer),
                                composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Kinds 0, 4, 5, 7, 8, 11 and the default branch (the text selection) wait in
                // ComposeSwitchLambda.2.java: their types are missing and nothing built makes them.
                throw new IllegalStateException("ComposeSwitchLambda kind " + kind + " waits in ComposeSwitchLambda.2.java");
        }
    }


    /**
     * Stores the four objects unchanged; the caller must supply a kind whose branch expects these
     * types in this order.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 1 and stores the label, host, trailing content and click action in the slots that
     * case 1 casts from.
     */
    public ComposeSwitchLambda(Fn2 label, RowHost host, Fn3 trailing, Fn0 onClick) {
        kind = 1;
        this.first = label;
        this.second = host;
        this.third = trailing;
        this.fourth = onClick;
    }

    /**
     * Fixes kind 6. Items go into fourth and the action into third, matching the casts in case 6
     * despite the parameter order.
     */
    public ComposeSwitchLambda(PageCursor cursor, DensityScale density, ObservableState items, GridAction action) {
        kind = 6;
        this.first = cursor;
        this.second = density;
        this.fourth = items;
        this.third = action;
    }
}
