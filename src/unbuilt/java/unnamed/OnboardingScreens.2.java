package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Screens for the onboarding flow, plus the text for the button check. Every composable here has
 * the same frame. It opens a restart group and folds each argument's change state into a bitmask.
 * It then runs the body or skips it, and finally registers a restart block that holds the original
 * arguments.
 */
public abstract class OnboardingScreens {

    // (display mode, style) pairs, one for every layout style.
    public static final ArrayList looks;

    static {
        EnumEntries entries;
        // Filled once, here, in LayoutStyle order.
        ArrayList list = new ArrayList<>(CapacityUtils.capacityFor(entries = LayoutStyle.entries, 10));
        EnumEntriesIterator it = new EnumEntriesIterator(entries, (byte) 0);
        while (it.hasNext()) {
            LayoutStyle style = (LayoutStyle) it.next();
            LayoutMode mode = LauncherScreenKt.toDisplayType(style);
            // If two styles map to the same mode, the lookup in showLookPicker returns the earlier
            // pair, and both chips show as selected.
            list.add(new DirectionRect(mode, style));
        }
        looks = list;
    }

    /**
     * Look step: a live preview, one chip per layout style, a theme row, a "Use <look>" button and
     * a hint row.
     */
    public static final void showLookPicker(SetupState setupState, Composer composer, int i) {
        NodeProperty setModifier = MiscHelpers.SetModifier;
        NodeProperty setCompositeKeyHash = MiscHelpers.SetCompositeKeyHash;
        NodeProperty setCompositionLocalMap = MiscHelpers.SetCompositionLocalMap;
        NodeProperty setMeasurePolicy = MiscHelpers.SetMeasurePolicy;
        VerticalAlignment verticalCenter = MiscHelpers.VerticalCenter;
        EmptyMarker empty = MiscHelpers.Empty;
        HorizontalAlignment horizontalCenter = MiscHelpers.HorizontalCenter;
        BiasAlignment center = MiscHelpers.Center;
        setupState.getClass();
        composer.startRestartGroup(-1914712376);
        // Only setupState is tracked, so the skip test uses mask 3 and value 2.
        int i1 = i | (composer.changedInstance(setupState) ? 4 : 2);
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            ClamshellTheme clamshellTheme = (ClamshellTheme) composer.consume(PaletteLocal.LocalPalette);
            AppSettings appSettings = FlowBuilder.currentSettings(composer);
            // Uses the same toDisplayType mapping that built looks, so it is compared with the
            // first member of each pair.
            LayoutMode displayType = LauncherScreenKt.toDisplayType(LauncherScreenKt.toLayoutStyle(appSettings.homeLayout));
            ThemeFamily themeFamily = ThemeRegistry.defaultTheme;
            ThemeFamily findTheme = ThemeRegistry.findTheme(appSettings.themeId);
            SetupViewModel navigator = MenuComposables.getNavigator(composer);
            Alignment fillSize = SizeModifiers.FillSize;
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
            BoxMeasurePolicy previewPolicy = BoxMeasure.boxMeasure(center, false);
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
            boolean layoutFocused = MenuComposables.matchesFilter(setupState, "layout");
            float spacing = KeyHelpers.spacing;
            ChainableOp card = ComposeLayout.clip(FocusCards.onboardingCardFor(inset, layoutFocused, TextStyleHolder.sizeSpec(spacing), false, null, true, null, composer, 199680, 104), TextStyleHolder.sizeSpec(spacing));
            BoxMeasurePolicy cardPolicy = BoxMeasure.boxMeasure(MiscHelpers.TopStart, false);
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
            ComposeUiUtils.LauncherGrid(fillSize, false, composer, 54, 0);
            composer.end(true);
            composer.end(true);
            MenuComposables.drawIcon(12, 6, composer);
            ChainableOp rowModifier = SizeModifiers.fillHeightFraction(base, 1.0f);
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
            composer.startReplaceableGroup(2026640620);
            // Every pass walks all of looks in order. Each chip's remembered slots line up across
            // passes only while the list keeps its length and order.
            ArrayList arrayList = looks;
            int size = arrayList.size();
            int i2 = 0;
            while (i2 < size) {
                Object item = arrayList.get(i2);
                i2++;
                DirectionRect directionRect = (DirectionRect) item;
                LayoutMode layoutMode = (LayoutMode) directionRect.first;
                LayoutStyle layoutStyle = (LayoutStyle) directionRect.second;
                // Selection compares display modes, so every style sharing the current mode shows
                // as selected.
                boolean selected = layoutMode == displayType;
                SpacingSpec defaultSpec = TextStyleHolder.defaultSpec();
                String label = layoutStyle.label;
                TypographyStyle labelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).labelStyle;
                long textColor;
                if (selected) {
                    textColor = GeneralUtils.pickContrastColor(accent);
                } else {
                    textColor = clamshellTheme.onBackground;
                }
                ChainableOp highlight;
                if (selected) {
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
                if (rememberedValue == empty) {
                    rememberedValue = new Brush();
                    composer.updateRememberedValue(rememberedValue);
                }
                Brush brush = (Brush) rememberedValue;
                // The click action is rebuilt when the navigator instance or this chip's style
                // changes. A single | keeps both checks running.
                boolean changed = composer.changedInstance(navigator) | composer.changed(layoutStyle.ordinal());
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new BackgroundTask(navigator, layoutStyle, (byte) 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                dispose.text(label, ModifierUtils.paddingSymmetric(FlowBuilder.clickable(chip, brush, (Function0) rememberedValue2), 14.0f, 7.0f), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 131064);
            }
            composer.end(false);
            composer.end(true);
            MenuComposables.drawIcon(10, 6, composer);
            Border_androidKt.ToolbarScaffold(SizeModifiers.fillHeightFraction(base, 1.0f), new DynamicFlowBorder(10.0f, true, new AlignmentHolder(horizontalCenter, (byte) 1)), new DynamicFlowBorder(8.0f, true, new AesProtoSerialization((byte) 28)), verticalCenter,
                    0, 0, AppCompat.composable(-1385490611, new ComposeSwitchLambda(clamshellTheme, findTheme, navigator, setupState, (byte) 9), composer), composer, 1576374, 48);
            // Finds the first pair whose mode equals the current one. The result is null when none
            // matches, and also when the list is empty.
            int size2 = arrayList.size();
            int i3 = 0;
            Object found;
            do {
                if (i3 >= size2) {
                    found = null;
                    break;
                }
                found = arrayList.get(i3);
                i3++;
            } while (((DirectionRect) found).first != displayType);
            DirectionRect current = (DirectionRect) found;
            LayoutStyle currentStyle;
            String lookName;
            // With no match, the button reads "Use this look".
            if (current != null && (currentStyle = (LayoutStyle) current.second) != null) {
                lookName = currentStyle.label;
            } else {
                lookName = "this look";
            }
            MenuComposables.drawIcon(12, 6, composer);
            ChainableOp buttonBoxModifier = SizeModifiers.fillHeightFraction(base, 1.0f);
            BoxMeasurePolicy buttonBoxPolicy = BoxMeasure.boxMeasure(center, false);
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
            Function0 rememberCallback = MenuComposables.rememberCallback("next", composer);
            ChainableOp withHint = MenuComposables.withHint(SizeModifiers.paddingVerticalRange(base, 200.0f, 0.0f, 2), "next", setupState, composer);
            Boolean matchesFilter = MenuComposables.matchesFilter(setupState, "next");
            ComposeUiUtils.button(concat, rememberCallback, withHint, ButtonStyle.Primary, null, null, false, false, matchesFilter, false, false, null, composer, 12585984, 3072, 7792);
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
            // With focus on "next", the message shows the same "Use <look>" text as the button;
            // otherwise it shows "Change".
            if (ModifierUtils.areEqual(setupState.focus, "next")) {
                changeItAnyTimeInSettings = "Use ".concat(lookName);
            } else {
                changeItAnyTimeInSettings = "Change";
            }
            boolean changed2 = composer.changedInstance(navigator);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ControllerStateAction(navigator, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            ChatUiComposables.MessageList(MenuComposables.getMessageList(changeItAnyTimeInSettings, (Function0) rememberedValue3, null), null, false, false, composer, 0, 14);
            composer.end(true);
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StartScreenUpdate(setupState, i, (byte) 0);
        }
    }
}
