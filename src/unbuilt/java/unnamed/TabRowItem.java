package unnamed;

import java.util.List;

/**
 * Lazy-list content for one tab: the page index selects the entry in items, and the entry at
 * selectedIndex is drawn as pressed.
 */
public final class TabRowItem implements QuadFunction {

    public final List items;
    public final int selectedIndex;
    public final PlacementState pagerState;
    public final float spacing;
    public final Transformer onSelect;
    public final Transformer onLongPress;
    public final boolean ripple;
    public final ListScrollState item;
    public final boolean fillWidth;
    public final ClamshellTheme colors;
    public final long contentColor;
    public final TextStyle2 textStyle;
    public final boolean hasIcon;
    public final boolean hasBadge;
    public final boolean selected;
    public final ScrollAnimator interactionSource;
    public final boolean isLast;
    public final WindowConfig dimens;

    /**
     * Argument names do not match their fields; assignment is by position. For example, isLast
     * fills selected, contentColor fills isLast, shape fills contentColor and badge fills dimens.
     */
    public TabRowItem(List items, int selectedIndex, PlacementState pagerState, float spacing, Transformer onSelect, Transformer onLongPress, boolean isLast, ListScrollState interactionSource, boolean fillWidth, ClamshellTheme colors, long shape, TextStyle2 ripple, boolean textStyle, boolean hasIcon, boolean item, ScrollAnimator selected, boolean contentColor, WindowConfig badge) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.pagerState = pagerState;
        this.spacing = spacing;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.selected = isLast;
        this.item = interactionSource;
        this.fillWidth = fillWidth;
        this.colors = colors;
        this.contentColor = shape;
        this.textStyle = ripple;
        this.hasIcon = textStyle;
        this.hasBadge = hasIcon;
        this.ripple = item;
        this.interactionSource = selected;
        this.isLast = contentColor;
        this.dimens = badge;
    }

    @Override
    public final Object invoke(Object innerPadding, Object index, Object recyclerView, Object textAlpha) {
        ListItemScope itemScope = (ListItemScope) innerPadding;
        int page = ((Number) index).intValue();
        UiComposer composer = (UiComposer) recyclerView;
        int changedFlags = ((Number) textAlpha).intValue();
        Object empty = MiscHelpers.EMPTY;
        int dirty;
        // When the caller left bits 1 to 2 unset, itemScope is compared here: 4 means changed, 2
        // means same.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4 to 5 track page the same way: 32 means changed, 16 means same.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(page) ? 32 : 16;
        }
        // Skipping needs dirty & 0x93 to equal 0x92: scope and page unchanged, bit 7 set and bit 0
        // clear. Dirty 0x92 skips; 0xA2 recomposes.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // page must index items, or List.get throws IndexOutOfBoundsException.
            TabItemData tab = (TabItemData) this.items.get(page);
            composer.startReplaceGroup(384937109);
            boolean isPressed = page == this.selectedIndex;
            PlacementState placementState = this.pagerState;
            ChainableOp root = Companion.EMPTY;
            ChainableOp placed;
            // The empty replace group keeps the slot layout the same whether or not pagerState is
            // present.
            if (placementState == null) {
                composer.startReplaceGroup(384884842);
                composer.endGroup(false);
                placed = root;
            } else {
                composer.startReplaceGroup(384947431);
                // Read the first visible index without registering a snapshot read.
                ScopeHandle snapshot = SnapshotOps.current();
                kotlin.jvm.functions.Function1 observer;
                if (snapshot != null) {
                    observer = snapshot.readObserver();
                } else {
                    observer = null;
                }
                ScopeHandle previous = SnapshotOps.makeCurrent(snapshot);
                int firstVisible;
                try {
                    firstVisible = this.item.getFirstVisibleItemIndex();
                } finally {
                    // Runs in finally, so a failing read still restores the previous snapshot and
                    // observer.
                    SnapshotOps.restore(snapshot, previous, observer);
                }
                // The selected tab gets -1; others get their distance from the first visible item,
                // so page 7 with firstVisible 4 gives 3.
                int offset = isPressed ? -1 : page - firstVisible;
                StaggerSpec spec = StaggerSpec.hiddenSpec;
                placed = SnapshotOps.animatePlacement(root, this.pagerState, offset, spec, composer, 6);
                composer.endGroup(false);
            }
            ChainableOp wide = SizeModifiers.fillMaxWidth(placed, 1.0F);
            float spacing = this.spacing;
            ChainableOp sized = SizeModifiers.height(wide, spacing);
            Transformer onSelect = this.onSelect;
            boolean selectChanged = composer.changed(onSelect);
            // The page part of dirty, XORed with 0x30, gives 32 for unchanged and 16 for changed;
            // above 32 only when bit 6 is set, and then changedInt decides.
            int indexBits = dirty & 0x70 ^ 0x30;
            boolean selectInvalid = selectChanged | (indexBits > 32 && composer.changedInt(page) || (dirty & 0x30) == 32);
            Object selectAction = composer.rememberedValue();
            if (selectInvalid || selectAction == empty) {
                selectAction = new TabSelectAction(onSelect, page, (byte) 0);
                composer.updateRememberedValue(selectAction);
            }
            Thunk onClick = (Thunk) selectAction;
            Transformer onLongPress = this.onLongPress;
            Thunk onLongClick;
            if (onLongPress == null) {
                composer.startReplaceGroup(385461224);
                composer.endGroup(false);
                onLongClick = null;
            } else {
                composer.startReplaceGroup(385461225);
                boolean longPressChanged = composer.changed(onLongPress);
                // Same invalidation test as the select action, applied to onLongPress.
                boolean longPressInvalid = (indexBits > 32 && composer.changedInt(page) || (dirty & 0x30) == 32) | longPressChanged;
                Object longPressAction = composer.rememberedValue();
                if (longPressInvalid || longPressAction == empty) {
                    longPressAction = new TabSelectAction(onLongPress, page, (byte) 1);
                    composer.updateRememberedValue(longPressAction);
                }
                onLongClick = (Thunk) longPressAction;
                composer.endGroup(false);
            }
            ChainableOp clickable = ClickModifiers.combinedClickable(sized, onClick, onLongClick, 4);
            boolean centered = this.selected;
            // The selected field, filled from the isLast argument, centers the content; otherwise
            // it starts at the left.
            ID boxPolicy = MeasurePolicyHolder.box(centered ? MiscHelpers.CENTER : MiscHelpers.CENTER_START, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot boxLocals = composer.currentLocals();
            ChainableOp boxModifier = ModifierMaterializer.materialize(composer, clickable);
            composer.startNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 factory = ComposeNodes.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = MiscHelpers.SET_POLICY;
            ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
            kotlin.jvm.functions.Function2 setLocals = MiscHelpers.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, boxLocals);
            Integer boxHashValue = boxHash;
            kotlin.jvm.functions.Function2 setHash = MiscHelpers.SET_HASH;
            ComposeNodeSetter.set(setHash, composer, boxHashValue);
            ComposeNodeSetter.reconcile(composer);
            kotlin.jvm.functions.Function2 setModifier = MiscHelpers.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, boxModifier);
            CornerShape itemShape = ShapeTokens.ITEM_SHAPE;
            boolean fillWidth = this.fillWidth;
            ClamshellTheme colors = this.colors;
            ChainableOp highlight;
            // Only the selected tab is highlighted: with fillWidth, a 2-unit accent border over
            // accentFill; otherwise a solid accent.
            if (!isPressed) {
                highlight = root;
            } else {
                long accent = colors.accent;
                if (fillWidth) {
                    highlight = Objects2.background(Objects2.border(root, 2.0F, accent, itemShape), colors.accentSoft, itemShape);
                } else {
                    highlight = Objects2.background(root, accent, itemShape);
                }
            }
            // A filled tab is selected without fillWidth; it uses contentColor and the default
            // text style.
            boolean filled = isPressed && !fillWidth;
            long contentColor = this.contentColor;
            long labelColor;
            if (filled) {
                labelColor = contentColor;
            } else {
                labelColor = colors.onBackground;
            }
            TextStyle2 style = filled ? TextStyle2.DEFAULT : this.textStyle;
            boolean hasBadge = this.hasBadge;
            boolean hasIcon = this.hasIcon;
            boolean weighted;
            // Weighted when there is an icon, or a badge on a non-centered tab; the row then fills
            // the width and the label takes weight 1.
            if (!hasIcon && (!hasBadge || centered)) {
                weighted = false;
            } else {
                weighted = true;
            }
            ChainableOp placement;
            // Only the selected tab with ripple set reports its placement to the animator.
            if (isPressed && this.ripple) {
                composer.startReplaceGroup(1427132696);
                ScrollAnimator animator = this.interactionSource;
                boolean animatorChanged = composer.changedInstance(animator);
                Object callback = composer.rememberedValue();
                if (animatorChanged || callback == empty) {
                    callback = new AnimatorCallback(animator, (byte) 4);
                    composer.updateRememberedValue(callback);
                }
                placement = LayoutModifiers.onPlaced(root, (Transformer) callback);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1427363336);
                composer.endGroup(false);
                placement = root;
            }
            boolean glowing = this.isLast;
            ChainableOp glow;
            // Glow applies only to a filled tab with the glowing flag.
            if (filled && glowing) {
                composer.startReplaceGroup(-508141520);
                glow = GlowModifiers.glow(root, itemShape, 0L, composer, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-508140886);
                composer.endGroup(false);
                glow = root;
            }
            ChainableOp widthBase = weighted ? SizeModifiers.fillMaxWidth(root, 1.0F) : root;
            WindowConfig dimens = this.dimens;
            // Spacing 64 at scale 1 gives height 56; spacing 44 gives 36, raised to 40. Padding is
            // 18 × scale, and disabled tabs draw at alpha 0.5.
            float scale = dimens.scale;
            // Item height is the row spacing minus a scaled inset, but never below 40.
            ChainableOp rowModifier = AppCompat.alpha(Objects2.paddingSymmetric(ModifierOps.clip(SizeModifiers.height(widthBase, ((Dimension) UiUtils.maxOf(new Dimension(spacing - 8.0F * scale), new Dimension(40.0F))).value).then(placement)
                    .then(glow), itemShape).then(highlight), 18.0F * scale, 0.0F, 2), tab.isDisabled ? 0.5F : 1.0F);
            RowAlignment centerVertically = MiscHelpers.CENTER_VERTICALLY;
            ComposeResult rowPolicy = ComposeFactory.create(Arrangements.spacedStart(12.0F * scale), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalsSnapshot rowLocals = composer.currentLocals();
            ChainableOp rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            CommonUtils.setCompositeHash(rowHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowNodeModifier);
            String label = tab.label;
            // Label size is 17 scaled with an icon, 21 without.
            long labelSize = hasIcon ? dimens.scaledSp(17.0F) : dimens.scaledSp(21.0F);
            // Weight is normal when unselected, bold when glowing, semibold otherwise.
            FontStyleSpec labelWeight = !isPressed ? FontStyleSpec.NORMAL : glowing ? FontStyleSpec.BOLD : FontStyleSpec.SEMI_BOLD;
            Label.show(label, new WeightSpec(1.0F, weighted), labelColor, labelSize, labelWeight, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110504);
            String badge = tab.badge;
            // The badge is optional; the empty group keeps slots aligned across both cases.
            if (badge == null) {
                composer.startReplaceGroup(665640596);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(665640597);
                // Secondary color unless filled; a filled badge uses contentColor, at 0.75 alpha
                // when not glowing.
                long badgeColor = !filled ? colors.onSurfaceMuted : glowing ? contentColor : ColorUtils.withAlpha(0.75F, contentColor);
                FontStyleSpec badgeWeight = glowing ? FontStyleSpec.MEDIUM : null;
                Label.show(badge, null, badgeColor, hasBadge && !hasIcon ? dimens.scaledSp(13.0F) : dimens.scaledSp(15.0F), badgeWeight, 0L, null, 0L, 0, false, 1, 0, style, composer, 0,
                        24576, 114602);
                composer.endGroup(false);
            }
            // Closes the row and box nodes opened above.
            CommonUtils.endNodes(composer, true, true, false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
