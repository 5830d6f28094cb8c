package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class SharedHelpers2 {
    public static boolean isSetNonEmptyAndMapEmpty(boolean flag, Set set, Map map) {
        return !flag && !set.isEmpty() && map.isEmpty();
    }

    // Walks the semantics tree and reports every visible, vertically scrollable node together with its nesting depth.
    public static final void collectNodesRecursive(TextNode node, int depth, ScrollableSink sink) {
        // Depth-first walk with an explicit stack. Children are appended and the last one is
        // popped first, so siblings are visited in reverse order. A node that is hidden, invisible
        // or has empty bounds never has its children pushed, so its whole subtree is skipped.
        NodeVector stack = new NodeVector(new TextNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // Appends at the top of the stack. On the first pass this seeds it with the root's
            // children; afterwards it adds the children of the node just popped.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                TextNode child = (TextNode) stack.removeAt(size);
                boolean hidden = SemanticsChecks.isHidden(child);
                SemanticsHolder semantics = child.semantics;
                SemanticsConfig config = semantics.config;
                if (!hidden && !config.contains(SemanticsFlags.invisible)) {
                    SemanticsCoordinator coordinator = child.findCoordinator();
                    // Every visible semantics node must be attached to a coordinator. Without one
                    // its bounds cannot be measured, so the walk fails instead of skipping the
                    // node.
                    if (coordinator == null) {
                        throw CommonUtils.illegalState("Expected semantics node to have a coordinator.");
                    }
                    IntBounds bounds = ComposeLayout.roundOut(BoundsUtils.boundsOf(coordinator, true));
                    // Rounded-out bounds with zero width or height mean nothing is on screen, so
                    // neither the node nor its subtree is reported.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        SemanticsKey scrollBy = SemanticsCommands.scrollBy;
                        BiAction scrollAction = (BiAction) semantics.config.getOrNull(scrollBy);
                        ScrollRange range = (ScrollRange) config.getOrNull(SemanticsFlags.verticalScroll);
                        // A node counts only when it has a scrollBy action and a vertical range
                        // whose maximum is above zero; a range with maximum 0 has nothing to
                        // scroll.
                        if (scrollAction != null && range != null && ((Number) range.maxValue.get()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            sink.add(new ScrollableEntry(child, childDepth, bounds, coordinator));
                            // The scrollable node's subtree is walked by a nested call at the
                            // increased depth, so depth counts scrollable ancestors, not tree
                            // levels. The loop then continues with the next stacked node rather
                            // than pushing this node's children a second time.
                            collectNodesRecursive(child, childDepth, sink);
                            continue;
                        }
                        // Non-scrollable nodes keep the current depth. Breaking out pushes their
                        // children onto the stack.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    public static void collectNodes(TextNode node, ScrollableSink sink) {
        // Starts at depth 0, so top-level scrollable nodes are reported at depth 1 and each nested
        // scrollable adds one.
        collectNodesRecursive(node, 0, sink);
    }

    public static final void SettingsRow(SettingItem item, boolean selected, ChainableOp modifier, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(415293768);
        // Each argument owns a pair of bits in dirty: item 4/2, selected 32/16, modifier 256/128,
        // onClick 2048/1024. The higher bit means changed and the lower means unchanged. Bits the
        // caller already set in changed are kept by the OR.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 masks bit 0 and the unchanged bit of all four arguments. The value 1170 means
        // every argument reported unchanged with bit 0 clear, and only then is the second argument
        // false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Palette palette = (Palette) composer.consume(ThemeLocals.palette);
            Dimens dimens = (Dimens) composer.consume(DimensLocals.dimens);
            CornerShape shape = Shapes.rounded(CornerSizes.medium);
            ToggleItem checkedToggle;
            if (item instanceof ToggleItem) {
                checkedToggle = (ToggleItem) item;
            } else {
                checkedToggle = null;
            }
            int active;
            // The icon is highlighted when a toggle is checked or a value item reads exactly "On".
            // A null value counts as off.
            if (checkedToggle == null || !checkedToggle.checked) {
                ValueItem currentValue;
                if (item instanceof ValueItem) {
                    currentValue = (ValueItem) item;
                } else {
                    currentValue = null;
                }
                if (!Objects2.areEqual(currentValue != null ? currentValue.value : null, "On")) {
                    active = 0;
                } else {
                    active = 1;
                }
            } else {
                active = 1;
            }
            float scale = dimens.scale;
            // Row height is 50 × scale; at scale 1.2 that is 60.
            ChainableOp focused = FocusStyles.focusRing(Sizing.height(modifier, 50.0F * scale), selected, composer);
            long background;
            if (selected) {
                background = ColorValues.clear;
            } else {
                background = ColorValues.withAlpha(0.45F, palette.surface);
            }
            ChainableOp rowModifier = Objects2.paddingSymmetric(Interactions.clickable(
                    Borders.outline(Objects2.background(focused, background, shape), shape, 50.0F * scale, composer, 0),
                    onClick, null, 6), 10.0F, 0.0F, 2);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(10.0F, true, new ArrangementAlign((byte) 28)),
                    centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableOp materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeSupport.set(UiConstants.setLocals, composer, locals);
            Integer boxedHash = hash;
            ComposeSupport.set(UiConstants.setCompositeHash, composer, boxedHash);
            ComposeSupport.applyCompositeHash(composer);
            ComposeSupport.set(UiConstants.setModifier, composer, materialized);
            // Icon color is the accent when active. Otherwise it is primary text for the selected
            // row and secondary text for the rest.
            Interactions.icon(toIconType(item.getKey()), 22.0F * scale,
                    active != 0 ? palette.accent : selected ? palette.textPrimary : palette.textSecondary, null, composer, 0, 8);
            String title = item.getTitle();
            long titleColor = palette.textPrimary;
            long titleSize = dimens.scaledSp(14.0F);
            FontWeights medium = FontWeights.medium;
            TextViews.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, medium, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 1572864, 24960, 241576);
            if (item instanceof ToggleItem) {
                composer.startReplaceGroup(126933781);
                ToggleItem toggleItem = (ToggleItem) item;
                Toggles.toggle(toggleItem.checked, null, false, toggleItem.switchable, composer, 0, 22);
                composer.end(false);
            } else if (item instanceof ValueItem) {
                composer.startReplaceGroup(126936463);
                ValueItem valueItem = (ValueItem) item;
                // ofNonNull drops the arrow when the item is not navigable, and it also drops a
                // null value. So "High" with navigation becomes "High ›", and a null value with
                // navigation becomes just "›".
                TextViews.text(ListUtils.joinToString(Lists.ofNonNull(new String[]{valueItem.value, valueItem.navigable ? "\u203a" : null}),
                        " ", null, null, null, 62), null, palette.textSecondary, dimens.scaledSp(12.0F), null, 0L, null, 0L, 0, false, 1,
                        0, null, composer, 0, 24576, 245738);
                composer.end(false);
            } else {
                // Slider items show no trailing content here. Any other item type ends composition
                // with an error because no branch handles it.
                if (!(item instanceof SliderItem)) {
                    throw ComposeErrors.invalidBranch(126932577, composer, false);
                }
                composer.startReplaceGroup(126944688);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block re-runs this function with the same arguments when only its own
            // scope is invalidated.
            restartScope.block = new SettingsRowRestart(item, selected, modifier, onClick, changed, (byte) 3);
        }
    }

    public static final void SectionList(SectionScope scope, int selectedIndex, ChainableOp modifier, UiComposer composer, int changed) {
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeHash = UiConstants.setCompositeHash;
        NodeSetter setLocals = UiConstants.setLocals;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        HorizontalAlign start = UiConstants.start;
        EmptyMarker empty = UiConstants.EMPTY;
        composer.startRestartGroup(-1137725949);
        int dirty;
        // When the caller already set an argument's bit pair in changed, that comparison is
        // skipped and the caller's verdict is used.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the unchanged bits of scope, selectedIndex and modifier; 146 means
        // all three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            SettingsViewModel viewModel = ViewModels.obtain(composer);
            Palette palette = (Palette) composer.consume(ThemeLocals.palette);
            ObservedState state = StateCollectors.collect((StateStream) viewModel.store.updates, composer);
            boolean viewModelChanged = composer.changed(viewModel);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt only for a new view model. Otherwise the remembered
            // instance is reused.
            if (viewModelChanged || effect == empty) {
                effect = new SectionEffect(viewModel, (byte) 20);
                composer.updateRememberedValue(effect);
            }
            Action1 effectAction = (Action1) effect;
            Effects.launch(UnitValue.INSTANCE, null, effectAction, composer, 6);
            ItemList items = viewModel.itemsFor((SettingsSnapshot) state.getValue());
            // The selection is clamped into the item range, so a stale index past the end
            // highlights the last item.
            int current = LayoutHelpers.clamp(selectedIndex, 0, MiscUtils.lastIndex(items));
            // Quick settings come first in the list and are shown as a column of rows above the grid.
            int quickCount;
            if (!items.isEmpty()) {
                ListIterator iterator = items.listIterator(0);
                quickCount = 0;
                while (iterator.hasNext()) {
                    SettingItem item = (SettingItem) iterator.next();
                    // This counts matching keys anywhere in the list, but the split below takes
                    // the first quickCount items. Quick items must therefore lead the list, or a
                    // grid item would be drawn as a quick row. The negative check guards against
                    // the counter overflowing.
                    if (QuickKeys.KEYS.contains(item.getKey()) && ++quickCount < 0) {
                        MiscUtils.countOverflow();
                        throw null;
                    }
                }
            } else {
                quickCount = 0;
            }
            ScrollPosition scrollPosition = Scrolling.rememberPosition(composer);
            ChainableOp columnModifier = Scrolling.verticalScroll(
                    EdgeFades.apply(SectionScope.modifierFor(scope).then(modifier), scrollPosition, 16.0F), scrollPosition, true);
            ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableOp materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSupport.set(setLocals, composer, locals);
            CommonUtils.updateCompositeHash(hash, composer, setCompositeHash, composer);
            ComposeSupport.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-2063712428);
            Iterator quickIterator = ListUtils.take(items, quickCount).iterator();
            int index = 0;
            while (quickIterator.hasNext()) {
                Object next = quickIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    MiscUtils.indexOverflow();
                    throw null;
                }
                SettingItem quickItem = (SettingItem) next;
                boolean isSelected = index == current;
                boolean changedState = composer.changed(viewModel) | composer.changedInt(index);
                Object onClick = composer.rememberedValue();
                // Click handlers are cached per position and rebuilt only when the view model or
                // the index changes.
                if (changedState || onClick == empty) {
                    onClick = new IndexAction(viewModel, index, (byte) 7);
                    composer.updateRememberedValue(onClick);
                }
                SettingsItemRow(quickItem, isSelected, (Action0) onClick, composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            ChainableOp gridModifier = Objects2.padding(base, 6.0F, 8.0F, 6.0F, 6.0F);
            ColumnPolicy gridPolicy = ColumnPolicies.of(new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 28)), start, composer, 6);
            int gridHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap gridLocals = composer.currentLocals();
            ChainableOp gridMaterialized = ModifierMaterializer.materialize(composer, gridModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, gridPolicy);
            ComposeSupport.set(setLocals, composer, gridLocals);
            CommonUtils.updateCompositeHash(gridHash, composer, setCompositeHash, composer);
            ComposeSupport.set(setModifier, composer, gridMaterialized);
            composer.startReplaceGroup(-283617120);
            // The remaining items are laid out two per row.
            ArrayList rows = ListUtils.chunked(ListUtils.drop(items, quickCount), 2);
            int rowCount = rows.size();
            int position = 0;
            int rowIndex = 0;
            while (position < rowCount) {
                Object rowObject = rows.get(position);
                position++;
                int nextRow = rowIndex + 1;
                if (rowIndex < 0) {
                    MiscUtils.indexOverflow();
                    throw null;
                }
                List row = (List) rowObject;
                RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(8.0F, true, new ArrangementAlign((byte) 28)), UiConstants.top,
                        composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                ChainableOp rowMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.set(setMeasurePolicy, composer, rowPolicy);
                ComposeSupport.set(setLocals, composer, rowLocals);
                CommonUtils.updateCompositeHash(rowHash, composer, setCompositeHash, composer);
                ComposeSupport.set(setModifier, composer, rowMaterialized);
                composer.startReplaceGroup(1508313891);
                Iterator rowIterator = row.iterator();
                int column = 0;
                while (rowIterator.hasNext()) {
                    Object cell = rowIterator.next();
                    int nextColumn = column + 1;
                    if (column < 0) {
                        MiscUtils.indexOverflow();
                        throw null;
                    }
                    SettingItem cellItem = (SettingItem) cell;
                    // This maps the grid cell back to its position in the full list. With 3 quick
                    // items, row 1 column 1 is 1*2 + 3 + 1 = 6. It must agree with the take/drop
                    // split, or selection and clicks would point at the wrong item.
                    int itemIndex = rowIndex * 2 + quickCount + column;
                    boolean isSelected = itemIndex == current;
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    boolean changedState = composer.changed(viewModel) | composer.changedInt(itemIndex);
                    Object onClick = composer.rememberedValue();
                    if (changedState || onClick == empty) {
                        onClick = new IndexAction(viewModel, itemIndex, (byte) 8);
                        composer.updateRememberedValue(onClick);
                    }
                    SettingsRow(cellItem, isSelected, weight, (Action0) onClick, composer, 0);
                    column = nextColumn;
                }
                float fill = 1.0F;
                composer.end(false);
                // A lone last cell is paired with a weight-1 spacer so it keeps half the row width
                // instead of stretching across.
                if (row.size() < 2) {
                    composer.startReplaceGroup(1508323623);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutHelpers.spacer(composer, new WeightModifier(fill = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fill, true));
                } else {
                    composer.startReplaceGroup(-486581994);
                }
                composer.end(false);
                composer.end(true);
                rowIndex = nextRow;
            }
            CommonUtils.endGroups(composer, false, true, true);
            // This is null when the list is empty or the index is out of range. The footer then
            // shows an empty description and no confirm button.
            SettingItem selectedItem = (SettingItem) ListUtils.getOrNull(current, items);
            ChainableOp footerModifier = Objects2.paddingSides(Sizing.fillWidth(base, 1.0F), 6.0F, 8.0F, 0.0F, 0.0F, 12);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy footerPolicy = RowPolicies.of(Arrangements.spaceBetween, centerVertically, composer, 48);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap footerLocals = composer.currentLocals();
            ChainableOp footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(setMeasurePolicy, composer, footerPolicy);
            ComposeSupport.set(setLocals, composer, footerLocals);
            CommonUtils.updateCompositeHash(footerHash, composer, setCompositeHash, composer);
            ComposeSupport.set(setModifier, composer, footerMaterialized);
            String description;
            // Sliders are changed with left/right, so their footer shows that hint instead of the
            // item's own description.
            if (selectedItem instanceof SliderItem) {
                description = "\u25c0 \u25b6 Change";
            } else {
                if (selectedItem != null) {
                    description = selectedItem.getDescription();
                } else {
                    description = null;
                }
                if (description == null) {
                    description = "";
                }
            }
            long descriptionColor = palette.textSecondary;
            long descriptionSize = Units.sp(12);
            TextViews.text(description, Objects2.paddingSides(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), descriptionColor,
                    descriptionSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241640);
            String actionLabel;
            // Only switchable toggles and value items with a target get a confirm action.
            // Everything else shows Close alone, because ofNonNull drops the null confirm slot.
            if (selectedItem instanceof ToggleItem) {
                if (((ToggleItem) selectedItem).switchable) {
                    actionLabel = "Switch";
                } else {
                    actionLabel = null;
                }
            } else if (selectedItem instanceof ValueItem && ((ValueItem) selectedItem).target != null) {
                actionLabel = "Open";
            } else {
                actionLabel = null;
            }
            HintButton confirm;
            if (actionLabel == null) {
                // The two branches use different group keys, so the composer can tell them apart
                // when the label appears or disappears.
                composer.startReplaceGroup(-1025760177);
                composer.end(false);
                confirm = null;
            } else {
                composer.startReplaceGroup(-1025760176);
                boolean confirmChanged = composer.changed(viewModel);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new DispatchAction(viewModel, (byte) 17);
                    composer.updateRememberedValue(onConfirm);
                }
                Action0 confirmAction = (Action0) onConfirm;
                confirm = new HintButton(HintKind.Confirm, actionLabel, null, null, confirmAction);
                composer.end(false);
            }
            boolean backChanged = composer.changed(viewModel);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new DispatchAction(viewModel, (byte) 18);
                composer.updateRememberedValue(onBack);
            }
            HintButton[] buttons = new HintButton[2];
            buttons[0] = confirm;
            Action0 backAction = (Action0) onBack;
            buttons[1] = new HintButton(HintKind.Back, "Close", null, null, backAction);
            HintBar.show(Lists.ofNonNull(buttons), null, true, false, composer, 392, 10);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionListRestart(scope, selectedIndex, modifier, changed, (byte) 1);
        }
    }

    public static final void SettingsItemRow(SettingItem item, boolean selected, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1246319655);
        // Bit pairs are item 4/2, selected 32/16 and onClick 256/128. The 0x93 mask below covers
        // bit 0 plus the three unchanged bits, and 146 means none changed.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Palette palette = (Palette) composer.consume(ThemeLocals.palette);
            Dimens dimens = (Dimens) composer.consume(DimensLocals.dimens);
            long titleColor = selected ? ColorMath.onAccent(palette.accent) : palette.textPrimary;
            long valueColor = selected ? ColorMath.onAccent(palette.accent) : palette.textSecondary;
            // The selected argument's bits (0x70) are forwarded so the focus helpers can reuse
            // this comparison instead of repeating it.
            int selectedBits = dirty & 0x70;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ChainableOp focusModifier = Sizing.fillWidth(FocusStyles.focusScroll(base, selected, null, composer, selectedBits | 6, 2), 1.0F);
            float scale = dimens.scale;
            ChainableOp rowModifier = Objects2.paddingSides(Interactions.clickable(FocusStyles.focusHighlight(
                    Sizing.height(Objects2.paddingSides(focusModifier, 0.0F, 0.0F, 0.0F, 4.0F * scale, 7), 50.0F * scale), selected, composer,
                    selectedBits), onClick, null, 6), 14.0F * scale, 0.0F, 18.0F * scale, 0.0F, 10);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(12.0F, true, new ArrangementAlign((byte) 28)),
                    centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableOp materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
            ComposeSupport.set(UiConstants.setLocals, composer, locals);
            Integer boxedHash = hash;
            ComposeSupport.set(UiConstants.setCompositeHash, composer, boxedHash);
            ComposeSupport.applyCompositeHash(composer);
            ComposeSupport.set(UiConstants.setModifier, composer, materialized);
            Interactions.icon(toIconType(item.getKey()), 22.0F * scale, titleColor, null, composer, 0, 8);
            String title = item.getTitle();
            long titleSize = dimens.scaledSp(15.0F);
            FontWeights semiBold = FontWeights.semiBold;
            TextViews.text(title, Sizing.width(base, 84.0F * scale), titleColor, titleSize, semiBold, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1572864, 24576, 245672);
            boolean isSlider = item instanceof SliderItem;
            String fallback = "";
            RowArea rowArea = RowArea.INSTANCE;
            if (isSlider) {
                composer.startReplaceGroup(-347300591);
                SliderItem slider = (SliderItem) item;
                int selectedIndex = slider.selectedIndex;
                // max is the last option index, so a slider with 5 options passes 4.
                int lastIndex = MiscUtils.lastIndex(slider.options);
                ChainableOp weighted = rowArea.weight(1.0F);
                // (dirty & 0xe) == 4 means item changed, and (dirty & 0x380) == 256 means onClick
                // changed. Either one rebuilds the value-change action, which captures both.
                int callbackChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object onValueChange = composer.rememberedValue();
                if (callbackChanged != 0 || onValueChange == UiConstants.EMPTY) {
                    onValueChange = new ValueChangeAction(onClick, item, (byte) 14);
                    composer.updateRememberedValue(onValueChange);
                }
                // Shifting by 3 moves selected's bits from the 0x70 slot to CounterControl's third
                // slot 0x380; for example, 0x20 becomes 0x100. value and max are left for the
                // callee to compare.
                CounterControl(selectedIndex, lastIndex, selected, weighted, (Action1) onValueChange, composer, dirty << 3 & 0x380);
                SliderOption option = slider.selectedOption();
                String label;
                if (option != null) {
                    label = option.label;
                } else {
                    label = null;
                }
                // A missing selected option or label shows as an empty string.
                String optionLabel = label == null ? "" : label;
                long valueSize = dimens.scaledSp(14.0F);
                FontWeights weight = selected ? semiBold : FontWeights.normal;
                TextViews.text(optionLabel, Sizing.width(base, 44.0F * scale), valueColor, valueSize, weight, 0L, new TextAlignment(6), 0L, 0,
                        false, 1, 0, null, composer, 0, 24576, 244648);
                composer.end(false);
            } else if (item instanceof ValueItem) {
                composer.startReplaceGroup(-346647917);
                LayoutHelpers.spacer(composer, rowArea.weight(1.0F));
                String value = ((ValueItem) item).value;
                TextViews.text(value != null ? value : fallback, null, valueColor, dimens.scaledSp(14.0F), null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 0, 24576, 245738);
                composer.end(false);
            } else {
                // Toggle items only reserve the remaining width here; no switch is drawn in this
                // row. Any other type is an error.
                if (!(item instanceof ToggleItem)) {
                    throw ComposeErrors.invalidBranch(2067005483, composer, false);
                }
                composer.startReplaceGroup(2067033776);
                LayoutHelpers.spacer(composer, rowArea.weight(1.0F));
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemRowRestart(item, selected, onClick, changed, (byte) 4);
        }
    }

    public static final void CounterControl(int value, int max, boolean selected, ChainableOp modifier, Action1 onValueChange, UiComposer composer, int changed) {
        EmptyMarker empty = UiConstants.EMPTY;
        composer.startRestartGroup(578600318);
        int dirty;
        // Each argument is compared only when the caller left its bit pair clear: value 0x6, max
        // 0x30, selected 0x180, modifier 0xc00, onValueChange 0x6000.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(max) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and each argument's unchanged bit; 9362 means all five are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Palette palette = (Palette) composer.consume(ThemeLocals.palette);
            Dimens dimens = (Dimens) composer.consume(DimensLocals.dimens);
            long fillColor;
            // When selected, the fill switches to the on-accent color and the track to that color
            // at 22% alpha.
            if (selected) {
                fillColor = ColorMath.onAccent(palette.accent);
            } else {
                fillColor = palette.accent;
            }
            long trackColor;
            if (selected) {
                trackColor = ColorValues.withAlpha(0.22F, ColorMath.onAccent(palette.accent));
            } else {
                trackColor = palette.track;
            }
            // The callback is read through a state reference, so the pointer handlers need not be
            // rebuilt when only the lambda changes.
            StateRef latestCallback = StateHelpers.rememberLatest(onValueChange, composer);
            int count;
            // count is never below 1, so handlers and the drawer always get a positive count. A
            // max of 0 (one option) still gives count 1.
            if (max < 1) {
                count = 1;
            } else {
                count = max;
            }
            ChainableOp filled = Sizing.fillHeight(modifier, 1.0F);
            Integer tapKey = count;
            boolean tapChanged = composer.changed(latestCallback) | composer.changedInt(count);
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new CounterPointerHandler(latestCallback, count, (byte) 0);
                composer.updateRememberedValue(tapHandler);
            }
            // Pointer input is keyed on count, so changing the number of steps restarts gesture
            // handling with the new handler.
            ChainableOp tapModifier = PointerInput.on(filled, tapKey, (PointerInputEventHandler) tapHandler);
            Integer dragKey = count;
            boolean dragChanged = composer.changed(latestCallback) | composer.changedInt(count);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new CounterPointerHandler(latestCallback, count, (byte) 1);
                composer.updateRememberedValue(dragHandler);
            }
            // Tap and drag are separate pointer-input layers, and both read the same
            // latest-callback reference.
            ChainableOp dragModifier = PointerInput.on(tapModifier, dragKey, (PointerInputEventHandler) dragHandler);
            BoxPolicy boxPolicy = BoxPolicies.of(UiConstants.topStart, false);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableOp materialized = ModifierMaterializer.materialize(composer, dragModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(UiConstants.setMeasurePolicy, composer, boxPolicy);
            ComposeSupport.set(UiConstants.setLocals, composer, locals);
            Integer boxedHash = hash;
            ComposeSupport.set(UiConstants.setCompositeHash, composer, boxedHash);
            ComposeSupport.applyCompositeHash(composer);
            ComposeSupport.set(UiConstants.setModifier, composer, materialized);
            ChainableOp barModifier = Sizing.height(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 14.0F * dimens.scale);
            // The drawer captures count, value and both colors, so it is rebuilt when any of them
            // changes. (dirty & 0xe) == 4 is the value-changed check.
            boolean drawChanged = composer.changedInt(count) | (dirty & 0xe) == 4 | composer.changedLong(fillColor) | composer.changedLong(trackColor);
            Object drawer = composer.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new CounterDrawer(count, value, fillColor, trackColor);
                composer.updateRememberedValue(drawer);
            }
            MiscUtils.canvas(barModifier, (Action1) drawer, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CounterRestart(value, max, selected, modifier, onValueChange, changed);
        }
    }

    public static void bindArgs(SqliteStatement statement, Object[] args) {
        SQLiteProgram program = statement.program;
        int length = args.length;
        int index = 0;
        // SQLite parameters are 1-based. index is advanced before binding, so args[0] binds to
        // parameter 1, and the error message reports that 1-based index. An empty array binds
        // nothing.
        while (index < length) {
            Object arg = args[index];
            index++;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                statement.bindDouble(index, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                statement.bindLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                statement.bindLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                statement.bindLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static String escapeBytes(ByteSeq input) {
        StringBuilder stringBuilder = new StringBuilder(input.size());
        int i = 0;
        while (i < input.size()) {
            byte a = input.byteAt(i);
            // 34, 39 and 92 are the double quote, single quote and backslash, and each gets a
            // backslash escape.
            if (a != 34) {
                if (a != 39) {
                    if (a != 92) {
                        // Bytes 7 to 13 use their C-style letter escapes.
                        switch (a) {
                            case 7:
                                stringBuilder.append("\\a");
                                break;
                            case 8:
                                stringBuilder.append("\\b");
                                break;
                            case 9:
                                stringBuilder.append("\\t");
                                break;
                            case 10:
                                stringBuilder.append("\\n");
                                break;
                            case 11:
                                stringBuilder.append("\\v");
                                break;
                            case 12:
                                stringBuilder.append("\\f");
                                break;
                            case 13:
                                stringBuilder.append("\\r");
                                break;
                            default:
                                // Bytes are signed, so values 128 to 255 arrive negative and fall
                                // through to the octal branch along with the remaining control
                                // bytes.
                                if (a >= 32 && a <= 126) {
                                    stringBuilder.append((char) a);
                                } else {
                                    // Three-digit octal escape.
                                    stringBuilder.append('\\');
                                    // Only the low eight bits are printed, so the first digit is 0
                                    // to 3. Byte -1 becomes \377 and byte 0 becomes \000.
                                    stringBuilder.append((char) ((a >>> 6 & 3) + 48));
                                    stringBuilder.append((char) ((a >>> 3 & 7) + 48));
                                    stringBuilder.append((char) ((a & 7) + 48));
                                }
                                break;
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
            i++;
        }
        return stringBuilder.toString();
    }

    public static final int nextCharacterBoundary(int i, String str) {
        // Emoji data is consulted first so an emoji sequence is treated as one character;
        // BreakIterator is the fallback.
        EmojiSupport initializedEmojiCompat = getInitializedEmojiCompat();
        Integer boundary = null;
        if (initializedEmojiCompat != null) {
            if (initializedEmojiCompat.getLoadState() != 1) {
                Logger.failState("Not initialized yet");
                return 0;
            }
            RuntimeUtils.checkNotNull(str, "charSequence cannot be null");
            EmojiProcessor processor = initializedEmojiCompat.impl.processor;
            int spanEnd;
            search: {
                // Offsets outside the string give -1, which falls back to BreakIterator.
                if (i >= 0 && i < str.length()) {
                    if ((Object) str instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) str;
                        EmojiMarkSpan[] spans = spanned.getSpans(i, i + 1, EmojiMarkSpan.class);
                        // If the character at i already lies inside an emoji span, the boundary is
                        // that span's end.
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Only a window of 16 chars on each side of i is processed. At i = 40 in a
                    // 50-char string, that window is [24, 50).
                    spanEnd = ((BoundaryCallback) processor.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16),
                            Integer.MAX_VALUE, true, new BoundaryCallback(i))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer found = spanEnd;
            if (spanEnd != -1) {
                boundary = found;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // following(i) returns BreakIterator.DONE (-1) when i is at the last boundary.
        return characterInstance.following(i);
    }

    public static final int previousCharacterBoundary(int i, String str) {
        EmojiSupport initializedEmojiCompat = getInitializedEmojiCompat();
        Integer boundary = null;
        if (initializedEmojiCompat != null) {
            // This looks at the character just before i (clamped to index 0) and returns the start
            // of an emoji containing it.
            Integer start = initializedEmojiCompat.emojiStart(str, Math.max(0, i - 1));
            if (start.intValue() != -1) {
                boundary = start;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // preceding(i) returns BreakIterator.DONE (-1) when i is at the first boundary.
        return characterInstance.preceding(i);
    }

    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
        // Only the attribute name is matched and the namespace is ignored. The first exact,
        // case-sensitive match wins, and null means none.
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Returns null unless emoji support is configured and its load state is 1; callers fall back
     * to BreakIterator on null.
     */
    public static final EmojiSupport getInitializedEmojiCompat() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.getLoadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    public static final TextDirectionValue resolveCursorOffset(TextLayout layout, int offset) {
        LayoutInput layoutInput = layout.layoutInput;
        ParagraphSet paragraphs = layout.multiParagraph;
        // Empty text always uses the paragraph direction.
        if (layoutInput.text.content.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            // At a line break the direction of the surrounding run decides, otherwise the paragraph's.
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != layoutInput.text.content.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.getBidiRunDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        // The name is looked up in the Android resource namespace only, so an unprefixed attribute
        // of the same name does not count.
        String attributeValue = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str);
        return (attributeValue == null) ^ true;
    }

    public static final IconType toIconType(String key) {
        // Unknown keys fall back to the gear icon. Matching is exact and case-sensitive, and a
        // null key throws NullPointerException.
        switch (key) {
            case "volume":
                return IconType.Sound;
            case "dnd":
                return IconType.Bell;
            case "wifi":
                return IconType.Wifi;
            case "brightness":
                return IconType.Brightness;
            case "bluetooth":
                return IconType.Bluetooth;
            default:
                break;
        }
        return IconType.Gear;
    }

    public static int flagToIndex(int i) {
        // Maps a single-bit flag to its bit position, from 1 → 0 up to 512 → 9; for example, 64 →
        // 6. Combined flags such as 3, or anything above 512, are reported as invalid and yield 0
        // if the failure call returns.
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i != 256) {
                                            if (i == 512) {
                                                return 9;
                                            }
                                            Logger.failArgument(CommonUtils.appendInt("type needs to be >= FIRST and <= LAST, type=", i));
                                            return 0;
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG, and the tag name must match exactly.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static final boolean isRectIntersectingPath(float x, float y, PathWrapper pathToCheck) {
        // Builds a 0.01-wide square centered on the point and reports whether combining it with
        // the path leaves anything.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        PathWrapper rectPath = PathFactory.create();
        // NaN coordinates are reported through PathFactory.fail before the rectangle is used.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created on first use and kept on the wrapper.
        RectF cachedRect = rectPath.rect;
        if (cachedRect == null) {
            cachedRect = new RectF();
            rectPath.rect = cachedRect;
        }
        cachedRect.set(left, top, right, bottom);
        Path path = rectPath.path;
        RectF rect = rectPath.rect;
        path.addRect(rect, PathFactory.toDirection(PathDirection.CounterClockwise));
        PathWrapper intersection = PathFactory.create();
        intersection.combine(pathToCheck, rectPath, 1);
        boolean empty = intersection.path.isEmpty();
        // The result is read before both temporary paths are reset.
        intersection.reset();
        rectPath.reset();
        return !empty;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG, and the tag name must match exactly.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    public static final boolean isPointInEllipse(float x, float y, long radii, float centerX, float centerY) {
        // Boundary points count as inside. With radii (2, 1), a point 2 units right of the center
        // gives exactly 1.
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    public static final void throwMissingSavedState(String key) {
        // Always throws and never returns normally.
        throw new IllegalArgumentException(CommonUtils.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static final String getStatusMessage(SyncIssue status) {
        // Messages follow SyncIssue's declaration order through ordinal, so reordering or
        // inserting constants changes which text each status gets.
        switch (status.ordinal()) {
            case 0:
                return "Waiting for Wi-Fi";
            case 1:
                return "Not enough space";
            case 2:
                return "Needs the ROM folder";
            case 3:
                return "Sign in again";
            case 4:
                return "Waiting for the server";
            case 5:
                return "Changed on the server";
            case 6:
                return "Missing on the server";
            case 7:
                return "Not allowed on the server";
            case 8:
                return "Held while playing";
            case 9:
                return "Didn't download";
            default:
                Failures.noWhenBranch();
                return null;
        }
    }

    public static void updateCursorPosition(FieldValue value, TextSpec textSpec, TextLayout layout, CoordinateSpace coordinates,
            InputSession session, boolean focused, OffsetMap offsetMap) {
        // Nothing is reported while the field is unfocused.
        if (focused) {
            // The selection end is mapped into transformed offsets, since the layout describes the
            // transformed text.
            int offset = offsetMap.toTransformed(TextRanges.end(value.selection));
            String sampleText = EmptyTextSizing.sampleText;
            RectValue cursor;
            // At the end of the text there is no character to measure, so the last character's
            // rect is used; offset 5 in a 5-char text uses offset 4.
            if (offset < layout.layoutInput.text.content.length()) {
                cursor = layout.getCursorRect(offset);
            } else if (offset != 0) {
                offset--;
                cursor = layout.getCursorRect(offset);
            } else {
                // Empty text uses a 1-wide rect at the origin, with its height taken from the low
                // 32 bits of the computed empty-text size.
                long emptySize = EmptyTextSizing.computeSize(textSpec.style, textSpec.density, textSpec.fontResolver);
                cursor = new RectValue(0.0F, 0.0F, 1.0F, (int) (emptySize & 0xffffffffL));
            }
            float top = cursor.top;
            float left = cursor.left;
            // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
            long windowOffset = coordinates.toWindow((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float windowX = Float.intBitsToFloat((int) (windowOffset >> 32));
            float windowY = Float.intBitsToFloat((int) (windowOffset & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(windowX);
            long topLeft = Float.floatToRawIntBits(windowY) & 0xffffffffL | xBits << 32;
            float width = cursor.right - left;
            float height = cursor.bottom - top;
            RectValue focusedRect = RuntimeUtils.rectOf(topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
            // Only the session that is still active reports the rect; an update from an older
            // session is dropped.
            if (Objects2.areEqual((InputSession) session.service.activeSession.get(), session)) {
                session.platform.notifyFocusedRect(focusedRect);
            }
        }
    }

    public static Version parseVersion(String str) {
        if (str != null && !StringUtils.isBlank(str)) {
            // matches() needs the whole string, and minor and patch are required. So "1.2" yields
            // null, while "1.2.3-beta" gives 1, 2, 3 with suffix "beta". Null or blank input also
            // yields null.
            Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
            if (matcher.matches()) {
                String major = matcher.group(1);
                if (major != null) {
                    int parseInt = Integer.parseInt(major);
                    String minor = matcher.group(2);
                    if (minor != null) {
                        int parseInt1 = Integer.parseInt(minor);
                        String patch = matcher.group(3);
                        if (patch != null) {
                            int parseInt2 = Integer.parseInt(patch);
                            // A missing suffix becomes "".
                            String suffix = matcher.group(4) != null ? matcher.group(4) : "";
                            return new Version(parseInt, parseInt1, parseInt2, Objects.requireNonNull(suffix));
                        }
                    }
                }
            }
        }
        return null;
    }

    public static TableSchema readTableInfo(SqlConnection connection, String tableName) {
        SqlStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A table with no column rows yields an empty column map, not null.
            if (!columnStatement.step()) {
                columns = EmptyMap.INSTANCE;
            } else {
                int nameColumn = ComposeSupport.columnIndexOf(columnStatement, "name");
                int typeColumn = ComposeSupport.columnIndexOf(columnStatement, "type");
                int notNullColumn = ComposeSupport.columnIndexOf(columnStatement, "notnull");
                int primaryKeyColumn = ComposeSupport.columnIndexOf(columnStatement, "pk");
                int defaultColumn = ComposeSupport.columnIndexOf(columnStatement, "dflt_value");
                MapBuilder builder = new MapBuilder();
                do {
                    String name = columnStatement.getText(nameColumn);
                    String type = columnStatement.getText(typeColumn);
                    boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyColumn);
                    String defaultValue = columnStatement.isNull(defaultColumn) ? null : columnStatement.getText(defaultColumn);
                    // Columns are keyed by name. pk is the column's 1-based position in the
                    // primary key, or 0 when the column is not part of it.
                    builder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnStatement.step());
                columns = builder.build();
            }
        } catch (Throwable e) {
            Closeables.closeFinally(columnStatement, e);
            throw e;
        }
        Closeables.closeFinally(columnStatement, null);
        SqlStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SetBuilder foreignKeys;
        try {
            int idColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "id");
            int seqColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "seq");
            int tableColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateColumn = ComposeSupport.columnIndexOf(foreignKeyStatement, "on_update");
            // Key columns are read in one pass first, and reset() rewinds the statement so the
            // loop below can step through the same rows again.
            Iterable keyColumns = TableInfoReader.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            SetBuilder builder = new SetBuilder();
            while (foreignKeyStatement.step()) {
                // Only the first row of each constraint starts a new foreign key.
                if (foreignKeyStatement.getLong(seqColumn) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                // A constraint's columns are gathered from the prefetched list by id, so a
                // composite key yields one schema holding all its from/to columns in order.
                for (Object keyColumn : keyColumns) {
                    if (((ForeignKeyColumn) keyColumn).id == id) {
                        matching.add(keyColumn);
                    }
                }
                int size = matching.size();
                int position = 0;
                while (position < size) {
                    Object next = matching.get(position);
                    position++;
                    ForeignKeyColumn keyColumn = (ForeignKeyColumn) next;
                    fromColumns.add(keyColumn.from);
                    toColumns.add(keyColumn.to);
                }
                builder.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn),
                        foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
            }
            foreignKeys = StateHelpers.build(builder);
        } catch (Throwable e) {
            Closeables.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        Closeables.closeFinally(foreignKeyStatement, null);
        SqlStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        SetBuilder indices;
        try {
            int nameColumn = ComposeSupport.columnIndexOf(indexStatement, "name");
            int originColumn = ComposeSupport.columnIndexOf(indexStatement, "origin");
            int uniqueColumn = ComposeSupport.columnIndexOf(indexStatement, "unique");
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                SetBuilder builder = new SetBuilder();
                boolean complete = true;
                while (indexStatement.step()) {
                    // Only indices created by CREATE INDEX statements are read.
                    if (!"c".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    IndexSchema index = TableInfoReader.readIndex(connection, indexStatement.getText(nameColumn),
                            indexStatement.getLong(uniqueColumn) == 1L);
                    // One unreadable index makes the whole index set null rather than a partial
                    // set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    builder.add(index);
                }
                indices = complete ? StateHelpers.build(builder) : null;
            }
        } catch (Throwable e) {
            Closeables.closeFinally(indexStatement, e);
            throw e;
        }
        Closeables.closeFinally(indexStatement, null);
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }

    public static String formatTimeAgo(long timestampMs) {
        // Counts whole 24-hour periods, truncated toward zero. So 23 hours ago and future
        // timestamps both give "today", 36 hours gives "yesterday", and 3.5 days gives "3 days
        // ago".
        int i = (int) ((System.currentTimeMillis() - timestampMs) / 86400000L);
        if (i <= 0) {
            return "today";
        }
        if (i == 1) {
            return "yesterday";
        }
        return CommonUtils.prependInt(i, " days ago");
    }

    // Number of bytes the string takes when encoded as UTF-8; unpaired surrogates count as one byte.
    public static long utf8Length(String text) {
        // For example, "a€" followed by one emoji gives 1 + 3 + 4 = 8, and an empty string gives
        // 0.
        int length = text.length();
        long total = 0L;
        if (length >= 0) {
            if (length > text.length()) {
                String message = CommonUtils.startBuilder(length, "endIndex > string.length: ", " > ").append(text.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            int i = 0;
            while (i < length) {
                char charAt = text.charAt(i);
                // Below U+0080 a char takes one byte, below U+0800 two, and any other
                // non-surrogate char three.
                if (charAt < '\u0080') {
                    total += 1L;
                } else {
                    long size;
                    if (charAt < '\u0800') {
                        size = 2L;
                    } else {
                        // A high surrogate followed by a low one is a single 4-byte code point,
                        // and both chars are consumed. A lone high surrogate at the end reads '\0'
                        // as its partner and counts as 1.
                        if (charAt >= '\ud800' && charAt <= '\udfff') {
                            int next = i + 1;
                            char low;
                            if (next < length) {
                                low = text.charAt(next);
                            } else {
                                low = '\0';
                            }
                            if (charAt <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                                total += 4L;
                                i += 2;
                                continue;
                            }
                            total += 1L;
                            i = next;
                            continue;
                        }
                        size = 3L;
                    }
                    total += size;
                }
                i++;
            }
            return total;
        }
        Errors.illegalArgument(CommonUtils.wrapInt(length, "endIndex < beginIndex: ", " < 0"));
        return 0L;
    }
}
