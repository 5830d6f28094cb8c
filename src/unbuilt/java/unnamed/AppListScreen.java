/*
 * Content lambda for a constrained box that lays out a library screen as a column: a section
 * header, then a row holding an optional rail and either an item grid or an empty-state box. A
 * title bar with a fill-size modifier is emitted after the column. The isTwoPane flag chooses
 * between two layouts: a header row placed above the item row, or a side footer art column inside
 * the row plus an action sheet after it. The constructor captures all inputs in fields; of these,
 * only titleState is read as a live value, at the end of each pass.
 */
package unnamed;

import java.util.List;

public final class AppListScreen implements Function3 {
    /**
     * Supplies the scale f applied to several sizes, the edge padding, and the scaledSp text sizes
     * used in invoke.
     */
    public final WindowConfig density;
    public final RomStateHolder textStyle;
    public final HomeState listState;
    public final boolean isTwoPane;
    public final DataSource headerIcon;
    public final List headerItems;
    /**
     * Only compared with null, and that boolean goes to headerRow.
     */
    public final ImageRequest selectedItem;
    public final HomeViewModel viewModel;
    public final List items;
    public final ItemColors itemColors;
    public final ChainableOp listModifier;
    public final int emptyTitleRes;
    /**
     * Passed to appGrid cast to Transformer, so the object must implement that type too or the
     * cast throws.
     */
    public final Function1 onItemClick;
    public final boolean showDividers;
    /**
     * Used only in the one-pane branch: showFooter takes precedence over showFooterIcon, and both
     * draw footerIcon.
     */
    public final boolean showFooter;
    public final DataSource footerIcon;
    public final boolean showFooterIcon;
    /**
     * Read through getValue on every executed pass and cast to String for the title bar.
     */
    public final Valued titleState;

    public AppListScreen(WindowConfig density, RomStateHolder textStyle, HomeState listState, boolean isTwoPane, DataSource headerIcon, List headerItems, ImageRequest selectedItem, HomeViewModel viewModel, List items, ItemColors itemColors, ChainableOp listModifier, int emptyTitleRes, Function1 onItemClick, boolean showDividers, boolean showFooter, DataSource footerIcon, boolean showFooterIcon, MutableState2 titleState) {
        this.density = density;
        this.textStyle = textStyle;
        this.listState = listState;
        this.isTwoPane = isTwoPane;
        this.headerIcon = headerIcon;
        this.headerItems = headerItems;
        this.selectedItem = selectedItem;
        this.viewModel = viewModel;
        this.items = items;
        this.itemColors = itemColors;
        this.listModifier = listModifier;
        this.emptyTitleRes = emptyTitleRes;
        this.onItemClick = onItemClick;
        this.showDividers = showDividers;
        this.showFooter = showFooter;
        this.footerIcon = footerIcon;
        this.showFooterIcon = showFooterIcon;
        this.titleState = titleState;
    }

    /**
     * obj is the box scope, obj2 the composer and obj3 the change bits. When the bits under mask 6
     * are zero, composer.changed is asked about the scope and 4 or 2 is ORed in. shouldExecute
     * then gets bit 1 and whether the bits under 19 differ from 18; if it declines, skipToGroupEnd
     * reuses the previous output.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScopeImpl BoxWithConstraints = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        SlotMarker empty = ComposeKeys.EMPTY;
        BoxAlignment topStart = ComposeKeys.topStart;
        RowAlignment rowTop = ComposeKeys.rowTop;
        int i = intValue & 6;
        if (i == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            WindowConfig density = this.density;
            float f = density.scale;
            float edgePadding = density.edgePadding();
            // The footer column width is 42 percent of the box's max height; for example, 600
            // gives 252. It is only used in the one-pane branch.
            float footerWidth = BoxWithConstraints.maxHeight() * 0.42f;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            ChainableOp contentPadding = ModifierExt.paddingDefault(fillMaxSize, 0.0f, 10.0f, 1);
            ColumnMeasure columnMeasure = ColumnPolicies.measurePolicy(Arrangements.top, ComposeKeys.columnStart, composer, 0);
            // Every layout node here follows one sequence. The key hash, current locals and
            // materialized modifier are read from the composer first, then startNode runs. A node
            // is created on first insertion or reused otherwise, and finally its measure policy,
            // locals, key hash and modifier are set.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentKeyMap compositionLocalMap = composer.currentLocalMap();
            ChainableOp materializeModifier = ModifierMaterializer.materialize(composer, contentPadding);
            UiNodeCompanion.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeSupplier constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, compositionLocalMap);
            Integer hashValue = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, hashValue);
            NodeUpdater.applyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, materializeModifier);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ChainableOp Q = ModifierExt.paddingDefault(modifier, edgePadding, 0.0f, 2);
            long dpToTextUnit = density.scaledSp(13.0f);
            long dpToTextUnit2 = density.scaledSp(15.0f);
            HomeState homeState = this.listState;
            // Section header text uses scaledSp(13) and scaledSp(15); it sits above everything
            // else in the column.
            LibraryUiKt.sectionContent(homeState, Q, dpToTextUnit, dpToTextUnit2, composer, 0);
            // Three homeState values drive the row: a non-null movingEntryId puts the grid in
            // moving mode, loading hides the empty-state text, and a non-null rail adds the rail
            // header.
            Long l = homeState.movingEntryId;
            boolean z = homeState.loading;
            RailState railState = homeState.rail;
            boolean z2 = this.isTwoPane;
            HomeViewModel homeViewModel = this.viewModel;
            List list = this.items;
            ItemColors itemColors = this.itemColors;
            ChainableOp chainableOp = this.listModifier;
            int i2 = this.emptyTitleRes;
            Function1 function1 = this.onItemClick;
            boolean z3 = this.showDividers;
            WeightScope weightScope = WeightScope.INSTANCE;
            Arrangement startArrangement = Arrangements.start;
            if (z2) {
                composer.startGroup(475187886);
                // Label sizes scale with f; for example, f 1.5 gives a width of 180, and 54 for
                // the value built from 36.
                LabelState labelState = new LabelState(120.0f * f, density.scaledSp(11.0f), density.scaledSp(20.0f), density.scaledSp(12.5f), density.scaledSp(11.5f), 36.0f * f, true, true, false, 0.0f, 0.0f, 30848);
                // The header row takes full width at a fixed height of 260 and sits between the
                // section header and the item row.
                ChainableOp P = ModifierExt.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 260.0f), edgePadding, 6.0f);
                boolean z4 = this.selectedItem != null;
                AnimationDefaults.headerRow(this.headerIcon, this.headerItems, labelState, P, z4, composer, 0, 0);
                // The item row gets weight 1 so it fills what the column has left, full width and
                // a 4*f padding value (8 at f 2), wrapped by libraryItemModifier.
                ChainableOp e = LibraryUiKt.libraryItemModifier(384, composer, homeState, ModifierExt.paddingSidesDefault(SizeModifiers.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), 0.0f, 4.0f * f, 0.0f, 0.0f, 13));
                RowMeasure a = RowPolicies.measurePolicy(startArrangement, rowTop, composer, 0);
                int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap compositionLocalMap2 = composer.currentLocalMap();
                ChainableOp materializeModifier2 = ModifierMaterializer.materialize(composer, e);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, a);
                NodeUpdater.set(setLocalMap, composer, compositionLocalMap2);
                CommonHelpers.setCompositeHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materializeModifier2);
                // Both outcomes open a group, even the empty one, with different keys, so having a
                // rail and not having one are recorded as distinct groups.
                if (railState == null) {
                    composer.startGroup(1550922906);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1550922907);
                    Closer.railHeader(railState, homeViewModel, AnimatedModifier.animated(modifier, itemColors, 0, StaggerSpec.DEFAULT, composer, 390), composer, 0);
                    composer.endGroup(false);
                }
                // An empty list gets a box taking the remaining height. It shows the empty-state
                // text only when not loading, so a loading screen stays blank instead of claiming
                // there is nothing there.
                if (list.isEmpty()) {
                    composer.startGroup(1551083642);
                    ChainableOp z5 = AnimatedModifier.animated(SizeModifiers.fillMaxHeight(weightScope.weight(1.0f), 1.0f), itemColors, 0, StaggerSpec.DEFAULT, composer, 384);
                    MeasurePolicy g = BoxMeasure.boxPolicy(topStart, false);
                    int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap compositionLocalMap3 = composer.currentLocalMap();
                    ChainableOp materializeModifier3 = ModifierMaterializer.materialize(composer, z5);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, g);
                    NodeUpdater.set(setLocalMap, composer, compositionLocalMap3);
                    CommonHelpers.setCompositeHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materializeModifier3);
                    if (!z) {
                        composer.startGroup(-467200774);
                        LibraryUiKt.libraryEmptyState(homeState, "Nothing here yet", "Add games and apps from their Options menu.", density.scaledSp(14.0f), null, composer, 432, 16);
                    } else {
                        composer.startGroup(-1598226004);
                    }
                    // Closes, in order, the text-or-blank group, the box node and the empty-list
                    // group; this order must mirror the opens above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1551488254);
                    boolean reduceMotion = ArtBackgroundKt.isReduceMotion(composer);
                    // The longPress reference is kept in a slot and rebuilt only when the view
                    // model changes or the slot is new, so appGrid gets the same function object
                    // on later passes.
                    boolean changed = composer.changed(homeViewModel);
                    Object obj4 = composer.nextSlot();
                    if (changed || obj4 == empty) {
                        obj4 = new MethodRef(1, homeViewModel, HomeViewModel.class, "longPress", "longPress(I)V", 0, (byte) 18);
                        composer.updateValue(obj4);
                    }
                    Function1 gq2 = (Function1) obj4;
                    boolean moving = l != null;
                    // Weight 1 gives the grid the remaining row space, and then the caller's
                    // listModifier is appended.
                    ChainableOp S = SizeModifiers.fillMaxHeight(weightScope.weight(1.0f), 1.0f).then(chainableOp);
                    LauncherUiUtils.appGrid(list, i2, (Transformer) function1, S, (Transformer) gq2, moving, z3, false, false, reduceMotion, true, true, itemColors, composer, 0, 54, 384);
                    composer.endGroup(false);
                }
                // endGroup(true) pairs with the row's startNode; the next call closes the two-pane
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The one-pane branch repeats the row with its own group keys, then adds the
                // footer art inside the row and the action sheet below it.
                composer.startGroup(476851470);
                ChainableOp e2 = LibraryUiKt.libraryItemModifier(384, composer, homeState, ModifierExt.paddingSidesDefault(SizeModifiers.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), 0.0f, 4.0f * f, 0.0f, 0.0f, 13));
                RowMeasure a2 = RowPolicies.measurePolicy(startArrangement, rowTop, composer, 0);
                int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap compositionLocalMap4 = composer.currentLocalMap();
                ChainableOp materializeModifier4 = ModifierMaterializer.materialize(composer, e2);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, a2);
                NodeUpdater.set(setLocalMap, composer, compositionLocalMap4);
                CommonHelpers.setCompositeHash(compositeKeyHash4, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, materializeModifier4);
                if (railState == null) {
                    composer.startGroup(616598307);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(616598308);
                    Closer.railHeader(railState, homeViewModel, AnimatedModifier.animated(modifier, itemColors, 0, StaggerSpec.DEFAULT, composer, 390), composer, 0);
                    composer.endGroup(false);
                }
                if (list.isEmpty()) {
                    composer.startGroup(616759043);
                    ChainableOp z6 = AnimatedModifier.animated(SizeModifiers.fillMaxHeight(weightScope.weight(1.0f), 1.0f), itemColors, 0, StaggerSpec.DEFAULT, composer, 384);
                    MeasurePolicy g2 = BoxMeasure.boxPolicy(topStart, false);
                    int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                    PersistentKeyMap compositionLocalMap5 = composer.currentLocalMap();
                    ChainableOp materializeModifier5 = ModifierMaterializer.materialize(composer, z6);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, g2);
                    NodeUpdater.set(setLocalMap, composer, compositionLocalMap5);
                    CommonHelpers.setCompositeHash(compositeKeyHash5, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materializeModifier5);
                    if (!z) {
                        composer.startGroup(1011674385);
                        LibraryUiKt.libraryEmptyState(homeState, "Nothing here yet", "Add games and apps from their Options menu.", density.scaledSp(14.0f), null, composer, 432, 16);
                    } else {
                        composer.startGroup(1297230965);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(617163655);
                    boolean reduceMotion2 = ArtBackgroundKt.isReduceMotion(composer);
                    boolean changed2 = composer.changed(homeViewModel);
                    Object obj5 = composer.nextSlot();
                    if (changed2 || obj5 == empty) {
                        obj5 = new MethodRef(1, homeViewModel, HomeViewModel.class, "longPress", "longPress(I)V", 0, (byte) 19);
                        composer.updateValue(obj5);
                    }
                    Function1 gq4 = (Function1) obj5;
                    boolean moving2 = l != null;
                    ChainableOp S2 = SizeModifiers.fillMaxHeight(weightScope.weight(1.0f), 1.0f).then(chainableOp);
                    LauncherUiUtils.appGrid(list, i2, (Transformer) function1, S2, (Transformer) gq4, moving2, z3, false, false, reduceMotion2, true, true, itemColors, composer, 0, 54, 384);
                    composer.endGroup(false);
                }
                // Footer padding is 8*f on three sides and edgePadding on the fourth; for example,
                // f 2 gives 16.
                ChainableOp footerModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(modifier, footerWidth), 1.0f);
                float f1 = 8.0f * f;
                ChainableOp R = ModifierExt.paddingSides(footerModifier, f1, f1, edgePadding, f1);
                boolean z7 = this.showFooter;
                DataSource dataSource2 = this.footerIcon;
                // showFooter draws the footer as background art; otherwise showFooterIcon draws
                // artwork; with neither set, an empty group keeps the structure the same.
                if (z7) {
                    composer.startGroup(-2058275524);
                    BackgroundArt.show(dataSource2, f, R, composer, 0);
                    composer.endGroup(false);
                } else if (this.showFooterIcon) {
                    composer.startGroup(-2058273032);
                    Closer.footerArtwork(dataSource2, f, R, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(618107636);
                    composer.endGroup(false);
                }
                // Closes the row node before the action sheet, so the sheet becomes the next child
                // of the column.
                composer.endGroup(true);
                List buildActions;
                // When the composition local read here is true, the sheet gets an empty list;
                // otherwise it gets the view model's actions plus a resume action built from
                // homeState.
                if ((Boolean) composer.consume(ArtBackgroundKt.localSuppressActions)) {
                    composer.startGroup(-1508583103);
                    composer.endGroup(false);
                    buildActions = EmptyList2.INSTANCE;
                } else {
                    composer.startGroup(-1508582524);
                    buildActions = LibraryUiKt.addResumeAction(LibraryUiKt.buildActions(homeViewModel, homeState), homeState, composer);
                    composer.endGroup(false);
                }
                LibraryUiKt.actionSheet(buildActions, ModifierExt.paddingDefault(modifier, edgePadding, 0.0f, 2), false, composer, 0, 4);
                composer.endGroup(false);
            }
            // Closes the root column, so the title bar below is a sibling of the column inside the
            // box, not part of it.
            composer.endGroup(true);
            Closer.titleBar((String) this.titleState.getValue(), fillMaxSize, this.textStyle, composer, 48, 0);
        } else {
            // Skipping leaves everything from the previous pass in place, including the cached
            // longPress reference.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
