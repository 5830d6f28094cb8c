/*
 * Draws the onboarding steps of a setup flow on a composer: a start screen, a controller-check
 * step, an optional-settings step and a look picker, along with the pieces they share (a
 * button-press caption, a device-model tag, a privacy note, console chips and a face-button
 * diagram). Each drawing method follows the same shape. It opens a restart group, folds each
 * argument's changed or unchanged state into a bit mask, and draws only when that mask allows it,
 * otherwise skipping to the group end. It then registers a restart block that holds the same
 * arguments. The steps read palette, typography, context and navigator from composition locals,
 * and use the SetupState's focus string and privacy flag to choose hints and overlays.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlinx.coroutines.flow.StateFlow;

public abstract class OnboardingScreens {

    /**
     * Turns the last pressed direction into a caption. direction2 acts as the confirm button and
     * direction3 as the back button. The confirm check runs first, so if both are the same
     * direction the suffix is " · OK". For example, South pressed with confirm South gives "That's
     * " + the console's South label + " · OK". North with no match gives only "That's " plus its
     * label.
     */
    public static final String describeButtonPress(Direction direction, ConsoleType consoleType, Direction direction2, Direction direction3) {
        // A null direction means nothing has been pressed yet, so no label is looked up for it.
        if (direction == null) {
            return "Press any button to check it";
        }
        if (direction == direction2) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 OK");
        }
        if (direction == direction3) {
            return DefaultFlowFactory.concatThreeStrings("That's ", ControllerButtonKt.buttonLabel(direction, consoleType), " \u00b7 Back");
        }
        return "That's ".concat(ControllerButtonKt.buttonLabel(direction, consoleType));
    }

    /**
     * Shows Build.MODEL as a small caption chip on the surface color, padded 12 by 6. z selects
     * the muted text color instead of the normal on-background color.
     */
    public static final void showDeviceModel(int i, Composer composer, boolean z) {
        String str = Build.MODEL;
        composer.startRestartGroup(2007892668);
        // Only the model string is compared here: 4 marks it changed and 2 marks it unchanged. The
        // bits of the second slot (0x10/0x20) come only from the caller's i, because z itself is
        // never compared.
        int i1 = (composer.changed(str) ? 4 : 2) | i;
        // 0x13 keeps bit 0 plus the unchanged bits of slots one and two. The masked value equals
        // 18 only when both slots report unchanged and bit 0 is clear, and only then can drawing
        // be skipped.
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            TypographyStyle captionStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).captionStyle;
            long color = z ? clamshellTheme.onSurfaceMuted : clamshellTheme.onBackground;
            // i1 & 0xe passes the string's slot bits on to the text call, so the text call can use
            // the comparison already made here.
            dispose.text(str, ModifierUtils.paddingSymmetric(ModifierUtils.background(ComposeLayout.clip(Companion.base, TextStyleHolder.defaultSpec()), clamshellTheme.surface, AnimationDefaults.colorScheme), 12.0f, 6.0f), color, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, i1 & 0xe, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps i and z so this chip can be redrawn on its own later. It is
            // installed whether the body ran or was skipped.
            endRestartGroup.block = new SettingsApplier(i, z);
        }
    }

    // The step switch's names of the step views (ScreenContent4 kind 0 calls them so): home is
    // showStartScreen, controller showControlsDialog, extras showOptionalSettings, look
    // showLookPicker (its styles' labels read from the resources first).
    public static final void controller(SetupState setupState, boolean z, Composer composer, int i) {
        // Straight pass-through: the state, the flag and the changed mask reach the controls step
        // unaltered.
        showControlsDialog(setupState, z, composer, i);
    }

    public static final void look(SetupState setupState, Composer composer, int i) {
        // This runs on every call of this step and before the picker. The picker then reads
        // LayoutType.label for each chip and for its "Use …" button.
        LayoutType.loadLabels((Context) composer.consume(DefaultLocals.LocalContext));
        showLookPicker(setupState, composer, i);
    }

    public static final void extras(SetupState setupState, boolean z, Composer composer, int i) {
        showOptionalSettings(setupState, z, composer, i);
    }

    public static final void home(SetupState setupState, boolean z, Composer composer, int i) {
        showStartScreen(setupState, z, composer, i);
    }

    /**
     * Draws the privacy note as a focusable menu item keyed "privacy", stacked in a column with 5
     * spacing and 16 by 14 padding. The column holds a heading, three bullet lines in muted text,
     * a small spacer and a "Privacy ›" link in the accent color.
     */
    public static final void showOnlinePrivacy(SetupState setupState, ChainableOp chainableOp, Composer composer, int i) {
        composer.startRestartGroup(401033190);
        // Only setupState is compared, by instance. The bits for chainableOp's slot come from the
        // caller's i.
        int i1 = i | (composer.changedInstance(setupState) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            // i1 << 6 & 0x380 moves setupState's bits from slot one (4 or 2) to slot three (256 or
            // 128), which matches setupState's third position in the menuAnchor call.
            ChainableOp paddingSymmetric = ModifierUtils.paddingSymmetric(MenuComposables.menuAnchor(chainableOp, "privacy", setupState, TextStyleHolder.sizeSpec(KeyHelpers.spacing), composer, 0x236 | i1 << 6 & 0x380, 24), 16.0f, 14.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new DynamicFlowBorder(5.0f, true, new AesProtoSerialization((byte) 28)), MiscHelpers.HorizontalStart, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, paddingSymmetric);
            ComposerKt.companion.getClass();
            // Emits the column node. A new node is created while inserting and the existing one is
            // reused otherwise. Measure policy, locals and key hash are set before commitNode and
            // the modifier after it. The final end(true) in this branch closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Scope.setNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(MiscHelpers.SetCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(MiscHelpers.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.commitNode(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialize);
            TypographyStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyStyle;
            dispose.text("What goes online", null, clamshellTheme.onBackground, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // The bullet loop gets its own replaceable group, which the end(false) after the loop
            // closes before the spacer and link are drawn.
            composer.startReplaceableGroup(-1954960313);
            Iterator it = ListUtils.asList(new String[]{"Game art, from the sources you pick",
                    "Emulator definitions, about once a day", "Diagnostics, only if you turn them on"}).iterator();
            while (it.hasNext()) {
                // Each item gets a middle-dot prefix, so "Game art, from the sources you pick" is
                // shown as "· Game art, from the sources you pick".
                String concat = StringUtils.concat("\u00b7 ", (String) it.next());
                TypographyStyle typographyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMutedStyle;
                dispose.text(concat, null, clamshellTheme.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, typographyStyle, composer, 0, 0, 131066);
            }
            composer.end(false);
            MenuComposables.drawIcon(4, 6, composer);
            TypographyStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).labelStyle;
            dispose.text("Privacy \u203a", null, clamshellTheme.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            // Closes the column node opened above, so the privacy item holds exactly the heading,
            // bullets, spacer and link.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OnlinePrivacyUpdate(setupState, chainableOp, i, (byte) 26);
        }
    }

    /**
     * Start step: a full-size box holding the shared selectMenu frame. The frame has a "Never
     * sent" footer, a "Start playing" action and a toggle row fed by a cached feature check. An
     * extra overlay is added only when setupState.privacy is set.
     */
    public static final void showStartScreen(SetupState setupState, boolean z, Composer composer, int i) {
        String str;
        // getClass() on a null setupState throws NullPointerException before any group is opened,
        // so the group calls below always stay paired.
        setupState.getClass();
        String str2 = setupState.focus;
        composer.startRestartGroup(-2088759400);
        // setupState takes slot one (4/2) and z takes slot two (32/16). Any bits the caller
        // already set in i are kept.
        int i1 = (composer.changedInstance(setupState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            Context context = (Context) composer.consume(DefaultLocals.LocalContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = MiscHelpers.Empty;
            // On first composition the slot holds the Empty marker, so a CounterState(0) is
            // stored. Later compositions reuse that same counter instead of resetting it.
            if (rememberedValue == empty) {
                rememberedValue = new CounterState(0);
                composer.updateRememberedValue(rememberedValue);
            }
            CounterState counterState = (CounterState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The callback wraps that same counter. Because LaunchedEffect is keyed on Unit,
                // it is started once for this call site rather than on each recomposition.
                rememberedValue2 = new ScopeCallback(counterState, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Transformer transformer = (Transformer) rememberedValue2;
            Objects2.LaunchedEffect(kotlin.Unit.INSTANCE, null, transformer, composer, 390);
            // Comparing the counter's value makes the feature check below run again whenever the
            // counter moves, not only on first composition.
            boolean changed = composer.changed(counterState.getValue());
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                // The Boolean result is cached in the slot. It is recomputed only when the counter
                // changed or nothing has been stored yet.
                rememberedValue3 = FeatureChecks.isFeatureEnabled(context);
                composer.updateRememberedValue(rememberedValue3);
            }
            boolean booleanValue = (Boolean) rememberedValue3;
            ChainableOp alignment = SizeModifiers.FillSize;
            BoxMeasurePolicy buildMeasurePolicy = BoxMeasure.measurePolicy(MiscHelpers.TopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, alignment);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Scope.setNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, buildMeasurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(MiscHelpers.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.commitNode(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialize);
            // When focus is "crash" or "usage" a toggle row is focused, so the action hint reads
            // "Turn on or off". Any other focus value gives "Select".
            if (ModifierUtils.areEqual(str2, "crash") || ModifierUtils.areEqual(str2, "usage")) {
                str = "Turn on or off";
            } else {
                str = "Select";
            }
            // i1 >> 3 & 0xe moves z's slot-two bits into slot one because z is selectMenu's first
            // argument: 32 becomes 4 and 16 becomes 2. The toggle row receives the cached feature
            // flag, the palette and z.
            MenuComposables.selectMenu(z, "Never sent: game titles, file names, folders, accounts or keys", str, false,
                    AppCompat.composable(-1341425132, new StepContent(setupState, (byte) 1), composer),
                    AppCompat.composable(1287172866, new StepContent(setupState, (byte) 2), composer), "Start playing",
                    AppCompat.composable(388381016, new ToggleSettingsRow(setupState, booleanValue, clamshellTheme, z), composer), composer,
                    i1 >> 3 & 0xe | 0xdb6030, 8);
            // Both branches open a replaceable group, each with its own key, so the overlay's
            // slots stay separate from the empty branch. The single end(false) after the if closes
            // whichever group was opened.
            if (setupState.privacy) {
                composer.startReplaceableGroup(-1939974462);
                // Forwards setupState's slot-one bits to the overlay.
                Spacer.render(setupState, composer, i1 & 0xe | 8);
            } else {
                composer.startReplaceableGroup(-9650800);
            }
            composer.end(false);
            // Closes the full-size box node opened earlier.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Same restart-block pattern as the other steps, holding setupState, z and the
            // original mask.
            endRestartGroup.block = new DialogUpdate(setupState, z, i, (byte) 0);
        }
    }

    /**
     * Draws four face buttons in a diamond around a centre point. Each button is a clipped box
     * showing the console's label for that direction. The one equal to direction is filled with
     * accent and has a bold label. f sets the scale: buttons sit f2 = 1.05 × f from centre, the
     * whole diamond is padded by 3.1 × f2, and labels use 0.42 × f. With f = 16 that gives offsets
     * of 16.8, outer padding of 52.08 and 6.72 text.
     */
    public static final void drawControllerDiagram(ConsoleType consoleType, Direction direction, float f, boolean z, Composer composer, int i, int i1) {
        NodeProperty setModifier = MiscHelpers.SetModifier;
        NodeProperty setCompositeKeyHash = MiscHelpers.SetCompositeKeyHash;
        NodeProperty setCompositionLocalMap = MiscHelpers.SetCompositionLocalMap;
        NodeProperty setMeasurePolicy = MiscHelpers.SetMeasurePolicy;
        androidx.compose.ui.graphics.Shape colorScheme = AnimationDefaults.colorScheme;
        androidx.compose.ui.Alignment center = MiscHelpers.Center;
        // Forces a NullPointerException at once for a null console type, before any group is
        // opened.
        consoleType.getClass();
        composer.startRestartGroup(-2062321908);
        int i2;
        // A slot is compared only when the caller's i leaves that slot's bits clear. A caller that
        // sets them has already decided the slot's state, and the comparison is skipped.
        if ((i & 6) == 0) {
            i2 = (composer.changed(consoleType.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            // A null direction is compared as -1, so "nothing highlighted" is tracked as its own
            // value, separate from every ordinal.
            i2 |= composer.changed(direction == null ? -1 : direction.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(-1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(f) ? 2048 : 1024;
        }
        // Bit 0x10 of i1 means z was left at its default. Its slot is then marked 0x6000 without a
        // comparison, and z is set to true inside the body.
        int i3 = i1 & 0x10;
        if (i3 != 0) {
            i2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i2 |= composer.changed(z) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots (2 + 16 + 128 + 1024 + 8192 =
        // 9362). Drawing can be skipped only when every slot reports unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            if (i3 != 0) {
                z = true;
            }
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            float f2 = 1.05f * f;
            Companion base = Companion.base;
            // The outer box is clipped and padded by 3.1 × f2. When z is true it also gets the
            // surface color at 0.6 alpha; otherwise the base modifier is added, which adds
            // nothing.
            ChainableOp modifier = ComposeLayout.clip(SizeModifiers.paddingAll(base, 3.1f * f2), TextStyleHolder.Default)
                    .then(z ? ModifierUtils.background(base, ColorUtils.withAlpha(0.6f, clamshellTheme.surface), colorScheme) : base);
            BoxMeasurePolicy buildMeasurePolicy = BoxMeasure.measurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, modifier);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Scope.setNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, buildMeasurePolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.commitNode(composer);
            ComposeNodeSetter.set(setModifier, composer, materialize);
            // The four buttons share one replaceable group, closed by end(false) after the loop
            // and before the outer box ends.
            composer.startReplaceableGroup(348347648);
            // Face buttons with their offsets from the centre.
            DirectionRect[] buttons = new DirectionRect[4];
            // The offsets are (0, -f2) for North, (-f2, 0) for West, (f2, 0) for East and (0, f2)
            // for South. With f = 16 that puts North 16.8 up and East 16.8 right of centre.
            buttons[0] = new DirectionRect(Direction.North, new DirectionRect(new Dimension(0.0f), new Dimension(-f2)));
            buttons[1] = new DirectionRect(Direction.West, new DirectionRect(new Dimension(-f2), new Dimension(0.0f)));
            buttons[2] = new DirectionRect(Direction.East, new DirectionRect(new Dimension(f2), new Dimension(0.0f)));
            buttons[3] = new DirectionRect(Direction.South, new DirectionRect(new Dimension(0.0f), new Dimension(f2)));
            // Each pair's first is the direction and its second is another pair holding the x and
            // y offsets.
            for (DirectionRect directionRect : (List<DirectionRect>) ListUtils.asList(buttons)) {
                Direction direction2 = (Direction) directionRect.first;
                DirectionRect directionRect2 = (DirectionRect) directionRect.second;
                // When direction is null, no button matches, so all four are drawn unselected.
                boolean selected = direction2 == direction;
                SpacingSpec defaultSpec = TextStyleHolder.Default;
                // Each button is first shifted by its offset and then padded by f on every side.
                ChainableOp positioned = SizeModifiers.paddingAll(ComposeLayout.offset(base, ((Dimension) directionRect2.first).value, ((Dimension) directionRect2.second).value), f);
                ChainableOp highlight;
                // Each branch opens and closes a group under its own key, so the highlight's
                // composed state lives only in the selected button's group. Only the selected
                // button gets CharClassifier.highlight.
                if (selected) {
                    composer.startReplaceableGroup(-1257756677);
                    highlight = CharClassifier.highlight(base, defaultSpec, 0L, composer, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-1257756043);
                    composer.end(false);
                    highlight = base;
                }
                // The selected button is filled with accent and the others with surfaceRaised, all
                // clipped to the default shape.
                ChainableOp then = ((ChainableOp) ModifierUtils.background(ComposeLayout.clip(positioned.then(highlight), defaultSpec), selected ? clamshellTheme.accent : clamshellTheme.surfaceRaised, colorScheme))
                        .then(direction2 == null ? ComposeLayout.border(base, 3.0f, ColorUtils.withAlpha(0.8f, clamshellTheme.spark), defaultSpec) : base);
                BoxMeasurePolicy buildMeasurePolicy2 = BoxMeasure.measurePolicy(center, false);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                PersistentKeyMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                ChainableOp materialize2 = Encoder.materialize(composer, then);
                ComposerKt.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, buildMeasurePolicy2);
                ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap2);
                ComposeNodeSetter.set(setCompositeKeyHash, composer, Integer.valueOf(hashCode2));
                ComposeNodeSetter.commitNode(composer);
                ComposeNodeSetter.set(setModifier, composer, materialize2);
                String label = ControllerButtonKt.buttonLabel(direction2, consoleType);
                // The label size is 0.42 × f, for example 6.72 when f is 16, so the text grows
                // with the diagram.
                long fontSize = TextUnits.pack(0.42f * f, 4294967296L);
                FontStyleSpec weight = selected ? FontStyleSpec.Bold : FontStyleSpec.SemiBold;
                long color;
                if (selected) {
                    // The selected label's color comes from pickContrastColor against the accent
                    // fill. Unselected labels use the muted text color.
                    color = GeneralUtils.pickContrastColor(clamshellTheme.accent);
                } else {
                    color = clamshellTheme.onSurfaceMuted;
                }
                dispose.text(label, null, color, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
                // Closes this button's box node inside the loop, so each iteration emits exactly
                // one node.
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments plus both masks, so a restart sees the
            // same defaulting of z.
            endRestartGroup.block = new DrawDiagramUpdate(consoleType, direction, f, z, i, i1);
        }
    }

    // The controls step (the step switch's controller step) and its console chips.
    public static final void showControlsDialog(SetupState setupState, boolean z, Composer composer, int i) {
        // Forces a NullPointerException at once for a null state, before any group is opened.
        setupState.getClass();
        composer.startRestartGroup(307035177);
        // Same two-slot mask as the start step: setupState in slot one and z in slot two.
        int i1 = (composer.changedInstance(setupState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            ConsoleType consoleType = FlowBuilder.currentConsole(composer);
            Object rememberedValue = composer.rememberedValue();
            // The shared buttonLayoutState flow is stored in the slot once. It is then collected
            // as state, so a change to its enabled flag redraws this step.
            if (rememberedValue == MiscHelpers.Empty) {
                rememberedValue = InputState.buttonLayoutState;
                composer.updateRememberedValue(rememberedValue);
            }
            boolean swapped = ((ToggleState) StateCollector.collectAsState((StateFlow) rememberedValue, composer).getValue()).enabled;
            Direction confirm = Direction.South;
            Direction back = Direction.East;
            Direction fallback;
            // Traced: when not swapped, confirm is South and back is East. When swapped, confirm
            // becomes East. Confirm then equals back, so the check below sets back to the
            // fallback, South.
            if (swapped) {
                fallback = confirm;
                confirm = back;
            } else {
                fallback = confirm;
            }
            if (confirm == back) {
                back = fallback;
            }
            // The navigator is read here so the continue action can move the flow on with the
            // current confirm and back choice.
            SetupViewModel navigator = MenuComposables.getNavigator(composer);
            // i1 >> 3 & 0xe moves z into selectMenu's first slot. The content lambda and the
            // continue action both receive the resolved confirm and back directions, so the
            // preview and the action use the same mapping.
            MenuComposables.selectMenu(z, "Change it later in Settings \u203a Controls", null, false,
                    AppCompat.composable(1717150955, ContinueAction.overlay(new ComposeSwitchLambda(consoleType, setupState, confirm, back, (byte) 10)), composer),
                    AppCompat.composable(-535459111, new StepContent(setupState, (byte) 6), composer), "Continue",
                    AppCompat.composable(747387439, new ContinueAction(confirm, consoleType, back, navigator, setupState, z), composer), composer, i1 >> 3 & 0xe | 0xdb6db0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogUpdate(setupState, z, i, (byte) 2);
        }
    }



    /**
     * Draws one console choice chip keyed by name. It shows a small diagram with that console's
     * confirm button highlighted, then the console name. When z is true the name gets a "✓ "
     * prefix and the accent color.
     */
    public static final void showConsoleChip(String name, SetupState setupState, ConsoleType consoleType, boolean z, ChainableOp chainableOp, Composer composer, int i) {
        composer.startRestartGroup(1496494571);
        // Five slots are compared: name (4/2), setupState (32/16), console ordinal (256/128), z
        // (2048/1024) and chainableOp (16384/8192). The body is skipped only when all five are
        // unchanged, which the 0x2493 check tests.
        int i1 = i | (composer.changed(name) ? 4 : 2) | (composer.changedInstance(setupState) ? 32 : 16) | (composer.changed(consoleType.ordinal()) ? 256 : 128)
                | (composer.changed(z) ? 2048 : 1024) | (composer.changed(chainableOp) ? 16384 : 8192);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x2493) != 9362)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            // Nintendo highlights East and every other console highlights South. This matches the
            // default confirm choice used on the controls step.
            Direction direction = consoleType == ConsoleType.Nintendo ? Direction.East : Direction.South;
            CornerShape spacingSpec = TextStyleHolder.sizeSpec(KeyHelpers.spacing);
            int i2 = i1 << 3;
            // The mask bits are moved to match menuAnchor's argument order. i1 >> 12 & 0xe moves
            // chainableOp from slot five to slot one. i2, which is i1 << 3, moves name from slot
            // one to slot two and setupState from slot two to slot three.
            ChainableOp paddingValues = ModifierUtils.paddingSymmetric(MenuComposables.menuAnchor(chainableOp, name, setupState, spacingSpec, composer, i1 >> 12 & 0xe | i2 & 0x70 | 0x200 | i2 & 0x380, 24), 10.0f, 8.0f);
            HorizontalAlignment horizontalCenter = MiscHelpers.HorizontalCenter;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new DynamicFlowBorder(4.0f, true, new AesProtoSerialization((byte) 28)), horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, paddingValues);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Scope.setNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(MiscHelpers.SetCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSetter.set(MiscHelpers.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposeNodeSetter.commitNode(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialize);
            // i1 >> 6 & 0xe moves the console bits to slot one, so 256 becomes 4. 0x6d80 marks
            // slots three to five as settled, so those comparisons are skipped, while the
            // highlighted direction in slot two is still compared.
            drawControllerDiagram(consoleType, direction, 16.0f, false, composer, i1 >> 6 & 0xe | 0x6d80, 0);
            String name2;
            // PlayStation is written out explicitly. Every other console shows its enum constant
            // name as it is.
            if (consoleType == ConsoleType.PlayStation) {
                name2 = "PlayStation";
            } else {
                name2 = consoleType.name();
            }
            // For a chosen chip, the name Nintendo becomes "✓ Nintendo".
            String label = z ? StringUtils.concat("\u2713 ", name2) : name2;
            TypographyStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyStyle;
            dispose.text(label, null, z ? clamshellTheme.accent : clamshellTheme.onBackground, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 28032, 102394);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the original mask.
            endRestartGroup.block = new ConsoleChipUpdate(name, setupState, consoleType, z, chainableOp, i);
        }
    }

    /**
     * Optional settings step. The rows come from SetupViewModel.buildHomeTabs, together with an
     * app-installed check.
     */
    public static final void showOptionalSettings(SetupState setupState, boolean z, Composer composer, int i) {
        // Forces a NullPointerException at once for a null state, before any group is opened.
        setupState.getClass();
        composer.startRestartGroup(1524390704);
        int i1 = (composer.changedInstance(setupState) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            LibraryManager libraryManager = (LibraryManager) composer.consume(ViewModelKey.LocalViewModel);
            Context context = (Context) composer.consume(DefaultLocals.LocalContext);
            // The installer's progress and the sync repository's session flow are both collected
            // as state. Both states are handed to the row content so the rows can show them.
            ObservedState settingsState = StateCollector.collectAsState(libraryManager.installer.getProgress(), composer);
            ObservedState queueState = StateCollector.collectAsState(libraryManager.romSyncRepository().getSessionFlow(), composer);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = MiscHelpers.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new CounterState(0);
                composer.updateRememberedValue(rememberedValue);
            }
            CounterState counterState = (CounterState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Same counter and callback pairing as on the start step. LaunchedEffect keyed on
                // Unit starts the callback once for this call site.
                rememberedValue2 = new ScopeCallback(counterState, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Transformer transformer = (Transformer) rememberedValue2;
            Objects2.LaunchedEffect(kotlin.Unit.INSTANCE, null, transformer, composer, 390);
            SettingsValue settingsValue = (SettingsValue) settingsState.getValue();
            int count = counterState.getValue();
            boolean changed = composer.changed(settingsValue);
            // A plain | is used, so both comparisons run every time. The app-installed check is
            // recomputed when either the installer progress or the counter changed, or when
            // nothing is cached yet.
            boolean invalid = composer.changed(count) | changed;
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid || rememberedValue3 == empty) {
                RomQueueBridge instance = RomQueueBridge.INSTANCE;
                rememberedValue3 = RomQueueBridge.isAppInstalled(context);
                composer.updateRememberedValue(rememberedValue3);
            }
            boolean booleanValue = (Boolean) rememberedValue3;
            MenuComposables.getNavigator(composer).getClass();
            // The tabs are copied into a new ArrayList before being passed to the rows.
            ArrayList buildOptions = new ArrayList(SetupViewModel.Companion.buildHomeTabs(setupState));
            // No content lambda is passed (null). The option rows, the install flag and both
            // collected states go to the rows block instead, under the "Open" hint and the "Done"
            // action.
            MenuComposables.selectMenu(z, "All optional. Each one is also in Settings", "Open", false, null,
                    AppCompat.composable(387432928, new StepContent(setupState, (byte) 5), composer), "Done",
                    AppCompat.composable(801606710, new SetupScreens(buildOptions, setupState, booleanValue, settingsState, queueState), composer), composer, i1 >> 3 & 0xe | 0xdb01b0, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Same restart-block pattern as the other steps.
            endRestartGroup.block = new DialogUpdate(setupState, z, i, (byte) 1);
        }
    }

    // (display mode, style) pairs, one for every layout style.
    public static final ArrayList looks;

    static {
        // Runs once when the class loads, so looks is ready before any picker call reads it.
        EnumEntries entries;
        // Filled once, here, in LayoutType order.
        ArrayList list = new ArrayList<>(CapacityUtils.capacityFor(entries = LayoutType.entries, 10));
        EnumEntriesIterator it = new EnumEntriesIterator(entries, (byte) 0);
        while (it.hasNext()) {
            LayoutType style = (LayoutType) it.next();
            // Each style is paired with its display mode. Two styles can map to the same mode, and
            // both keep their own entry.
            DisplayType mode = LauncherScreenKt.toDisplayType(style);
            list.add(new DirectionRect(mode, style));
        }
        // Every pair is added before the list is published in this field.
        looks = list;
    }

    /**
     * Look step: a header, a scaled preview card with a launcher grid, a row of look chips, a
     * theme row, a "Use …" button and a hint row, all in one column. The current look is the
     * display mode derived from the saved homeLayout. Both the chip highlight and the button label
     * come from matching that mode against looks.
     */
    public static final void showLookPicker(SetupState setupState, Composer composer, int i) {
        NodeProperty setModifier = MiscHelpers.SetModifier;
        NodeProperty setCompositeKeyHash = MiscHelpers.SetCompositeKeyHash;
        NodeProperty setCompositionLocalMap = MiscHelpers.SetCompositionLocalMap;
        NodeProperty setMeasurePolicy = MiscHelpers.SetMeasurePolicy;
        VerticalAlignment verticalCenter = MiscHelpers.CENTER_ALIGNMENT;
        EmptyMarker empty = MiscHelpers.Empty;
        HorizontalAlignment horizontalCenter = MiscHelpers.HorizontalCenter;
        androidx.compose.ui.Alignment center = MiscHelpers.Center;
        setupState.getClass();
        composer.startRestartGroup(-1914712376);
        // Only one slot is tracked, so (i1 & 3) != 2 is false only when setupState is unchanged
        // and bit 0 is clear.
        int i1 = i | (composer.changedInstance(setupState) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            AppSettings appSettings = FlowBuilder.currentSettings(composer);
            // homeLayout is turned into a style and back into a display mode. The result can
            // therefore be compared directly with the mode stored in each looks pair.
            DisplayType displayType = LauncherScreenKt.toDisplayType(LauncherScreenKt.toLayoutType((DisplayType) (Object) appSettings.homeLayout));
            ThemeFamily themeFamily = ThemeRegistry.DEFAULT_FAMILY;
            // The theme family is looked up by the saved theme id and passed to the theme row
            // below.
            ThemeFamily findTheme = ThemeRegistry.findFamily(appSettings.themeId);
            SetupViewModel navigator = MenuComposables.getNavigator(composer);
            FillModifier fillSize = SizeModifiers.FillSize;
            ChainableOp headerModifier = ModifierUtils.paddingDefault(ModifierUtils.paddingSymmetricDefault(fillSize, 26.0f, 0.0f, 2), 0.0f, 22.0f, 0.0f, 10.0f, 5);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacer, MiscHelpers.HorizontalStart, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ChainableOp materialize = Encoder.materialize(composer, headerModifier);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Scope.setNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
            DefaultFlowFactory.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize);
            MenuComposables.uppercaseLabel("Look", composer, 6);
            long titleSize = TextUnits.sp(24);
            FontStyleSpec semiBold = FontStyleSpec.SemiBold;
            long onBackground = clamshellTheme.onBackground;
            long accent = clamshellTheme.accent;
            dispose.text("Pick a look", null, onBackground, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            MenuComposables.drawIcon(12, 6, composer);
            ChainableOp previewModifier = SizeModifiers.fillHeightFraction(new ArrowIndicator(1.0f, true), 1.0f);
            BoxMeasurePolicy previewPolicy = BoxMeasure.measurePolicy(center, false);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap1 = composer.currentCompositionLocalMap();
            ChainableOp materialize1 = Encoder.materialize(composer, previewModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, previewPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap1);
            DefaultFlowFactory.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize1);
            float previewScale = ComposeUiUtils.previewScale(composer);
            Companion base = Companion.base;
            ChainableOp inset = Closer.insetBy(base, previewScale, true);
            // The preview card is drawn as focused when matchesFilter reports that setupState
            // matches "layout".
            boolean layoutFocused = MenuComposables.matchesFilter(setupState, "layout");
            float spacing = KeyHelpers.spacing;
            ChainableOp card = ComposeLayout.clip(FocusCards.onboardingCardFor(inset, layoutFocused, TextStyleHolder.sizeSpec(spacing), false, null, true, null, composer, 199680, 104), TextStyleHolder.sizeSpec(spacing));
            BoxMeasurePolicy cardPolicy = BoxMeasure.measurePolicy(MiscHelpers.TopStart, false);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            ChainableOp materialize2 = Encoder.materialize(composer, card);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            DefaultFlowFactory.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize2);
            // Fills the card with the launcher grid as a live preview of the current layout.
            ComposeUiUtils.LauncherGrid(fillSize, false, composer, 54, 0);
            // Closes the card first and then the preview box, in the reverse of the order they
            // were opened.
            composer.end(true);
            composer.end(true);
            MenuComposables.drawIcon(12, 6, composer);
            ChainableOp rowModifier = SizeModifiers.fillHeightFraction(base, 1.0f);
            // The chips are laid out in a row with 8 spacing, centred horizontally.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new DynamicFlowBorder(8.0f, true, new AlignmentHolder(horizontalCenter, (byte) 1)), MiscHelpers.VerticalTop, composer, 6);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            ChainableOp materialize3 = Encoder.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap3);
            DefaultFlowFactory.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize3);
            // All chips share one replaceable group, closed by end(false) after the loop and
            // before the row ends.
            composer.startReplaceableGroup(2026640620);
            ArrayList arrayList = looks;
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
                Object item = arrayList.get(i2);
                i2++;
                DirectionRect directionRect = (DirectionRect) item;
                DisplayType layoutMode = (DisplayType) directionRect.first;
                LayoutType layoutStyle = (LayoutType) directionRect.second;
                // A chip is selected when its mode equals the current mode. If several styles
                // share that mode, each of their chips shows as selected.
                boolean selected = layoutMode == displayType;
                CornerShape defaultSpec = TextStyleHolder.defaultSpec();
                String label = layoutStyle.label;
                TypographyStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).labelStyle;
                long textColor;
                if (selected) {
                    // Selected chip text uses pickContrastColor against the accent fill. Other
                    // chips use the normal on-background color.
                    textColor = GeneralUtils.pickContrastColor(accent);
                } else {
                    textColor = clamshellTheme.onBackground;
                }
                ChainableOp highlight;
                if (selected) {
                    // Each branch opens and closes its own keyed group, so only a selected chip
                    // creates highlight state.
                    composer.startReplaceableGroup(-2073036829);
                    highlight = CharClassifier.highlight(base, defaultSpec, 0L, composer, 2);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-2073036195);
                    composer.end(false);
                    highlight = base;
                }
                ChainableOp chip = ModifierUtils.background(ComposeLayout.clip(highlight, defaultSpec), selected ? accent : clamshellTheme.surface, AnimationDefaults.colorScheme);
                Object rememberedValue = composer.rememberedValue();
                // Because this is inside the loop, each chip gets its own slot and its own
                // interaction tracker.
                if (rememberedValue == empty) {
                    rememberedValue = new InteractionTracker();
                    composer.updateRememberedValue(rememberedValue);
                }
                InteractionTracker brush = (InteractionTracker) rememberedValue;
                // The click callback holds the navigator and the style. It is rebuilt only when
                // the navigator instance or the style's ordinal changes.
                boolean changed = composer.changedInstance(navigator) | composer.changed(layoutStyle.ordinal());
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new BackgroundTask(navigator, layoutStyle, (byte) 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The chip modifier is made clickable and then padded 14 by 7, so the padding is
                // inside the clickable area.
                dispose.text(label, ModifierUtils.paddingSymmetric(FlowBuilder.clickable(chip, brush, (Function0) rememberedValue2), 14.0f, 7.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131064);
            }
            composer.end(false);
            composer.end(true);
            MenuComposables.drawIcon(10, 6, composer);
            // The theme row is laid out with 10 spacing centred horizontally and 8 between rows.
            // Its content gets the palette, the found theme family, the navigator and the state.
            Border_androidKt.ToolbarScaffold(SizeModifiers.fillHeightFraction(base, 1.0f), new DynamicFlowBorder(10.0f, true, new AlignmentHolder(horizontalCenter, (byte) 1)), new DynamicFlowBorder(8.0f, true, new AesProtoSerialization((byte) 28)), verticalCenter,
                    0, 0, AppCompat.composable(-1385490611, new ComposeSwitchLambda(clamshellTheme, findTheme, navigator, setupState, (byte) 9), composer), composer, 1576374, 48);
            int size2 = arrayList.size();
            int i3 = 0;
            Object found;
            // Finds the first looks pair whose mode equals the current mode. If the index reaches
            // the size without a match, found is set to null before leaving the loop.
            do {
                if (i3 >= size2) {
                    found = null;
                    break;
                }
                found = arrayList.get(i3);
                i3++;
            } while (((DirectionRect) found).first != displayType);
            DirectionRect current = (DirectionRect) found;
            LayoutType currentStyle;
            String lookName;
            // With no matching pair, or a pair without a style, the button reads "Use this look".
            if (current != null && (currentStyle = (LayoutType) current.second) != null) {
                lookName = currentStyle.label;
            } else {
                lookName = "this look";
            }
            MenuComposables.drawIcon(12, 6, composer);
            ChainableOp buttonBoxModifier = SizeModifiers.fillHeightFraction(base, 1.0f);
            BoxMeasurePolicy buttonBoxPolicy = BoxMeasure.measurePolicy(center, false);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            ChainableOp materialize4 = Encoder.materialize(composer, buttonBoxModifier);
            ComposerKt.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, buttonBoxPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap4);
            DefaultFlowFactory.setCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize4);
            String concat = "Use ".concat(lookName);
            // The button's callback, focus hint and focused flag are all tied to the key "next",
            // so focusing the button is what changes the hint text below.
            Function0 rememberCallback = MenuComposables.rememberCallback("next", composer);
            ChainableOp withHint = MenuComposables.withHint(SizeModifiers.paddingVerticalRange(base, 200.0f, 0.0f, 2), "next", setupState, composer);
            Boolean matchesFilter = MenuComposables.matchesFilter(setupState, "next");
            // The primary button carries the "Use " + label text, for example "Use " followed by
            // the label of the style found above.
            ComposeUiUtils.ListTile(concat, rememberCallback, withHint, ButtonStyle.Primary, null, null, false, false, matchesFilter, false, false, null, composer, 12585984, 3072, 7792);
            composer.end(true);
            MenuComposables.drawIcon(6, 6, composer);
            ChainableOp hintRowModifier = SizeModifiers.alignDefault(SizeModifiers.fillHeightFraction(base, 1.0f), 34.0f, 0.0f, 2);
            RowMeasurePolicy hintRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalCenter, composer, 48);
            int hashCode5 = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            ChainableOp materialize5 = Encoder.materialize(composer, hintRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, hintRowPolicy);
            ComposeNodeSetter.set(setCompositionLocalMap, composer, currentCompositionLocalMap5);
            DefaultFlowFactory.setCompositeKeyHash(hashCode5, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialize5);
            TypographyStyle mutedStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMutedStyle;
            long onSurfaceMuted = clamshellTheme.onSurfaceMuted;
            dispose.text("Change it any time in Settings \u203a Home \u203a Style", new ArrowIndicator(1.0f, true), onSurfaceMuted, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, mutedStyle, composer, 6, 0, 131064);
            String changeItAnyTimeInSettings;
            // With focus on "next", the action label repeats the button's "Use …" text. With any
            // other focus it reads "Change".
            if (ModifierUtils.areEqual(setupState.focus, "next")) {
                changeItAnyTimeInSettings = "Use ".concat(lookName);
            } else {
                changeItAnyTimeInSettings = "Change";
            }
            boolean changed2 = composer.changedInstance(navigator);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                // The action callback holds only the navigator, so it is rebuilt only when the
                // navigator instance changes.
                rememberedValue3 = new ControllerStateAction(navigator, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Shows a single menu item, built from the label and callback chosen above, next to
            // the hint text.
            ChatUiComposables.MessageList(MenuComposables.buildMenuItems(changeItAnyTimeInSettings, (Function0) rememberedValue3, null), null, false, false, composer, 0, 14);
            composer.end(true);
            // Closes the hint row and then the outer column, which ends the last node opened in
            // this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps setupState and the original mask, like the other steps.
            endRestartGroup.block = new StartScreenUpdate(setupState, i, (byte) 0);
        }
    }
}
