/*
 * Composable content lambda that draws one of two launcher screens, chosen by the constructor
 * used. Code 0 draws the board screen: a grid, an animated status area, the board, and an action
 * sheet whose entries follow the board's selection state. Code 1 draws a folder screen: a banner,
 * then either an app list panel or an empty-folder message, an optional focused-app cell, and a
 * tab action sheet. Both build their layout nodes with the same open-node, set-properties,
 * close-group sequence on the composer passed to invoke.
 */
package unnamed;

import java.util.List;

public final class BoardStatusContent implements ActionCallback {
    /**
     * 0 from the first constructor, 1 from the second; invoke treats any value other than 0 as the
     * folder screen.
     */
    public final byte caseIndex;
    public final Clip density;
    public final boolean compact;
    public final boolean expanded;
    public final LauncherState viewModel;
    /**
     * payload, items and handler change type by case. They hold GridConfig, AlphaUtils and
     * DerivedState for the board, and FolderInfo, a List of apps and an ItemHandler for the
     * folder, and are cast back in invoke.
     */
    public final Object payload;
    public final Object items;
    public final Object handler;

    /**
     * Board screen. The DerivedState holds the current BoardState, which is read each time the
     * content runs.
     */
    public BoardStatusContent(boolean compact, Clip clip, GridConfig gridConfig, AlphaUtils alphaUtils, boolean expanded, DerivedState derivedState, LauncherState launcherState) {
        this.caseIndex = (byte) 0;
        this.compact = compact;
        this.density = clip;
        this.payload = gridConfig;
        this.items = alphaUtils;
        this.expanded = expanded;
        this.handler = derivedState;
        this.viewModel = launcherState;
    }

    /**
     * Folder screen. The list holds the apps to show, and the handler receives item clicks.
     */
    public BoardStatusContent(Clip clip, FolderInfo folderInfo, LauncherState launcherState, List list, ItemHandler handler, boolean compact, boolean expanded) {
        this.caseIndex = (byte) 1;
        this.density = clip;
        this.payload = folderInfo;
        this.viewModel = launcherState;
        this.items = list;
        this.handler = handler;
        this.compact = compact;
        this.expanded = expanded;
    }

    /**
     * arg1 is the constraints scope, arg2 the composer, and arg3 the change bits for this call.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ColorSpecFactory colorSpecFactory = Scope.nodeFactory;
        VerticalArrangement spaceLayout = SpaceLayout.evenSpacer;
        ModifierBase fillMax = ModifierBase.INSTANCE;
        Object handler = this.handler;
        Object items = this.items;
        Object payload = this.payload;
        Clip clip = this.density;
        switch (caseIndex) {
            case 0: {
                GridConfig gridConfig = (GridConfig) payload;
                AlphaUtils alphaUtils = (AlphaUtils) items;
                DerivedState boardState = (DerivedState) handler;
                ConstraintsScope scope = (ConstraintsScope) arg1;
                Composer2 composer = (Composer2) arg2;
                int cap = (Integer) arg3;
                scope.getClass();
                // When the caller left bits 1 and 2 (mask 6) unset, the scope is checked here: 4
                // marks it changed, 2 unchanged.
                if ((cap & 6) == 0) {
                    cap |= composer.changed(scope) ? 4 : 2;
                }
                // The body is skipped through skipToGroupEnd only when shouldExecute refuses. The
                // second argument is false only when the bits under mask 19 are exactly 18, for
                // example cap 18 or 50.
                if (composer.shouldExecute(cap & 1, (cap & 19) != 18)) {
                    // In the next line, a compact layout on a screen that is not large gets half
                    // the height minus 150 scaled units. For example, maxHeight 800 with
                    // scaleFactor 1 gives 250; otherwise the full height is used.
                    boolean compact = this.compact;
                    // Compact layouts on small screens only use the upper half for the grid
                    float maxHeight = compact && !clip.isLarge() ? scope.maxHeight() / 2.0f - 150.0f * clip.scaleFactor : scope.maxHeight();
                    boolean expanded = this.expanded;
                    // The grid gets alphaUtils only while expanded, otherwise null. Its flags pass
                    // the scope's change bits (cap & 14) plus 48.
                    GridRenderer.renderGrid(scope, gridConfig, !expanded ? null : alphaUtils, composer, cap & 14 | 48);
                    float baseSize = clip.baseSize();
                    float scaleFactor = clip.scaleFactor;
                    Modifier2 insets = ArtworkUtilsKt.insetsOf(BackgroundLayerKey.fillWidth, baseSize, 12.0f);
                    PainterHolder columnPolicy = RememberHelper.remember(spaceLayout, ComposeKeys.horizontalStart, composer, 0);
                    int keyHash = Long.hashCode(composer.currentKey);
                    KeyMap localMap = composer.getCompositionLocalMap();
                    Modifier2 applied = Layout2.applyLayout(composer, insets);
                    NodeCompanion.instance.getClass();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused. The setters that follow then apply the layout
                    // policy, locals map, key hash and modifier. Every box and row below repeats
                    // this sequence.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorSpecFactory);
                    } else {
                        composer.useNode();
                    }
                    ModifierKey painterKey = ComposeKeys.painterKey;
                    Setter.set(painterKey, composer, columnPolicy);
                    ModifierKey mapKey = ComposeKeys.mapKey;
                    Setter.set(mapKey, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ModifierKey hashKey = ComposeKeys.hashKey;
                    Setter.set(hashKey, composer, keyHashValue);
                    Setter.start(composer);
                    ModifierKey layoutKey = ComposeKeys.layoutKey;
                    Setter.set(layoutKey, composer, applied);
                    // The status box spans the full width with 32 scaled units of vertical
                    // padding, and its content is centered at the start.
                    Modifier2 statusBox = BackgroundLayerKey.paddingVerticalOf(BackgroundLayerKey.fillWidthFraction(fillMax, 1.0f), 32.0f * scaleFactor);
                    LayoutPolicy statusPolicy = BoxMeasure.boxPolicy(ComposeKeys.centerStart, false);
                    int statusHash = Long.hashCode(composer.currentKey);
                    KeyMap statusMap = composer.getCompositionLocalMap();
                    Modifier2 statusApplied = Layout2.applyLayout(composer, statusBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorSpecFactory);
                    } else {
                        composer.useNode();
                    }
                    Setter.set(painterKey, composer, statusPolicy);
                    Setter.set(mapKey, composer, statusMap);
                    GraphicsUtils.applyAndRegister(statusHash, composer, hashKey, composer);
                    Setter.set(layoutKey, composer, statusApplied);
                    // The status content animates its size over 240 while expanded and 150 while
                    // collapsed. The lambda receives the maxHeight computed above together with
                    // the board state.
                    ListUtils.animateContent(expanded, null, AnimationSpecs.sizeOf(expanded ? 240 : 150, 6, null), "boardStatus",
                            ItemMapper.composableLambda(-1554142965, new BoardStatusLambda(clip, compact, maxHeight, boardState), composer), composer, 27648);
                    // Closes the status box node opened above.
                    composer.endGroup(true);
                    // The board draws the current BoardState value and takes the remaining height
                    // through a weight of 1.
                    GridRenderer.renderBoard((BoardState) boardState.getValue(), expanded, compact, gridConfig, BackgroundLayerKey.fillWidthFraction(new WeightedModifier(1.0f, true), 1.0f), composer, 3072);
                    // The sheet box gets 46 scaled units of vertical padding and is aligned
                    // top-start.
                    Modifier2 sheetBox = BackgroundLayerKey.paddingVerticalOf(BackgroundLayerKey.fillWidthFraction(fillMax, 1.0f), 46.0f * scaleFactor);
                    LayoutPolicy sheetPolicy = BoxMeasure.boxPolicy(ComposeKeys.topStart, false);
                    int sheetHash = Long.hashCode(composer.currentKey);
                    KeyMap sheetMap = composer.getCompositionLocalMap();
                    Modifier2 sheetApplied = Layout2.applyLayout(composer, sheetBox);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorSpecFactory);
                    } else {
                        composer.useNode();
                    }
                    Setter.set(painterKey, composer, sheetPolicy);
                    Setter.set(mapKey, composer, sheetMap);
                    GraphicsUtils.applyAndRegister(sheetHash, composer, hashKey, composer);
                    Setter.set(layoutKey, composer, sheetApplied);
                    KeyButton appsButton = KeyButton.Apps;
                    LauncherState launcherState = this.viewModel;
                    List menu;
                    // Expanded builds a menu from the board state; collapsed shows a single Home
                    // entry.
                    if (expanded) {
                        // An empty replaceable group keeps this branch's group structure parallel
                        // to the collapsed branch.
                        composer.startReplaceableGroup(1641890208);
                        composer.endGroup(false);
                        BoardState state = (BoardState) boardState.getValue();
                        state.getClass();
                        Slot slot = state.empty;
                        HomeBoard settings = launcherState.getSettings();
                        BoardSelection selection = state.getSelection();
                        BoardItem piece;
                        // The keyed piece is used only when a selection with a label exists and
                        // findPieceByKey finds it; otherwise the piece at the current index is
                        // used.
                        if (selection == null || selection.label == null || (piece = state.findPieceByKey()) == null) {
                            piece = state.getPieceAtIndex();
                        }
                        // Size is offered only for a piece with an entry whose flattened item tree
                        // has more than one element.
                        boolean resizable = piece != null && piece.getEntry() != null && ItemTrees.flatten(piece).size() > 1;
                        String heldLabel = selection != null ? selection.label : null;
                        KeyButton backButton = KeyButton.Back;
                        KeyButton menuButton = KeyButton.Menu;
                        KeyButton optionsButton = KeyButton.Options;
                        KeyButton confirmButton = KeyButton.Confirm;
                        // There are three menus. One for a held label while moving, one for a
                        // selection without a label, and one for plain browsing.
                        if (heldLabel != null) {
                            String action;
                            // A held selection offers Take out. Otherwise the drop target decides:
                            // SwapTarget gives Swap, InsertTarget gives Put in, and anything else,
                            // including null, gives Drop.
                            if (selection.held) {
                                action = "Take out";
                            } else {
                                DropTarget drop = state.drop;
                                action = drop instanceof SwapTarget ? "Swap" : drop instanceof InsertTarget ? "Put in" : "Drop";
                            }
                            // Entries that don't apply are passed as null, such as Size when the
                            // piece is not resizable. Each entry carries its own BoardAction code
                            // bound to the settings.
                            menu = MenuLists.listOf(new MenuEntry[]{new MenuEntry(confirmButton, action, null, null, new BoardAction(settings, (byte) 3)),
                                    resizable ? new MenuEntry(optionsButton, "Size", null, null, new BoardAction(settings, (byte) 4)) : null,
                                    new MenuEntry(backButton, "Put back", null, null, new BoardAction(settings, (byte) 5)),
                                    new MenuEntry(menuButton, "Done", null, null, new BoardAction(settings, (byte) 6))});
                        } else if (selection != null) {
                            // Pick up appears only when a piece sits at the current index.
                            menu = MenuLists.listOf(new MenuEntry[]{state.getPieceAtIndex() != null
                                    ? new MenuEntry(confirmButton, "Pick up", null, null, new BoardAction(settings, (byte) 7)) : null,
                                    resizable ? new MenuEntry(optionsButton, "Size", null, null, new BoardAction(settings, (byte) 8)) : null,
                                    new MenuEntry(menuButton, "Done", null, null, new BoardAction(settings, (byte) 9))});
                        } else {
                            String action;
                            // An empty slot gives Add only while the board is unlocked; when
                            // locked there is no confirm entry.
                            if (slot != null) {
                                if (state.isUnlocked()) {
                                    action = "Add";
                                } else {
                                    action = null;
                                }
                            } else {
                                BoardItem current = state.getPieceAtIndex();
                                // A wrapped ValueNode opens; other wrapped nodes take their label
                                // from actionLabel. An ItemRef is labelled by its key. Any other
                                // non-null piece type calls ErrorUtils.fail and returns null; no
                                // piece means no confirm entry.
                                if (current instanceof ItemWrapper) {
                                    ItemNode node = ((ItemWrapper) current).node;
                                    if (node instanceof ValueNode) {
                                        action = "Open";
                                    } else {
                                        action = LauncherState.actionLabel(node);
                                    }
                                } else if (current instanceof ItemRef) {
                                    action = launcherState.getActionLabel(((ItemRef) current).key);
                                } else {
                                    if (current != null) {
                                        ErrorUtils.fail();
                                        return null;
                                    }
                                    action = null;
                                }
                            }
                            // Back appears only inside a folder. Options is hidden when there is
                            // no piece and either no empty slot or a locked board. Library and the
                            // menu entry are always present.
                            menu = MenuLists.listOf(new MenuEntry[]{action != null ? new MenuEntry(confirmButton, action, null, null, new BoardAction(settings, (byte) 10))
                                    : null,
                                    state.folder != null ? new MenuEntry(backButton, "Back", null, null, new BoardAction(settings, (byte) 11)) : null,
                                    state.getPieceAtIndex() == null && (slot == null || !state.isUnlocked()) ? null
                                    : new MenuEntry(optionsButton, "Options", null, null, new BoardAction(settings, (byte) 12)),
                                    new MenuEntry(appsButton, "Library", null, null, new MenuAction(launcherState, (byte) 1)),
                                    new MenuEntry(menuButton, launcherState.menuTitle(), null, null, new MenuAction(launcherState, (byte) 2))});
                        }
                    } else {
                        composer.startReplaceableGroup(1641891360);
                        boolean changed = composer.changed(launcherState);
                        Object rememberedValue = composer.rememberedValue();
                        // The MenuAction is rebuilt only when launcherState changed or nothing is
                        // remembered yet, so recompositions reuse the same click action.
                        if (changed || rememberedValue == ComposeKeys.emptyMarker) {
                            rememberedValue = new MenuAction(launcherState, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ClickAction homeAction = (ClickAction) rememberedValue;
                        menu = ListUtils.single(new MenuEntry(appsButton, "Home", null, null, homeAction));
                        composer.endGroup(false);
                    }
                    BoxAlignment center = ComposeKeys.center;
                    // The sheet's border animates with the same 240/150 duration as the status
                    // area, keyed on expanded.
                    LibraryUiKt.actionSheet(menu,
                            BorderModifiers.border(BorderDefaults.INSTANCE.brush(fillMax, center), expanded, 0.0f, 0.0f, 8.0f, 0.0f, expanded ? 240 : 150, 0, null, null, composer,
                            24576, 982), false, composer, 0, 4);
                    // Closes the sheet box, then the outer column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Nothing changed, so the composer skips the whole group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Folder screen; any code other than 0 reaches here.
                FolderInfo folderInfo = (FolderInfo) payload;
                List apps = (List) items;
                ItemHandler itemHandler = (ItemHandler) handler;
                ConstraintsScope scope = (ConstraintsScope) arg1;
                Composer2 composer = (Composer2) arg2;
                int cap = (Integer) arg3;
                scope.getClass();
                if ((cap & 6) == 0) {
                    cap |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(cap & 1, (cap & 19) != 18)) {
                    float scaleFactor = clip.scaleFactor;
                    float baseSize = clip.baseSize();
                    // The focused-app cell is pushed in by 42% of the height, for example 420 for
                    // a maxHeight of 1000.
                    float panelWidth = scope.maxHeight() * 0.42f;
                    Modifier2 padding = ArtworkUtilsKt.insetsRange(BackgroundLayerKey.fillWidth, 0.0f, 10.0f, 1);
                    PainterHolder columnPolicy = RememberHelper.remember(spaceLayout, ComposeKeys.horizontalStart, composer, 0);
                    int keyHash = Long.hashCode(composer.currentKey);
                    KeyMap localMap = composer.getCompositionLocalMap();
                    Modifier2 applied = Layout2.applyLayout(composer, padding);
                    NodeCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorSpecFactory);
                    } else {
                        composer.useNode();
                    }
                    ModifierKey painterKey = ComposeKeys.painterKey;
                    Setter.set(painterKey, composer, columnPolicy);
                    ModifierKey mapKey = ComposeKeys.mapKey;
                    Setter.set(mapKey, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ModifierKey hashKey = ComposeKeys.hashKey;
                    Setter.set(hashKey, composer, keyHashValue);
                    Setter.start(composer);
                    ModifierKey layoutKey = ComposeKeys.layoutKey;
                    Setter.set(layoutKey, composer, applied);
                    // The banner draws the folder row, with text sized from 13 scaled units.
                    GameListRows.drawBanner(ArtworkUtilsKt.insetsRange(fillMax, baseSize, 0.0f, 2), clip.sizeOf(13.0f), null, ItemMapper.composableLambda(-84577795, new FolderRow(folderInfo, clip, (byte) 14), composer),
                            composer, 3072, 4);
                    // The list row takes the remaining height through a weight of 1 with a scaled
                    // top inset, and its border is keyed on the folder kind.
                    Modifier2 border = BorderModifiers.border(ArtworkUtilsKt.insetsWith(BackgroundLayerKey.fillWidthFraction(new WeightedModifier(1.0f, true), 1.0f), 0.0f, 6.0f * clip.scaleFactor, 0.0f, 0.0f, 13), folderInfo.kind,
                            0.0f, 0.0f, 0.0f, 0.3f, 200, 0, null, null, composer, 1769472, 974);
                    RowPolicy row = RowPolicies.rowPolicy(SpaceLayout.tightSpacer, ComposeKeys.verticalTop, composer, 0);
                    int rowHash = Long.hashCode(composer.currentKey);
                    KeyMap rowMap = composer.getCompositionLocalMap();
                    Modifier2 rowApplied = Layout2.applyLayout(composer, border);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorSpecFactory);
                    } else {
                        composer.useNode();
                    }
                    Setter.set(painterKey, composer, row);
                    Setter.set(mapKey, composer, rowMap);
                    GraphicsUtils.applyAndRegister(rowHash, composer, hashKey, composer);
                    Setter.set(layoutKey, composer, rowApplied);
                    // An empty list shows a centered message instead of the panel. Only the GAMES
                    // kind adds a hint; other kinds pass an empty hint.
                    boolean empty = apps.isEmpty();
                    LauncherState launcherState = this.viewModel;
                    if (empty) {
                        composer.startReplaceableGroup(1317846773);
                        // The weight is the constant 1, so this check always passes and the clamp
                        // to Float.MAX_VALUE leaves it at 1.
                        if (!(1.0f > 0.0)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        Modifier2 weighted = BackgroundLayerKey.fillHeightFraction(new WeightedModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f);
                        LayoutPolicy boxPolicy = BoxMeasure.boxPolicy(ComposeKeys.center, false);
                        int boxHash = Long.hashCode(composer.currentKey);
                        KeyMap boxMap = composer.getCompositionLocalMap();
                        Modifier2 boxApplied = Layout2.applyLayout(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(colorSpecFactory);
                        } else {
                            composer.useNode();
                        }
                        Setter.set(painterKey, composer, boxPolicy);
                        Setter.set(mapKey, composer, boxMap);
                        GraphicsUtils.applyAndRegister(boxHash, composer, hashKey, composer);
                        Setter.set(layoutKey, composer, boxApplied);
                        LibraryUiKt.emptyMessage("No apps here",
                                folderInfo.kind == Category.GAMES ? "Use Options \u203a Mark as game on any app." : "", clip.sizeOf(14.0f),
                                null, composer, 6, 8);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1318166011);
                        int columns = folderInfo.columns;
                        boolean reduceMotion = ArtBackgroundKt.isReduceMotion(composer);
                        boolean changed = composer.changed(launcherState);
                        Object rememberedValue = composer.rememberedValue();
                        // The long-press handler bound to longPressDrawer is rebuilt only when
                        // launcherState changes or nothing is remembered yet.
                        if (changed || rememberedValue == ComposeKeys.emptyMarker) {
                            rememberedValue = new Clickable(1, launcherState, LauncherState.class, "longPressDrawer", "longPressDrawer(I)V", 0, (byte) 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ItemHandler longPress = (ItemHandler) rememberedValue;
                        if (!(1.0f > 0.0)) {
                            Checks.require("invalid weight; must be greater than zero");
                        }
                        Modifier2 weighted = BackgroundLayerKey.fillHeightFraction(new WeightedModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 1.0f);
                        // The panel lays the apps out in the folder's column count, sends clicks
                        // to the item handler and respects the system reduce-motion setting.
                        StateCollector.ComposeListPanel(apps, columns, (Function1) itemHandler, weighted, (Function1) longPress, false, this.compact, false, false, reduceMotion, true, true, null,
                                composer, 0, 54, 4512);
                        composer.endGroup(false);
                    }
                    // When expanded, the focused app is drawn as a cell beside the list, padded
                    // from the start by panelWidth. With no focused app, a null cell is passed.
                    if (this.expanded) {
                        composer.startReplaceableGroup(1318644465);
                        AppItem focusedApp = folderInfo.focusedApp();
                        CellNode cell = focusedApp != null ? new CellNode(null, focusedApp, null) : null;
                        Modifier2 cellBox = BackgroundLayerKey.fillHeightFraction(BackgroundLayerKey.paddingStart(fillMax, panelWidth), 1.0f);
                        float inset = 8.0f * scaleFactor;
                        CellRenderer.drawCell(cell, scaleFactor, ArtworkUtilsKt.insetsSymmetric(cellBox, inset, inset, baseSize, inset), composer, 0);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps the collapsed branch's group structure parallel to
                        // the expanded one.
                        composer.startReplaceableGroup(1318926038);
                        composer.endGroup(false);
                    }
                    // Closes the row, so the tab sheet sits below it inside the column.
                    composer.endGroup(true);
                    // The tabs come from the launcher state and this folder.
                    LibraryUiKt.actionSheet(LibraryUiKt.buildTabs(launcherState, folderInfo), ArtworkUtilsKt.insetsRange(fillMax, baseSize, 0.0f, 2), false, composer, 0, 4);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
