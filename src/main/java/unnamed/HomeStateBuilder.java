/*
 * Assembles the home screen's HomeState from a navigation request, the current level's key and
 * entries, the app-info map, the category cache and the view context, using the HomeViewModel
 * receiver for sorting and caches. The effective layout comes first: a platform's own layout mode
 * can override the surface layout, and the sort follows from a stored override or the selected
 * category. In the XMB layout it also builds the category column and the settings column. A level
 * cache of sorted entries, an optional grid placement and a key-to-index map is reused when its
 * key is equal, or rebuilt. The focus, the alphabet rail and the optional quick menu are then
 * derived from that cache.
 */
package unnamed;

// GridCell here is the board cell (page, row, column); unnamed.GridCell is the span grid's cell.
import unnamed.board.GridCell;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;

/**
 * Callable wrapper whose receiver is the HomeViewModel; f receives six untyped arguments and casts
 * each one to its real type before use.
 */
public final class HomeStateBuilder extends InvocationKey implements zp1 {
    /**
     * The view model's navigationState, levelCache and appSectionsCache fields are read and
     * replaced here, so each one carries over between calls.
     */
    @Override
    public final Object f(Object requestArg, Object entriesArg, Object appsArg, Object categoriesArg, Object contextArg, Object channelArg) {
        LayoutType gridStyle = LayoutType.GRID;
        SortMode smart = SortMode.STANDARD;
        SortMode manual = SortMode.MANUAL;
        HomeRequest request = (HomeRequest) requestArg;
        DirectionRect dirRect = (DirectionRect) entriesArg;
        Map appInfoMap = (Map) appsArg;
        CategoryCache categoryCache = (CategoryCache) categoriesArg;
        ViewContext viewContext = (ViewContext) contextArg;
        kotlin.coroutines.Continuation valueChannel = (kotlin.coroutines.Continuation) channelArg;
        HomeViewModel viewModel = (HomeViewModel) this.receiver;
        List<DataSource> emptyList = EmptyList2.INSTANCE;
        HomeItem focusItem = (HomeItem) CollectionUtils.first(request.items);
        // This first lookup uses the surface's own layout type, only to find a platform whose
        // stored layout mode may replace that layout.
        Number pathGameId = viewModel.resolveGameId(request, viewContext.surface.layoutType);
        String pkg = null;
        if (pathGameId != null) {
            AppInfo appInfo = (AppInfo) appInfoMap.get(pathGameId.longValue());
            if (appInfo != null) {
                // Only a PLATFORM app can supply an override; any other category leaves pkg null,
                // so the surface layout stays in effect.
                if (appInfo.category != AppCategory.PLATFORM) {
                    appInfo = null;
                }
                if (appInfo != null) {
                    pkg = appInfo.detail;
                }
            }
        }
        LayoutType effectiveLayouts;
        LayoutMode layoutMode;
        if (pkg != null && (layoutMode = (LayoutMode) viewContext.view.layoutModes.get(pkg)) != null) {
            effectiveLayouts = LauncherScreenKt.toLayoutType((DisplayType) (Object) layoutMode);
        } else {
            effectiveLayouts = viewContext.surface.layoutType;
        }
        GridConfig surface = viewContext.surface;
        // The surface is copied only when the layout really changes, so the unchanged case passes
        // the same GridConfig object on.
        GridConfig adjustedSurface = effectiveLayouts != surface.layoutType ? GridConfig.copy(surface, effectiveLayouts, null, 30) : surface;
        // resolveGameId takes the layout as input, so the id resolved again here follows the
        // effective layout, and everything below uses this id.
        Long gameId = viewModel.resolveGameId(request, effectiveLayouts);
        // True when the entries pair was built for this same id; only then are its entries used as
        // the level, otherwise the level is empty.
        boolean pathChanged = Objects2.areEqual(dirRect.first, gameId);
        // A null id maps to 0, the same key the XMB branch uses for the root sort, so a null id
        // shares the root's stored settings.
        long gid = gameId != null ? gameId.longValue() : 0L;
        SortMode overrideSort = (SortMode) viewContext.view.sortModes.get(gid);
        AppCategory selectedCategory = null;
        // Ids 0, SYSTEMS and COLLECTIONS leave the category null; -2 maps to ALL_APPS, GAMES to
        // ALL_GAMES, and any other id takes the category of its app, or null if the map has no
        // such app.
        if (gameId != null && gameId.longValue() != 0 && gameId.longValue() != SpecialCollection.SYSTEMS.id() && gameId.longValue() != SpecialCollection.COLLECTIONS.id()) {
            if (gameId.longValue() == -2) {
                selectedCategory = AppCategory.ALL_APPS;
            } else if (gameId.longValue() == SpecialCollection.GAMES.id()) {
                selectedCategory = AppCategory.ALL_GAMES;
            } else {
                AppInfo selectedInfo = (AppInfo) appInfoMap.get(gameId);
                if (selectedInfo != null) {
                    selectedCategory = selectedInfo.category;
                }
            }
        }
        SortMode baseSort;
        // A stored sort wins only when isAllowedIn accepts it for this category; otherwise the
        // defaults are STANDARD for null, RECENT for ALL_APPS, MANUAL for ALL_GAMES and AZ for
        // every other category. Example: a stored MANUAL that is not allowed for some platform
        // falls through to AZ.
        if (overrideSort != null && MiscHelpers.isAllowedIn(overrideSort, selectedCategory)) {
            baseSort = overrideSort;
        } else if (selectedCategory == null) {
            baseSort = smart;
        } else if (selectedCategory == AppCategory.ALL_APPS) {
            baseSort = SortMode.RECENT;
        } else if (selectedCategory == AppCategory.ALL_GAMES) {
            baseSort = manual;
        } else {
            baseSort = SortMode.AZ;
        }
        ColorGradient layoutCriteria = null;
        if (effectiveLayouts == LayoutType.XMB) {
            SortMode rawHomeSort = (SortMode) viewContext.view.sortModes.get(0L);
            Object theme = viewModel.getDetailCatalog().getValue();
            List cachedItems;
            XmbCategoriesCache navCache = viewModel.navigationState;
            // A cache hit needs the same root list, the same raw root sort and the same detail
            // catalog value; a change in any of them rebuilds the column.
            if (navCache != null && Objects2.areEqual(navCache.getRoot(), viewContext.root) && navCache.getRootSort() == rawHomeSort && Objects2.areEqual(navCache.getDefs(), theme)) {
                cachedItems = navCache.getCategories();
            } else {
                // Column order is Settings, Library, one folder per root app entry in sorted
                // order, then a fixed Apps entry at the end.
                FolderList builder = new FolderList();
                builder.add(new SettingsEntry("settings", "Settings", EntryType.SETTINGS));
                builder.add(new SettingsEntry("home", "Library", EntryType.HOME));
                List<Object> rootSource = viewContext.root;
                // The root sort is checked with a null category, the same rule as the id-0 case
                // above, and falls back to STANDARD.
                SortMode sortMode = rawHomeSort != null && MiscHelpers.isAllowedIn(rawHomeSort, null) ? rawHomeSort : smart;
                Iterable sortedRoot = viewModel.sortEntries(rootSource, sortMode);
                ArrayList appEntries = new ArrayList();
                Iterator rootIterator = sortedRoot.iterator();
                while (rootIterator.hasNext()) {
                    Object element = rootIterator.next();
                    if (element instanceof AppEntry) {
                        appEntries.add(element);
                    }
                }
                List filteredRoot = new ArrayList();
                Iterator appIterator = appEntries.iterator();
                while (appIterator.hasNext()) {
                    Object element = appIterator.next();
                    AppEntry appEntry = (AppEntry) element;
                    // Entries of the ALL_APPS category are left out of the folders; the column
                    // ends with its own "apps" entry instead.
                    if (appEntry.info.category != AppCategory.ALL_APPS) {
                        filteredRoot.add(element);
                    }
                }
                Iterator folderIterator = filteredRoot.iterator();
                while (folderIterator.hasNext()) {
                    Object element = folderIterator.next();
                    AppEntry folderEntry = (AppEntry) element;
                    String nodeId = folderEntry.getKey();
                    AppInfo folderInfo = folderEntry.info;
                    builder.add(new SettingsEntry(nodeId, folderInfo.name, EntryType.FOLDER, folderInfo, folderEntry));
                }
                builder.add(new SettingsEntry("apps", "Apps", EntryType.APPS));
                FolderList result = builder;
                // Storing the inputs next to the result lets the check above match on the next
                // call.
                viewModel.navigationState = new XmbCategoriesCache(viewContext.root, rawHomeSort, theme, result);
                cachedItems = result;
            }
            // Linear search for the request's selected key; categoryPosition ends at -1 when no
            // entry matches.
            Iterator categoryIterator = cachedItems.iterator();
            int categoryPosition = 0;
            while (true) {
                if (!categoryIterator.hasNext()) {
                    categoryPosition = -1;
                    break;
                }
                if (Objects2.areEqual(((SettingsEntry) categoryIterator.next()).getKey(), request.selectedKey)) {
                    break;
                }
                categoryPosition++;
            }
            Integer index = Integer.valueOf(categoryPosition);
            if (index.intValue() < 0) {
                index = null;
            }
            // An unknown key falls back to 1, the Library entry, because Settings is always at 0.
            int categoryIndex = index != null ? index.intValue() : 1;
            AppSettings appSettings = viewContext.settings;
            FolderList settingsBuilder = new FolderList();
            SettingCategory layoutCategory = SettingCategory.LAYOUT;
            String styleKey = appSettings.homeLayout.name();
            settingsBuilder.add(new XmbSetting(layoutCategory, "Style", styleKey));
            SettingCategory themeCategory = SettingCategory.THEME;
            String themeId = appSettings.themeId;
            String colorValue = themeId.equals("material_you") ? "Material You" : ThemeRegistry.findFamily(themeId).name;
            settingsBuilder.add(new XmbSetting(themeCategory, "Colors", colorValue));
            SettingCategory wallpaperCategory = SettingCategory.WALLPAPER;
            String wallpaperLabel;
            ArtworkType wallpaperMode = appSettings.wallpaperMode;
            // The labels follow the enum's ordinal order; any other ordinal makes f return null.
            switch (wallpaperMode.ordinal()) {
                case 0:
                    wallpaperLabel = "Off";
                    break;
                case 1:
                    wallpaperLabel = "Android wallpaper";
                    break;
                case 2:
                    wallpaperLabel = "Your picture";
                    break;
                case 3:
                    wallpaperLabel = "Game art";
                    break;
                default:
                    Logger.noBranch();
                    return null;
            }
            settingsBuilder.add(new XmbSetting(wallpaperCategory, "Wallpaper", wallpaperLabel));
            DisplayState display = (DisplayState) ((kotlinx.coroutines.flow.StateFlow) viewModel.app.displayRouter.state).getValue();
            // The "Home on" row appears only with a second display, dual screen enabled and the
            // companion activity active; it reads "Top screen" when the panel is shown.
            if (display.hasSecondDisplay() && appSettings.dualScreenEnabled) {
                if (CompanionActivity.isActive()) {
                    SettingCategory browseCategory = SettingCategory.BROWSE;
                    String homeOnText = "Bottom screen";
                    if (LauncherScreenKt.isPanelShown((LauncherSettings) (Object) appSettings)) {
                        homeOnText = "Top screen";
                    }
                    settingsBuilder.add(new XmbSetting(browseCategory, "Home on", homeOnText));
                }
            }
            // "All settings" always comes last, so the settings column never has fewer than four
            // rows and the clamp below has a valid range.
            settingsBuilder.add(new XmbSetting(SettingCategory.ALL, "All settings", ""));
            FolderList settings = settingsBuilder;
            // Keeps the remembered row inside the column. Example: a stored index of 7 with five
            // rows gives 4, and -1 gives 0.
            int settingsIndex = RangesKt.coerceIn(request.settingsIndex, 0, settings.size() - 1);
            layoutCriteria = new ColorGradient(categoryIndex, settingsIndex, cachedItems, settings);
        }
        ColorGradient xmb = layoutCriteria;
        Integer zoomOverride = (Integer) viewContext.view.zoomOverrides.get(gid);
        // Precedence is the per-id override, then homeZoom when the focused item has no itemId,
        // then folderZoom; the clamp to 0..3 turns 5 into 3.
        int zoom = zoomOverride != null ? zoomOverride.intValue() : focusItem.itemId == null ? viewContext.settings.homeZoom : viewContext.settings.folderZoom;
        int zoom2 = RangesKt.coerceIn(zoom, 0, 3);
        // Saved item spans matter only for a manual grid, so other combinations put null into the
        // key and edits to those spans do not invalidate the cache.
        List manualKeys = effectiveLayouts == gridStyle && baseSort == manual ? (List) viewContext.view.itemKeys.get(gid + "@" + zoom2) : null;
        List<DataSource> entries = (List) dirRect.second;
        GridConfig gridConfig = viewContext.surface;
        boolean wide = gridConfig.wide;
        // Columns are 0 outside the grid layout, so a change in surface width only affects the key
        // of grid levels.
        int columns = effectiveLayouts == gridStyle ? GridMath.computeColumns(zoom2, gridConfig) : 0;
        FlowMode gridFlow = viewContext.settings.gridFlow;
        boolean isXmb = xmb != null && xmb.isActive();
        // True when XMB data exists and the request path holds just one item; app entries are then
        // removed from the level.
        boolean skipGame = (xmb != null) && request.items.size() == 1;
        Object themeValue = viewModel.getDetailCatalog().getValue();
        // The level cache is reused only when this key is equal, so an input that changes the
        // level build but is missing from this key will not cause a rebuild.
        LevelCacheKey levelKey = new LevelCacheKey(pathChanged, entries, baseSort, effectiveLayouts, wide, columns, gridFlow, gid, zoom2, manualKeys, isXmb, skipGame, themeValue);
        // the cached level is reused as long as it was built from an equal key
        LevelCache levelCache = viewModel.levelCache;
        // On a hit the break skips the rebuild; on either path levelCache is non-null when the
        // block ends.
        cached: {
            if (levelCache != null) {
                if (!levelCache.key.equals(levelKey)) {
                    levelCache = null;
                }
                if (levelCache != null) {
                    break cached;
                }
            }
            List levelEntries;
            if (pathChanged) {
                levelEntries = viewModel.sortEntries((List) dirRect.second, baseSort);
            } else {
                levelEntries = emptyList;
            }
            // When the XMB columns are active the level is empty; when skipGame is set only the
            // non-app entries stay.
            if (isXmb) {
                levelEntries = emptyList;
            } else if (skipGame) {
                ArrayList withoutApps = new ArrayList();
                for (Object element : levelEntries) {
                    if (!(element instanceof AppEntry)) {
                        withoutApps.add(element);
                    }
                }
                levelEntries = withoutApps;
            }
            GridLayout gridPlan;
            if (effectiveLayouts == gridStyle) {
                List presets = GridMath.presets;
                GridConfig sizeConfig = viewContext.surface;
                // The row count is the second value of the dimensions pair for this zoom and
                // surface shape.
                int rows = ((Number) GridMath.dimensions(zoom2, sizeConfig.wide, sizeConfig.flipped).second).intValue();
                int gridColumns = GridMath.computeColumns(zoom2, viewContext.surface);
                boolean horizontal = viewContext.settings.gridFlow == FlowMode.HORIZONTAL;
                ArrayList keys = new ArrayList(CapacityUtils.sizeOrDefault(levelEntries, 10));
                Iterator keyIterator = levelEntries.iterator();
                while (keyIterator.hasNext()) {
                    keys.add(((DataSource) keyIterator.next()).getKey());
                }
                Iterable savedSpans;
                // Saved spans are used only in manual sort; any other sort lays every entry out as
                // 1x1.
                if (baseSort == manual) {
                    savedSpans = (List) viewContext.view.itemKeys.get(gid + "@" + zoom2);
                } else {
                    savedSpans = null;
                }
                ArrayList spans;
                if (savedSpans != null) {
                    List presetsForSaved = GridMath.presets;
                    HashSet keySet = new HashSet(keys);
                    // saved spans stay when their key is still present or starts with "~"
                    ArrayList keptSpans = new ArrayList();
                    for (Object element : savedSpans) {
                        ItemSpan span = (ItemSpan) element;
                        if (span.key.startsWith("~") || keySet.contains(span.key)) {
                            keptSpans.add(element);
                        }
                    }
                    // Keys that have no kept span are appended as 1x1 spans after the saved ones,
                    // so the saved order comes first. Example: saved [a 2x2, ~x, z] with keys [a,
                    // b] gives [a 2x2, ~x, b 1x1].
                    HashSet keptKeys = new HashSet();
                    int keptCount = keptSpans.size();
                    for (int position = 0; position < keptCount; position++) {
                        keptKeys.add(((ItemSpan) keptSpans.get(position)).key);
                    }
                    ArrayList missingKeys = new ArrayList();
                    int keyCount = keys.size();
                    for (int position = 0; position < keyCount; position++) {
                        Object element = keys.get(position);
                        if (!keptKeys.contains((String) element)) {
                            missingKeys.add(element);
                        }
                    }
                    ArrayList newSpans = new ArrayList(CapacityUtils.sizeOrDefault(missingKeys, 10));
                    int missingCount = missingKeys.size();
                    for (int position = 0; position < missingCount; position++) {
                        newSpans.add(new ItemSpan(1, 1, (String) missingKeys.get(position)));
                    }
                    spans = CollectionUtils.plus(keptSpans, newSpans);
                } else {
                    spans = new ArrayList(CapacityUtils.sizeOrDefault(keys, 10));
                    int keyCount = keys.size();
                    for (int position = 0; position < keyCount; position++) {
                        spans.add(new ItemSpan(1, 1, (String) keys.get(position)));
                    }
                }
                int capacity = MapUtils.mapCapacity(CapacityUtils.sizeOrDefault(levelEntries, 10));
                // Keyed by entry key in level order; if two entries share a key, the later one
                // replaces the earlier.
                LinkedHashMap entriesByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator entryIterator = levelEntries.iterator();
                while (entryIterator.hasNext()) {
                    Object element = entryIterator.next();
                    entriesByKey.put(((DataSource) element).getKey(), element);
                }
                List presetsForSizes = GridMath.presets;
                ArrayList sizes = new ArrayList(CapacityUtils.sizeOrDefault(spans, 10));
                int spanCount = spans.size();
                for (int position = 0; position < spanCount; position++) {
                    ItemSpan span = (ItemSpan) spans.get(position);
                    sizes.add(new DirectionRect(span.spanX, span.spanY));
                }
                // place returns one cell per size, in the same order, so the slot index below also
                // indexes positions.
                ArrayList positions = GridMath.place(gridColumns, rows, sizes, horizontal);
                ArrayList slots = new ArrayList(CapacityUtils.sizeOrDefault(spans, 10));
                int slotIndex = 0;
                for (int position = 0; position < spanCount; position++) {
                    Object element = spans.get(position);
                    int nextSlotIndex = slotIndex + 1;
                    // Guard against int overflow of the running slot index.
                    if (slotIndex < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String slotKey = ((ItemSpan) element).key;
                    // Spans whose key starts with "~" have no entry, so slotEntry can be null for
                    // them.
                    DataSource slotEntry = (DataSource) entriesByKey.get(slotKey);
                    GridCell slotPosition = (GridCell) positions.get(slotIndex);
                    slots.add(new GridSlot(slotKey, slotEntry, slotPosition));
                    slotIndex = nextSlotIndex;
                }
                gridPlan = new GridLayout(gridColumns, rows, slots, horizontal);
            } else {
                gridPlan = null;
            }
            List planSlots;
            if (gridPlan != null) {
                planSlots = gridPlan.slots;
            } else {
                planSlots = null;
            }
            // Count is the slot count for a grid, since "~" spans add slots, and the entry count
            // otherwise.
            int count = planSlots != null ? planSlots.size() : levelEntries.size();
            HashMap indexByKey = new HashMap(count * 2);
            if (planSlots != null) {
                int size = planSlots.size();
                for (int position = 0; position < size; position++) {
                    // putIfAbsent keeps the first position when keys repeat, so focus by key lands
                    // on the first match.
                    indexByKey.putIfAbsent(((GridSlot) planSlots.get(position)).key, position);
                }
            } else {
                int size = levelEntries.size();
                for (int position = 0; position < size; position++) {
                    indexByKey.putIfAbsent(((DataSource) levelEntries.get(position)).getKey(), position);
                }
            }
            levelCache = new LevelCache(levelKey, levelEntries, gridPlan, indexByKey, count);
            viewModel.levelCache = levelCache;
        }
        String focusKey = focusItem.focusKey;
        Integer slotPos;
        int focusIndex;
        // Focus by key comes first, then the stored index clamped into the level. Example: index 9
        // with count 4 gives 3; an empty level gives 0.
        if (focusKey != null && (slotPos = (Integer) levelCache.indexByKey.get(focusKey)) != null) {
            focusIndex = slotPos.intValue();
        } else {
            int lastIndex = levelCache.count - 1;
            focusIndex = RangesKt.coerceIn(focusItem.index, 0, lastIndex < 0 ? 0 : lastIndex);
        }
        List tabs = RomEntryProvider.romEntries(viewContext.rommEnabled);
        if (pathChanged) {
            request.items.size();
        }
        // The first path item is skipped; the rest become AppInfo values, and ids with no app in
        // the map are dropped.
        Iterable path = kotlin.collections.CollectionsKt.drop(request.items, 1);
        ArrayList items = new ArrayList();
        for (HomeItem pathItem : (Iterable<HomeItem>) path) {
            Number itemId = pathItem.itemId;
            AppInfo pathApp;
            if (itemId != null) {
                pathApp = (AppInfo) appInfoMap.get(itemId.longValue());
            } else {
                pathApp = null;
            }
            if (pathApp != null) {
                items.add(pathApp);
            }
        }
        List entries2 = levelCache.entries;
        boolean pathChanged2 = !pathChanged;
        FolderInfo grouped;
        if (request.groupingEnabled) {
            // An unknown group key gives an empty group, and the stored index is then clamped to
            // 0.
            List group = (List) categoryCache.byKey.get(request.groupKey);
            if (group == null) {
                group = emptyList;
            }
            CategoryKey key = request.groupKey;
            Integer storedGroupIndex = (Integer) request.groupIndexes.get(key);
            int groupIndex = storedGroupIndex != null ? storedGroupIndex.intValue() : 0;
            int lastGroupIndex = group.size() - 1;
            int clampedGroupIndex = RangesKt.coerceIn(groupIndex, 0, lastGroupIndex < 0 ? 0 : lastGroupIndex);
            grouped = new FolderInfo(key, group, clampedGroupIndex, categoryCache.order, categoryCache.enabled);
        } else {
            grouped = null;
        }
        HomeSection menu = (HomeSection) CollectionUtils.firstOrNull(request.sections);
        boolean loading = request.refreshing;
        int lastTab = tabs.size() - 1;
        // With no tabs lastTab is -1, so the upper bound is raised to 0 and coerceIn still has a
        // valid range.
        int drawerIndex = RangesKt.coerceIn(request.focusedIndex, 0, lastTab < 0 ? 0 : lastTab);
        Long drawerTarget = request.focusedId;
        ScrollbarMode dockMode = viewContext.settings.dockMode;
        boolean platformZoomOverridden = zoomOverride != null;
        GridLayout grid = levelCache.gridPlan;
        boolean gridVisible = request.showRoot && grid != null;
        boolean dockExpanded = request.collapsed && request.showRoot;
        ReleaseSnapshot random = request.snapshot;
        TransitionMode exitMode = request.transition;
        Integer resumeIndex = request.pendingIndex;
        ViewType viewMode = request.viewType;
        SpecialCollection activeSection = request.specialCollection;
        // The special collection is passed on only for layouts the view model supports, and as
        // null otherwise.
        SpecialCollection sectionForLayout = viewModel.isLayoutSupported(effectiveLayouts) ? activeSection : null;
        RunningState systems = request.auxConfig;
        WidgetCardState browse = request.extraState;
        SelectionSource selectionMode = request.selectionSource;
        SelectionSet selectionSet = selectionMode instanceof SelectionSet ? (SelectionSet) selectionMode : null;
        Set selectedItems = selectionSet != null ? selectionSet.items() : null;
        // Selected ids are passed only in the LIBRARY view and only when the selection source is a
        // SelectionSet.
        Set fillIds = request.viewType == ViewType.LIBRARY ? selectedItems : null;
        RailState appSections;
        sections: {
            if (gameId != null) {
                List sectionEntries = levelCache.entries;
                ArrayList defaultSections = AppSectionHelper.LETTER_SECTIONS;
                SectionPolicy layoutPolicy = (SectionPolicy) viewContext.view.layoutPolicies.get(gid);
                // The rail is built only for a non-null id whose section policy, AUTO by default,
                // accepts this sort and entry count.
                if (AppSectionHelper.isSupportedLayout(layoutPolicy == null ? SectionPolicy.AUTO : layoutPolicy, baseSort, sectionEntries.size())) {
                    // the sections are rebuilt only when the entries list or the sort changes
                    ActionListener sectionsCache = viewModel.appSectionsCache;
                    SectionIndex builtSections;
                    build: {
                        if (sectionsCache != null) {
                            // The check compares by reference; a level-cache hit keeps the same
                            // entries list, so the sections are reused along with it.
                            if (sectionsCache.first != sectionEntries || sectionsCache.second != baseSort) {
                                sectionsCache = null;
                            }
                            if (sectionsCache != null) {
                                builtSections = (SectionIndex) sectionsCache.third;
                                break build;
                            }
                        }
                        builtSections = AppSectionHelper.buildSections(sectionEntries, baseSort, new ViewModelAction(viewModel, (byte) 10));
                        // A null build means no rail, and the labeled break skips the rest of the
                        // rail code.
                        if (builtSections == null) {
                            appSections = null;
                            break sections;
                        }
                        viewModel.appSectionsCache = new ActionListener(sectionEntries, baseSort, builtSections, (byte) 15);
                    }
                    Integer focusOverride = request.focusOverride;
                    Integer focusApp;
                    if (focusOverride != null) {
                        // An explicit focus override is clamped into the sorted section items and
                        // takes precedence over the grid focus.
                        focusApp = RangesKt.coerceIn(focusOverride.intValue(), 0, ((ArrayList) builtSections.sortedItems()).size() - 1);
                    } else {
                        focusApp = null;
                    }
                    List appItems = builtSections.sortedItems();
                    int targetIndex;
                    if (focusApp != null) {
                        targetIndex = focusApp.intValue();
                    } else {
                        GridLayout sectionGrid = levelCache.gridPlan;
                        List gridEntries = levelCache.entries;
                        int entryIndex;
                        find: {
                            // For a grid, focusIndex is a slot index; when that slot's key differs
                            // from the entry at that index, the entry is searched by key, and the
                            // result is -1 if none matches.
                            if (sectionGrid != null) {
                                GridSlot slot = (GridSlot) CollectionUtils.getOrNull(focusIndex, sectionGrid.slots);
                                String gridKey;
                                if (slot != null) {
                                    gridKey = slot.key;
                                } else {
                                    gridKey = null;
                                }
                                DataSource focusedEntry = (DataSource) CollectionUtils.getOrNull(focusIndex, gridEntries);
                                String entryKey;
                                if (focusedEntry != null) {
                                    entryKey = focusedEntry.getKey();
                                } else {
                                    entryKey = null;
                                }
                                if (!Objects2.areEqual(entryKey, gridKey)) {
                                    entryIndex = 0;
                                    for (DataSource candidate : (List<DataSource>) gridEntries) {
                                        if (candidate.getKey().equals(gridKey)) {
                                            break find;
                                        }
                                        entryIndex++;
                                    }
                                    entryIndex = -1;
                                } else {
                                    entryIndex = focusIndex;
                                }
                            } else {
                                entryIndex = focusIndex;
                            }
                        }
                        // Maps the entry index to its position in the rail's display order.
                        targetIndex = builtSections.toDisplayIndex(entryIndex);
                    }
                    // The last flag records that the position came from an explicit override, not
                    // from the grid focus.
                    appSections = new RailState(targetIndex, appItems, focusApp != null);
                } else {
                    appSections = null;
                }
            } else {
                appSections = null;
            }
        }
        HomeState baseState = new HomeState(items, entries2, focusIndex, pathChanged2, grouped, menu, loading, drawerIndex, tabs, drawerTarget, adjustedSurface, dockMode, baseSort, zoom2, platformZoomOverridden, grid, gridVisible, dockExpanded, xmb, appSections, random, exitMode, resumeIndex, viewMode, sectionForLayout, systems, browse, fillIds, 128);
        // The menu is built from the finished base state, so it sees the same items, focus and
        // grid.
        if (request.menuVisible) {
            QuickMenuState menuState = QuickMenuState.copy(viewModel.buildMenu(baseState, request.menuIndex, request.menuKey, viewContext.settings), request.menuOpen, request.menuSection, request.menuTab, request.menuFocus);
            // same state with the menu filled in
            return new HomeState(baseState.isReady, baseState.path, baseState.items, baseState.index, baseState.loading, baseState.drawer, baseState.menu, menuState, baseState.inDock, baseState.dockIndex, baseState.dockActions, baseState.movingEntryId, baseState.surface, baseState.dockMode, baseState.sort, baseState.zoom, baseState.zoomSaved, baseState.grid, baseState.editing, baseState.picked, baseState.xmb, baseState.rail, baseState.random, baseState.menuExit, baseState.gamePage, baseState.view, baseState.libraryTab, baseState.running, baseState.widgetCard, baseState.selecting);
        }
        return baseState;
    }

    public HomeStateBuilder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
