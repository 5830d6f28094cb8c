/*
 * Composable content for a folder grid: given the scope's size, it shows an empty-state message or
 * lays the folder's cells out in a scrollable grid. It sizes square cells to fit both axes,
 * derives the scroll range from the furthest slot edge, and keeps its effects, animators and
 * callbacks in objects it rebuilds only when an input checked for them reports a change. Items are
 * drawn only within one line of the scroll window, with focus, pick and highlight flags computed
 * per slot from the folder state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Captures every input the grid needs; the two gq1 callbacks are handed to each drawn item as its
 * click and long-click handlers.
 */
public final class FolderGridContent implements wp1 {
    public final FolderLayout $layoutState;
    public final HomeState $folder;
    public final boolean $dragEnabled;
    public final HomeViewModel $dragController;
    public final boolean $isReversed;
    public final boolean $useFocusedItem;
    /**
     * Nullable; its index and time are read only when it is present.
     */
    public final ReleaseSnapshot $focusedItem;
    public final PlacementTarget $placementTarget;
    public final ky0 $density;
    public final lp3 $scrollState;
    public final ClamshellTheme $reorderState;
    public final float $spacing;
    public final xm5 $lifecycleState;
    public final PointerHandler $pointerHandler;
    public final d54 $gestureHandler;
    public final ScaleState $itemPlacement;
    public final ItemRegistry $itemRegistry;
    public final gq1 $onItemClick;
    public final gq1 $onItemLongClick;

    public FolderGridContent(FolderLayout layoutState, HomeState folder, boolean dragEnabled, HomeViewModel dragController,
            boolean isReversed, boolean useFocusedItem, ReleaseSnapshot focusedItem, PlacementTarget placementTarget,
            ky0 density, lp3 scrollState, ClamshellTheme reorderState, float spacing, lp3 lifecycleState,
            PointerHandler pointerHandler, d54 gestureHandler, ScaleState itemPlacement, ItemRegistry itemRegistry,
            gq1 onItemClick, gq1 onItemLongClick) {
        this.$layoutState = layoutState;
        this.$folder = folder;
        this.$dragEnabled = dragEnabled;
        this.$dragController = dragController;
        this.$isReversed = isReversed;
        this.$useFocusedItem = useFocusedItem;
        this.$focusedItem = focusedItem;
        this.$placementTarget = placementTarget;
        this.$density = density;
        this.$scrollState = scrollState;
        this.$reorderState = reorderState;
        this.$spacing = spacing;
        this.$lifecycleState = lifecycleState;
        this.$pointerHandler = pointerHandler;
        this.$gestureHandler = gestureHandler;
        this.$itemPlacement = itemPlacement;
        this.$itemRegistry = itemRegistry;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
    }

    /**
     * Called with the scope, the composer and the changed-flag bits; every path returns the same
     * unit value e66.a.
     */
    @Override
    public final Object g(Object o, Object o1, Object o2) {
        HomeState folder = this.$folder;
        List path = folder.path;
        ItemSettings surface = folder.surface;
        i10 scope = (i10) o;
        mt1 composer = (mt1) o1;
        int changedFlags = (Integer) o2;
        ic6 emptySlot = um4.I;
        // When neither scope bit (mask 6) is set, records 4 or 2 depending on composer.f(scope).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18 (bits 2 and 16 set, bit
        // 1 clear); when N returns false the whole body is skipped and Q is called at the end.
        boolean shouldRun = composer.N(changedFlags & 1, (changedFlags & 0x13) != 18);
        e66 unit = e66.a;
        if (shouldRun) {
            FolderLayout layoutState = this.$layoutState;
            ArrayList cells = layoutState.cells;
            int crossCount = layoutState.crossCount;
            int mainCount = layoutState.mainCount;
            ArrayList slots = layoutState.slots;
            boolean vertical = layoutState.vertical;
            // With no cells the grid is replaced by a message, 'Nothing here yet' when the path is
            // empty and 'This folder is empty' otherwise, and by nothing at all while loading.
            if (cells.isEmpty()) {
                composer.W(1979694379);
                if (!folder.loading) {
                    composer.W(-2014347867);
                    LibraryUiKt.libraryEmptyState(folder, path.isEmpty() ? "Nothing here yet" : "This folder is empty",
                            "Use Options on a game or app to add it here.", xf3.u(14), null, composer, 3456, 16);
                } else {
                    composer.W(1979871637);
                }
                composer.p(false);
                composer.p(false);
                return unit;
            }
            composer.W(1979919253);
            composer.p(false);
            boolean reduceMotion = (Boolean) composer.j(ArtBackgroundKt.reduceMotionLocal);
            boolean dragActive;
            // Drag mode needs all three: drag enabled, surface enabled and reduce motion off.
            if (this.$dragEnabled && surface.isEnabled() && !reduceMotion) {
                dragActive = true;
            } else {
                dragActive = false;
            }
            float maxWidth = scope.d();
            float maxHeight = scope.c();
            boolean started;
            // True once the lifecycle value compares at or above STARTED.
            if (((h73) this.$lifecycleState.getValue()).compareTo(h73.STARTED) >= 0) {
                started = true;
            } else {
                started = false;
            }
            // Using | rather than || makes every check run even after an earlier one returns true.
            boolean effectInvalid = composer.g(dragActive) | composer.g(started) | composer.f(folder)
                    | composer.c(maxWidth) | composer.c(maxHeight);
            HomeViewModel dragController = this.$dragController;
            boolean effectInvalid2 = effectInvalid | composer.f(dragController);
            Object effect = composer.K();
            // A new GridEffectTask replaces the object from K whenever any checked input reported
            // a change or that object is the emptySlot marker.
            if (effectInvalid2 || effect == emptySlot) {
                effect = new GridEffectTask(dragActive, started, folder, maxWidth, maxHeight, dragController);
                composer.f0(effect);
            }
            fp2.l((fp1) effect, composer);
            // While dragging is active, nothing is drawn until a pending item is set
            if (dragActive && surface.pending == null) {
                return unit;
            }
            List rightwardSteps = FocusNavigation.rightwardSteps;
            int zoom = folder.zoom;
            Long movingEntryId = folder.movingEntryId;
            int index = folder.index;
            List gapSizes = FocusNavigation.gapSizes;
            // Picks the gap width from gapSizes by zoom, passing zoom through oj3.l with 0 and
            // ul3.w of the list as limits.
            float gap = ((Number) gapSizes.get(oj3.l(zoom, 0, ul3.w(gapSizes)))).floatValue();
            // The 16 is padding, 8 on each side, matching the 8.0F added to every cell position
            // below.
            float availableWidth = scope.d() - 16.0F - (mainCount - 1) * gap;
            float mainCountF = mainCount;
            float availableHeight = scope.c() - 16.0F;
            float crossCountF = crossCount;
            // Cell size is the smaller of the per-cell width and height, so the grid fits both
            // ways; 400 by 300 with 4 main, 3 cross and gap 8 gives min(360/4, 268/3) = min(90,
            // 89.3) = 89.3.
            float fitSize = Math.min(availableWidth / mainCountF, (availableHeight - (crossCount - 1) * gap) / crossCountF);
            float cellSize = ((r31) oj3.i(new r31(fitSize), new r31(16.0F))).k;
            // Pitch is the distance from one cell's start to the next.
            float pitch = cellSize + gap;
            // Number of lines that fit along the scroll direction
            int visibleLines = mainCount;
            // Horizontal layouts count lines by crossCount instead.
            if (!vertical) {
                visibleLines = crossCount;
            }
            // firstLine seeds the scroll state and decides which drawn items get an on-screen
            // position.
            int firstLine = FocusNavigation.firstLineFor(index, visibleLines, slots, vertical);
            Iterator iterator = slots.iterator();
            Integer lineCount;
            // lineCount becomes the largest start + span along the scroll axis over all slots, or
            // null when there are none; column spans (0, 2) and (3, 1) give 4.
            if (!iterator.hasNext()) {
                lineCount = null;
            } else {
                GridCell first = (GridCell) iterator.next();
                int firstStart;
                int firstSpan;
                if (vertical) {
                    firstStart = first.column;
                    firstSpan = first.columnSpan;
                } else {
                    firstStart = first.row;
                    firstSpan = first.rowSpan;
                }
                lineCount = firstStart + firstSpan;
                while (iterator.hasNext()) {
                    GridCell next = (GridCell) iterator.next();
                    int nextStart;
                    int nextSpan;
                    if (vertical) {
                        nextStart = next.column;
                        nextSpan = next.columnSpan;
                    } else {
                        nextStart = next.row;
                        nextSpan = next.rowSpan;
                    }
                    Integer end = nextStart + nextSpan;
                    if (lineCount.compareTo(end) < 0) {
                        lineCount = end;
                    }
                }
            }
            // Scrolling can go at most lineCount - visibleLines lines and never below 0; 4 lines
            // with 3 visible gives 1, and no slots gives 0.
            int maxScroll = Math.max(0, (lineCount != null ? lineCount.intValue() : 0) - visibleLines);
            boolean isReversed = this.$isReversed;
            BoxMeasureResult gridScroll = UiHelpersKt.rememberScrollState(firstLine, maxScroll + 1, maxScroll, isReversed,
                    composer, 4);
            eg offset = gridScroll.offset;
            // notPlatform is false only when GameListRows.isPlatform accepts the folder's first
            // path entry.
            boolean notPlatform = !GameListRows.isPlatform(folder.firstPath());
            boolean useFocusedItem = this.$useFocusedItem;
            ReleaseSnapshot focusedItem = this.$focusedItem;
            int focusIndex;
            // An external focused item overrides the folder index only when useFocusedItem is set
            // and the item is present.
            if (useFocusedItem && focusedItem != null) {
                focusIndex = focusedItem.index;
            } else {
                focusIndex = index;
            }
            GridCell focusCell = (GridCell) cc0.n0(focusIndex, slots);
            ky0 density = this.$density;
            xw3 focusCenter;
            // With no cell at the focus index, null is passed on as the focus center.
            if (focusCell != null) {
                float left = focusCell.column * pitch + 8.0F;
                int focusColumnSpan = focusCell.columnSpan;
                // Center is the left edge plus half the spanned extent of span cells and span - 1
                // gaps; column 1, span 2, cell 90, gap 8 gives left 106, extent 188 and 200 before
                // density.E.
                float centerX = density.E(((focusColumnSpan - 1) * gap + focusColumnSpan * cellSize) / 2.0F + left);
                float top = focusCell.row * pitch + 8.0F;
                int focusRowSpan = focusCell.rowSpan;
                float centerY = density.E(((focusRowSpan - 1) * gap + focusRowSpan * cellSize) / 2.0F + top);
                // Packs X into the high 32 bits and Y into the low 32 bits; the mask stops Y's
                // sign bits from overwriting X.
                long packed = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                focusCenter = new xw3(packed);
            } else {
                focusCenter = null;
            }
            Integer pathSize = path.size();
            AppInfo firstPath = folder.firstPath();
            // These keys (path size, first path id, zoom, pitch) go to renderOptionsRow along with
            // the focus center.
            List keys = ul3.D(new Comparable[]{pathSize, firstPath != null ? Long.valueOf(firstPath.id) : null, zoom,
                    new r31(pitch)});
            float pitchPx = density.E(pitch);
            boolean layoutVertical = layoutState.vertical;
            PlacementTarget placementTarget = this.$placementTarget;
            LauncherUtil.renderOptionsRow(placementTarget, focusCenter, keys, offset, pitchPx, layoutVertical, composer, 4096);
            Long focusTime = focusedItem != null ? Long.valueOf(focusedItem.time) : null;
            // The animator is rebuilt when the focused item, reversal, scroll state, grid scroll
            // or offset reports a change.
            boolean animatorInvalid = composer.f(focusedItem) | composer.g(isReversed);
            lp3 scrollState = this.$scrollState;
            boolean animatorInvalid2 = animatorInvalid | composer.f(scrollState) | composer.f(gridScroll) | composer.h(offset);
            Object animator = composer.K();
            PointerHandler pointerHandler = this.$pointerHandler;
            if (animatorInvalid2 || animator == emptySlot) {
                animator = new RandomSlotAnimator(pointerHandler, focusedItem, isReversed, gridScroll, offset, scrollState,
                        this.$gestureHandler, null);
                composer.f0(animator);
            }
            fp2.f((vp1) animator, composer, focusTime);
            Integer zoomKey = zoom;
            boolean scrollInvalid = composer.f(gridScroll) | composer.h(offset) | composer.d(firstLine);
            Object scrollEffect = composer.K();
            // The scroll effect built here is handed to fp2.g together with slots and zoom.
            if (scrollInvalid || scrollEffect == emptySlot) {
                scrollEffect = new ScreenCaptureContinuation(gridScroll, offset, firstLine, null, (byte) 1);
                composer.f0(scrollEffect);
            }
            fp2.g(slots, zoomKey, (vp1) scrollEffect, composer);
            boolean maxChanged = composer.d(maxScroll);
            Object derived = composer.K();
            // The derived scroll line is rebuilt only when maxScroll changes; it reads offset
            // through MaxScrollState.
            if (maxChanged || derived == emptySlot) {
                derived = nj5.b(new MaxScrollState(offset, maxScroll, (byte) 0));
                composer.f0(derived);
            }
            xm5 scrollLine = (xm5) derived;
            int firstRendered = ((Number) scrollLine.getValue()).intValue() - 1;
            if (firstRendered < 0) {
                firstRendered = 0;
            }
            int lastRendered = ((Number) scrollLine.getValue()).intValue() + visibleLines + 1;
            // Full grid size is count pitches, less the trailing gap, plus 16 padding; pitch 98, 4
            // cells and gap 8 give 400.
            float gridWidth = pitch * mainCountF - gap + 16.0F;
            float gridHeight = pitch * crossCountF - gap + 16.0F;
            float stepPx = density.E(pitch);
            // extentPx follows the scroll axis: the width when lines are columns, the height
            // otherwise.
            float extentPx = vertical ? density.E(gridWidth) : density.E(gridHeight);
            tv alignment = surface.isEnabled() ? um4.o : um4.p;
            ol3 sized = bi5.k(scope.a(ll3.k, alignment), gridWidth, gridHeight);
            boolean targetChanged = composer.f(placementTarget);
            Object placedCallback = composer.K();
            if (targetChanged || placedCallback == emptySlot) {
                // The callback forwards to placementTarget.gridPlaced and is rebuilt when the
                // target changes.
                placedCallback = new FunctionReferenceAdapter(1, placementTarget, PlacementTarget.class, "gridPlaced",
                        "gridPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, (byte) 6);
                composer.f0(placedCallback);
            }
            ol3 placed = bt.G(sized, (hp1) (gq1) placedCallback);
            // ItemTransition depends on the layout, pitch, offset, cell size, gap, reorder state
            // and spacing, so a change in any of them gives a new one.
            boolean transitionInvalid = composer.f(layoutState) | composer.c(pitch) | composer.h(offset)
                    | composer.c(cellSize) | composer.c(gap);
            ClamshellTheme reorderState = this.$reorderState;
            boolean transitionInvalid2 = transitionInvalid | composer.f(reorderState);
            float spacing = this.$spacing;
            boolean transitionInvalid3 = transitionInvalid2 | composer.c(spacing);
            Object transition = composer.K();
            if (transitionInvalid3 || transition == emptySlot) {
                transition = new ItemTransition(pointerHandler, layoutState, pitch, offset, cellSize, gap, reorderState,
                        spacing);
                composer.f0(transition);
            }
            ol3 laidOut = l00.G(placed, (hp1) transition);
            // When vertical is true lines are columns (see start below), so the grid scrolls
            // horizontally, and the reverse otherwise.
            o14 orientation = vertical ? o14.Horizontal : o14.Vertical;
            boolean scrollStateChanged = composer.f(scrollState);
            Object scrollAction = composer.K();
            if (scrollStateChanged || scrollAction == emptySlot) {
                scrollAction = new ScrollStateAction(scrollState, (byte) 7);
                composer.f0(scrollAction);
            }
            fp1 onScroll = (fp1) scrollAction;
            // The step action is rebuilt when the scroll state, visible line count or controller
            // changes.
            boolean stepInvalid = composer.f(scrollState) | composer.d(visibleLines) | composer.f(dragController);
            Object stepAction = composer.K();
            if (stepInvalid || stepAction == emptySlot) {
                stepAction = new MultiStepFunction(dragController, scrollState, visibleLines);
                composer.f0(stepAction);
            }
            hp1 onStep = (hp1) stepAction;
            boolean controllerChanged = composer.f(dragController);
            Object controllerAction = composer.K();
            if (controllerChanged || controllerAction == emptySlot) {
                controllerAction = new ViewModelAction(dragController, (byte) 2);
                composer.f0(controllerAction);
            }
            // stepPx passed here equals one pitch in pixels, the size of one line.
            ol3 scrollable = UiHelpersKt.scrollableWithMeasure(laidOut, gridScroll, orientation, stepPx, extentPx, onScroll,
                    onStep, isReversed, (hp1) controllerAction, 128);
            uf3 measurePolicy = u00.c(um4.l, false);
            int keyHash = Long.hashCode(composer.T);
            w74 localMap = composer.l();
            ol3 materialized = ca.g0(composer, scrollable);
            composer.Z();
            if (composer.S) {
                composer.k(az2.c0);
            } else {
                composer.i0();
            }
            hk3.o(um4.F, composer, measurePolicy);
            hk3.o(um4.E, composer, localMap);
            Integer keyHashBoxed = keyHash;
            hk3.o(um4.G, composer, keyHashBoxed);
            hk3.m(composer);
            hk3.o(um4.D, composer, materialized);
            composer.W(308806102);
            ArrayList gridSlots = layoutState.cells;
            int size = gridSlots.size();
            // Position among the items on screen, or -1 for items only kept for scrolling
            int visiblePosition = 0;
            int slotIndex = 0;
            int i = 0;
            // slotIndex counts every cell, drawn or not, so it lines up with folder.index.
            while (i < size) {
                Object element = gridSlots.get(i);
                i++;
                int nextSlotIndex = slotIndex + 1;
                if (slotIndex < 0) {
                    ul3.O();
                    throw null;
                }
                GridSlot slot = (GridSlot) element;
                GridCell cell = slot.cell;
                int start;
                if (vertical) {
                    start = cell.column;
                } else {
                    start = cell.row;
                }
                int span;
                if (vertical) {
                    span = cell.columnSpan;
                } else {
                    span = cell.rowSpan;
                }
                int end = span + start;
                // A slot is drawn when its span touches the rendered window, both ends inclusive;
                // in window 1 to 6 a slot starting at 6 is still drawn.
                if (end >= firstRendered && start <= lastRendered) {
                    int nextVisiblePosition;
                    // Only slots overlapping firstLine up to but not including firstLine +
                    // visibleLines get a position; others draw with -1 and the counter is restored
                    // unchanged after the draw.
                    if (end > firstLine && start < firstLine + visibleLines) {
                        nextVisiblePosition = visiblePosition + 1;
                    } else {
                        nextVisiblePosition = visiblePosition;
                        visiblePosition = -1;
                    }
                    composer.U(1940037096, slot.key);
                    // Cell origin uses the same pitch and 8 padding as the focus center above.
                    float x = cell.column * pitch + 8.0F;
                    float y = cell.row * pitch + 8.0F;
                    int columnSpan = cell.columnSpan;
                    int rowSpan = cell.rowSpan;
                    float height = (rowSpan - 1) * gap + rowSpan * cellSize;
                    float width = (columnSpan - 1) * gap + columnSpan * cellSize;
                    boolean focused;
                    // Only the slot at folder.index can be focused, and never when the folder is
                    // in the dock or an external focused item is used.
                    if (!folder.inDock && !useFocusedItem && slotIndex == index) {
                        focused = true;
                    } else {
                        focused = false;
                    }
                    boolean picked;
                    if (focused && folder.picked) {
                        picked = true;
                    } else {
                        picked = false;
                    }
                    boolean highlighted;
                    // Highlighted when picked, or when the slot's item id equals movingEntryId; a
                    // null item or null id never matches.
                    if (!picked) {
                        if (movingEntryId != null) {
                            GridItem item = slot.item;
                            if (item != null) {
                                Long itemId = item.getId();
                                long movingId = movingEntryId;
                                if (itemId != null && itemId.longValue() == movingId) {
                                    highlighted = true;
                                } else {
                                    highlighted = false;
                                }
                            } else {
                                highlighted = false;
                            }
                        } else {
                            highlighted = false;
                        }
                    } else {
                        highlighted = true;
                    }
                    boolean slotVertical = layoutState.vertical;
                    boolean editing = folder.editing;
                    boolean notReversed = !isReversed;
                    // The focused slot always passes -1 as its position.
                    int position = focused ? -1 : visiblePosition;
                    hp1 onItemClick = (hp1) $onItemClick;
                    hp1 onItemLongClick = (hp1) $onItemLongClick;
                    AppCompat.drawGridItem(slotIndex, slot, x, y, width, height, cellSize, pitch, gridWidth, gridHeight,
                            offset, slotVertical, focused, picked, editing, highlighted, notPlatform, notReversed,
                            this.$itemPlacement, $itemRegistry, position, onItemClick, onItemLongClick, composer, 0);
                    composer.p(false);
                    visiblePosition = nextVisiblePosition;
                }
                slotIndex = nextSlotIndex;
            }
            composer.p(false);
            composer.p(true);
            return unit;
        }
        composer.Q();
        return unit;
    }
}
