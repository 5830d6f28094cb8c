/*
 * Lays out a grid of page cells inside a parent area and composes it. It derives padding, header
 * and label bands, a gap that depends on the row count, and a cell size from the parent's extents,
 * then emits a box node. The box's draw modifier paints an overlay, and its children draw an app
 * frame, an empty grid or the placed items. Alongside, it remembers the row counts whose cells
 * stay large enough, runs an effect and launches keyed tasks that receive the fitting column
 * count, and drives a fade value keyed on the current app's id. Grid content is emitted only when
 * the page set's column count equals the computed fitting count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PageGridPainter implements ActionCallback {
    /**
     * Only scale is read; it multiplies every layout constant, including padding, bands, gaps and
     * the 48 target cell size.
     */
    public final Clip density;
    public final BoardState pageSet;
    public final boolean compact;
    public final LauncherState palette;
    public final DensityInfo textScaler;
    public final LocalState theme;
    /**
     * Turns editing off even when the theme is in edit mode, and is also one of the fade task's
     * keys.
     */
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean highlighted;
    public final ContainerSource styleConfig;

    public PageGridPainter(Clip density, BoardState pageSet, boolean compact, LauncherState palette, DensityInfo textScaler, LocalState theme, boolean readOnly, boolean enabled, boolean highlighted, ContainerSource styleConfig) {
        this.density = density;
        this.pageSet = pageSet;
        this.compact = compact;
        this.palette = palette;
        this.textScaler = textScaler;
        this.theme = theme;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.styleConfig = styleConfig;
    }

    @Override
    public final Object draw(Object p1, Object p2, Object p3) {
        i10 parentScope = (i10) p1;
        Composer2 composer = (Composer2) p2;
        int changedBits = (Integer) p3;
        EmptyMarker emptyMarker = ComposeKeys.empty;
        parentScope.getClass();
        // Bits 2 and 4 of changedBits hold the parent scope's change state; when both are clear
        // the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changedBits & 6) == 0) {
            changedBits |= composer.changed(parentScope) ? 4 : 2;
        }
        // The body runs unless the masked bits equal 18, meaning the scope is known unchanged and
        // bit 16 is set while bit 1 is clear; otherwise the group is skipped at the bottom.
        if (composer.shouldExecute(changedBits & 1, (changedBits & 19) != 18)) {
            float scalePx = this.density.scale;
            float padding = scalePx * 12.0f;
            final BoardState pageSet = this.pageSet;
            PlatformInfo appInfo = pageSet.app;
            int rows = pageSet.rows;
            int columns = pageSet.columns;
            // Header and label bands exist only when the page set has an app, so with no app the
            // grid may use the whole padded area.
            float headerHeight = appInfo != null ? 32.0f * scalePx : 0.0f;
            final float labelHeight = appInfo != null ? 14.0f * scalePx : 0.0f;
            // Horizontal grid space is the d() extent minus padding and a label band on each side;
            // with scale 2 and an app, 400 - 48 - 56 gives 296.
            final float labelExtra = (parentScope.d() - (padding * 2.0f)) - (labelHeight * 2.0f);
            // Vertical grid space also subtracts the header band.
            final float availableHeight = (parentScope.c() - (padding * 2.0f)) - headerHeight - (labelHeight * 2.0f);
            List<Integer> preferredRowOptions = GridMath.rowOptions;
            // The gap shrinks as rows grow: 18 for two rows, 14 for three, 10 for any other count,
            // each multiplied by scale.
            float gapDp3 = (((rows == 2) ? 18.0f : ((rows == 3) ? 14.0f : 10.0f)) * scalePx);
            // Column count that fits the current rows in the label-adjusted area; it is later
            // compared with pageSet.columns to decide whether anything is drawn.
            int fittingColumns = GridMath.columnsFor(labelExtra, availableHeight, gapDp3, rows);
            final float maxWidth = parentScope.d() - (padding * 2.0f);
            final float maxHeight = parentScope.c() - (padding * 2.0f);
            float targetCellSize = scalePx * 48.0f;
            // The options are recomputed only when the padded extents or the target cell size
            // change, and they are measured on the area without header or label bands, unlike
            // fittingColumns.
            boolean sizeChanged = composer.changedFloat(maxWidth) | composer.changedFloat(maxHeight) | composer.changedFloat(targetCellSize);
            Object rememberedValue = composer.rememberedValue();
            if (sizeChanged || rememberedValue == emptyMarker) {
                List<Integer> rowOptions = GridMath.rowOptions;
                final float targetCellSizeF = targetCellSize;
                ArrayList arrayList = new ArrayList();
                // keep the last option always, others only when their cells stay large enough
                for (Integer option : rowOptions) {
                    int optionRows = option;
                    List<Integer> preferredRowOptions2 = GridMath.rowOptions;
                    // Each candidate row count is measured with its own gap and its own fitting
                    // column count.
                    float gapDp2 = ((optionRows == 2) ? 18.0f : ((optionRows == 3) ? 14.0f : 10.0f)) * scalePx;
                    if (optionRows == ((Number) CollectionHelpers.last(rowOptions)).intValue() || GridMath.cellSize(maxWidth, maxHeight, gapDp2, GridMath.columnsFor(maxWidth, maxHeight, gapDp2, optionRows), optionRows) >= targetCellSizeF) {
                        arrayList.add(option);
                    }
                }
                rememberedValue = arrayList;
                composer.updateRememberedValue(rememberedValue);
            }
            final List<Integer> allowedRowOptions = (List<Integer>) rememberedValue;
            boolean compact = this.compact;
            boolean compactChanged = composer.changedBoolean(compact);
            LauncherState palette = this.palette;
            // The effect is rebuilt when compact, palette, the fitting column count or the options
            // list instance changes, and runEffect is called on every executed pass.
            boolean effectChanged = compactChanged | composer.changed(palette) | composer.changedInt(fittingColumns) | composer.changedInstance(allowedRowOptions);
            Object rememberedValue2 = composer.rememberedValue();
            if (effectChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new RowOptionsEffect(compact, palette, fittingColumns, allowedRowOptions);
                composer.updateRememberedValue(rememberedValue2);
            }
            ArtworkUtilsKt.runEffect((fp1) rememberedValue2, composer);
            // The relaunch keys include columns but not pageSet or palette, while the remembered
            // task is also replaced when pageSet or palette change.
            Object[] keys = {Boolean.valueOf(compact), fittingColumns, allowedRowOptions, columns};
            boolean syncChanged = composer.changedBoolean(compact) | composer.changed(pageSet) | composer.changedInt(fittingColumns) | composer.changed(palette) | composer.changedInstance(allowedRowOptions);
            Object rememberedValue3 = composer.rememberedValue();
            if (syncChanged || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new RowOptionsSync(compact, pageSet, fittingColumns, palette, allowedRowOptions, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            ArtworkUtilsKt.launchForKeys(keys, (vp1) rememberedValue3, composer);
            List<Integer> preferredColOptions = GridMath.rowOptions;
            // Cell size uses the page set's actual columns, not fittingColumns, and is held at a
            // minimum of 1.
            float cellSize = GridMath.cellSize(labelExtra, availableHeight, gapDp3, columns, rows);
            if (cellSize < 1.0f) {
                cellSize = 1.0f;
            }
            float fontSize = UiHelpersKt.labelSize(cellSize, composer, 14).height;
            // With an app, an extra band above the grid is obtained from oj3.i applied to the
            // label height plus 6 minus the label band, with 0 as the second operand; without an
            // app the band is 0.
            float iconSize = appInfo != null ? ((BreakpointDp) oj3.i(new BreakpointDp((fontSize + 6.0f) - labelHeight), new BreakpointDp(0.0f))).value : 0.0f;
            // When that band is positive, the cell size is recomputed with the band taken out of
            // the height, then clamped to 1 again.
            if (BreakpointDp.compare(iconSize, 0.0f) > 0) {
                float newTarget = labelExtra;
                float newGap = availableHeight - iconSize;
                float newGapF = gapDp3;
                float newCellSize = GridMath.cellSize(newTarget, newGap, newGapF, columns, rows);
                cellSize = newCellSize < 1.0f ? 1.0f : newCellSize;
            }
            // Grid extent is the cells plus the gaps between them; for example, 4 columns of 50
            // with gap 10 give 230.
            float gridW = (columns * cellSize) + ((columns - 1) * gapDp3);
            float gridH = (rows * cellSize) + ((rows - 1) * gapDp3);
            // Centres the grid horizontally in its space after the padding and the left label
            // band, e.g. 12 + 14 + (300 - 230) / 2 = 61.
            float startX = padding + labelHeight + ((labelExtra - gridW) / 2.0f);
            // The vertical origin skips the padding, header, label band and icon band, then
            // centres the grid in what remains.
            float startY = padding + headerHeight + labelHeight + iconSize + ((availableHeight - iconSize - gridH) / 2.0f);
            float centerXPx = parentScope.d();
            // The parent extents are converted through textScaler.toDp: the d() result goes into
            // centerYPx and the c() result into centerX, and both feed the overlay drawer and
            // drawItems.
            float centerYPx = this.textScaler.toDp(centerXPx);
            float centerX = this.textScaler.toDp(parentScope.c());
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                // Remembered once with no keys, so the offset survives recomposition; this method
                // writes it only in the no-app branch, so an earlier value stays whenever those
                // checks fail.
                rememberedValue4 = new OffsetHolder();
                composer.updateRememberedValue(rememberedValue4);
            }
            OffsetHolder overlayCenterPx = (OffsetHolder) rememberedValue4;
            // An overlay position is computed only when there is no app, a placement exists at
            // focusIndex, and the selection is an ItemWrapper whose content is a c92.
            if (appInfo == null) {
                List validIndices = pageSet.placements;
                GridPlacement hit = (GridPlacement) CollectionHelpers.getOrNull(pageSet.focusIndex, validIndices);
                if (hit != null) {
                    BoardItem selection = pageSet.selection();
                    ItemWrapper wrapper = selection instanceof ItemWrapper ? (ItemWrapper) selection : null;
                    if (!((wrapper != null ? wrapper.content : null) instanceof c92)) {
                        hit = null;
                    }
                    if (hit != null) {
                        GridCell coord = hit.cell;
                        float localCellPitch = cellSize + gapDp3;
                        // Centre of the focused placement is the origin plus column times pitch
                        // plus half the spanned width; column 1 spanning two cells gives 61 + 60 +
                        // (10 + 100) / 2 = 176 before toDp.
                        float localCellW = (coord.column * localCellPitch) + startX;
                        float localCellW2 = this.textScaler.toDp(localCellW + ((((hit.columnSpan - 1) * gapDp3) + (hit.columnSpan * cellSize)) / 2.0f));
                        float localCellH = localCellPitch * coord.row;
                        float localCellY = startY + localCellH;
                        float localCellY2 = this.textScaler.toDp(localCellY + ((((hit.rowSpan - 1) * gapDp3) + (hit.rowSpan * cellSize)) / 2.0f));
                        // pack both coordinates into one long
                        ColorState localColorState = new ColorState(((long) Float.floatToRawIntBits(localCellW2) << 32) | (Float.floatToRawIntBits(localCellY2) & 0x00000000FFFFFFFFL));
                        overlayCenterPx.offset = localColorState;
                    }
                }
            }
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == emptyMarker) {
                // Starts true, so only the first fade value created begins at 1; every later
                // rebuild after an app change begins at 0.
                rememberedFlag = new boolean[]{true};
                composer.updateRememberedValue(rememberedFlag);
            }
            boolean[] wasOffScreen = (boolean[]) rememberedFlag;
            // Keyed on the app id rather than the app object, so a new object with the same id
            // keeps the current fade value.
            boolean appChanged = composer.changed(appInfo != null ? Long.valueOf(appInfo.id) : null);
            Object rememberedValue5 = composer.rememberedValue();
            if (appChanged || rememberedValue5 == emptyMarker) {
                rememberedValue5 = rh6.D(wasOffScreen[0] ? 1.0f : 0.0f);
                wasOffScreen[0] = false;
                composer.updateRememberedValue(rememberedValue5);
            }
            final eg fadeAlpha = (eg) rememberedValue5;
            // Editing needs both the theme's edit mode and readOnly being false.
            final boolean editable = this.theme.editMode && !this.readOnly;
            Long offscreenKey = appInfo != null ? Long.valueOf(appInfo.id) : null;
            boolean fadeChanged = composer.changedInstance(fadeAlpha) | composer.changed(appInfo) | composer.changedBoolean(editable) | composer.changedBoolean(this.readOnly);
            Object rememberedValue6 = composer.rememberedValue();
            if (fadeChanged || rememberedValue6 == emptyMarker) {
                PlatformInfo initialApp = appInfo;
                rememberedValue6 = new AppFadeTask(fadeAlpha, initialApp, editable, this.readOnly, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The fade task is relaunched when the app id key changes, including changes to or
            // from null.
            ArtworkUtilsKt.launchForKey((vp1) rememberedValue6, composer, offscreenKey);
            boolean armOffscreenOnExit = appInfo != null && editable;
            // The overlay position is passed only while editable; otherwise the drawer receives
            // null.
            ColorState selectedOverlay = editable ? overlayCenterPx.offset : null;
            // When the page set's columns differ from the fitting count, only an empty group is
            // emitted, so nothing is drawn on that pass.
            if (columns == fittingColumns) {
                composer.startReplaceGroup(1021076084);
                boolean overlayChanged = composer.changedInstance(fadeAlpha) | composer.changedBoolean(armOffscreenOnExit) | composer.changed(appInfo) | composer.changedBoolean(editable) | composer.changed(selectedOverlay) | composer.changedFloat(centerYPx) | composer.changedFloat(centerX);
                Object rememberedValue7 = composer.rememberedValue();
                if (overlayChanged || rememberedValue7 == emptyMarker) {
                    rememberedValue7 = new OverlayDrawer(fadeAlpha, armOffscreenOnExit, appInfo, editable, selectedOverlay, centerYPx, centerX);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // The overlay drawer is attached as a draw modifier on the box that hosts the grid
                // content.
                ChainableOp overlayModifier = ul3.x(BackgroundLayerKey.root, (DrawCallback) rememberedValue7);
                Modifier2 measurePolicy = BoxMeasure.create(ComposeKeys.topStartAlignment, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                PersistentKeyMap localMap = composer.currentLocalMap();
                ChainableOp materialized = Layout2.materialize(composer, overlayModifier);
                zg0.c.getClass();
                // Node setup order is: start, then create when inserting or reuse otherwise, then
                // apply the measure policy, locals, key hash and modifier before emitting
                // children; endGroup(true) below closes this node.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(Scope.nodeFactory);
                } else {
                    composer.useNode();
                }
                Setter.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                Setter.set(ComposeKeys.setLocalMap, composer, localMap);
                Setter.set(ComposeKeys.setKeyHash, composer, Integer.valueOf(hashCode));
                Setter.update(composer);
                Setter.set(ComposeKeys.setModifier, composer, materialized);
                if (appInfo != null) {
                    composer.startReplaceGroup(2036565006);
                    // The frame surrounds the grid plus both label bands, the icon band and the
                    // header, so its top is moved up by all of them.
                    GridRenderer.drawAppFrame(appInfo, pageSet, startX - labelHeight, (startY - labelHeight) - iconSize - headerHeight, gridW + (labelHeight * 2.0f), gridH + (labelHeight * 2.0f) + iconSize + headerHeight, headerHeight, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2036915771);
                    composer.endGroup(false);
                }
                // An empty grid is drawn only when there are no items and no held item; a held
                // item alone sends control to drawItems.
                if (pageSet.items.isEmpty() && pageSet.heldItem() == null) {
                    composer.startReplaceGroup(2036984312);
                    GridRenderer.drawEmptyGrid(appInfo != null, startX, startY, gridW, cellSize, gapDp3, pageSet.rows, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2037097648);
                    boolean showLabelsBool = appInfo != null;
                    VerticalBounds labelRange = null;
                    if (showLabelsBool) {
                        // Label bounds start 6 units inside the top of the upper label band and
                        // end at the bottom of the lower label band.
                        labelRange = new VerticalBounds((startY - iconSize) - labelHeight + 6.0f, startY + gridH + labelHeight);
                    }
                    GridRenderer.drawItems(pageSet, this.enabled, highlighted, styleConfig, startX, startY, cellSize, gapDp3, centerYPx, labelRange, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                // Closes the replace group opened for the matching-columns branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1590206819);
                composer.endGroup(false);
            }
        } else {
            // A skipped pass keeps this group's previous content.
            composer.skipToGroupEnd();
        }
        return e66.a;
    }
}
