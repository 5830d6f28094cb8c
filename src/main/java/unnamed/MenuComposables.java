/*
 * Builds the Compose pieces of a setup menu: styled text lines, menu rows, check and ring markers,
 * a status badge, and a screen scaffold that ends in a button bar. Each void method opens a
 * restart group and merges the caller's changed bits into a dirty mask to decide whether to run
 * its body or skip it. On exit it stores a lambda holding its arguments in the restart scope.
 * menuItem takes its row modifier from menuAnchor and wraps its content in providePalette.
 * providePalette provides a highlighted theme copy plus a menu-state object through
 * menuStateLocal, and statusBadge reads that object back. Navigation callbacks come from
 * getNavigator's navigator, are remembered keyed on it, and selectMenu turns them into bar buttons
 * through buildMenuItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class MenuComposables {
    /**
     * Composition-local key shared by providePalette, which provides a FlagContentLambda through
     * it, and statusBadge, which consumes it and handles a null result.
     */
    public static final StyleLocalKey menuStateLocal;

    static {
        // The cast goes through Object, so this compiles whatever MenuStateLocal.local is declared
        // as. The runtime check still applies: a value that is not a StyleLocalKey throws
        // ClassCastException during class initialisation.
        menuStateLocal = (StyleLocalKey) (Object) MenuStateLocal.local;
    }

    /**
     * Renders a spacer whose modifier is SizeModifiers.paddingVertical with the given size. size
     * is never compared through the composer, so only the caller's bits decide: changed = 2 gives
     * (2 & 3) == 2 and skips, while 0 (uncertain) or 4 (different) runs the body.
     */
    public static final void drawIcon(int size, int changed, Composer composer) {
        composer.startRestartGroup(555880671);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MathUtils.spacer(composer, SizeModifiers.paddingVertical(ModifierBase.INSTANCE, size));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields no scope when there is nothing to restart. Otherwise the block is
        // set to a lambda holding size and changed, so the scope can run this again with the same
        // arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerRestartLambda(size, changed);
        }
    }

    /**
     * Bold 24 sp text with a 29 sp line height in the theme's primaryText colour. The text slot is
     * compared only when the caller leaves it uncertain ((changed & 6) == 0), folding in 4 for
     * changed and 2 for unchanged. The body is skipped only if that slot reads 2 and the force bit
     * 1 is clear.
     */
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
            // Only the text slot (dirty & 0xe) is passed on from this function's mask; the
            // remaining bits are constants ORed in for the literal arguments.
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
     * Reads the LibraryManager provided through ThemeLocal.manager and returns its navigator.
     * rememberCallback, menuAnchor and selectMenu all get their navigator here and use it as the
     * key for remembered click lambdas.
     */
    public static final SetupViewModel getNavigator(Composer composer) {
        return ((LibraryManager) composer.consume(ThemeLocal.manager)).getNavigator();
    }

    /**
     * Returns modifier with a requester attached through Closer.bringIntoViewRequester, and
     * launches an effect whose key is the item's selected flag. modifier and state are
     * null-checked here, and id is checked inside matchesFilter.
     */
    public static final ChainableOp withHint(ChainableOp modifier, String id, SetupState state, Composer composer) {
        modifier.getClass();
        state.getClass();
        boolean selected = matchesFilter(state, id);
        // Two remembered slots are read in a fixed order, requester first and effect second. Each
        // rememberedValue call consumes the next slot, so reordering them or making one
        // conditional would hand the wrong object to the casts below.
        Object requesterObject = composer.rememberedValue();
        ComposerKey empty = MiscHelpers.Empty;
        // MiscHelpers.Empty marks a slot that has never been written. The requester is therefore
        // created once and kept for every later composition at this call site.
        if (requesterObject == empty) {
            requesterObject = Closer.create();
            composer.updateRememberedValue(requesterObject);
        }
        PreviewTask requester = (PreviewTask) requesterObject;
        Boolean effectKey = selected;
        // The non-short-circuit | makes both change checks run every time, so each records its
        // current value even when the first already reports a change.
        boolean keysChanged = composer.changedBoolean(selected) | composer.changedInstance(requester);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == empty) {
            effect = new BringIntoViewLambda(selected, requester, null, (byte) 0);
            composer.updateRememberedValue(effect);
        }
        // The remembered lambda is cast to BiAction and the composer to UiComposer through Object;
        // the boxed selected flag is passed as the effect key.
        Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, effectKey);
        return Closer.bringIntoViewRequester(modifier, requester);
    }

    // An item counts as selected when it is the state's current item and the state is not disabled.
    public static final boolean matchesFilter(SetupState state, String id) {
        // getClass on a null reference throws NullPointerException, so these two lines reject a
        // null id or state before the comparison runs.
        id.getClass();
        state.getClass();
        return Objects2.areEqual(state.selectedId, id) && !state.disabled;
    }

    /**
     * Returns a click callback for id built from the current navigator. It is reused across
     * compositions until composer.changed(navigator) reports a different navigator. id is not part
     * of the key, so a new id at the same call site keeps the earlier callback.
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
    /**
     * Shows text upper-cased in the theme's accent colour. It uses a copy of the typography's
     * labelStyle with one field set to 1.4 em. The skip rule is the same as in subtitleText and
     * depends only on the text slot.
     */
    public static final void uppercaseLabel(String text, Composer composer, int changed) {
        composer.startRestartGroup(958279144);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Locale.ROOT keeps the case mapping independent of the device locale, so "title"
            // becomes "TITLE" on every device.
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

    /**
     * Caption-style text with a 20 sp line height in the theme's secondaryText colour. The
     * modifier slot is forced to 0x30 (static), so only text and the force bit decide execution.
     * For example, a caller passing 0x2 (text unchanged) gives dirty 0x32; 0x32 & 0x13 is 0x12 =
     * 18, so the body is skipped.
     */
    public static final void captionText(String text, ChainableOp modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(203750539);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 0x30;
        ChainableOp usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyle2 style = ((Typography) composer.consume(TypographyLocal.typography)).captionStyle;
            long lineHeight = ColorUtils.sp(20);
            long color = ((ClamshellTheme) composer.consume(ConfigLocal.theme)).secondaryText;
            // When the body runs, ModifierBase.INSTANCE is the modifier laid out and later handed
            // to the restart lambda. On skip, the caller's modifier is handed over instead.
            usedModifier = ModifierBase.INSTANCE;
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

    /**
     * One menu row. It is full width, at least 54 high and padded 16 and 9, and its click,
     * selection and background come from menuAnchor. Title, subtitle and the trailing slot are
     * composed inside providePalette, so they are highlighted while the row is selected. The dirty
     * mask tracks six slots, one per argument from id to trailing.
     */
    public static final void menuItem(String id, SetupState state, String title, String subtitle, ChainableOp modifier, ActionCallback trailing, Composer composer, int changed, int defaults) {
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
        // For state, bit 0x40 from the caller selects changedInstance (identity) over changed
        // (equality). Either result is folded in as 32 for different or 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(subtitle) ? 2048 : 1024;
        }
        // 0x6000 marks the modifier slot static, so the modifier argument never causes this row to
        // run again.
        int allDirty = dirty | 0x6000;
        // Bit 0x20 of defaults means trailing was omitted. Its slot is then marked static
        // (0x30000), and GridRenderer.defaultTrailing is substituted only once the body runs. On
        // skip, the passed value reaches the restart lambda together with defaults, so the
        // substitution repeats on the next run.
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
        // 0x12493 selects the force bit plus the "same" bit (bit 3i+1) of all six slots; 74898 is
        // 0x12492. The body is therefore skipped only when every slot is same or static and the
        // force bit is clear. A slot reported as different has its same bit clear and forces
        // execution.
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            if (trailingDefault != 0) {
                trailingContent = GridRenderer.defaultTrailing;
            }
            ModifierBase base = ModifierBase.INSTANCE;
            ChainableOp fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Shifting left by 3 moves each slot up one position, because menuAnchor takes the
            // modifier first. id moves from bits 1–3 to 4–6 (& 0x70) and state from 4–6 to 7–9 (&
            // 0x380). The defaults value 20 sets bits 4 and 0x10: menuAnchor uses its default
            // rounded shape and sets selectableFlag, and with bit 8 clear it takes the glow path.
            int shifted = allDirty << 3;
            ChainableOp rowModifier = Objects2.padding(SizeModifiers.heightIn(menuAnchor(fullWidth, id, state, null, composer, shifted & 0x70 | 0x6200 | shifted & 0x380, 20), 54.0F, 0.0F, 2), 16.0F,
                    9.0F);
            ShapeStyle centerVertically = MiscHelpers.CenterVertically;
            // The row's arrangement is a DynamicFlowBorder built with 12 and true, and children
            // are centred vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new DynamicFlowBorder(12.0F, true, new AesProtoSerialization((byte) 28)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, rowModifier);
            ComposerKt.Companion.getClass();
            // On first composition (inserting) a new node is created; afterwards the existing one
            // is reused. The four setters below write to that current node, so they must stay
            // between startReusableNode and the content. composer.end(true) then closes the node.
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
            // providePalette gets the selection from matchesFilter and content built from
            // trailing, title and subtitle. The flags value 48 marks its content slot static, so
            // it runs again only when the highlighted flag changes or it is forced.
            providePalette(matchesFilter(state, id), AppCompat.composableLambda(-1379329342, new SwitchedComposeLambda(trailingContent, title, subtitle, (byte) 23), composer), composer, 48);
            composer.end(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's original changed and defaults, not
            // allDirty, so the next run rebuilds the dirty mask from scratch.
            scope.block = new MenuItemRestartLambda(id, state, title, subtitle, usedModifier, trailingContent, changed, defaults);
        }
    }

    /**
     * Provides a theme to content through ConfigLocal.theme: a highlighted copy while highlighted
     * is true, the ambient theme otherwise. In both cases it also provides a FlagContentLambda
     * through menuStateLocal.
     */
    public static final void providePalette(boolean highlighted, ComposeGroupWrapper content, Composer composer, int changed) {
        composer.startRestartGroup(-257949238);
        // highlighted is always compared through changedBoolean, whatever the caller reports for
        // that slot. Example from menuItem (flags 48): an unchanged flag gives dirty 0x32, and
        // 0x32 & 0x13 == 18 skips.
        int dirty = (composer.changedBoolean(highlighted) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StyleLocalKey themeLocal = (StyleLocalKey) (Object) ConfigLocal.theme;
            ClamshellTheme theme = (ClamshellTheme) composer.consume(themeLocal);
            long accent = GeneralUtils.resolveColor(theme.accent);
            ClamshellTheme palette;
            // The copy keeps every field read below. It writes the resolved accent into both
            // constructor positions after surfaceSelected and the accent at 0.8 alpha into the
            // next one. name, description and variant are null-checked before construction.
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
                name.getClass();
                description.getClass();
                variant.getClass();
                palette = new ClamshellTheme(name, description, background, surface, surfaceSelected, accent, accent, dimmed, outline, error, success, warning, divider, overlay, shadow, highlight, dark, variant);
            } else {
                palette = theme;
            }
            ProvidedLocal[] values = new ProvidedLocal[2];
            values[0] = themeLocal.provides(palette);
            // This object is built from the highlighted flag and the unmodified theme rather than
            // the palette, so menuStateLocal consumers can reach the theme as it was before
            // highlighting.
            FlagContentLambda menuState = new FlagContentLambda(highlighted, theme);
            values[1] = menuStateLocal.provides(menuState);
            // Both values are provided in one call, so content sees the palette and the menu state
            // together.
            ComposeLayout.provideLocals(values, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaletteRestartLambda(highlighted, content, changed, (byte) 1);
        }
    }

    /**
     * Builds the interactive modifier for a menu row, in this order: requester and selection-keyed
     * effect, optional selectable behaviour, optional glow, a clipped background whose colour
     * depends on selection, and a click that passes id to the navigator. defaults bit 4 picks the
     * default rounded shape, and bit 0x10 sets selectableFlag.
     */
    public static final ChainableOp menuAnchor(ChainableOp modifier, String id, SetupState state, CornerShape shape, Composer composer, int changed, int defaults) {
        modifier.getClass();
        id.getClass();
        state.getClass();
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
        // As in withHint, the requester slot is read before the effect slot. That order must stay
        // fixed so each rememberedValue returns the object its cast expects.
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
        if (keysChanged || effect == empty) {
            effect = new BringIntoViewLambda(selected, requester, null, (byte) 1);
            composer.updateRememberedValue(effect);
        }
        Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, effectKey);
        ChainableOp requested = Closer.bringIntoViewRequester(modifier, requester);
        ChainableOp base = ModifierBase.INSTANCE;
        ChainableOp selection;
        // Both branches open a replace group with its own key, even the empty one. The slots read
        // afterwards then line up whichever branch ran in the previous composition.
        if (glowMode != 0) {
            composer.startReplaceGroup(495036288);
            composer.end(false);
            selection = base;
        } else {
            composer.startReplaceGroup(495037065);
            selection = SelectionModifiers.selectable(base, selected, resolvedShape, selectableFlag, null, true, null, composer, changed >> 6 & 0x1c00 | (changed >> 3 & 0x380 | 0x30006), 104);
            composer.end(false);
        }
        ChainableOp combined = requested.then(selection);
        // Glow is added only on the glow path and only while selected; otherwise base stays
        // ModifierBase.INSTANCE. A replace group is opened either way so the group structure
        // matches across compositions.
        if (glowMode != 0 && selected) {
            composer.startReplaceGroup(495039878);
            base = GlowModifiers.glow(base, resolvedShape, 0L, composer, 2);
        } else {
            composer.startReplaceGroup(495040512);
        }
        composer.end(false);
        // Clipping comes before the background, so the fill follows resolvedShape. Colour:
        // selected on the glow path gives accent, selected on the selectable path gives
        // surfaceSelected, unselected gives surface. With menuItem's defaults of 20, a selected
        // row gets accent plus glow and an unselected row gets surface.
        ChainableOp styled = Objects2.background(ComposeLayout.clip(combined.then(base), resolvedShape), selected && glowMode != 0 ? theme.accent : selected ? theme.surfaceSelected : theme.surface, AnimationDefaults.RectangleShape);
        // The interaction tracker is created once and kept for the life of this call site.
        Object interactionObject = composer.rememberedValue();
        if (interactionObject == empty) {
            interactionObject = new InteractionTracker();
            composer.updateRememberedValue(interactionObject);
        }
        InteractionTracker interactions = (InteractionTracker) interactionObject;
        // The click lambda is rebuilt when the navigator instance changes or id counts as changed.
        // For the id slot (bits 4–6): uncertain 0 gives 0x30 > 32 and asks composer.changed(id).
        // Same 0x10 gives 0x20, which is not > 32. Different 0x20 passes the second test. Static
        // 0x30 gives 0 and never rebuilds for id.
        boolean clickChanged = composer.changedInstance(navigator) | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(id) || (changed & 0x30) == 32);
        Object clickObject = composer.rememberedValue();
        if (clickChanged || clickObject == empty) {
            clickObject = new NavigatorClickLambda(navigator, id, (byte) 0);
            composer.updateRememberedValue(clickObject);
        }
        return FlowBuilder.clickable(styled, interactions, (Function0) clickObject);
    }

    /**
     * Circular check marker: SizeModifiers.paddingAll(20) clipped to a circle. When checked it is
     * filled with accent at 0.25 alpha and shows a centred 12 sp bold accent glyph. When unchecked
     * it has a 1.5 border in secondaryText. checked occupies bits 1–3 of changed even though it is
     * the last parameter.
     */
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
            // Each branch has its own replace-group key, so the glyph's group exists only while
            // checked. end(false) closes the replace group and end(true) the box node.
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

    /**
     * Ring marker from SizeModifiers.paddingAll(22) with a 2-wide circular border, accent when
     * selected and secondaryText otherwise. A 10-size accent dot sits inside only while selected.
     * selected is always compared through changedBoolean.
     */
    public static final void bubble(int changed, Composer composer, boolean selected) {
        composer.startRestartGroup(-1953531459);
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

    /**
     * Screen scaffold: a full-size column holding two rows. The first, weighted row has a content
     * column (content plus optional footer) and, when wide, an optional overlay box. The second
     * row, at least 34 high, has the title and a ButtonBar. The dirty mask tracks eight slots;
     * wide and content are the only arguments with no default bit.
     */
    public static final void selectMenu(boolean wide, String title, String selectLabel, boolean showBack, kotlin.jvm.functions.Function3 overlay, kotlin.jvm.functions.Function3 footer, String menuLabel, ComposeGroupWrapper content, Composer composer,
            int changed, int defaults) {
        ComposerKey empty = MiscHelpers.Empty;
        ShapeStyle centerVertically = MiscHelpers.CenterVertically;
        composer.startRestartGroup(-1318294067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(wide) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaults bit (2 title, 4 selectLabel, 8 showBack, 0x10 overlay, 0x20 footer, 0x40
        // menuLabel) marks its slot static. An omitted argument therefore never triggers a run;
        // its default value is filled in only once the body executes.
        int titleDefault = defaults & 2;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x30;
            titleValue = title;
        } else if ((changed & 0x30) == 0) {
            titleValue = title;
            dirty |= composer.changed(title) ? 32 : 16;
        } else {
            titleValue = title;
        }
        int selectDefault = defaults & 4;
        String selectValue;
        if (selectDefault != 0) {
            dirty |= 0x180;
            selectValue = selectLabel;
        } else if ((changed & 0x180) == 0) {
            selectValue = selectLabel;
            dirty |= composer.changed(selectLabel) ? 256 : 128;
        } else {
            selectValue = selectLabel;
        }
        int backDefault = defaults & 8;
        if (backDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBack) ? 2048 : 1024;
        }
        int overlayDefault = defaults & 0x10;
        if (overlayDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(overlay) ? 16384 : 8192;
        }
        int footerDefault = defaults & 0x20;
        kotlin.jvm.functions.Function3 footerContent;
        if (footerDefault != 0) {
            dirty |= 0x30000;
            footerContent = footer;
        } else {
            footerContent = footer;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(footer) ? 131072 : 65536;
            }
        }
        int menuDefault = defaults & 0x40;
        if (menuDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(menuLabel) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        String menuValue;
        kotlin.jvm.functions.Function3 overlayContent;
        // 0x492493 is the force bit plus the same bit of all eight slots, and 4793490 is 0x492492.
        // The body is skipped only when every slot is same or static and the force bit is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (titleDefault != 0) {
                titleValue = null;
            }
            // Default values: title null, selectLabel "Select", showBack true, and overlay, footer
            // and menuLabel null.
            selectValue = selectDefault != 0 ? "Select" : selectValue;
            showBack = backDefault != 0 ? true : showBack;
            overlayContent = overlayDefault != 0 ? null : overlay;
            if (footerDefault != 0) {
                footerContent = null;
            }
            menuValue = menuDefault != 0 ? null : menuLabel;
            PlaybackStateHolder scrollState = AppCompat.rememberScrollState(composer);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Horizontal padding is 26 when wide and 22 otherwise, followed by edge paddings 0,
            // 22, 0, 10 on fillMaxSize.
            ChainableOp columnModifier = Objects2.paddingEdges(Objects2.paddingHorizontal(fillMaxSize, wide ? 26.0F : 22.0F, 0.0F, 2), 0.0F, 22.0F, 0.0F, 10.0F, 5);
            Alignment22 start = MiscHelpers.Start;
            VerticalArrangement top = SpaceLayout.TOP;
            PainterHolder columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, columnModifier);
            ComposerKt.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = ComposeNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = MiscHelpers.SetMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = MiscHelpers.SetLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer boxedHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = MiscHelpers.SetKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, boxedHash);
            ComposeNodeSetter.applyKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = MiscHelpers.SetModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // The first row takes weight 1 in the column, so the row after it keeps its own
            // height. Its arrangement is built with 24, and children align to the top.
            ChainableOp weighted = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new DynamicFlowBorder(24.0F, true, new AesProtoSerialization((byte) 28)), MiscHelpers.Top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap rowLocalMap = composer.currentCompositionLocalMap();
            ChainableOp rowMaterialized = Encoder.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rowLocalMap);
            CommonUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The content column has weight 1.25 against the overlay's 1. On a wide screen with an
            // overlay, content gets 1.25 / 2.25, about 56% of the width left after spacing;
            // without the overlay it takes the whole row.
            ChainableOp contentModifier = SizeModifiers.fillMaxHeight(rowScope.weight(1.25F), 1.0F);
            PainterHolder contentPolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap contentLocalMap = composer.currentCompositionLocalMap();
            ChainableOp contentMaterialized = Encoder.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentLocalMap);
            CommonUtils.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
            // The same scrollState instance goes to the drawWithContent lambda and to the
            // dispatcher that composes content inside contentBox.
            ListUtils.contentBox(ListUtils.drawWithContent(ListUtils.semantics(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), new EasingCurve((byte) 18)), new ScrollLayerLambda(scrollState, (byte) 5)), null,
                    AppCompat.composableLambda(1931520243, new ScreenLambdaDispatcher(scrollState, content, (byte) 0), composer), composer, 3072, 6);
            ModifierBase base = ModifierBase.INSTANCE;
            // The footer row is emitted only when footerContent is non-null. It is invoked with
            // RowScopeInstance and a flags value derived from dirty.
            if (footerContent != null) {
                composer.startReplaceGroup(981422957);
                ChainableOp footerModifier = Objects2.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0F), 6.0F, 8.0F, 6.0F, 0.0F, 8);
                DynamicFlowBorder footerArrangement = new DynamicFlowBorder(12.0F, true, new AesProtoSerialization((byte) 28));
                int footerFlags = dirty >> 6 & 0x1c00 | 0x1b0;
                RowMeasurePolicy footerPolicy = RowLayout.rowMeasurePolicy(footerArrangement, centerVertically, composer, 54);
                int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap footerLocalMap = composer.currentCompositionLocalMap();
                ChainableOp footerMaterialized = Encoder.materializeModifier(composer, footerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, footerLocalMap);
                CommonUtils.setKeyHash(footerKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
                footerContent.invoke(rowScope, composer, footerFlags >> 6 & 0x70 | 6);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(981740645);
                composer.end(false);
            }
            // Closes the content column; the overlay box below is its sibling inside the first
            // row.
            composer.end(true);
            // The overlay box needs both a non-null overlay and wide; when wide is false an
            // overlay argument is not shown.
            if (overlayContent != null && wide) {
                composer.startReplaceGroup(-902960414);
                ChainableOp overlayModifier = rowScope.weight(1.0F).then(fillMaxSize);
                androidx.compose.ui.Alignment center = MiscHelpers.Center;
                int overlayFlags = dirty >> 3 & 0x1c00 | 0x30;
                MeasurePolicy overlayPolicy = BoxMeasure.measurePolicy(center, false);
                int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap overlayLocalMap = composer.currentCompositionLocalMap();
                ChainableOp overlayMaterialized = Encoder.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, overlayPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, overlayLocalMap);
                CommonUtils.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, overlayMaterialized);
                Integer overlayArgument = overlayFlags >> 6 & 0x70 | 6;
                overlayContent.invoke(BoxScopeInstance.INSTANCE, composer, overlayArgument);
                composer.end(true);
            } else {
                composer.startReplaceGroup(2073085691);
            }
            composer.end(false);
            // Closes the first row; the next row is the second child of the outer column.
            composer.end(true);
            ChainableOp headerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 34.0F, 0.0F, 2);
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(SpaceLayout.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap headerLocalMap = composer.currentCompositionLocalMap();
            ChainableOp headerMaterialized = Encoder.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, headerLocalMap);
            CommonUtils.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // A null title renders as empty text, and weight 1 on the title pushes the button bar
            // to the row's end.
            String titleText = titleValue == null ? "" : titleValue;
            TextStyle2 titleStyle = ((Typography) composer.consume(TypographyLocal.typography)).titleStyle;
            long titleColor = ((ClamshellTheme) composer.consume(ConfigLocal.theme)).secondaryText;
            Label.text(titleText, rowScope.weight(1.0F), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
            SetupViewModel navigator = getNavigator(composer);
            Function0 backAction;
            // The back callback is remembered only while showBack is true and is keyed on
            // navigator identity. Separate replace-group keys keep its remembered slot out of the
            // branch that does not use it.
            if (showBack) {
                composer.startReplaceGroup(43692655);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object backLambda = composer.rememberedValue();
                if (navigatorChanged || backLambda == empty) {
                    backLambda = new NavigatorActionLambda(navigator, (byte) 2);
                    composer.updateRememberedValue(backLambda);
                }
                backAction = (Function0) backLambda;
                composer.end(false);
            } else {
                composer.startReplaceGroup(43719903);
                composer.end(false);
                backAction = null;
            }
            ValuePair menuAction;
            // A menu button exists only when menuValue is non-null. Its label and remembered
            // callback travel together as a ValuePair into buildMenuItems.
            if (menuValue == null) {
                composer.startReplaceGroup(43738906);
                composer.end(false);
                menuAction = null;
            } else {
                composer.startReplaceGroup(43738907);
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object menuLambda = composer.rememberedValue();
                if (navigatorChanged || menuLambda == empty) {
                    menuLambda = new NavigatorActionLambda(navigator, (byte) 3);
                    composer.updateRememberedValue(menuLambda);
                }
                Function0 menuCallback = (Function0) menuLambda;
                menuAction = new ValuePair(menuValue, menuCallback);
                composer.end(false);
            }
            // With all defaults, buildMenuItems gets "Select", a back action and no menu pair, so
            // ButtonBar renders two buttons: the "Select" label and Back.
            ButtonBar.render(buildMenuItems(selectValue, backAction, menuAction), null, false, false, composer, 0, 14);
            composer.end(true);
            composer.end(true);
        } else {
            // On skip the defaults are not applied. The raw arguments reach the restart lambda
            // together with defaults, so the next run substitutes them again.
            composer.skipToGroupEnd();
            overlayContent = overlay;
            menuValue = menuLabel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectMenuRestartLambda(wide, titleValue, selectValue, showBack, overlayContent, footerContent, menuValue, content, changed, defaults);
        }
    }

    /**
     * Builds bar buttons in the order menu, centre label, back, then drops the nulls. A null label
     * leaves out the centre button. The menu pair's first element is cast to String and
     * null-checked, so a non-String or null label throws.
     */
    public static final ArrayList buildMenuItems(String label, Function0 backAction, ValuePair menuAction) {
        BarButton backButton = null;
        BarButton menuButton;
        if (menuAction != null) {
            String menuLabel = (String) menuAction.first;
            Function0 menuCallback = (Function0) menuAction.second;
            menuLabel.getClass();
            KeyButton key = KeyButton.Menu;
            menuButton = new BarButton(key, menuLabel, null, null, menuCallback);
        } else {
            menuButton = null;
        }
        BarButton centerButton = label != null ? new BarButton(label) : null;
        if (backAction != null) {
            KeyButton key = KeyButton.Back;
            backButton = new BarButton(key, "Back", null, null, backAction);
        }
        return ListBuilder.listOfNotNull(new BarButton[]{menuButton, centerButton, backButton});
    }

    /**
     * Shows error info at the top centre of a BoxWithConstraints scope with animated visibility.
     * What is displayed lives in a remembered mutable state that is handed, with info, to the
     * effect lambda. The row is visible only while that state holds non-null info.
     */
    public static final void dateRow(BoxWithConstraintsScopeImpl boxScope, ErrorInfo info, Composer composer, int changed) {
        composer.startRestartGroup(3957857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(info) : composer.changedInstance(info)) ? 32 : 16;
        }
        boolean visibleFallback = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ClamshellTheme theme = (ClamshellTheme) composer.consume(ConfigLocal.theme);
            // The state is created once, holding null, so the row starts hidden.
            Object stateObject = composer.rememberedValue();
            ComposerKey empty = MiscHelpers.Empty;
            if (stateObject == empty) {
                stateObject = EffectNode.mutableStateOf(null);
                composer.updateRememberedValue(stateObject);
            }
            MutableState2 shownInfo = (MutableState2) stateObject;
            // The effect key is info's timestamp, or null when info is null. A new info with the
            // same timestamp leaves the key unchanged.
            Long timestamp = info != null ? Long.valueOf(info.getTimestamp()) : null;
            // The lambda is rebuilt when the info slot is marked different (32), or when bit 0x40
            // is set and the instance changed. For example, a slot of 16 with 0x40 clear keeps the
            // earlier lambda.
            int infoChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(info)) ? 0 : 1;
            Object effect = composer.rememberedValue();
            if (infoChanged != 0 || effect == empty) {
                effect = new DateStateLambda(info, shownInfo, null, (byte) 5);
                composer.updateRememberedValue(effect);
            }
            Objects2.launchedEffect((BiAction) effect, (UiComposer) (Object) composer, timestamp);
            boolean reduceMotion = (Boolean) composer.consume(ConfigLocal.reduceMotion);
            // visibleFallback is false, so visibility follows the state's value alone.
            boolean visible = (ErrorInfo) shownInfo.getValue() != null ? true : visibleFallback;
            MotionSpecs motionDefault = MotionSpecs.DEFAULT;
            TransitionSpec enter = MotionSpecs.enterTransition(reduceMotion);
            ScaleTransitionSpec exit = MotionSpecs.exitTransition(reduceMotion);
            androidx.compose.ui.Alignment alignment = MiscHelpers.TopCenter;
            // Enter and exit transitions come from MotionSpecs and honour the reduceMotion
            // setting. The content is aligned TopCenter with paddingEdges 0, 14, 0, 0.
            FlowBuilder.animatedVisibility(visible, Objects2.paddingEdges(boxScope.align(ModifierBase.INSTANCE, alignment), 0.0F, 14.0F, 0.0F, 0.0F, 13), enter, exit, null,
                    AppCompat.composableLambda(622279817, new ScreenLambdaDispatcher(theme, shownInfo, (byte) 9), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DateRowRestartLambda(boxScope, info, changed, (byte) 7);
        }
    }

    /**
     * Centred 46 by 26 box whose content is a BadgeContentLambda built from active and the menu
     * state. That content is composed under a theme taken from the menu state when it supplies
     * one. active is always compared through changedBoolean.
     */
    public static final void statusBadge(int changed, Composer composer, boolean active) {
        composer.startRestartGroup(-1457223758);
        int dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The menu state is read before the box node starts; a null result is allowed for
            // below.
            FlagContentLambda menuState = (FlagContentLambda) composer.consume(MenuComposables.menuStateLocal);
            ChainableOp sized = SizeModifiers.size(ModifierBase.INSTANCE, 46.0F, 26.0F);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(MiscHelpers.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocalMap();
            ChainableOp materialized = Encoder.materializeModifier(composer, sized);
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
            StyleLocalKey themeLocal = (StyleLocalKey) (Object) ConfigLocal.theme;
            ClamshellTheme theme;
            // Inside a providePalette subtree the ambient theme may be the highlighted palette. A
            // theme supplied by the menu state replaces it for this badge only.
            if (menuState != null) {
                theme = menuState.getTheme();
            } else {
                theme = null;
            }
            // Fall back to the ambient theme when no menu state supplies one.
            if (theme == null) {
                composer.startReplaceGroup(-1088669229);
                theme = (ClamshellTheme) composer.consume(themeLocal);
            } else {
                composer.startReplaceGroup(-1088670283);
            }
            composer.end(false);
            // The theme is provided only around the badge content, so siblings of this box keep
            // the ambient theme.
            ComposeLayout.provideLocal(themeLocal.provides(theme), AppCompat.composableLambda(1351297964, new BadgeContentLambda(active, menuState, (byte) 4), composer), composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsApplier(active, changed, (byte) 4);
        }
    }
}
