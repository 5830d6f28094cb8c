/*
 * Compose content lambda with two layouts, chosen by kind, which is fixed by the constructor used.
 * Kind 0 emits a row with an optional leading icon and a title. Kind 1 emits an "Open app" panel:
 * a header row, then either an empty-state message or a grid of apps, and in compact mode a bottom
 * bar. The fields are typed as Object and cast back per kind, so each field must hold the type its
 * kind expects.
 */
package unnamed;

import java.util.List;

public final class AppLauncherSheet implements BiAction {
    public final byte kind;
    public final WindowConfig config;
    public final Object tone;
    public final Object content;
    public final Object extra;
    public final Object onSelect;
    public final Object onDismiss;
    public final boolean compact;

    /**
     * Kind 0 constructor: content holds the icon, onSelect the TextStyle drawn when there is no
     * icon, onDismiss the TextColors that supply the colour, tone the ButtonStyle that picks the
     * font weight, and extra the title string.
     */
    public AppLauncherSheet(WindowConfig windowConfig, boolean inline, UiConstants icon, TextStyle composable, TextColors textAlign, ButtonStyle fontWeight, String title) {
        this.kind = 0;
        this.config = windowConfig;
        this.tone = fontWeight;
        this.content = icon;
        this.extra = title;
        this.onSelect = composable;
        this.onDismiss = textAlign;
        this.compact = inline;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        byte tt = this.kind;
        Unit unit = Unit.INSTANCE;
        LocalDefaultProvider localDefaultProvider = Scope.nodeFactory;
        Object extra = this.extra;
        Object tone = this.tone;
        Object onDismiss = this.onDismiss;
        Object onSelect = this.onSelect;
        Object content = this.content;
        WindowConfig config = this.config;
        switch (tt) {
            case 0:
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The low bit and whether the low two bits equal 2 are passed to shouldExecute.
                // When no work is needed the whole group is skipped; otherwise the content is
                // emitted.
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    WindowConfig screenConfig = config;
                    float density = screenConfig.density;
                    String text = (String) extra;
                    UiConstants icon1 = (UiConstants) content;
                    TextStyle composable = (TextStyle) onSelect;
                    TextColors textAlign = (TextColors) onDismiss;
                    ButtonStyle fontWeight = (ButtonStyle) tone;
                    BaseModifier companion = BaseModifier.INSTANCE;
                    ShapeStyle shapeStyle = MiscHelpers.centerVertically;
                    boolean compact = this.compact;
                    // The gap between icon and title is 8 in compact mode or 10 otherwise, times
                    // density. At density 2.0 in compact mode that is 8 × 2 = 16.
                    float v = compact ? 8.0f : 10.0f;
                    SpacedArrangement arrangement = new SpacedArrangement(v * density, true, new AesProtoSerialization((byte) 28));
                    LayoutState boxMeasure = LayoutHelper.rememberLayout(arrangement, shapeStyle, composer, 48);
                    int hashKey = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap keyMap = composer.currentCompositionLocalMap();
                    ChainableOp rowModifier = Layout2.resolveModifier(composer, companion);
                    UiNode.Companion.getClass();
                    // Node emission creates a new node while inserting and reuses the current node
                    // on recomposition. Measure policy, local map and key hash are set and
                    // committed before the modifier is applied.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(localDefaultProvider);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer, boxMeasure);
                    ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer, keyMap);
                    ComposeNodeSetter.set(MiscHelpers.setCompositeKeyHash, composer, Integer.valueOf(hashKey));
                    ComposeNodeSetter.commit(composer);
                    ComposeNodeSetter.set(MiscHelpers.setModifier, composer, rowModifier);
                    // Exactly one of three replaceable groups runs: the view-mode icon if present,
                    // else the TextStyle icon padded by 20 × density, else an empty group. Each
                    // branch has its own key, so switching branches replaces the content rather
                    // than reusing it.
                    if (icon1 != null) {
                        composer.startReplaceableGroup(1878472235);
                        ComposeUiUtils.ViewModeIcon(icon1, this.compact, composer, 0);
                        composer.endGroup(false);
                    } else if (composable != null) {
                        composer.startReplaceableGroup(1878571714);
                        long textAlpha = textAlign.color;
                        ChainableOp iconModifier = SizeModifiers.paddingAll(companion, 20.0f * density);
                        IconRenderer.draw(composable, null, iconModifier, textAlpha, composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1878679780);
                        composer.endGroup(false);
                    }
                    // The title size is 14 in compact mode or 16 otherwise, converted through
                    // toSp. The text colour comes from onDismiss, which is read on every pass of
                    // kind 0, so it must be non-null.
                    float f = this.compact ? 14.0f : 16.0f;
                    long textColor = textAlign.color;
                    long textSize = screenConfig.toSp(f);
                    // The weight is STRONG only for ButtonStyle.Primary, and every other style
                    // gets NORMAL.
                    FontStyleSpec fontWeight2 = fontWeight == ButtonStyle.Primary ? FontStyleSpec.STRONG : FontStyleSpec.NORMAL;
                    composer.startReplaceableGroup(614808710);
                    composer.endGroup(false);
                    Label.text(text, companion, textColor, textSize, fontWeight2, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241576);
                    // endGroup(true) closes the row node opened by startReusableNode. The
                    // endGroup(false) calls close the replaceable groups.
                    composer.endGroup(true);
                }
                return unit;
            // Any kind other than 0 lands here, and only the second constructor sets 1. content is
            // cast to the app list, onSelect to the selection callback, onDismiss to the close
            // action, tone to the theme and extra to the view mode.
            default:
                Composer composer2 = (Composer) first;
                int flags2 = (Integer) second;
                if (!composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    WindowConfig screenConfig2 = config;
                    List appList = (List) content;
                    Transformer onAppSelected = (Transformer) onSelect;
                    Function0 onDismisser = (Function0) onDismiss;
                    ClamshellTheme theme = (ClamshellTheme) tone;
                    HomeMode viewMode = (HomeMode) extra;
                    float density2 = screenConfig2.density;
                    BaseModifier companion2 = BaseModifier.INSTANCE;
                    // The outer column is padded by 14 × density and spaces the header, body and
                    // bar 10 × density apart.
                    ChainableOp outerModifier = Objects2.padding(companion2, 14.0f * density2);
                    SpacedArrangement arrangement2 = new SpacedArrangement(10.0f * density2, true, new AesProtoSerialization((byte) 28));
                    ColumnPolicy style = ButtonStyleHolder.columnPolicy(arrangement2, MiscHelpers.columnAlignment, composer2, 0);
                    int hashKey2 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentKeyMap keyMap2 = composer2.currentCompositionLocalMap();
                    ChainableOp layoutModifier2 = Layout2.resolveModifier(composer2, outerModifier);
                    UiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer2, style);
                    ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer2, keyMap2);
                    ComposeNodeSetter.set(MiscHelpers.setCompositeKeyHash, composer2, Integer.valueOf(hashKey2));
                    ComposeNodeSetter.commit(composer2);
                    ComposeNodeSetter.set(MiscHelpers.setModifier, composer2, layoutModifier2);
                    // v12 is 4 × density. It pads the header row and is reused below as padding
                    // for the compact bottom bar.
                    float v12 = 4.0f * density2;
                    ChainableOp rowModifier2 = Objects2.paddingSymmetric(SizeModifiers.fillWidthFraction(companion2, 1.0f), v12, 0.0f, 2);
                    ShapeStyle shapeStyle2 = MiscHelpers.centerVertically;
                    // The header is a full-width row with items centred vertically and arranged
                    // with spaceBetween, holding the title and possibly the close button.
                    LayoutState boxMeasure2 = LayoutHelper.rememberLayout(SpaceLayout.spaceBetween, shapeStyle2, composer2, 54);
                    int hashKey3 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentKeyMap keyMap3 = composer2.currentCompositionLocalMap();
                    ChainableOp columnModifier = Layout2.resolveModifier(composer2, rowModifier2);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(localDefaultProvider);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer2, boxMeasure2);
                    ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer2, keyMap3);
                    // The helper sets the key hash here in place of the separate set and commit
                    // calls used for the outer node.
                    CommonUtils.applyAndRegister(hashKey3, composer2, MiscHelpers.setCompositeKeyHash, composer2);
                    ComposeNodeSetter.set(MiscHelpers.setModifier, composer2, columnModifier);
                    Label.text("Open app", null, theme.titleColor, screenConfig2.toSp(16.0f), FontStyleSpec.STRONG, 0L, null, 0L, 2, false, 1, 0, null, composer2, 1572864, 24960, 241578);
                    boolean compactMode = this.compact;
                    // The close button appears only when not compact. In compact mode the bottom
                    // bar's Close entry invokes the same onDismisser instead.
                    if (!compactMode) {
                        composer2.startReplaceableGroup(-2129839774);
                        UiUtils.CloseButton(onDismisser, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-2129747518);
                        composer2.endGroup(false);
                    }
                    // Closes the header row node, so the next content is emitted into the outer
                    // column.
                    composer2.endGroup(true);
                    // An empty list shows "No apps available" centred in a box that fills the
                    // width, takes the remaining weight and is padded by 32 × density. Otherwise
                    // the apps are shown in a grid.
                    if (appList.isEmpty()) {
                        composer2.startReplaceableGroup(2019374397);
                        ChainableOp fillModifier = Objects2.paddingSymmetric(SizeModifiers.fillWidthFraction(companion2, 1.0f).then(new FillWeight(1.0f, false)), 0.0f, 32.0f * density2, 1);
                        BoxPolicy constraints = BoxMeasure.box(MiscHelpers.center, false);
                        int hashKey4 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentKeyMap keyMap4 = composer2.currentCompositionLocalMap();
                        ChainableOp boxModifier = Layout2.resolveModifier(composer2, fillModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(localDefaultProvider);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeSetter.set(MiscHelpers.setMeasurePolicy, composer2, constraints);
                        ComposeNodeSetter.set(MiscHelpers.setLocalMap, composer2, keyMap4);
                        CommonUtils.applyAndRegister(hashKey4, composer2, MiscHelpers.setCompositeKeyHash, composer2);
                        ComposeNodeSetter.set(MiscHelpers.setModifier, composer2, boxModifier);
                        Label.text("No apps available", null, theme.hintColor, screenConfig2.toSp(14.0f), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262122);
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(2019791378);
                        // Grid cells have a minimum size of 84 × density, and both gaps come from
                        // the remembered padding built from 96 × density. At density 2.0 a cell is
                        // at least 168.
                        FocusRoom spacingDefaults = PaddingDefaults.rememberBoxPadding(96.0f * density2, composer2, 14);
                        float gapSize = spacingDefaults.gap;
                        MinSizeGridSizer gridSizer = new MinSizeGridSizer(84.0f * density2);
                        ChainableOp gridModifier = SizeModifiers.fillWidthFraction(companion2, 1.0f).then(new FillWeight(1.0f, false));
                        Bounds gridBounds = FocusRoom.toRect(spacingDefaults);
                        SpacedArrangement horizontalInterval = new SpacedArrangement(gapSize, true, new AesProtoSerialization((byte) 28));
                        SpacedArrangement verticalInterval = new SpacedArrangement(gapSize, true, new AesProtoSerialization((byte) 28));
                        // The non-short-circuit | makes all four change checks run on every pass.
                        // The remembered cell lambda is rebuilt on first use or when the list,
                        // compact flag, callback or view mode changes.
                        boolean changed = composer2.changed(appList) | composer2.changedFlag(compactMode) | composer2.changedInstance(onAppSelected) | composer2.changed(viewMode);
                        // On first composition rememberedValue returns the EMPTY sentinel, which
                        // forces the cell lambda to be built once.
                        Object cacheValue = composer2.rememberedValue();
                        if (changed || cacheValue == MiscHelpers.EMPTY) {
                            // The cached ListLambda captures the list, view mode, callback and
                            // compact flag, which are exactly the values the change check watches.
                            // A new captured value must also be added to that check, or the grid
                            // keeps a stale lambda.
                            cacheValue = new ListLambda((byte) 2, appList, viewMode, onAppSelected, this.compact);
                            composer2.updateRememberedValue(cacheValue);
                        }
                        PlayerUtils.gridContent(gridSizer, gridModifier, null, gridBounds, verticalInterval, horizontalInterval, null, false, null, (Transformer) cacheValue, composer2, 0, 916);
                        composer2.endGroup(false);
                    }
                    // Compact mode adds a full-width bottom bar with an "Open" entry and a
                    // Back-key "Close" entry wired to onDismisser.
                    if (this.compact) {
                        composer2.startReplaceableGroup(2020873402);
                        ChatMessage[] barItems = {new ChatMessage("Open"), new ChatMessage(KeyButton.Back, "Close", null, null, onDismisser)};
                        ChatUiComposables.MessageList(ListUtils.listOf(barItems), Objects2.paddingEach(SizeModifiers.fillWidthFraction(companion2, 1.0f), 0.0f, v12, v12, 0.0f, 9), true, false, composer2, 392, 8);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(2021192454);
                        composer2.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
                    composer2.endGroup(true);
                }
                return unit;
        }
    }

    /**
     * Kind 1 constructor: content holds the app list, onSelect the selection callback, onDismiss
     * the close action, tone the theme and extra the view mode.
     */
    public AppLauncherSheet(WindowConfig windowConfig, List list, boolean inline, Transformer composable, Function0 textAlign, ClamshellTheme fontWeight, HomeMode icon) {
        this.kind = 1;
        this.config = windowConfig;
        this.content = list;
        this.compact = inline;
        this.onSelect = composable;
        this.onDismiss = textAlign;
        this.tone = fontWeight;
        this.extra = icon;
    }
}
