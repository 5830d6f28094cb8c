/*
 * Renders a settings panel as a Compose-style tree. It also holds a few small standalone helpers.
 * SectionList collects the view model's state, builds the item list and clamps the selected index.
 * It then emits three parts: a column of quick rows drawn by SettingsItemRow, a two-column grid of
 * SettingsRow tiles, and a footer with the selected item's description and a hint bar.
 * SettingsItemRow draws slider items through CounterControl. Each composable follows the same
 * composer protocol: open a restart group, fold per-parameter change bits into `dirty`, either
 * emit nodes or skip to the group end, then close the group and register a restart block. The
 * helpers map setting keys to icons, format elapsed days, inspect XmlPullParser attributes and
 * tags, map sync issues to text, and test points against an ellipse.
 */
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

/**
 * Abstract and holding only static members, so it is used through its methods and never
 * instantiated directly.
 */
public abstract class SharedHelpers2 {
    /**
     * Draws one grid tile: icon, a weighted title, and trailing content chosen by the item's
     * runtime type. `changed` carries caller-known change bits, 3 bits per parameter starting at
     * bit 1: item, selected, modifier, onClick.
     */
    public static final void SettingsRow(SettingItem item, boolean selected, ChainableOp modifier, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(415293768);
        // For each parameter the composer comparison sets the higher bit of its slot when the
        // value differs (4, 32, 256, 2048) and the lower bit when it is the same (2, 16, 128,
        // 1024). These bits are ORed onto whatever the caller passed.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the four "unchanged" bits, 2+16+128+1024 = 1170. The test is
        // false only when every parameter compared equal and bit 0 is clear, which lets the
        // composer skip the body. Any changed parameter leaves its unchanged bit clear, so the
        // masked value drops below 1170 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ClamshellTheme palette = (ClamshellTheme) composer.consume(ThemeLocals.palette);
            WindowConfig dimens = (WindowConfig) composer.consume(DimensLocals.dimens);
            CornerShape shape = Shapes.rounded(CornerSizes.medium);
            QuickToggle checkedToggle;
            if (item instanceof QuickToggle) {
                checkedToggle = (QuickToggle) item;
            } else {
                checkedToggle = null;
            }
            int active;
            // `active` is 1 for a checked QuickToggle or for a ValueItem whose value equals "On",
            // and 0 otherwise. For example, a ValueItem holding "Off" gives 0, and a SliderItem
            // gives 0 because `currentValue` is null and null is not equal to "On".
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
            // The tile height scales with the window: at scale 1.5 it is 75. The same 50*scale
            // value is passed to the outline below.
            ChainableOp focused = FocusStyles.focusRing(Sizing.height(modifier, 50.0F * scale), selected, composer);
            long background;
            // A selected tile gets a clear background, while unselected tiles use the palette
            // surface at 45% alpha.
            if (selected) {
                background = ColorValues.clear;
            } else {
                background = ColorValues.withAlpha(0.45F, palette.surface);
            }
            ChainableOp rowModifier = Objects2.paddingSymmetric(Interactions.clickable(
                    Borders.outline(Objects2.background(focused, background, shape), shape, 50.0F * scale, composer, 0),
                    onClick, null, 6), 10.0F, 0.0F, 2);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            // Children are spaced 10 apart horizontally and centred vertically.
            RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(10.0F, true, new ArrangementAlign((byte) 28)),
                    centerVertically, composer, 54);
            // The hash, locals and materialized modifier are read before startReusableNode. After
            // the node is created on first insertion, or reused on recomposition, they are written
            // in a fixed order: measure policy, locals, composite hash (then applied), and finally
            // the modifier.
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
            // Icon tint priority is accent when the item is active, then primary text when
            // selected, otherwise secondary text.
            Interactions.icon(toIconType(item.getKey()), 22.0F * scale,
                    active != 0 ? palette.accent : selected ? palette.textPrimary : palette.textSecondary, null, composer, 0, 8);
            String title = item.getTitle();
            long titleColor = palette.textPrimary;
            long titleSize = dimens.scaledSp(14.0F);
            FontWeights medium = FontWeights.medium;
            // The title carries weight 1, so it takes the space left over after the icon and the
            // trailing content.
            TextViews.text(title, new WeightModifier(1.0F, true), titleColor, titleSize, medium, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 1572864, 24960, 241576);
            // Each branch opens a replace group with its own key. When an item's type changes
            // between compositions, the slot table then replaces that group rather than misreading
            // slots stored by another branch.
            if (item instanceof QuickToggle) {
                composer.startReplaceGroup(126933781);
                QuickToggle toggleItem = (QuickToggle) item;
                Toggles.toggle(toggleItem.checked, null, false, toggleItem.switchable, composer, 0, 22);
                composer.end(false);
            } else if (item instanceof ValueItem) {
                composer.startReplaceGroup(126936463);
                ValueItem valueItem = (ValueItem) item;
                // Lists.ofNonNull drops the null entries before joining with a space. A navigable
                // "On" reads "On ›", a non-navigable one reads just "On", and a null value that is
                // navigable reads just "›".
                TextViews.text(SectionLists.joinToString(Lists.ofNonNull(new String[]{valueItem.value, valueItem.navigable ? "\u203a" : null}),
                        " ", null, null, null, 62), null, palette.textSecondary, dimens.scaledSp(12.0F), null, 0L, null, 0L, 0, false, 1,
                        0, null, composer, 0, 24576, 245738);
                composer.end(false);
            } else {
                // Sliders show no trailing content in a tile; they emit only an empty group. Any
                // SettingItem type other than the three handled here throws instead of rendering.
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
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the block re-invokes this function with the original arguments and the
        // caller's `changed`, not the locally computed `dirty`.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRowRestart(item, selected, modifier, onClick, changed, (byte) 3);
        }
    }

    /**
     * Top-level panel. Quick items render as full-width rows and the rest as a two-column grid.
     * Items are addressed by one flat index, so `selectedIndex` and click actions refer to the
     * same positions in `items`.
     */
    public static final void SectionList(SectionScope scope, int selectedIndex, ChainableOp modifier, UiComposer composer, int changed) {
        NodeSetter setModifier = UiConstants.setModifier;
        NodeSetter setCompositeHash = UiConstants.setCompositeHash;
        NodeSetter setLocals = UiConstants.setLocals;
        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
        HorizontalAlign start = UiConstants.start;
        EmptyMarker empty = UiConstants.EMPTY;
        composer.startRestartGroup(-1137725949);
        int dirty;
        // A parameter is compared by the composer only when the caller left its 3-bit slot at
        // zero. A non-zero slot means the caller already knows whether that value changed.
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
        // 0x93 covers bit 0 and the unchanged bits of scope, selectedIndex and modifier (2+16+128
        // = 146). The body is skipped only when all three compared equal.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HomeViewModel viewModel = ViewModels.obtain(composer);
            ClamshellTheme palette = (ClamshellTheme) composer.consume(ThemeLocals.palette);
            // The collected state is read below through getValue, so a new snapshot from the
            // store's updates stream leads to a recomposition that rebuilds the item list.
            ObservedState state = (ObservedState) (Object) StateCollectors.collect((StateStream) viewModel.store.updates, composer);
            boolean viewModelChanged = composer.changed(viewModel);
            // The effect action is cached in the slot table and rebuilt only on first composition
            // (the EMPTY marker) or when a different view model is supplied. The launch itself is
            // given the constant UnitValue key.
            Object effect = composer.rememberedValue();
            if (viewModelChanged || effect == empty) {
                effect = new SectionEffect(viewModel, (byte) 20);
                composer.updateRememberedValue(effect);
            }
            Action1 effectAction = (Action1) effect;
            Effects.launch(UnitValue.INSTANCE, null, effectAction, composer, 6);
            ItemList items = viewModel.itemsFor((SettingsSnapshot) state.getValue());
            // Clamps the requested index into the list. With 7 items, 9 becomes 6 and -1 becomes
            // 0. The clamped value drives highlighting and the footer.
            int current = LayoutHelpers.clamp(selectedIndex, 0, MiscUtils.lastIndex(items));
            // Quick settings come first in the list and are shown as a column of rows above the grid.
            int quickCount;
            // Counts the items anywhere in the list whose key is in QuickKeys.KEYS. take(items,
            // quickCount) then uses the first quickCount items, so the split holds only while
            // those items lead the list. The `< 0` check fires only if the count wraps past
            // Integer.MAX_VALUE.
            if (!items.isEmpty()) {
                ListIterator iterator = items.listIterator(0);
                quickCount = 0;
                while (iterator.hasNext()) {
                    SettingItem item = (SettingItem) iterator.next();
                    if (QuickKeys.KEYS.contains(item.getKey()) && ++quickCount < 0) {
                        MiscUtils.countOverflow();
                        throw null;
                    }
                }
            } else {
                quickCount = 0;
            }
            ScrollPosition scrollPosition = Scrolling.rememberPosition(composer);
            // The modifier chain starts from the scope's modifier, then the caller's modifier,
            // then 16-unit edge fades driven by the remembered scroll position, and finally
            // vertical scrolling with that same position.
            ChainableOp columnModifier = Scrolling.verticalScroll(
                    EdgeFades.apply(SectionScope.modifierFor(scope).then(modifier), scrollPosition, 16.0F), scrollPosition, true);
            ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ChainableOp materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            VolumeSetter factory = NodeFactories.layoutNode;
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
            // Quick items keep their list positions as indices, so row i is selected when i equals
            // `current`.
            Iterator quickIterator = SectionLists.take(items, quickCount).iterator();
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
                // Each row's click action is remembered per slot and rebuilt when either the view
                // model or that row's index changes. A stale action would otherwise dispatch the
                // wrong index.
                boolean changedState = composer.changed(viewModel) | composer.changedInt(index);
                Object onClick = composer.rememberedValue();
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
            // The grid column stacks its rows 8 apart.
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
            ArrayList rows = SectionLists.chunked(SectionLists.drop(items, quickCount), 2);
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
                    // Converts grid coordinates back to the flat list index. With quickCount 3,
                    // row 1 and column 1 give 1*2 + 3 + 1 = 6, the same index used for selection
                    // and for the IndexAction.
                    int itemIndex = rowIndex * 2 + quickCount + column;
                    boolean isSelected = itemIndex == current;
                    // With the constant weight 1.0 this guard never fires and the clamp keeps 1.0,
                    // so the cells in a row share its width equally.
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
                // A short last row gets a weight-1 spacer beside its single tile, so that tile
                // takes half the row instead of stretching to full width.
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
            // getOrNull yields null when `current` is outside the list, for example when the list
            // is empty. Every footer branch below therefore handles a null selection.
            SettingItem selectedItem = (SettingItem) SectionLists.getOrNull(current, items);
            ChainableOp footerModifier = Objects2.paddingMasked(Sizing.fillWidth(base, 1.0F), 6.0F, 8.0F, 0.0F, 0.0F, 12);
            VerticalAlign centerVertically = UiConstants.centerVertically;
            // spaceBetween pushes the description to the start of the footer and the hint bar to
            // the end.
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
            // Sliders get a fixed arrow hint instead of their own description. Otherwise the
            // selected item's description is used, falling back to "" when there is no selection
            // or no description.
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
            TextViews.text(description, Objects2.paddingMasked(new WeightModifier(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), descriptionColor,
                    descriptionSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24576, 24960, 241640);
            String actionLabel;
            // "Switch" appears only for switchable toggles and "Open" only for value items with a
            // non-null target. Every other case, including no selection, gets no confirm button.
            if (selectedItem instanceof QuickToggle) {
                if (((QuickToggle) selectedItem).switchable) {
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
                // The two replace-group keys differ, so the slot holding the remembered confirm
                // action exists only while a label is shown.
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
            // The back action is always built. Lists.ofNonNull drops a null confirm, so the hint
            // bar shows either both buttons or just "Close".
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

    /**
     * Full-width row used for quick items: icon, a fixed-width title, then slider, value text or a
     * spacer, depending on the item type. Unlike SettingsRow, every parameter slot is compared
     * here regardless of `changed`.
     */
    public static final void SettingsItemRow(SettingItem item, boolean selected, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1246319655);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 with 146 works as in SectionList: the body is skipped only when item, selected and
        // onClick all compared equal.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ClamshellTheme palette = (ClamshellTheme) composer.consume(ThemeLocals.palette);
            WindowConfig dimens = (WindowConfig) composer.consume(DimensLocals.dimens);
            // When selected, both the title and value colours are computed from the accent colour
            // through ColorMath.onAccent.
            long titleColor = selected ? ColorMath.onAccent(palette.accent) : palette.textPrimary;
            long valueColor = selected ? ColorMath.onAccent(palette.accent) : palette.textSecondary;
            // 0x70 is the 3-bit slot holding `selected`. It is forwarded to the focus helpers so
            // they can reuse the change state already computed here.
            int selectedBits = dirty & 0x70;
            EmptyModifier base = EmptyModifier.INSTANCE;
            ChainableOp focusModifier = Sizing.fillWidth(FocusStyles.focusScroll(base, selected, null, composer, selectedBits | 6, 2), 1.0F);
            float scale = dimens.scale;
            ChainableOp rowModifier = Objects2.paddingMasked(Interactions.clickable(FocusStyles.focusHighlight(
                    Sizing.height(Objects2.paddingMasked(focusModifier, 0.0F, 0.0F, 0.0F, 4.0F * scale, 7), 50.0F * scale), selected, composer,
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
            // The title has a fixed width of 84*scale rather than a weight, so whatever follows it
            // starts at the same x position in every row.
            TextViews.text(title, Sizing.width(base, 84.0F * scale), titleColor, titleSize, semiBold, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1572864, 24576, 245672);
            boolean isSlider = item instanceof SliderItem;
            String fallback = "";
            RowArea rowArea = RowArea.INSTANCE;
            if (isSlider) {
                composer.startReplaceGroup(-347300591);
                SliderItem slider = (SliderItem) item;
                int selectedIndex = slider.selectedIndex;
                int lastIndex = MiscUtils.lastIndex(slider.options);
                ChainableOp weighted = rowArea.weight(1.0F);
                // The first term is 1 when the item slot reads "changed" (4) and the second when
                // the onClick slot reads "changed" (256). The value-change action is rebuilt if
                // either is set, or on first composition.
                int callbackChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
                Object onValueChange = composer.rememberedValue();
                if (callbackChanged != 0 || onValueChange == UiConstants.EMPTY) {
                    onValueChange = new ValueChangeAction(onClick, item, (byte) 14);
                    composer.updateRememberedValue(onValueChange);
                }
                // Shifting `dirty` left by 3 moves the `selected` slot (0x70) into
                // CounterControl's third slot (0x380), which is its `selected` parameter. The
                // other slots are left zero, so CounterControl compares those values itself.
                CounterControl(selectedIndex, lastIndex, selected, weighted, (Action1) onValueChange, composer, dirty << 3 & 0x380);
                SliderOption option = slider.selectedOption();
                String label;
                if (option != null) {
                    label = option.label;
                } else {
                    label = null;
                }
                // An out-of-range option or a null label shows as an empty string in the
                // 44*scale-wide value column. That column is emphasised with semiBold only while
                // the row is selected.
                String optionLabel = label == null ? "" : label;
                long valueSize = dimens.scaledSp(14.0F);
                FontWeights weight = selected ? semiBold : FontWeights.normal;
                TextViews.text(optionLabel, Sizing.width(base, 44.0F * scale), valueColor, valueSize, weight, 0L, new TextAlignment(6), 0L, 0,
                        false, 1, 0, null, composer, 0, 24576, 244648);
                composer.end(false);
            } else if (item instanceof ValueItem) {
                composer.startReplaceGroup(-346647917);
                // The spacer with weight 1 pushes the value text to the row's end.
                LayoutHelpers.spacer(composer, rowArea.weight(1.0F));
                String value = ((ValueItem) item).value;
                TextViews.text(value != null ? value : fallback, null, valueColor, dimens.scaledSp(14.0F), null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 0, 24576, 245738);
                composer.end(false);
            } else {
                // QuickToggle rows show only a spacer here, with no switch. Any other unhandled
                // item type throws.
                if (!(item instanceof QuickToggle)) {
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

    /**
     * Draws a horizontal bar for a value out of `max` and reports changes through pointer
     * handlers. Parameter slots, from bit 1 upward, are value, max, selected, modifier and
     * onValueChange.
     */
    public static final void CounterControl(int value, int max, boolean selected, ChainableOp modifier, Action1 onValueChange, UiComposer composer, int changed) {
        EmptyMarker empty = UiConstants.EMPTY;
        composer.startRestartGroup(578600318);
        int dirty;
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
        // 0x2493 keeps bit 0 and the five unchanged bits (2+16+128+1024+8192 = 9362). The body is
        // skipped only when all five compared equal.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ClamshellTheme palette = (ClamshellTheme) composer.consume(ThemeLocals.palette);
            WindowConfig dimens = (WindowConfig) composer.consume(DimensLocals.dimens);
            long fillColor;
            // Selected bars use the on-accent colour for the fill and a 22% alpha version of it
            // for the track. Unselected bars use the accent fill and the palette track.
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
            // The handlers capture this state reference rather than onValueChange, and they are
            // keyed on the reference and on count. A new callback alone therefore does not rebuild
            // them.
            StateRef latestCallback = StateHelpers.rememberLatest(onValueChange, composer);
            int count;
            // `count` is at least 1: a max of 0 or below becomes 1. For a slider with five
            // options, lastIndex gives a max of 4 and so a count of 4.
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
                // Both pointer handlers hold the same callback reference and count, and differ
                // only in their final byte. Each is remembered separately and rebuilt when the
                // callback reference or count changes. They are chained onto the modifier one
                // after the other.
                tapHandler = new CounterPointerHandler(latestCallback, count, (byte) 0);
                composer.updateRememberedValue(tapHandler);
            }
            ChainableOp tapModifier = PointerInput.on(filled, tapKey, (PointerInputEventHandler) tapHandler);
            Integer dragKey = count;
            boolean dragChanged = composer.changed(latestCallback) | composer.changedInt(count);
            Object dragHandler = composer.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new CounterPointerHandler(latestCallback, count, (byte) 1);
                composer.updateRememberedValue(dragHandler);
            }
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
            // The drawn bar fills the box's width and is 14*scale tall.
            ChainableOp barModifier = Sizing.height(Sizing.fillWidth(EmptyModifier.INSTANCE, 1.0F), 14.0F * dimens.scale);
            // `(dirty & 0xe) == 4` means `value` changed. The drawer is rebuilt when the count,
            // the value or either colour changes, so it never paints stale numbers.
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

    /**
     * Maps five known setting keys to icons; any other key falls back to Gear. Because a Java
     * switch on a String calls hashCode, a null key throws NullPointerException.
     */
    public static final IconType toIconType(String key) {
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

    // moved from SharedHelpers2.2.java (the first commit's lines): the game card's "Played ..." detail
    public static String formatTimeAgo(long timestampMs) {
        // Counts whole elapsed days, truncated toward zero. A 36-hour gap gives 1 ("yesterday"),
        // and any timestamp less than a day old or in the future gives 0 or less ("today"). Three
        // days gives 3, which is combined with " days ago" through CommonUtils.prependInt.
        int i = (int) ((System.currentTimeMillis() - timestampMs) / 86400000L);
        if (i <= 0) {
            return "today";
        }
        if (i == 1) {
            return "yesterday";
        }
        return CommonUtils.prependInt(i, " days ago");
    }

    public static boolean isSetNonEmptyAndMapEmpty(boolean flag, Set set, Map map) {
        // True only when the flag is false, the set has elements and the map is empty. Because &&
        // short-circuits, the set and map are not read at all when the flag is true.
        return !flag && !set.isEmpty() && map.isEmpty();
    }

    public static final long currentThreadId() {
        // Returns the calling thread's numeric ID, so the result depends on which thread makes the
        // call.
        return Thread.currentThread().getId();
    }

    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
        // Scans attributes in parser order and returns the first whose name equals `str` exactly
        // (case-sensitive). Returns null when none matches.
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String str) {
        // Looks the attribute up in the Android resource namespace only. `(x == null) ^ true` is
        // simply `x != null`, so the result is true whenever the attribute is present, even with
        // an empty value.
        String attributeValue = xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str);
        return (attributeValue == null) ^ true;
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG. The name is compared only when the current event
        // is an end tag.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG, so this matches only an opening tag with the
        // given name.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    // The radii are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    public static final String getStatusMessage(SyncIssue status) {
        // The text depends on the ordinal, so reordering SyncIssue's constants changes which
        // message each issue shows. Any ordinal outside 0 to 9 goes to Failures.noWhenBranch, with
        // null returned if that call comes back.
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

    public static final boolean isPointInEllipse(float x, float y, long radii, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        // The high 32 bits are read as the x radius and the low 32 bits as the y radius.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // Tests (dx/rx)² + (dy/ry)² ≤ 1, counting the boundary as inside. For radii 2 and 1
        // centred at the origin, the point (1, 0.5) gives 0.25 + 0.25 = 0.5, which is inside. With
        // a zero radius and zero offset on that axis, float division gives NaN, and the comparison
        // is false.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    // a focusable element's ring (missing from the first commit; the tree's LibraryRailParts.focusRing,
    // bound by src/main/mapping/SharedHelpers2.txt): modifier, focused, shape, inset, colour, pulse,
    // highlight, then the composer's arguments.
    public static native <T> T focusable(Object modifier, boolean focused, Object shape, boolean inset, Object color, boolean pulse,
            Object highlight, Composer composer, int changed, int defaults);
}
