package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class MenuComposables {
    public static final StyleLocalKey menuStateLocal;

    static {
        menuStateLocal = (StyleLocalKey) (Object) MenuStateLocal.local;
    }

    /**
     * No parameter comparison is made here; only the caller's flags decide. Example: changed 0
     * gives (0 & 3) != 2, so the spacer is always emitted, while changed 2 skips it.
     */
    public static final void drawIcon(int size, int changed, Composer composer) {
        composer.startRestartGroup(555880671);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MathUtils.spacer(composer, SizeModifiers.paddingVertical(ModifierBase.INSTANCE, size));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the block re-invokes this function with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerRestartLambda(size, changed);
        }
    }

    public static final void subtitleText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1668246656);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = ColorUtils.sp(24);
            FontStyleSpec bold = FontStyleSpec.Bold;
            long lineHeight = ColorUtils.sp(29);
            Label.text(text, null, ((ClamshellTheme) composer.consume(ConfigLocal.theme)).primaryText, fontSize, bold, 0L, null, lineHeight, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 48,
                    260010);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(text, changed, (byte) 1);
        }
    }

    /**
     * Reads the navigator from the manager provided through ThemeLocal.manager, so it must run
     * inside composition.
     */
    public static final SetupViewModel getNavigator(Composer composer) {
        return ((LibraryManager) composer.consume(ThemeLocal.manager)).getNavigator();
    }

    /**
     * This applies the same selection test and bring-into-view effect as menuAnchor, without
     * styling or click handling. The returned modifier carries the requester.
     */
    public static final ChainableOp withHint(ChainableOp modifier, String id, SetupState state, Composer composer) {
        modifier.getClass();
        state.getClass();
        boolean selected = matchesFilter(state, id);
        Object requesterObject = composer.rememberedValue();
        ComposerKey empty = MiscHelpers.Empty;
        if (requesterObject == empty) {
            requesterObject = Closer.create();
            composer.updateRememberedValue(requesterObject);
        }
        PreviewTask requester = (PreviewTask) requesterObject;
        Boolean effectKey = selected;
        // The non-short-circuit | makes both comparisons run on every call, so this call always
        // consumes the same number of composer slots.
        boolean keysChanged = composer.changedBoolean(selected) | composer.changedInstance(requester);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == empty) {
            effect = new BringIntoViewLambda(selected, requester, null, (byte) 0);
            composer.updateRememberedValue(effect);
        }
        Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, effectKey);
        return Closer.bringIntoViewRequester(modifier, requester);
    }

    // An item counts as selected when it is the state's current item and the state is not disabled.
    public static final boolean matchesFilter(SetupState state, String id) {
        id.getClass();
        state.getClass();
        return Objects2.areEqual(state.selectedId, id) && !state.disabled;
    }

    /**
     * The callback is remembered per call site and rebuilt only when navigator compares changed.
     */
    public static final Function0 rememberCallback(String id, Composer composer) {
        SetupViewModel navigator = getNavigator(composer);
        boolean navigatorChanged = composer.changed(navigator);
        Object callback = composer.rememberedValue();
        if (navigatorChanged || callback == MiscHelpers.Empty) {
            callback = new NavigatorClickLambda(navigator, id, (byte) 1);
            composer.updateRememberedValue(callback);
        }
        return (Function0) callback;
    }
    public static final void uppercaseLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(958279144);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the case mapping independent of the device language. A null text
            // throws NullPointerException here.
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            TextStyle2 style = TextStyle2.copy(((Typography) composer.consume(TypographyLocal.typography)).labelStyle, 0L, 0L, null, null, ColorUtils.em(1.4), 0L, null, 16777087);
            Label.text(upperText, null, ((ClamshellTheme) composer.consume(ConfigLocal.theme)).accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(text, changed, (byte) 2);
        }
    }

    public static final void captionText(String text, ChainableOp modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(203750539);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 0x30;
        ChainableOp usedModifier;
        // Two slots are checked: 0x13 masks the force bit and the low bits of the text and
        // modifier slots, and 18 (0x12) means both are unchanged. The modifier slot is preset with
        // 0x30 above, so in practice only the text and the force bit decide.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyle2 style = ((Typography) composer.consume(TypographyLocal.typography)).captionStyle;
            long lineHeight = ColorUtils.sp(20);
            long color = ((ClamshellTheme) composer.consume(ConfigLocal.theme)).secondaryText;
            usedModifier = ModifierBase.INSTANCE;
            // dirty & 0x7e forwards the text and modifier slots to the label unchanged.
            Label.text(text, usedModifier, color, 0L, null, 0L, null, lineHeight, 0, false, 0, 0, style, composer, dirty & 0x7e, 48, 129016);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionRestartLambda(text, usedModifier, changed, (byte) 2);
        }
    }

    public static final void menuItem(String id, SetupState state, String title, String subtitle, ChainableOp modifier, ActionCallback trailing, Composer composer, int changed, int defaults) {
        // id, state and title must not be null. getClass throws NullPointerException before any
        // group is opened.
        id.getClass();
        state.getClass();
        title.getClass();
        composer.startRestartGroup(-1363866527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // When bit 0x40 is set in the caller's flags, state is compared by instance; otherwise
            // the composer's changed comparison is used.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // The modifier slot is always marked 0x6000, so the modifier never causes execution. The
        // body lays out from ModifierBase.INSTANCE and hands that value to the restart block.
        int allDirty = dirty | 0x6000;
        int trailingDefault = defaults & 0x20;
        ActionCallback trailingContent;
        if (trailingDefault != 0) {
            allDirty = 0x36000 | dirty;
            trailingContent = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingContent = trailing;
            allDirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        ChainableOp usedModifier;
        // The body is skipped only when bit 0 is clear and each of the six parameter slots reads
        // "same". 0x12493 keeps bit 0 plus the low bit of every 3-bit slot, and 74898 is 0x12492:
        // all those low bits set and the force bit clear.
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            if (trailingDefault != 0) {
                // The default trailing content is substituted only in the executed body. The
                // restart block receives the resolved lambda while defaults still carries bit
                // 0x20.
                trailingContent = GridRenderer.defaultTrailing;
            }
            ModifierBase base = ModifierBase.INSTANCE;
            ChainableOp fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Shifting by 3 moves each slot one position up. id becomes slot 1 and state becomes
            // slot 2 of menuAnchor, where the modifier holds slot 0. Example: id reported changed
            // as 4 becomes 0x20.
            int shifted = allDirty << 3;
            // Defaults 20 (bits 4 and 16) make menuAnchor use its rounded default shape. Bit 8
            // stays clear, so rows take the glow path rather than the selectable one.
            ChainableOp rowModifier = Objects2.padding(SizeModifiers.heightIn(menuAnchor(fullWidth, id, state, null, composer, shifted & 0x70 | 0x6200 | shifted & 0x380, 20), 54.0F, 0.0F, 2), 16.0F,
                    9.0F);
            ShapeStyle centerVertically = MiscHelpers.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new DynamicFlowBorder(12.0F, true, new AesProtoSerialization((byte) 28)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, rowModifier);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            providePalette(matchesFilter(state, id), AppCompat.composableLambda(-1379329342, new SwitchedComposeLambda(trailingContent, title, subtitle, (byte) 23), composer), composer, 48);
            composer.end(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MenuItemRestartLambda(id, state, title, subtitle, usedModifier, trailingContent, changed, defaults);
        }
    }

    public static final void providePalette(boolean highlighted, ComposeGroupWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(-257949238);
        int dirty = (composer.changedBoolean(highlighted) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StyleLocalKey themeLocal = (StyleLocalKey) (Object) ConfigLocal.theme;
            ClamshellTheme theme = (ClamshellTheme) composer.consume(themeLocal);
            long accent = GeneralUtils.resolveColor(theme.accent);
            ClamshellTheme palette;
            // When highlighted, a copy of the theme is built. The resolved accent fills the two
            // positions after surfaceSelected, an 80%-alpha version fills the next, and every
            // other field is carried over.
            if (highlighted) {
                long dimmed = AlphaUtils.withAlpha(0.8F, accent);
                String name = theme.name;
                String description = theme.description;
                long background = theme.background;
                long surface = theme.surface;
                long surfaceSelected = theme.surfaceSelected;
                long outline = theme.outline;
                long error = theme.error;
                long success = theme.success;
                long warning = theme.warning;
                long divider = theme.divider;
                long overlay = theme.overlay;
                long shadow = theme.shadow;
                long highlight = theme.highlight;
                boolean dark = theme.dark;
                String variant = theme.variant;
                // A null name, description or variant throws NullPointerException before the copy
                // is built.
                name.getClass();
                description.getClass();
                variant.getClass();
                palette = new ClamshellTheme(name, description, background, surface, surfaceSelected, accent, accent, dimmed, outline, error, success, warning, divider, overlay, shadow, highlight, dark, variant);
            } else {
                palette = theme;
            }
            ProvidedLocal[] values = new ProvidedLocal[2];
            values[0] = themeLocal.provides(palette);
            // The menu state carries the outer theme, not the highlighted copy, so readers of
            // menuStateLocal can reach the unmodified colours.
            FlagContentLambda menuState = new FlagContentLambda(highlighted, theme);
            values[1] = menuStateLocal.provides(menuState);
            // Both locals are provided in one call, so content sees the palette and the menu state
            // in the same scope.
            ComposeLayout.provideLocals(values, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaletteRestartLambda(highlighted, content, changed, (byte) 1);
        }
    }

    public static final ChainableOp menuAnchor(ChainableOp modifier, String id, SetupState state, CornerShape shape, Composer composer, int changed, int defaults) {
        modifier.getClass();
        id.getClass();
        state.getClass();
        // Default bit 4 replaces the passed shape with a rounded one built from
        // Insets2.defaultCorner(). Without that bit, shape is used exactly as given.
        CornerShape resolvedShape = (defaults & 4) != 0 ? Shapes.rounded(Insets2.defaultCorner()) : shape;
        // Without default bit 8 the item only glows when selected; with it the item is made selectable.
        int glowMode;
        if ((defaults & 8) != 0) {
            glowMode = 0;
        } else {
            glowMode = 1;
        }
        boolean selectableFlag = (defaults & 0x10) != 0;
        ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
        SetupViewModel navigator = getNavigator(composer);
        boolean selected = matchesFilter(state, id);
        // The requester is created only on the first composition at this call site and reused
        // afterwards, so the same instance is bound to both the modifier and the effect.
        Object requesterObject = composer.rememberedValue();
        ComposerKey empty = MiscHelpers.Empty;
        if (requesterObject == empty) {
            requesterObject = Closer.create();
            composer.updateRememberedValue(requesterObject);
        }
        PreviewTask requester = (PreviewTask) requesterObject;
        Boolean effectKey = selected;
        boolean keysChanged = composer.changedBoolean(selected) | composer.changedInstance(requester);
        Object effect = composer.rememberedValue();
        // The bring-into-view effect is keyed on selected, so it relaunches whenever the item
        // becomes or stops being selected.
        if (keysChanged || effect == empty) {
            effect = new BringIntoViewLambda(selected, requester, null, (byte) 1);
            composer.updateRememberedValue(effect);
        }
        Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, effectKey);
        ChainableOp requested = Closer.bringIntoViewRequester(modifier, requester);
        ChainableOp base = ModifierBase.INSTANCE;
        ChainableOp selection;
        // Both branches open a replace group with their own key and close it. This keeps the slot
        // layout consistent when glowMode or selected flips between compositions.
        if (glowMode != 0) {
            composer.startReplaceGroup(495036288);
            composer.end(false);
            selection = base;
        } else {
            composer.startReplaceGroup(495037065);
            // selectable is reached only when default bit 8 is set. Its flags relay the caller's
            // slots shifted right.
            selection = SelectionModifiers.selectable(base, selected, resolvedShape, selectableFlag, null, true, null, composer, changed >> 6 & 0x1c00 | (changed >> 3 & 0x380 | 0x30006), 104);
            composer.end(false);
        }
        ChainableOp combined = requested.then(selection);
        if (glowMode != 0 && selected) {
            composer.startReplaceGroup(495039878);
            base = GlowModifiers.glow(base, resolvedShape, 0L, composer, 2);
        } else {
            composer.startReplaceGroup(495040512);
        }
        composer.end(false);
        // A selected item in glow mode gets the accent, a selected item otherwise gets
        // surfaceSelected, and an unselected item always gets surface. Clipping to resolvedShape
        // before the background makes the fill follow the shape's corners.
        ChainableOp styled = Objects2.background(ComposeLayout.clip(combined.then(base), resolvedShape), selected && glowMode != 0 ? theme.accent : selected ? theme.surfaceSelected : theme.surface, AnimationDefaults.RectangleShape);
        Object interactionObject = composer.rememberedValue();
        // The interaction tracker is remembered without a key, so it survives recomposition even
        // when id changes.
        if (interactionObject == empty) {
            interactionObject = new InteractionTracker();
            composer.updateRememberedValue(interactionObject);
        }
        InteractionTracker interactions = (InteractionTracker) interactionObject;
        // id sits in the second slot (bits 4–6). A slot of 0x10 means the caller saw it unchanged:
        // 0x10 ^ 0x30 = 32, which is not above 32, so no comparison is made. A slot of 0x20 means
        // changed, and the second test answers directly. An unknown slot of 0 gives 48 and asks
        // the composer. A change of navigator instance also rebuilds the click handler.
        boolean clickChanged = composer.changedInstance(navigator) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(id) || (changed & 0x30) == 32);
        Object clickObject = composer.rememberedValue();
        if (clickChanged || clickObject == empty) {
            clickObject = new NavigatorClickLambda(navigator, id, (byte) 0);
            composer.updateRememberedValue(clickObject);
        }
        return FlowBuilder.clickable(styled, interactions, (Function0) clickObject);
    }

    public static final void checkIndicator(int changed, Composer composer, boolean checked) {
        composer.startRestartGroup(1316561915);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(checked) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            ModifierBase base = ModifierBase.INSTANCE;
            ChainableOp sized = SizeModifiers.paddingAll(base, 20.0F);
            CornerShape circle = Shapes.CIRCLE;
            // Checked gives a clipped circle filled with the accent at 25% alpha plus a bold check
            // mark. Unchecked gives a 1.5 border in secondary text and no mark.
            ChainableOp decorated = ComposeLayout.<ChainableOp>clip(sized, circle).then(checked ? Objects2.background(base, AlphaUtils.withAlpha(0.25F, theme.accent), AnimationDefaults.RectangleShape) : Objects2.border(base, 1.5F, theme.secondaryText, circle));
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, decorated);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            if (checked) {
                composer.startReplaceGroup(-1358400578);
                long fontSize = ColorUtils.sp(12);
                FontStyleSpec bold = FontStyleSpec.Bold;
                Label.text("\u2713", null, theme.accent, fontSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            } else {
                composer.startReplaceGroup(-1358324659);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CheckRestartLambda(changed, checked);
        }
    }

    public static final void bubble(int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(-1953531459);
        // selected is compared on every call, even when the caller already reports its slot.
        int dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            ModifierBase base = ModifierBase.INSTANCE;
            ChainableOp sized = SizeModifiers.paddingAll(base, 22.0F);
            long borderColor = selected ? theme.accent : theme.secondaryText;
            CornerShape circle = Shapes.CIRCLE;
            ChainableOp bordered = Objects2.border(sized, 2.0F, borderColor, circle);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, bordered);
            ComposerKt.Companion.getClass();
            // startReusableNode pairs with the end(true) after the children. The node is created
            // on insertion and reused on later compositions.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(MiscHelpers.SetMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(MiscHelpers.SetLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            ComposeNodeSetter.set(MiscHelpers.SetKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(MiscHelpers.SetModifier, composer, materialized);
            // The inner dot is drawn only when selected. The empty else group keeps the group
            // structure balanced across both states.
            if (selected) {
                composer.startReplaceGroup(-1856108665);
                BoxMeasure.box(Objects2.background(ComposeLayout.clip(SizeModifiers.paddingAll(base, 10.0F), circle), theme.accent, AnimationDefaults.RectangleShape), composer, 0);
            } else {
                composer.startReplaceGroup(-1704728417);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsApplier(selected, changed, (byte) 3);
        }
    }
}
