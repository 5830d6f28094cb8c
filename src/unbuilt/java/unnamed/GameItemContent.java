/*
 * Composable body for one library item, run inside box constraints. It derives a square tile edge
 * from the space and the size factor, then emits a column node. The column holds content chosen by
 * item type (a labelled or plain game tile, an app card, or a cell title) followed by a caption.
 * Any other type throws.
 */
package unnamed;

/**
 * Content for a library item: its artwork and, below it, its label.
 */
public final class GameItemContent implements TriFunction {

    public final float size;

    public final DataSource item;

    public final String label;

    public final Animatable alpha;

    public final ThemeColors colors;

    public final HomeViewModel strings;

    public final WindowConfig density;

    public GameItemContent(float size, DataSource item, String label, Animatable alpha, ThemeColors colors, HomeViewModel strings, WindowConfig density) {
        this.size = size;
        this.item = item;
        this.label = label;
        this.alpha = alpha;
        this.colors = colors;
        this.strings = strings;
        this.density = density;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxConstraintsScope scope = (BoxConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // If bits 2 and 4 are both clear, the composer is asked whether scope changed, recording 4
        // for changed and 2 for unchanged. For example, changed 0 with an unchanged scope becomes
        // 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // shouldExecute's second argument is false only when (changed & 19) == 18, meaning bits 2
        // and 16 are set and bit 1 is clear. The skip path calls skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            float maxHeight = scope.maxHeight();
            float maxWidth = scope.maxWidth();
            float size = this.size;
            // The edge is the width or the height minus 40 × size, whichever is smaller. Width
            // 200, height 220 and size 1 give min(200, 180) = 180. The edge goes negative when the
            // height is under 40 × size.
            float minSize = Math.min(maxWidth, maxHeight - 40.0F * size);
            DataSource item = this.item;
            String key = item.getKey();
            Companion modifier = Companion.INSTANCE;
            ChainableOp animated = ItemAnimations.animateItem(modifier, key, 0.0F, 0.0F, 0.0F, 0.3F, 160, 0, null, null, composer, 1769478, 974);
            AesProtoSerialization spacingAlignment = new AesProtoSerialization((byte) 28);
            PainterHolder columnPolicy = RememberHelper.remember(new DynamicFlowBorder(10.0F * size, true, spacingAlignment), MiscHelpers.columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            PersistentKeyMap localMap = composer.currentCompositionLocals();
            ChainableOp columnModifier = Encoder.materialize(composer, animated);
            UiNodeDefaults.INSTANCE.getClass();
            // Each node opens with startReusableNode, then calls createNode while inserting or
            // useNode otherwise. The setters follow in a fixed order, and endGroup(true) closes
            // the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeSetter setFirst = MiscHelpers.setFirst;
            ComposeNodeSetter.set(setFirst, composer, columnPolicy);
            NodeSetter setLocals = MiscHelpers.setLocals;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHash = hash;
            NodeSetter setKeyHash = MiscHelpers.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHash);
            // endSetters sits between the key-hash setter and the modifier setter. The inner nodes
            // call CommonUtils.setCompositeKeyHash at this point instead.
            ComposeNodeSetter.endSetters(composer);
            NodeSetter setModifier = MiscHelpers.setModifier;
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            // Each type branch opens a replaceable group with its own fixed key and closes it with
            // endGroup(false).
            boolean isGameTile = item instanceof GameTile;
            ThemeColors colors = this.colors;
            if (isGameTile) {
                composer.startReplaceableGroup(475667513);
                String label = this.label;
                // A labelled tile is drawn by PlayerUtils.renderLabel on a minSize-square
                // DisplayConfig with 16 and an onBackground tint.
                if (label != null) {
                    composer.startReplaceableGroup(475700993);
                    BrushValue brush = BrushHolder.DEFAULT;
                    long background = colors.onBackground;
                    ColorUtils tint = new ColorUtils(background);
                    ChainableOp tile = DisplayTransitionKt.withDisplayOffset(modifier, item, true, new DisplayConfig(minSize, minSize, 16.0F, false, tint, 1.06F, 56), composer, 390);
                    PlayerUtils.renderLabel(label, minSize, size, alpha, tile, composer, 0);
                    composer.endGroup(false);
                } else {
                    // Without a label, the tile is its own centered box node holding itemCard. Its
                    // DisplayConfig scales its third value as 0.14 × minSize (25.2 for 180) and
                    // has no tint.
                    composer.startReplaceableGroup(475936996);
                    ChainableOp tile = DisplayTransitionKt.withDisplayOffset(modifier, item, true, new DisplayConfig(minSize, minSize, 0.14F * minSize, false, null, 1.06F, 504), composer, 390);
                    BoxLayoutPolicy tilePolicy = BoxMeasure.measurePolicy(MiscHelpers.centerAlignment, false);
                    int tileHash = Long.hashCode(composer.compositeKeyHash);
                    PersistentKeyMap tileLocals = composer.currentCompositionLocals();
                    ChainableOp tileModifier = Encoder.materialize(composer, tile);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeNodeSetter.set(setFirst, composer, tilePolicy);
                    ComposeNodeSetter.set(setLocals, composer, tileLocals);
                    CommonUtils.setCompositeKeyHash(tileHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, tileModifier);
                    LibraryUiKt.itemCard(item, minSize, composer, 0);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
            } else if (item instanceof AppEntry) {
                composer.startReplaceableGroup(-261734708);
                LibraryUiKt.itemCard(item, minSize, composer, 0);
                composer.endGroup(false);
            } else {
                // Types other than GameTile, AppEntry or CellNode throw a composition error.
                if (!(item instanceof CellNode)) {
                    throw ComposeRuntimeException.createError(-261752011, composer, false);
                }

                composer.startReplaceableGroup(-261732681);
                // A CellNode shows its label in a box padded by minSize, with the title drawn at
                // half the edge (90 for 180).
                ChainableOp padding = SizeModifiers.paddingAll(modifier, minSize);
                BoxLayoutPolicy cellPolicy = BoxMeasure.measurePolicy(MiscHelpers.labelAlignment, false);
                int cellHash = Long.hashCode(composer.compositeKeyHash);
                PersistentKeyMap cellLocals = composer.currentCompositionLocals();
                ChainableOp cellModifier = Encoder.materialize(composer, padding);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposeNodeSetter.set(setFirst, composer, cellPolicy);
                ComposeNodeSetter.set(setLocals, composer, cellLocals);
                CommonUtils.setCompositeKeyHash(cellHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, cellModifier);
                GameListRows.drawItemTitle(((CellNode) item).label, minSize * 0.5F, false, null, false, composer, 0, 28);
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // An AppEntry with a count reads "1 item" or, for example, "3 items". Without a count,
            // its label goes through strings.labelFor. GameTile and CellNode items use
            // LibraryUiKt.itemLabel.
            String caption;
            if (item instanceof AppEntry) {
                AppEntry entry = (AppEntry) item;
                Number count = entry.count;
                if (count != null) {
                    int countValue = count.intValue();
                    caption = countValue + " " + (countValue == 1 ? "item" : "items");
                } else {
                    caption = strings.labelFor(entry.label);
                }
            } else {
                caption = LibraryUiKt.itemLabel(item, strings).text;
            }

            long textColor = colors.onSurfaceMuted;
            // The caption uses the muted color at 12.5 sp converted through density, with start
            // padding of minSize.
            long fontSize = density.toSpUnit(12.5F);
            Label.drawText(caption, SizeModifiers.paddingStart(modifier, minSize), textColor, fontSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241640);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
