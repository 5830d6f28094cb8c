/*
 * Computes a board's grid layout as a BoardState from a list of GridItem objects, a
 * ResourceHolder, a column count, a row count and a settings pair. invoke copies its arguments
 * into a fresh instance and runs invokeSuspend, which never suspends and returns the state
 * directly. Item spans are clamped to the grid. If cells are saved for this app and grid size,
 * items go back onto those cells. If none are saved, items are packed page by page in an order
 * taken from the grid size saved last. The placements are then sorted and matched back to items,
 * and used to work out the selected index, an optional move plan and a continue count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GridLayoutFunction extends SuspendBlock implements Lambda6 {
    /**
     * These fields hold the arguments that invoke stores for invokeSuspend: the item list, the
     * holder, the column count (I$0), the row count (I$1) and a settings pair whose first value is
     * a Boolean and whose second is a Number.
     */
    public List L$0;
    public ResourceHolder holder;
    public int I$0;
    public int I$1;
    public DirectionRect settings;
    /**
     * This board supplies the cache keys, the saved cells, the preferences store and move
     * planning.
     */
    public final HomeBoard owner;

    public GridLayoutFunction(HomeBoard homeBoard, CoroutineFrame continuation) {
        super(6, continuation);
        this.owner = homeBoard;
    }

    /**
     * Each call builds a new instance, so every call gets its own copy of the captured fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        ResourceHolder resourceHolder = (ResourceHolder) obj2;
        int intValue = ((Number) obj3).intValue();
        int intValue2 = ((Number) obj4).intValue();
        DirectionRect directionRect = (DirectionRect) obj5;
        CoroutineFrame continuation = (CoroutineFrame) obj6;
        GridLayoutFunction function = new GridLayoutFunction(this.owner, continuation);
        function.L$0 = list;
        function.holder = resourceHolder;
        function.I$0 = intValue;
        function.I$1 = intValue2;
        function.settings = directionRect;
        return function.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable items = this.L$0;
        ResourceHolder resourceHolder = this.holder;
        int columns = this.I$0;
        int rows = this.I$1;
        DirectionRect directionRect = this.settings;
        Results.throwOnFailure(obj);
        boolean booleanValue = (Boolean) directionRect.first;
        // The second settings value later caps the continue count and is also passed unchanged to
        // BoardState.
        int intValue = ((Number) directionRect.second).intValue();
        String keyFor = HomeBoard.cacheKey(resourceHolder.appInfo, columns, rows);
        HomeBoard board = this.owner;
        // These are the cells saved for this exact app and grid size. An empty map selects the
        // packing path below.
        Map loadCells = board.loadCells(keyFor);
        boolean empty = loadCells.isEmpty();
        // The order stays empty unless the fallback below finds a different saved grid size. With
        // an empty order, SavedOrderComparator gets no saved positions.
        List order = EmptyList2.INSTANCE;
        if (empty) {
            // fall back to the order saved for the last used grid size
            PrefsStore prefs = board.prefs;
            // The preference holds the cache key of the grid size stored last for this app. If
            // that key equals the current key, its cells were just found empty, so it is set
            // aside.
            String lastKey = "last@".concat(HomeBoard.storageKey(resourceHolder.appInfo));
            String lastLayout = prefs.preferences.getString(lastKey, null);
            ArrayList compatibleOrder;
            if (lastLayout != null) {
                if (lastLayout.equals(keyFor)) {
                    lastLayout = null;
                }
                if (lastLayout != null) {
                    Map lastCells = board.loadCells(lastLayout);
                    // Takes the text after '@', or the whole key if there is no '@', and splits it
                    // on 'x'. Parts that are not integers are dropped, so a key ending in '@4x6'
                    // gives 4 columns and 6 rows.
                    Iterable parts = StringHelpers.split(StringHelpers.substringAfter(lastLayout, '@', lastLayout), new char[]{'x'}, 0, 6);
                    ArrayList dimensions = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Integer value = NumberParsing.toIntOrNull(part);
                        if (value != null) {
                            dimensions.add(value);
                        }
                    }
                    Integer lastColumns = (Integer) CollectionUtils.getOrNull(0, dimensions);
                    // A missing dimension falls back to the current column or row count.
                    int oldColumns = lastColumns != null ? lastColumns.intValue() : columns;
                    Integer lastRows = (Integer) CollectionUtils.getOrNull(1, dimensions);
                    int oldRows = lastRows != null ? lastRows.intValue() : rows;
                    // Sorts the old entries with GridPositionComparator using the old dimensions
                    // and keeps only their keys, which become the packing order.
                    Iterable sortedCells = CollectionUtils.sortedWith((Iterable) lastCells.entrySet(), new GridPositionComparator(oldColumns, oldRows, (byte) 1));
                    compatibleOrder = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(sortedCells, 10));
                    for (Map.Entry entry : (Iterable<Map.Entry>) sortedCells) {
                        compatibleOrder.add((String) entry.getKey());
                    }
                } else {
                    compatibleOrder = null;
                }
            } else {
                compatibleOrder = null;
            }
            if (compatibleOrder != null) {
                order = compatibleOrder;
            }
        }
        List spanOptions = GridMath.SPAN_OPTIONS;
        // Copies each item's key and raw spans into a StateHolder, in the item list's order.
        ArrayList arrayList2 = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(items, 10));
        for (GridItem gridItem : (Iterable<GridItem>) items) {
            String key = gridItem.getKey();
            Integer spanX = gridItem.getSpanX();
            Integer spanY = gridItem.getSpanY();
            arrayList2.add(new StateHolder(key, spanX, spanY));
        }
        List spanOptions2 = GridMath.SPAN_OPTIONS;
        ArrayList arrayList3 = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(arrayList2, 10));
        int size = arrayList2.size();
        int index = 0;
        while (index < size) {
            StateHolder stateHolder = (StateHolder) arrayList2.get(index);
            index++;
            String key = (String) stateHolder.key;
            int spanX = ((Number) stateHolder.spanX).intValue();
            int spanY = ((Number) stateHolder.spanY).intValue();
            // Spans are clamped to 1..columns and 1..rows, so a span of 6 on a 4-column grid
            // becomes 4.
            arrayList3.add(new StateHolder(key, MathUtils.clamp(spanX, 1, columns), MathUtils.clamp(spanY, 1, rows)));
        }
        ArrayList placed;
        if (loadCells.isEmpty()) {
            // Maps each key of the fallback order to its position, so SavedOrderComparator can
            // rank items by it.
            IndexedIterable withIndex = CollectionUtils.withIndex(order);
            int mapCapacity = MapUtils.mapCapacity(CapacityUtils.collectionSizeOrDefault(withIndex, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap orderIndex = new LinkedHashMap<>(mapCapacity);
            Iterator iterator = withIndex.iterator();
            while (true) {
                EnumEntriesIterator indexIterator = (EnumEntriesIterator) iterator;
                if (!((Iterator) indexIterator.delegate).hasNext()) {
                    break;
                }
                IndexedItem indexedItem = (IndexedItem) indexIterator.next();
                orderIndex.put((String) indexedItem.value, indexedItem.index);
            }
            Iterable sortedWith = CollectionUtils.sortedWith(arrayList3, new SavedOrderComparator(orderIndex, order, arrayList3));
            ArrayList spans = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(sortedWith, 10));
            for (StateHolder stateHolder : (Iterable<StateHolder>) sortedWith) {
                spans.add(new DirectionRect(stateHolder.spanX, stateHolder.spanY));
            }
            // At least one column and one row, so the cell count and the division and modulo below
            // never use zero.
            int maxColumns = columns < 1 ? 1 : columns;
            int maxRows = rows < 1 ? 1 : rows;
            ArrayList placements = new ArrayList<>(spans.size());
            // Holds the cells taken on the current page, each encoded as row * maxColumns + col.
            HashSet occupied = new HashSet<>();
            int spanCount = spans.size();
            // start is the position of the previous placement. The search never goes back before
            // it on the same page, so a later small item does not fill a gap left earlier.
            int start = 0;
            int spanIndex = 0;
            int page = 0;
            while (spanIndex < spanCount) {
                DirectionRect span = (DirectionRect) spans.get(spanIndex);
                spanIndex++;
                int width = MathUtils.clamp(((Number) span.first).intValue(), 1, maxColumns);
                int height = MathUtils.clamp(((Number) span.second).intValue(), 1, maxRows);
                // first free cell from the last placement on where the span fits without overlap
                Iterator candidates = MathUtils.until(start, maxColumns * maxRows).iterator();
                Object found;
                search:
                while (true) {
                    if (!((RangeHasNext) candidates).hasNext) {
                        found = null;
                        break;
                    }
                    found = ((IntRangeIterator) candidates).next();
                    int position = ((Number) found).intValue();
                    int row = position / maxColumns;
                    int col = position % maxColumns;
                    // A candidate must keep the whole span inside the grid. With 4 columns, for
                    // example, a width-2 item cannot start in column 3.
                    if (col + width <= maxColumns && row + height <= maxRows) {
                        IntRange2 rowRange = MathUtils.until(0, height);
                        // Every cell the span would cover is tested. A single occupied cell moves
                        // the search to the next candidate; if none is occupied, the search ends
                        // at this position.
                        if (!(rowRange instanceof Collection) || !((Collection) rowRange).isEmpty()) {
                            Iterator rowIterator = rowRange.iterator();
                            rowLoop:
                            while (((RangeHasNext) rowIterator).hasNext) {
                                int rowOffset = ((IntRangeIterator) rowIterator).nextInt();
                                IntRange2 colRange = MathUtils.until(0, width);
                                if (!(colRange instanceof Collection) || !((Collection) colRange).isEmpty()) {
                                    Iterator colIterator = colRange.iterator();
                                    do {
                                        if (!((RangeHasNext) colIterator).hasNext) {
                                            continue rowLoop;
                                        }
                                    } while (!occupied.contains((row + rowOffset) * maxColumns + col + ((IntRangeIterator) colIterator).nextInt()));
                                    continue search;
                                }
                            }
                        }
                        break;
                    }
                }
                Integer position = (Integer) found;
                // If no position is left on this page, a new page starts and the item goes to its
                // first cell. It always fits there, because width and height were clamped to the
                // grid.
                if (position == null) {
                    page++;
                    occupied = new HashSet<>();
                    position = 0;
                }
                int row = position.intValue() / maxColumns;
                int col = position.intValue() % maxColumns;
                for (int rowOffset = 0; rowOffset < height; rowOffset++) {
                    for (int colOffset = 0; colOffset < width; colOffset++) {
                        occupied.add((row + rowOffset) * maxColumns + col + colOffset);
                    }
                }
                // placements has one entry per span, in the same order as sortedWith, which lets
                // the zip below pair them one to one.
                placements.add(new Placement(page, row, col, width, height));
                start = position;
            }
            // Pairs each sorted item with its placement. Both lists have the same length, so every
            // item gets a PlacedItem.
            Iterator itemIterator = sortedWith.iterator();
            Iterator placementIterator = placements.iterator();
            int min = Math.min(CapacityUtils.collectionSizeOrDefault(sortedWith, 10), CapacityUtils.collectionSizeOrDefault(placements, 10));
            placed = new ArrayList<>(min);
            while (itemIterator.hasNext() && placementIterator.hasNext()) {
                StateHolder stateHolder = (StateHolder) itemIterator.next();
                Placement placement = (Placement) placementIterator.next();
                String str = (String) stateHolder.key;
                int spanX = ((Number) stateHolder.spanX).intValue();
                int spanY = ((Number) stateHolder.spanY).intValue();
                Cell cell = new Cell(placement.group, placement.row, placement.col);
                placed.add(new PlacedItem(str, cell, spanX, spanY));
            }
        } else {
            placed = new ArrayList<>(arrayList3.size());
            ArrayList unplaced = new ArrayList<>();
            // Items are visited in SavedCellComparator order. Each keeps its saved cell only if
            // GridMath.canPlace accepts it against the items already placed. An item with no saved
            // cell, or with a cell that conflicts, goes to unplaced.
            Iterator iterator = CollectionUtils.sortedWith(arrayList3, new SavedCellComparator(loadCells, columns, rows)).iterator();
            EmptySet2 emptySet;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptySet = EmptySet2.INSTANCE;
                if (!hasNext) {
                    break;
                }
                StateHolder stateHolder = (StateHolder) iterator.next();
                Object key = stateHolder.key;
                Object spanY = stateHolder.spanY;
                Object spanX = stateHolder.spanX;
                Cell cell = (Cell) loadCells.get(key);
                if (cell != null) {
                    Number width = (Number) spanX;
                    int widthValue = width.intValue();
                    Number height = (Number) spanY;
                    if (GridMath.canPlace(placed, cell, widthValue, height.intValue(), columns, rows, emptySet)) {
                        placed.add(new PlacedItem((String) stateHolder.key, cell, width.intValue(), height.intValue()));
                        continue;
                    }
                }
                unplaced.add(stateHolder);
            }
            // Rebuilds the unplaced set in the original item order by matching keys, so the retry
            // order does not depend on the comparator.
            ArrayList retry = new ArrayList<>();
            int size2 = arrayList3.size();
            int i3 = 0;
            outer:
            while (i3 < size2) {
                Object element = arrayList3.get(i3);
                i3++;
                StateHolder stateHolder = (StateHolder) element;
                if (!unplaced.isEmpty()) {
                    int size3 = unplaced.size();
                    int i4 = 0;
                    Object key;
                    do {
                        if (i4 >= size3) {
                            continue outer;
                        }
                        Object other = unplaced.get(i4);
                        i4++;
                        key = ((StateHolder) other).key;
                    } while (!Equality.areEqual(key, stateHolder.key));
                    retry.add(element);
                }
            }
            int size3 = retry.size();
            int i4 = 0;
            while (i4 < size3) {
                StateHolder stateHolder = (StateHolder) retry.get(i4);
                i4++;
                String str = (String) stateHolder.key;
                int spanX = ((Number) stateHolder.spanX).intValue();
                int spanY = ((Number) stateHolder.spanY).intValue();
                // Scans linear positions from 0, mapping each to a page, a row and a column. With
                // 4 columns and 5 rows, position 23 is page 1, row 0, column 3. The scan has no
                // upper limit and stops only when canPlace accepts a cell.
                int perPage = columns * rows;
                int position = 0;
                while (true) {
                    Cell cell = new Cell(position / perPage, position % perPage / columns, position % columns);
                    if (GridMath.canPlace(placed, cell, spanX, spanY, columns, rows, emptySet)) {
                        placed.add(new PlacedItem(str, cell, spanX, spanY));
                        break;
                    }
                    position++;
                }
            }
        }
        // Sorts all placements with GridPositionComparator, then keeps only those whose key
        // belongs to a current item. For duplicate keys, the map keeps the last item.
        Iterable sortedPlaced = CollectionUtils.sortedWith(placed, new GridPositionComparator(columns, rows, (byte) 0));
        int mapCapacity = MapUtils.mapCapacity(CapacityUtils.collectionSizeOrDefault(items, 10));
        Map itemsByKey = new LinkedHashMap<>(mapCapacity < 16 ? 16 : mapCapacity);
        for (Object item : items) {
            itemsByKey.put(((GridItem) item).getKey(), item);
        }
        ArrayList visiblePlaced = new ArrayList<>();
        for (Object item : sortedPlaced) {
            if (itemsByKey.containsKey(((PlacedItem) item).key)) {
                visiblePlaced.add(item);
            }
        }
        // visibleItems holds the GridItem for each placement at the same index as in
        // visiblePlaced.
        ArrayList visibleItems = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(visiblePlaced, 10));
        int visibleCount = visiblePlaced.size();
        int visibleIndex = 0;
        while (visibleIndex < visibleCount) {
            Object item = visiblePlaced.get(visibleIndex);
            visibleIndex++;
            visibleItems.add((GridItem) MapUtils.getValue(((PlacedItem) item).key, itemsByKey));
        }
        Cell keySelection = resourceHolder.cell;
        int row;
        int col;
        // A remembered cell is kept only if its row and column lie inside the grid and its page is
        // below GridMath.nextId of the visible placements.
        if (keySelection == null || (row = keySelection.row) < 0 || row >= rows || (col = keySelection.col) < 0 || col >= columns || keySelection.page >= GridMath.nextId(visiblePlaced)) {
            keySelection = null;
        }
        Integer findIndex;
        if (keySelection != null) {
            findIndex = GridMath.findIndex(visiblePlaced, keySelection);
        } else {
            findIndex = null;
        }
        // With a valid cell, selectedIndex is the index of the placement found on that cell, or -1
        // if there is none. Otherwise it is the index of the item whose key equals selectedKey, or
        // 0 when the key is null or not found.
        int selectedIndex = -1;
        if (keySelection != null) {
            if (findIndex != null) {
                selectedIndex = findIndex;
            }
        } else {
            String selectedKey = resourceHolder.selectedKey;
            if (selectedKey != null) {
                int itemCount = visibleItems.size();
                int position = 0;
                int itemIndex = 0;
                while (itemIndex < itemCount) {
                    Object item = visibleItems.get(itemIndex);
                    itemIndex++;
                    if (((GridItem) item).getKey().equals(selectedKey)) {
                        selectedIndex = position;
                        break;
                    }
                    position++;
                }
                Integer foundIndex = selectedIndex;
                if (selectedIndex < 0) {
                    foundIndex = null;
                }
                if (foundIndex != null) {
                    selectedIndex = foundIndex;
                } else {
                    selectedIndex = 0;
                }
            } else {
                selectedIndex = 0;
            }
        }
        // keySelection survives only when the cell was valid but held no placement. In that case
        // BoardState gets an empty selected cell together with index -1.
        if (keySelection == null || findIndex != null) {
            keySelection = null;
        }
        Selection selection = resourceHolder.selection;
        KeySelection moveSelection;
        if (selection instanceof KeySelection) {
            moveSelection = (KeySelection) selection;
        } else {
            moveSelection = null;
        }
        Cell moveTarget;
        MovePlan movePlan;
        // A move is planned only when the selection is a KeySelection that has both a key and a
        // target cell and whose flag is false.
        if ((moveSelection != null ? moveSelection.key : null) != null && (moveTarget = moveSelection.cell) != null && !moveSelection.flag) {
            movePlan = board.planMove(visibleItems, visiblePlaced, columns, rows, resourceHolder.appInfo, moveSelection.key, moveTarget);
        } else {
            movePlan = null;
        }
        GridItem gridItem2 = (GridItem) CollectionUtils.getOrNull(selectedIndex, visibleItems);
        ContinueItem continueItem;
        int continueCount;
        // For a selected ContinueItem in CONTINUE mode, the base limit is 1 for a 1x1 item, 3 for
        // an item one row high, and 4 otherwise. The limit is lowered to the settings value,
        // reduced by one and floored at 0. A 2x1 item with settings value 5 allows 0..2, and a 1x1
        // item always gets 0.
        if (gridItem2 instanceof ContinueItem && (continueItem = (ContinueItem) gridItem2).mode == ItemMode.CONTINUE) {
            int width = continueItem.width;
            int height = continueItem.height;
            int max = Math.min(width <= 1 && height <= 1 ? 1 : height <= 1 ? 3 : 4, intValue) - 1;
            int upper = max < 0 ? 0 : max;
            continueCount = MathUtils.clamp(resourceHolder.continueCount, 0, upper);
        } else {
            continueCount = 0;
        }
        AppInfo appInfo = resourceHolder.appInfo;
        Selection selection2 = resourceHolder.selection;
        return new BoardState(visibleItems, visiblePlaced, columns, rows, selectedIndex, keySelection, appInfo, selection2, movePlan, continueCount, booleanValue, intValue);
    }
}
