/*
 * Composable body that takes a box-with-constraints scope, a Composer and change flags, and draws
 * one of two layouts chosen by the byte mode fixed by the constructor. Mode 0 draws a backdrop, an
 * optional breadcrumb and one Box whose content depends on the tile info and the board state. Any
 * other mode draws a backdrop, a shading layer and a Column holding a title bar, a row with the
 * detail panel and, when there is a selection, a hint bar. The Object-typed fields hold different
 * types per mode and invoke casts them back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeScreenLambda implements Function3 {
    /**
     * Set only by the constructors to 0 or 1, and invoke runs the home board path for 0 and the
     * detail panel path for anything else.
     */
    public final byte mode;
    public final UiScale density;
    public final TileItem modifier;
    public final boolean compact;
    /**
     * stateHolder, tile and items are typed Object because mode 0 stores MutableState2, TileInfo
     * and MutableState2 in them while mode 1 stores HomeState, Integer and ImageRequest, and
     * modifier likewise holds a TileItem or a GameTile.
     */
    public final Object stateHolder;
    public final Object tile;
    public final Object items;
    public final ThemeColors colors;
    public final HomeViewModel labels;

    /* Mode 0: home board content */
    public HomeScreenLambda(final UiScale density, final TileItem modifier,
                            final boolean compact, final MutableState2 stateHolder,
                            final TileInfo tile,
                            final MutableState2 items,
                            final ThemeColors colors,
                            final HomeViewModel labels) {
        this.mode = 0;
        this.density = density;
        this.modifier = modifier;
        this.compact = compact;
        this.stateHolder = stateHolder;
        this.tile = tile;
        this.items = items;
        this.colors = colors;
        this.labels = labels;
    }

    /* Mode 1: game detail panel */
    public HomeScreenLambda(final boolean compact, final UiScale density,
                            final GameTile modifier,
                            final ThemeColors colors,
                            final HomeState stateHolder, final Integer tile,
                            final HomeViewModel labels,
                            final ImageRequest items) {
        this.mode = 1;
        this.compact = compact;
        this.density = density;
        this.modifier = modifier;
        this.colors = colors;
        this.stateHolder = stateHolder;
        this.tile = tile;
        this.labels = labels;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final byte mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final NodeFactory factory = NodeFactories.nodeConstructor;
        final BaseModifier base = BaseModifier.INSTANCE;
        final Object items = this.items;
        final HomeViewModel labels = this.labels;
        final Object tile = this.tile;
        final Object stateHolder = this.stateHolder;
        final ThemeColors colors = this.colors;
        final UiScale density = this.density;
        final boolean compact = this.compact;
        switch (mode) {
            case 0: {
                int unchanged = 2;
                ValueHolder boardState = (MutableState2) stateHolder;
                TileInfo tileInfo = (TileInfo) tile;
                ValueHolder apps = (ValueHolder) items;
                BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // The bits worth 2 and 4 in changed carry what the caller knows about scope. When
                // both are 0 the composer is asked, and 4 (changed) or 2 (same) is merged in.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : unchanged;
                }
                // The skip test masks with 0x13, keeping the bits worth 1, 2 and 16, and only an
                // exact 18 passes false as the second argument. For example, changed 16 with an
                // unchanged scope becomes 18 and allows a skip, while changed 0 becomes 2, and
                // since 2 != 18 it passes true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Text sizes come from the box's maximum height and width scaled by density,
                    // and the breadcrumb, the tile row and the empty message all reuse them.
                    LabelState labelState = BoxContent.labelStateFor(scope.maxHeight(), scope.maxWidth(), density);
                    float scale = density.factor;
                    TileItem modifier = this.modifier;
                    ImageRequest image = Backdrop.getImageRequest(modifier);
                    // The backdrop is emitted first at full size so later siblings draw over it,
                    // and density.usesShade() picks the SHADE style over CENTER.
                    BackdropStyle style = density.usesShade() ? BackdropStyle.SHADE : BackdropStyle.CENTER;
                    Modifier fill = Sizes.fillMaxSize;
                    Backdrop.renderImage(image, style, fill, composer, 384);
                    // Both branches open a replace group with its own key, and the compact one is
                    // left empty, so the group structure stays consistent whichever branch ran on
                    // the previous pass.
                    if (!compact) {
                        composer.startReplaceGroup(1036783424);
                        Folder folder = ((BoardState) boardState.getValue()).folder;
                        // The second crumb is the open folder's name, or null when the board has
                        // no folder.
                        ArrayList crumbs = Lists.nonNullList(new String[]{"Home", folder != null ? folder.name : null});
                        // On the first composition the slot holds UiDefaults.EMPTY, so a
                        // SmallLambdas of kind 15 is built once and stored, and later passes hand
                        // the breadcrumb that same instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == UiDefaults.EMPTY) {
                            remembered = new SmallLambdas((byte) 15);
                            composer.updateRememberedValue(remembered);
                        }
                        Glyphs.breadcrumb(crumbs, (Transformer) remembered, labelState.captionSize,
                                Objects2.paddingHV(base, 26.0F, 14.0F), composer, 3120, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1037028479);
                        composer.end(false);
                    }
                    // Compact padding scales with density.factor, so factor 1.5 gives 33
                    // horizontal and 24 vertical, while the wide layout uses the fixed edges 36,
                    // 52, 36 and 26.
                    Modifier content = fill.then(compact
                            ? Objects2.paddingHV(base, 22.0F * scale, 16.0F * scale)
                            : Objects2.padding(base, 36.0F, 52.0F, 36.0F, 26.0F));
                    MeasurePolicy policy = BoxMeasure.boxPolicy(UiDefaults.topStart, false);
                    // The key hash, local map and materialized modifier are captured before the
                    // node starts, and the setters below push them, with the top-start box policy,
                    // into that node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, content);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is built from nodeConstructor, and on later
                    // passes the existing node is reused and the same setters update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
                    ComposeNodeSetter.set(setPolicy, composer, policy);
                    NodeSetter setLocalMap = UiDefaults.setLocalMap;
                    ComposeNodeSetter.set(setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = UiDefaults.setKeyHash;
                    ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                    ComposeNodeSetter.updateAfterHash(composer);
                    NodeSetter setModifier = UiDefaults.setModifier;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    boolean isGame;
                    TileKind kind;
                    // The first operand always runs, so isGame is assigned even when the rest is
                    // skipped and the later branches can test it, and kind is read only for game
                    // tiles. The order of precedence is a PLAYER game tile, then a non-null tile
                    // item, then any other game tile, then an empty board.
                    if ((isGame = tileInfo instanceof GameTileInfo) && (kind = ((GameTileInfo) tileInfo).kind) == TileKind.PLAYER) {
                        composer.startReplaceGroup(1253319793);
                        Panels.playerPanel(kind, null, null, composer, 48);
                        composer.end(false);
                    } else if (modifier != null) {
                        composer.startReplaceGroup(1253322163);
                        // The tile row reads the current apps list and is told whether a backdrop
                        // image exists.
                        TileGrids.tileRow(modifier, (List) apps.getValue(), labelState, fill, image != null, composer, 3072, 0);
                        composer.end(false);
                    } else {
                        BoxAlign align = BoxAlign.INSTANCE;
                        if (isGame) {
                            composer.startReplaceGroup(1253326514);
                            Modifier aligned = align.align(base, UiDefaults.centerStart);
                            // Children of the info column sit 6 units apart, scaled by
                            // density.factor.
                            ColumnPolicy column = Columns.columnPolicy(
                                    new SpacedArrangement(6.0F * scale, true, new AlignLambdas((byte) 28)),
                                    UiDefaults.start, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            PersistentKeyMap columnMap = composer.currentLocalMap();
                            Modifier columnModifier = ModifierMaterializer.materialize(composer, aligned);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(setPolicy, composer, column);
                            ComposeNodeSetter.set(setLocalMap, composer, columnMap);
                            CommonUtils.applyKeyHash(columnHash, composer, setKeyHash, composer);
                            ComposeNodeSetter.set(setModifier, composer, columnModifier);
                            TileKind tileKind = ((GameTileInfo) tileInfo).kind;
                            GridKind icon;
                            // Ordinals 0 to 7 each map to one icon, and any other ordinal goes to
                            // Errors.noWhenBranch(), after which invoke returns null if that call
                            // returns.
                            switch (tileKind.ordinal()) {
                                case 0:
                                    icon = GridKind.Info;
                                    break;
                                case 1:
                                    icon = GridKind.Clock;
                                    break;
                                case 2:
                                    icon = GridKind.Dice;
                                    break;
                                case 3:
                                    icon = GridKind.Music;
                                    break;
                                case 4:
                                    icon = GridKind.Cloud;
                                    break;
                                case 5:
                                    icon = GridKind.Sliders;
                                    break;
                                case 6:
                                    icon = GridKind.Bell;
                                    break;
                                case 7:
                                    icon = GridKind.Grid;
                                    break;
                                default:
                                    Errors.noWhenBranch();
                                    return null;
                            }
                            // The icon is 44 units scaled by density, and the title and the action
                            // label use density-scaled font sizes of 28 and 16.
                            Glyphs.icon(icon, 44.0F * scale, colors.onBackground, null, composer, 0, 8);
                            Texts.text(tileKind.title, null, colors.onBackground, density.fontSize(28.0F), FontWeights.semiBold,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                            String action = labels.actionLabel(tileKind);
                            // A tile kind without an action label still opens an empty group with
                            // its own key, which keeps the group layout the same whether or not
                            // the hint shows.
                            if (action == null) {
                                composer.startReplaceGroup(1950363972);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1950363973);
                                // The hint text puts the confirm button glyph before the label
                                // through CommonUtils.concat.
                                Texts.text(CommonUtils.concat(ButtonGlyphs.glyphFor(PadButton.Confirm), "", action), null,
                                        colors.onBackgroundMuted, density.fontSize(16.0F), null, 0L, null, 0L, 0, false, 0, 0,
                                        null, composer, 0, 0, 262122);
                                composer.end(false);
                            }
                            // end(true) closes the column node, and then end(false) closes the
                            // replace group that wrapped it.
                            composer.end(true);
                            composer.end(false);
                        } else if (((BoardState) boardState.getValue()).tiles.isEmpty()) {
                            composer.startReplaceGroup(1253348580);
                            LibraryUiKt.emptyMessage("Nothing on Home", "Use Options on a game or app to pin it here",
                                    labelState.bodySize, align.align(base, UiDefaults.center), composer, 54, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(199232409);
                            composer.end(false);
                        }
                    }
                    // Closes the Box node started before the branch choice.
                    composer.end(true);
                } else {
                    // Taken when shouldExecute returns false, and the group keeps its previous
                    // content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Mode 1 reads modifier as a GameTile and tile as the nullable selection index.
                GameTile game = (GameTile) this.modifier;
                HomeState homeState = (HomeState) stateHolder;
                Integer selection = (Integer) tile;
                ImageRequest request = (ImageRequest) items;
                BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                SlotMarker empty = UiDefaults.EMPTY;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    float height = scope.maxHeight();
                    // Panel width is a fraction of the box's max height, capped at 380 units
                    // scaled by density. With height 800 the wide layout gives 560, which the cap
                    // cuts to 380 at factor 1, and compact gives 336, which stays under the cap.
                    float fraction = compact ? 0.42F : 0.7F;
                    Dimension panelWidth = new Dimension(height * fraction);
                    float scale = density.factor;
                    Dimension maxPanelWidth = new Dimension(380.0F * scale);
                    if (panelWidth.compareTo(maxPanelWidth) > 0) {
                        panelWidth = maxPanelWidth;
                    }
                    ImageRequest image = Backdrop.getImageRequest(game);
                    FillModifier fill = Sizes.fillMaxSize;
                    Backdrop.renderImage(image, BackdropStyle.START, fill, composer, 432);
                    // Compact draws a vertical gradient from the fallback surface at 72% alpha at
                    // stop 0 to transparent at stop 0.62, and the wide layout draws a flat 50%
                    // alpha surface in the rounded tile shape.
                    if (compact) {
                        composer.startReplaceGroup(-561629423);
                        ColorStop[] stops = new ColorStop[2];
                        Float startStop = 0.0F;
                        long shade = ColorValue.withAlpha(0.72F, colors.fallbackSurface());
                        ColorValue startColor = new ColorValue(shade);
                        stops[0] = new ColorStop(startStop, startColor);
                        Float endStop = 0.62F;
                        long transparent = ColorValue.TRANSPARENT;
                        ColorValue endColor = new ColorValue(transparent);
                        stops[1] = new ColorStop(endStop, endColor);
                        BoxMeasure.box(Objects2.gradientBackground(fill, SlotMarker.verticalGradient(stops)), composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-561471602);
                        BoxMeasure.box(Objects2.background(fill, ColorValue.withAlpha(0.5F, colors.fallbackSurface()),
                                TileGrids.roundedShape), composer, 0);
                        composer.end(false);
                    }
                    Modifier padded = Objects2.paddingHVDefault(fill, 0.0F, 10.0F, 1);
                    // The column spaces its children with evenSpacer and holds the title bar, the
                    // row and the hint bar, in that order.
                    ColumnPolicy column = Columns.columnPolicy(SpaceLayout.evenSpacer, UiDefaults.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
                    ComposeNodeSetter.set(setPolicy, composer, column);
                    NodeSetter setLocalMap = UiDefaults.setLocalMap;
                    ComposeNodeSetter.set(setLocalMap, composer, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setKeyHash = UiDefaults.setKeyHash;
                    ComposeNodeSetter.set(setKeyHash, composer, keyHash);
                    ComposeNodeSetter.updateAfterHash(composer);
                    NodeSetter setModifier = UiDefaults.setModifier;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    LibraryUiKt.titleBar(homeState, Objects2.paddingHVDefault(base, density.edgePadding(), 0.0F, 2),
                            density.fontSize(13.0F), density.fontSize(15.0F), composer, 0);
                    // The row gets a ColumnWeight of 1 with full width and edge padding on both
                    // sides, and it centers its children vertically.
                    Modifier rowModifier = Objects2.paddingHVDefault(Sizes.fillWidth(new ColumnWeight(1.0F, true), 1.0F),
                            density.edgePadding(), 0.0F, 2);
                    VerticalAlignment centerVertically = UiDefaults.centerVertically;
                    RowPolicy row = Rows.rowPolicy(SpaceLayout.centerSpacer, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap rowMap = composer.currentLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, row);
                    ComposeNodeSetter.set(setLocalMap, composer, rowMap);
                    CommonUtils.applyKeyHash(rowHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                    // Only the compact layout shows a tile row beside the panel, with fixed
                    // density-scaled label sizes, an empty app list and a 16-unit scaled spacer
                    // before the panel.
                    if (compact) {
                        composer.startReplaceGroup(836413572);
                        LabelState rowLabels = new LabelState(132.0F * scale, density.fontSize(11.0F), density.fontSize(21.0F),
                                density.fontSize(12.5F), density.fontSize(11.5F), 40.0F * scale,
                                true, false, false, 0.0F, 0.0F, 32640);
                        Modifier weighted = Sizes.fillWidth(new ColumnWeight(1.0F, true), 1.0F);
                        TileGrids.tileRow(game, EmptyList.INSTANCE, rowLabels, weighted, true, composer, 24624, 0);
                        Spacers.spacer(composer, Sizes.width(base, 16.0F * scale));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(836600006);
                        composer.end(false);
                    }
                    // A null selection is passed as 0, and the panel width is the capped value
                    // computed above.
                    Panels.detailPanel(homeState, selection != null ? selection.intValue() : 0, request.image,
                            panelWidth.value, composer, 0);
                    // Closes the row node, and the hint bar that follows belongs to the column.
                    composer.end(true);
                    if (selection != null) {
                        composer.startReplaceGroup(1128087444);
                        // Selection 0 labels the confirm hint Play, and any other index labels it
                        // Select.
                        String confirmLabel = selection.intValue() == 0 ? "Play" : "Select";
                        // Each rememberedValue call reads the next slot, so on every pass the
                        // confirm action is fetched before the close action. A slot is rebuilt
                        // when labels changed or the slot is still empty, so both callbacks always
                        // point at the current HomeViewModel.
                        boolean labelsChanged = composer.changed(labels);
                        Object confirmAction = composer.rememberedValue();
                        if (labelsChanged || confirmAction == empty) {
                            confirmAction = new SettingsNavigationAction(labels, (byte) 4);
                            composer.updateRememberedValue(confirmAction);
                        }
                        Function0 onConfirm = (Function0) confirmAction;
                        HintAction confirm = new HintAction(PadButton.Confirm, confirmLabel, null, null, onConfirm);
                        boolean labelsChangedForClose = composer.changed(labels);
                        Object closeAction = composer.rememberedValue();
                        if (labelsChangedForClose || closeAction == empty) {
                            closeAction = new SettingsNavigationAction(labels, (byte) 5);
                            composer.updateRememberedValue(closeAction);
                        }
                        HintAction[] actions = new HintAction[2];
                        actions[0] = confirm;
                        Function0 onClose = (Function0) closeAction;
                        actions[1] = new HintAction(PadButton.Back, "Close", null, null, onClose);
                        // Confirm comes first, then Back with the Close label, and the bar fills
                        // the width with edge padding on both sides.
                        Hints.hintBar(ArrayLists.of(actions), Objects2.paddingDefault(Sizes.fillWidth(base, 1.0F),
                                density.edgePadding(), 0.0F, density.edgePadding(), 6.0F, 2), true, false, composer, 392, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1128531426);
                        composer.end(false);
                    }
                    // Closes the Column node opened before the title bar.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
