/*
 * Composable lambda whose behaviour is chosen by a variant byte over six untyped slots. With three
 * arguments, variant 0 lays out a "continue playing" panel. It puts the current item either in a
 * card above a row of recent items (tall space) or in a weighted column beside a recent list (wide
 * space). Any other variant shows a system list wired to remembered callbacks. The two-argument
 * invoke is the restart path: it re-runs searchBar for variant 5 and libraryPanel otherwise. It
 * reads the flags that the short constructor boxed into the second slot.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import java.util.List;

public final class PanelLambda implements Function3, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch of both invoke methods, and so decides which type each of the six slots
     * must hold for the casts to succeed.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PanelLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Bit pattern recorded for a parameter the composer reports as unchanged; 4 is recorded
        // when it changed.
        int unchangedFlag = 2;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    UiScale scale = (UiScale) first;
                    PlayedItem current = (PlayedItem) second;
                    Palette palette = (Palette) third;
                    Transformer onSelect = (Transformer) fourth;
                    Integer selectedIndex = (Integer) fifth;
                    List recent = (List) sixth;
                    ConstraintsScope constraints = (ConstraintsScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlignment rowAlignment = UiDefaults.rowAlignment;
                    // Flags passed to the header lambda each time it is invoked below.
                    Integer contentFlags = 6;
                    // When bits 1 and 2 are both clear, the caller gave no change information for
                    // the constraints, so the composer is asked and the result is written into
                    // those bits.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(constraints) ? 4 : unchangedFlag;
                    }
                    // The body runs unless the masked bits equal 18 (bits 1 and 4 set, bit 0
                    // clear); otherwise the composer skips to the end of the group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Taller than wide: card on top, recent items in a row below
                        boolean tall;
                        // Equal height and width count as wide, so only strictly taller space
                        // takes the stacked layout.
                        if (Dp.compare(constraints.maxHeight(), constraints.maxWidth()) > 0) {
                            tall = true;
                        } else {
                            tall = false;
                        }
                        float factor = scale.factor;
                        // Gap between recent items, scaled by the UI factor; for example, a factor
                        // of 1.5 gives 18.
                        float spacing = 12.0F * factor;
                        float width = constraints.maxWidth();
                        float height = constraints.maxHeight();
                        // Both lambdas are built once per pass under fixed keys and invoked later:
                        // the header after the card or item box, and recentItem once per recent
                        // entry.
                        ComposeGroupWrapper header = LambdaFactory.create(-1030769311,
                                new HeaderLambda(current, scale, palette, tall, onSelect), composer);
                        ComposeGroupWrapper recentItem = LambdaFactory.create(892579181,
                                new RecentItemLambda(selectedIndex, palette, onSelect), composer);
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        SpacedArrangement columnSpacing = new SpacedArrangement(14.0F * factor, true, new AlignLambda((byte) 28));
                        HorizontalAlignment columnAlignment = UiDefaults.columnAlignment;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, columnAlignment, composer, 0);
                        // The key hash, locals and materialized modifier are captured before
                        // startNode. After the node is created or reused, they are written onto it
                        // through the node updaters.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        ChainableOp columnModifier = ComposeUi.materialize(composer, fillWidth);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
                        // On the first composition a new layout node is created; on recomposition
                        // the existing one is reused, and the updaters that follow apply to it.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater setMeasurePolicy = UiDefaults.setMeasurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater setLocals = UiDefaults.setLocals;
                        NodeUpdates.set(setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        NodeUpdater setKeyHash = UiDefaults.setKeyHash;
                        NodeUpdates.set(setKeyHash, composer, boxedHash);
                        NodeUpdates.commitHash(composer);
                        NodeUpdater setModifier = UiDefaults.setModifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        composer.startGroup(-1746829707);
                        TextViews.show("CONTINUE PLAYING", null, palette.primary(), scale.sp(13.0F), TextWeight.strong, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1572870, 0, 262058);
                        // With no current item, a placeholder is shown. The two end calls close
                        // the placeholder group and the group opened after the column node
                        // started.
                        if (current == null) {
                            composer.startGroup(-1746753200);
                            long placeholderSize = scale.sp(16.0F);
                            HorizontalAlignment center = UiDefaults.centerAlignment;
                            Placeholders.show("Nothing played yet", "", placeholderSize, new AlignmentWrapper(center), composer, 54, 0);
                            composer.end(false);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1746604245);
                            composer.end(false);
                            if (tall) {
                                composer.startGroup(-1746564689);
                                // The card uses a 16:9 height, capped at 40% of the available
                                // height. A width of 400 and height of 900 give min(225, 360) =
                                // 225; a height of 500 gives min(225, 200) = 200.
                                float cardHeight = Math.min(9.0F * width / 16.0F, 0.4F * height);
                                // The card is marked selected only when the selected index is
                                // exactly 0; a null index means no selection.
                                boolean firstSelected = selectedIndex != null && selectedIndex.intValue() == 0;
                                EmptyOp root = EmptyOp.INSTANCE;
                                ChainableOp cardModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), cardHeight);
                                // The click callback is remembered, and rebuilt only when onSelect
                                // changes or nothing has been stored yet, so recompositions keep
                                // the same lambda instance.
                                boolean callbackChanged = composer.changed(onSelect);
                                Object onClick = composer.rememberedValue();
                                if (callbackChanged || onClick == UiDefaults.EMPTY) {
                                    onClick = new CallbackLambda(onSelect, (byte) 4);
                                    composer.updateRememberedValue(onClick);
                                }
                                PlayedItemCard.show(current, width, cardHeight, firstSelected,
                                        ClickModifiers.clickable(cardModifier, (Function0) onClick, null, 6), composer, 0);
                                header.invoke(composer, contentFlags);
                                // The recent row is emitted only for a non-empty list; the empty
                                // case still opens and closes its own group, which keeps group
                                // structure stable between the two cases.
                                if (!recent.isEmpty()) {
                                    composer.startGroup(-1746320998);
                                    // Four items and three gaps fill the width exactly. For
                                    // example, a width of 400 and spacing of 12 give (400 - 36) /
                                    // 4 = 91 per item.
                                    float itemWidth = (width - 3.0F * spacing) / 4.0F;
                                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(spacing, true, new AlignLambda((byte) 28)), rowAlignment, composer, 0);
                                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                                    LocalsMap rowLocals = composer.currentLocals();
                                    ChainableOp rowModifier = ComposeUi.materialize(composer, root);
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                                    NodeUpdates.set(setLocals, composer, rowLocals);
                                    ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
                                    NodeUpdates.set(setModifier, composer, rowModifier);
                                    composer.startGroup(-175147042);
                                    Iterator iterator = recent.iterator();
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object next = iterator.next();
                                        // Positions passed to recentItem are 1-based. A negative
                                        // index can only come from int overflow after
                                        // Integer.MAX_VALUE items, which is reported through
                                        // throwIndexOverflow.
                                        int position = index + 1;
                                        if (index < 0) {
                                            LayoutUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        PlayedItem item = (PlayedItem) next;
                                        recentItem.invokeItem(position, item, new Dp(itemWidth), composer, 3072);
                                        index = position;
                                    }
                                    ComposeHelpers.endGroups(composer, false, true, false);
                                } else {
                                    composer.startGroup(-1746089397);
                                    composer.end(false);
                                }
                                // These two ends close the tall-layout group and the group opened
                                // after the column node started; the column node itself is closed
                                // after both layout branches.
                                composer.end(false);
                                composer.end(false);
                            } else {
                                composer.startGroup(-1746045749);
                                composer.end(false);
                                // In wide space, the row takes weight 1 within the outer column
                                // and fills its width.
                                ChainableOp rowSpec = SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
                                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(18.0F * factor, true, new AlignLambda((byte) 28)), rowAlignment, composer, 0);
                                int rowHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap rowLocals = composer.currentLocals();
                                ChainableOp rowModifier = ComposeUi.materialize(composer, rowSpec);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdates.set(setLocals, composer, rowLocals);
                                ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
                                NodeUpdates.set(setModifier, composer, rowModifier);
                                // Weights must be positive and are capped at Float.MAX_VALUE. Here
                                // the item column gets 1.6 against 1.0 for the recent box, so it
                                // takes 1.6 / 2.6, about 62%, of the row width left after spacing.
                                float weight = 1.6F;
                                if (!(1.6F > 0.0)) {
                                    Checks.illegalArgument("invalid weight; must be greater than zero");
                                }
                                ChainableOp columnSpec = SizeModifiers.fillMaxHeight(new WeightModifier(1.6F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 1.0F);
                                ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F * factor, true, new AlignLambda((byte) 28)), columnAlignment, composer, 0);
                                int columnHash = Long.hashCode(composer.compoundKeyHash);
                                LocalsMap columnLocals = composer.currentLocals();
                                ChainableOp innerModifier = ComposeUi.materialize(composer, columnSpec);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(setMeasurePolicy, composer, innerPolicy);
                                NodeUpdates.set(setLocals, composer, columnLocals);
                                ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
                                NodeUpdates.set(setModifier, composer, innerModifier);
                                // Inside the column, the current-item box takes weight 1, so it
                                // takes the column height that the header does not use.
                                LayoutUtils.box(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                                        LambdaFactory.create(1759083559, new ContinueItemLambda(current, selectedIndex, onSelect), composer), composer, 3072, 6);
                                header.invoke(composer, contentFlags);
                                // Closes the inner column node before the recent box is emitted as
                                // its sibling in the row.
                                composer.end(true);
                                if (!recent.isEmpty()) {
                                    composer.startGroup(-147946744);
                                    if (!(1.0F > 0.0)) {
                                        Checks.illegalArgument("invalid weight; must be greater than zero");
                                    }
                                    // The recent list box takes the remaining weight-1 share of
                                    // the row. It receives the same spacing and item lambda as the
                                    // tall layout's row.
                                    LayoutUtils.box(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F),
                                            UiDefaults.boxAlignment, LambdaFactory.create(1714049676, new RecentListLambda(spacing, recent, recentItem), composer), composer, 3120, 4);
                                    composer.end(false);
                                } else {
                                    composer.startGroup(-147363417);
                                    composer.end(false);
                                }
                                // Closes the row node, and then the group opened after the outer
                                // column node started.
                                composer.end(true);
                                composer.end(false);
                            }
                        }
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SystemCatalog catalog = (SystemCatalog) first;
                    EventHandler handler = (EventHandler) second;
                    ScreenConfig config = (ScreenConfig) third;
                    StateValue itemsState = (StateValue) fourth;
                    StateValue selectedState = (MutableStateValue) fifth;
                    MutableStateValue queryState = (MutableStateValue) sixth;
                    ChainableOp modifier = (ChainableOp) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    EmptyMarker empty = UiDefaults.EMPTY;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(modifier) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Both states are read during composition, so a change to either schedules
                        // this lambda to run again.
                        List items = (List) itemsState.getValue();
                        String selected = (String) selectedState.getValue();
                        // A method reference to catalog.systemName is remembered and rebuilt only
                        // when a different catalog instance arrives; the composer compares
                        // instances, not equality.
                        boolean catalogChanged = composer.changedInstance(catalog);
                        Object nameLookup = composer.rememberedValue();
                        if (catalogChanged || nameLookup == empty) {
                            MethodReference reference = new MethodReference(1, catalog, SystemCatalog.class, "systemName",
                                    "systemName(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 25);
                            composer.updateRememberedValue(reference);
                            nameLookup = reference;
                        }
                        Transformer nameOf = (Transformer) (FunctionHandle) nameLookup;
                        boolean handlerChanged = composer.changedInstance(handler);
                        Object onEvent = composer.rememberedValue();
                        // The event callback wrapping the handler follows the same rule: it is
                        // rebuilt only when the handler instance changes or nothing is stored yet.
                        if (handlerChanged || onEvent == empty) {
                            onEvent = new ControllerLambda(handler, (byte) 14);
                            composer.updateRememberedValue(onEvent);
                        }
                        Transformer eventCallback = (Transformer) onEvent;
                        Object onQuery = composer.rememberedValue();
                        // The query setter has no change check. It is created once, when the slot
                        // is empty, and kept for later recompositions.
                        if (onQuery == empty) {
                            onQuery = new StateSetterLambda(queryState, (byte) 15);
                            composer.updateRememberedValue(onQuery);
                        }
                        // Shifting by 18 moves the modifier's change bits (1 to 3) into bits 19 to
                        // 21, masked by 0x380000. For example, changed = 4 gives 0x100000, which
                        // is ORed with 0x36000.
                        SystemList.show(items, selected, nameOf, eventCallback, (Transformer) onQuery, config, modifier, composer, changed << 18 & 0x380000 | 0x36000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    // The library panel's restart blocks (missing from the first commit, from LibraryUiKt's calls
    // new PanelLambda(modifier, flags, kind)): kinds 3 and 4 re-run libraryPanel, kind 5 searchBar,
    // with the same modifier and updateChangedFlags(flags | 1).
    public PanelLambda(Object modifier, int flags, byte variant) {
        // The flags are boxed into the second slot and the four remaining slots stay null. This
        // object is therefore meant for the two-argument invoke; the three-argument branches would
        // fail their casts.
        this(modifier, flags, null, null, null, null, variant);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Reads the flags boxed by the short constructor. The composer comes from the first
        // argument, and the second argument is not used.
        int flags = CollectionGridContent.restartFlags((Integer) second);
        if (variant == 5) {
            LibraryUiKt.searchBar((ChainableOp) first, (Composer) composer, flags);
        } else {
            LibraryUiKt.libraryPanel((ChainableOp) first, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
