/*
 * Jetpack Compose code that draws the home screen's library: tiles, the bottom navigation rail,
 * the paged collection grid with its tabs, empty-state messages, action sheets, breadcrumbs, the
 * stage that picks which screen fills the home area, and the panel with its sliding drawer and
 * search bar. Most composables get the HomeViewModel through currentViewModel, which reads the app
 * container from a composition local. Each one opens a restart group and packs a change mark for
 * every argument into an int, three bits per argument, with 4 meaning changed and 2 unchanged. It
 * skips its body when every mark says unchanged, emits its layout nodes, and stores a lambda that
 * re-invokes it with the same arguments. collectionScreen computes a GridPage with computeGridPage
 * for its grid content. libraryPanel wraps drawLibraryDrawer, which shows selectionBar, and both
 * libraryEmptyState and collectionGrid fall back to emptyMessage.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// BreadcrumbContent here is the library section's crumbs, the tree's LibraryCrumbs (stubs/unnamed/alias/BreadcrumbContent.java).
import unnamed.alias.BreadcrumbContent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members and is abstract, so it is never instantiated.
 */
public abstract class LibraryUiKt {
    /**
     * Set to 52 in the static block. With itemCard's 0.14 corner factor, a tile of this size gets
     * a 7.28 corner radius.
     */
    public static final float DefaultTileSize;
    /**
     * Ten fixed lowercase words, built once when the class loads.
     */
    public static final List StatusWords;

    static {
        DefaultTileSize = 52.0F;
        StatusWords = ListUtils.listOf(new String[]{"found", "saved", "downloaded", "imported", "uploaded", "ready", "added",
                "updated", "installed", "connected"});
    }

    /**
     * Works out which slice of a row-major grid is on screen so the selected item stays visible.
     * It returns the selected row, the total row count, and a half-open item range [start, end).
     * columns must be positive, because zero makes the integer divisions throw
     * ArithmeticException.
     */
    public static final GridPage computeGridPage(int count, int selected, int columns, int visibleRows) {
        // Integer division gives the zero-based row of the selected item. For example, selected 17
        // with 5 columns is row 3.
        int selectedRow = selected / columns;
        int rowCount = 1;
        // Ceiling division: 23 items in 5 columns need (23 + 4) / 5 = 5 rows. Zero items give 0,
        // which the check below raises to 1.
        int rows = (count + columns - 1) / columns;
        if (rows >= 1) {
            rowCount = rows;
        }
        // Starts the window one row above the selection so one row of context shows above the
        // highlighted item.
        int firstRow = selectedRow - 1;
        // The highest first row that still fills visibleRows rows. It goes negative when the grid
        // has fewer rows than the window.
        int lastFirstRow = rowCount - visibleRows;
        if (firstRow > lastFirstRow) {
            firstRow = lastFirstRow;
        }
        // This lower clamp runs after the upper one, so a negative upper bound (a short grid)
        // always ends at row 0.
        if (firstRow < 0) {
            firstRow = 0;
        }
        int end;
        // Worked case: 23 items, selected 17, 5 columns, 3 visible rows. selectedRow is 3 and
        // rowCount 5. firstRow becomes 2, which equals the upper bound 5 - 3. start is 10 and end
        // is min(25, 23) = 23, so items 10 through 22 show.
        return new GridPage(selectedRow, rowCount, firstRow * columns,
                (end = (firstRow + visibleRows) * columns) <= count ? end : count);
    }

    /**
     * Turns a millisecond timestamp into a short label relative to now: "today", "yesterday", a
     * weekday name for up to six days back, or a medium-style date. Both calendars use the
     * device's default time zone.
     */
    public static final String formatRelativeDate(long time, long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(now);
        // Day ordinal: year * 400 + day of year
        int nowYear = nowCalendar.get(1) * 400;
        int nowDay = nowCalendar.get(6) + nowYear;
        int year = calendar.get(1) * 400;
        int daysAgo = nowDay - (calendar.get(6) + year);
        // Zero or negative covers the same day and any time after now, so future timestamps also
        // read as "today".
        if (daysAgo <= 0) {
            return "today";
        }
        if (daysAgo == 1) {
            return "yesterday";
        }
        // Covers two to six days back. For example, a timestamp on day 100 checked on day 103
        // gives 3, so the short weekday is returned.
        if (daysAgo < 7) {
            // "EEE" is the abbreviated weekday pattern, formatted in the default locale.
            String weekday = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
            weekday.getClass();
            return weekday;
        }
        // Style 2 is DateFormat.MEDIUM in the default locale, used for anything a week or more
        // old.
        String date = DateFormat.getDateInstance(2).format(calendar.getTime());
        date.getClass();
        return date;
    }


    /**
     * Reads the app container from its composition local and returns its HomeViewModel. Callers
     * must be inside a composition that provides LocalAppContainer.
     */
    public static final HomeViewModel currentViewModel(Composer composer) {
        return ((LibraryManager) composer.consume(AppLocals.LocalAppContainer)).getHomeViewModel();
    }

    /**
     * Draws one square library tile of the given size for a data source. A CellNode becomes an app
     * icon. A GameTile becomes a rounded card showing a cover image or the title's initials, plus
     * a selection mark. An AppEntry becomes a folder card showing a category icon or platform
     * badge. Any other type reaches noBranchMatched.
     */
    public static final void itemCard(DataSource entry, float size, Composer composer, int flags) {
        // Looks up the four node setters once. Every node emitted below applies them in the same
        // order: measure policy, local map, key hash, modifier.
        NodeSetter setModifier = UiDefaults.SetModifier;
        NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.SetLocalMap;
        NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
        ShapeValue rectangle = CommonShapes.Rectangle;
        BoxAlignment center = UiDefaults.Center;
        entry.getClass();
        composer.startRestartGroup(-1309183395);
        int dirty;
        // A zero in bits 1-2 means the caller left entry's change mark empty, so the composer
        // compares entry itself: 4 if it changed, 2 if not. Bits 4-5 do the same for size.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(entry) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        // 18 is 16 | 2: both arguments report unchanged and bit 0 is clear. Only in that case may
        // the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            HomeViewModel viewModel = currentViewModel(composer);
            if (entry instanceof CellNode) {
                composer.startReplaceGroup(300180692);
                // dirty & 0x70 passes size's change mark into appIcon's second-argument slot, so
                // the icon can skip when only entry changed.
                GameListRows.appIcon(((CellNode) entry).app(), size, false, null, false, composer, dirty & 0x70, 28);
                composer.end(false);
            } else {
                boolean isGame = entry instanceof GameTile;
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                IndexedFactory constructor = LayoutNodes.Constructor;
                if (isGame) {
                    composer.startReplaceGroup(715782523);
                    GameTile tile = (GameTile) entry;
                    GameEntry game = tile.game;
                    String coverUrl = game.coverUrl;
                    Map platformColors = LibraryColorPalette.PlatformColors;
                    // The platform colour at 35% alpha. It is the card background when there is no
                    // cover, and the image placeholder colour when there is one.
                    long tint = ColorValue.withAlpha(0.35F, LibraryColorPalette.platformColor(game.platform, composer));
                    // Clips the card to a rounded square whose radius is 0.14 of size (7.28 at
                    // size 52). The tint background is added only when coverUrl is null.
                    ChainableOp cardModifier = ModifierUtils.clip(SizeModifiers.size(companion, size),
                            RoundedShapes.rounded(0.14F * size))
                            .then(coverUrl == null ? Paddings.background(companion, tint, rectangle) : companion);
                    BoxPolicy cardPolicy = Boxes.measurePolicy(center, false);
                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMapSnapshot cardMap = composer.currentLocalMap();
                    ChainableOp cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    UiNodes.Companion.getClass();
                    // Opens a reusable layout node. On first composition (inserting) the node is
                    // created, and later it is reused. The four setters must run before any child
                    // is emitted, and end(true) further down closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, cardPolicy);
                    ComposeNodeSetter.set(setLocalMap, composer, cardMap);
                    CommonUtils.applyAndRegister(cardHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, cardMaterialized);
                    if (coverUrl != null) {
                        composer.startReplaceGroup(888688642);
                        // The ColorHolder is remembered across recompositions and rebuilt only
                        // when the tint value changes or nothing is stored yet.
                        boolean tintChanged = composer.changedLong(tint);
                        Object filter = composer.rememberedValue();
                        if (tintChanged || filter == UiDefaults.EMPTY) {
                            filter = new ColorHolder(tint);
                            composer.updateRememberedValue(filter);
                        }
                        ColorHolder placeholder = (ColorHolder) filter;
                        // Builds the image request for the cover URL at the tile size and forwards
                        // size's change mark.
                        ImageSource source = ImageRequests.rememberImage(coverUrl, size, 0.0F, composer, dirty & 0x70, 4);
                        FillModifier fill = SizeModifiers.FillMaxSize;
                        // The loader comes from the Android Context in the composition, and the
                        // image cache from its own composition local. Both go into the model
                        // handed to asyncImage.
                        ImageLoaderInstance loader = ImageLoaderFactory.forContext(
                                (Context) composer.consume(AndroidLocals.LocalContext));
                        ImageModel model = new ImageModel(source, (ImageCache) composer.consume(ImageLocals.LocalImageCache), loader);
                        int defaultFlags = ImageConstants.DEFAULT_FLAGS;
                        // Loads the cover asynchronously, filling the card and cropping to it
                        // around the centre.
                        ComposeHelpers.asyncImage(model, null, fill,
                                placeholder == null && placeholder == null && placeholder == null ? ImageTransforms.Identity
                                        : new ImageTransformLambda(placeholder, placeholder, placeholder, (byte) 11),
                                null, center, ContentScales.Crop, composer, 1573296, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(889157238);
                        String title = game.title;
                        CompositionLocalKey selectionLocal = GameListRows.LocalSelection;
                        title.getClass();
                        // Without a cover, the title's initials are drawn in bold at 0.3 of the
                        // tile size, for example 15.6 at size 52.
                        TextViews.text(CommonWidgets.initials(title), null, colors.onSurface, ComposeUnits.pack(0.3F * size, 4294967296L),
                                Weights.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                        composer.end(false);
                    }
                    // A non-null set from LocalSelection means selection mode is on (selectionBar
                    // provides it). Tiles with a remote part never get a mark.
                    Set selection = (Set) composer.consume(GameListRows.LocalSelection);
                    if (selection != null && tile.remote == null) {
                        composer.startReplaceGroup(889468478);
                        // The mark is checked when the set holds this game's id.
                        boolean checked = selection.contains(game.id);
                        // A 16-unit circle in the top-start corner, inset by 2.
                        ChainableOp markSize = SizeModifiers.size(Paddings.uniformPadding(boxScope.align(companion, UiDefaults.TopStart),
                                2.0F), 16.0F);
                        RoundShape circle = RoundedShapes.Circle;
                        // Accent fill when checked, otherwise the surface colour at 72% alpha.
                        // Both get a 1-unit white border.
                        ChainableOp markBackground = Paddings.background(ModifierUtils.clip(markSize, circle),
                                checked ? colors.accent : ColorValue.withAlpha(0.72F, colors.surface), rectangle);
                        long white = ColorValue.WHITE;
                        ChainableOp markModifier = Paddings.border(markBackground, 1.0F, white, circle);
                        BoxPolicy markPolicy = Boxes.measurePolicy(center, false);
                        int markHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMapSnapshot markMap = composer.currentLocalMap();
                        ChainableOp markMaterialized = ModifierMaterializer.materialize(composer, markModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setPolicy, composer, markPolicy);
                        ComposeNodeSetter.set(setLocalMap, composer, markMap);
                        CommonUtils.applyAndRegister(markHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, markMaterialized);
                        // The unchecked path still opens and closes an empty replace group, so
                        // both branches leave the group stack the same shape.
                        if (checked) {
                            composer.startReplaceGroup(-1486498324);
                            CommonWidgets.icon(IconKind.Check, 10.0F, white, null, composer, 438, 8);
                        } else {
                            composer.startReplaceGroup(1163238342);
                        }
                        // Closes the replace group opened just above, then the mark's node, then
                        // the selection group.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(890206526);
                        composer.end(false);
                    }
                    // Closes the card node and then the game branch's replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    if (!(entry instanceof AppEntry)) {
                        composer.startReplaceGroup(300182515);
                        composer.end(false);
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(300247547);
                    // Folder cards use a rounder corner than games: 0.18 of size, or 9.36 at size
                    // 52.
                    ChainableOp clipped = ModifierUtils.clip(SizeModifiers.size(companion, size), RoundedShapes.rounded(0.18F * size));
                    Map platformColors = LibraryColorPalette.PlatformColors;
                    FolderNode folder = ((AppEntry) entry).folder;
                    // Fills the folder card with the folder's palette colours and the brush chosen
                    // for that folder.
                    ChainableOp folderModifier = FolderStyles.folderBackground(clipped,
                            LibraryColorPalette.folderColors(folder, composer), GameListRows.folderBrush(folder));
                    BoxPolicy folderPolicy = Boxes.measurePolicy(center, false);
                    int folderHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMapSnapshot folderMap = composer.currentLocalMap();
                    ChainableOp folderMaterialized = ModifierMaterializer.materialize(composer, folderModifier);
                    UiNodes.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, folderPolicy);
                    ComposeNodeSetter.set(setLocalMap, composer, folderMap);
                    CommonUtils.applyAndRegister(folderHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, folderMaterialized);
                    // A folder whose category maps to an icon shows that icon at 0.55 of the tile
                    // size.
                    IconKind categoryIcon = GameListRows.iconFor(folder.category);
                    if (categoryIcon != null) {
                        composer.startReplaceGroup(1404240308);
                        CommonWidgets.icon(categoryIcon, 0.55F * size, FolderStyles.iconTint(), null, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1404343042);
                        String shortName = GameListRows.platformShortName(folder);
                        // A missing short name resolves from an empty string, so displayName is
                        // whatever the view model returns for "".
                        String displayName = viewModel.resolveDisplayName(shortName == null ? "" : shortName);
                        // Short names get a larger label. At size 52, a four-letter name gets
                        // 14.56 and a seven-letter name gets 9.88.
                        float labelSize = (displayName.length() <= 4 ? 0.28F : 0.19F) * size;
                        String badgeKey = GameListRows.platformShortName(folder);
                        long iconTint = FolderStyles.iconTint();
                        // The badge box is 0.8 by 0.42 of the tile size, for example 41.6 by 21.84
                        // at size 52.
                        FolderLabels.platformBadge(boxScope, badgeKey, displayName, 0.8F * size, 0.42F * size,
                                new ColorValue(iconTint),
                                ComposeHelpers.rememberLambda(-937596080, new TextLabelContent(labelSize, displayName), composer),
                                composer, 1572870);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            // When the body is skipped, the composer jumps over the stored groups and keeps the
            // previous output.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's raw flags so the next recomposition recomputes
            // the change marks from scratch.
            scope.block = new ItemCardLambda(entry, size, flags, (byte) 1);
        }
    }

    /**
     * Draws the bottom rail with five fixed entries: Games, Search, Folders, Apps and Settings.
     * One entry is highlighted from state, and a focus ring marks the dock entry when the dock has
     * focus. Each entry's click callback is remembered and rebuilt only when the values it
     * captures change.
     */
    public static final void navigationRail(int flags, Composer composer, HomeViewModel viewModel, HomeState state) {
        NodeSetter setModifier = UiDefaults.SetModifier;
        NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.SetLocalMap;
        NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
        ShapeValue rectangle = CommonShapes.Rectangle;
        EmptyMarker empty = UiDefaults.EMPTY;
        state.getClass();
        composer.startRestartGroup(225381219);
        int dirty;
        // state's mark sits in bits 1-3 and viewModel's in bits 4-6. 18 means both unchanged with
        // bit 0 clear.
        boolean execute = ((dirty = flags | (composer.changed(state) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16)) & 0x13)
                != 18;
        if (composer.shouldExecute(dirty & 1, execute)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            SettingsViewModel settings = ((LibraryManager) composer.consume(AppLocals.LocalAppContainer)).getSettingsViewModel();
            StateValue settingsState = StateCollectors.collect(settings.state, composer);
            // Priority is settings open (4), then a collection open (3), then a non-empty folder
            // path (2), and otherwise Games (0). No state makes Search (index 1) the active entry.
            int activeIndex = ((SettingsUiState) settingsState.getValue()).getOpen() ? 4
                    : viewModel.openCollection.getValue() != null ? 3 : !state.path.isEmpty() ? 2 : 0;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ChainableOp fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            long surface = colors.surface;
            long accent = colors.accent;
            long muted = colors.onSurfaceMuted;
            // Full width on the surface colour, with a 1-unit outline border and padding for the
            // system navigation bar insets.
            ChainableOp railModifier = InsetModifiers.insetsPadding(Paddings.border(Paddings.background(fullWidth, surface,
                    rectangle), 1.0F, colors.outline, rectangle), SystemInsets.navigationBars(composer));
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.Top, UiDefaults.Start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot columnMap = composer.currentLocalMap();
            ChainableOp columnModifier = ModifierMaterializer.materialize(composer, railModifier);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, columnMap);
            CommonUtils.applyAndRegister(columnHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            // One row 60 tall with 6 and 2 padding. SpaceAround spreads the five weighted entries
            // evenly.
            ChainableOp rowSize = Paddings.symmetricPadding(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 60.0F),
                    6.0F, 2.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.SpaceAround, UiDefaults.CenterVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot rowMap = composer.currentLocalMap();
            ChainableOp rowModifier = ModifierMaterializer.materialize(composer, rowSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rowMap);
            CommonUtils.applyAndRegister(rowHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            IconKind gamesIcon = IconKind.Pad;
            // The Games callback captures settings, its state, state and viewModel. It is rebuilt
            // when any of them changes. (dirty & 0xe) == 4 means state changed, and (dirty & 0x70)
            // == 32 means viewModel changed.
            boolean gamesChanged = composer.changed(settingsState) | composer.changedInstance(settings) | (dirty & 0xe) == 4;
            int viewModelDirty = dirty & 0x70;
            boolean gamesChangedAll = gamesChanged | viewModelDirty == 32;
            Object games = composer.rememberedValue();
            if (gamesChangedAll || games == empty) {
                games = new OpenGamesAction(settings, state, viewModel, settingsState, (byte) 7);
                composer.updateRememberedValue(games);
            }
            Callback0 onGames = (Callback0) games;
            Trio gamesEntry = new Trio("Games", gamesIcon, onGames);
            IconKind searchIcon = IconKind.Search;
            // Search and Folders capture only the view model, so only a viewModel change rebuilds
            // them.
            int searchChanged = viewModelDirty == 32 ? 1 : 0;
            Object search = composer.rememberedValue();
            if (searchChanged != 0 || search == empty) {
                search = new ViewModelAction(viewModel, (byte) 22);
                composer.updateRememberedValue(search);
            }
            Callback0 onSearch = (Callback0) search;
            Trio searchEntry = new Trio("Search", searchIcon, onSearch);
            IconKind foldersIcon = IconKind.Folder;
            int foldersChanged = viewModelDirty == 32 ? 1 : 0;
            Object folders = composer.rememberedValue();
            if (foldersChanged != 0 || folders == empty) {
                folders = new ViewModelAction(viewModel, (byte) 23);
                composer.updateRememberedValue(folders);
            }
            Callback0 onFolders = (Callback0) folders;
            Trio foldersEntry = new Trio("Folders", foldersIcon, onFolders);
            IconKind appsIcon = IconKind.Grid;
            // Apps captures settings, the settings state and the view model.
            boolean appsChanged = viewModelDirty == 32 | (composer.changed(settingsState) | composer.changedInstance(settings));
            Object apps = composer.rememberedValue();
            if (appsChanged || apps == empty) {
                apps = new OpenAppsAction(settings, viewModel, settingsState, (byte) 22);
                composer.updateRememberedValue(apps);
            }
            Callback0 onApps = (Callback0) apps;
            Trio appsEntry = new Trio("Apps", appsIcon, onApps);
            IconKind settingsIcon = IconKind.Gear;
            // Settings captures only the settings view model and its state.
            boolean settingsChanged = composer.changed(settingsState) | composer.changedInstance(settings);
            Object openSettings = composer.rememberedValue();
            if (settingsChanged || openSettings == empty) {
                openSettings = new OpenSettingsAction(settings, settingsState, (byte) 28);
                composer.updateRememberedValue(openSettings);
            }
            // The array order fixes each entry's index, which activeIndex and state.dockIndex are
            // compared against.
            Trio[] entries = new Trio[5];
            entries[0] = gamesEntry;
            entries[1] = searchEntry;
            entries[2] = foldersEntry;
            entries[3] = appsEntry;
            Callback0 onSettings = (Callback0) openSettings;
            entries[4] = new Trio("Settings", settingsIcon, onSettings);
            Iterable railEntries = ListUtils.listOf(entries);
            composer.startReplaceGroup(1623239550);
            int index = 0;
            for (Object item : railEntries) {
                int nextIndex = index + 1;
                // The counter can only go negative by integer overflow. That case throws before
                // any entry is emitted.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Trio entry = (Trio) item;
                String label = (String) entry.first;
                IconKind icon = (IconKind) entry.second;
                Callback0 onClick = (Callback0) entry.third;
                int active;
                if (index == activeIndex) {
                    active = 1;
                } else {
                    active = 0;
                }
                // The focus ring appears only while the dock has focus and its index points at
                // this entry.
                boolean focused = state.inDock && index == state.dockIndex;
                // Each entry takes an equal weight of the row and its full height, and the whole
                // column is the click target.
                ChainableOp itemClick = CommonWidgets.clickable(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F),
                        onClick, null, 6);
                HorizontalAlign centerHorizontally = UiDefaults.CenterHorizontally;
                ColumnPolicy itemPolicy = Columns.measurePolicy(Arrangements.Center, centerHorizontally, composer, 54);
                int itemHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot itemMap = composer.currentLocalMap();
                ChainableOp itemModifier = ModifierMaterializer.materialize(composer, itemClick);
                UiNodes.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, itemPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, itemMap);
                CommonUtils.applyAndRegister(itemHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, itemModifier);
                // A 56 by 30 pill with a focus ring, clipped to the pill shape. Only the active
                // entry gets the accent fill at 16% alpha.
                ChainableOp pillModifier = Paddings.background(ModifierUtils.clip(FocusIndicators.focusRing(
                        SizeModifiers.size(companion, 56.0F, 30.0F), focused, Shapes.pill(), false, null, false, null, composer,
                        3078, 120), Shapes.pill()), active != 0 ? ColorValue.withAlpha(0.16F, accent) : ColorValue.TRANSPARENT,
                        rectangle);
                BoxPolicy pillPolicy = Boxes.measurePolicy(UiDefaults.Center, false);
                int pillHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot pillMap = composer.currentLocalMap();
                ChainableOp pillMaterialized = ModifierMaterializer.materialize(composer, pillModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, pillPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, pillMap);
                CommonUtils.applyAndRegister(pillHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, pillMaterialized);
                // The icon is 22 units, in accent when active and in the muted colour otherwise.
                CommonWidgets.icon(icon, 22.0F, active != 0 ? accent : muted, null, composer, 48, 8);
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.height(companion, 3.0F));
                long textColor;
                // The active label uses the full on-surface colour and bold weight. Other labels
                // share the icon's muted colour and medium weight.
                if (active != 0) {
                    textColor = colors.onSurface;
                } else {
                    textColor = muted;
                }
                TextViews.text(label, null, textColor, ComposeUnits.sp(12), active != 0 ? Weights.Bold : Weights.Medium, 0L, null,
                        0L, 2, false, 1, 0, null, composer, 24576, 24960, 241578);
                composer.end(true);
                index = nextIndex;
            }
            // Closes the loop's replace group, then the row node, then the column node, in the
            // reverse of their opening order.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaneLambda(state, viewModel, flags, (byte) 0);
        }
    }

    /**
     * Draws one page of a collection as rows of fixed-size app cells. The page comes from a
     * GridPage and slides in whenever the page start or the collection kind changes. Clicks and
     * long clicks report the absolute item index to the view model, and a swipe handler on the
     * whole grid pages through it. An empty collection shows a message instead.
     */
    public static final void collectionGrid(AppCollection collection, GridPage page, int columns, float tileWidth,
            float tileHeight, float iconSize, long fontSize, Composer composer, int flags) {
        NodeSetter setModifier = UiDefaults.SetModifier;
        NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.SetLocalMap;
        NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
        EmptyMarker empty = UiDefaults.EMPTY;
        composer.startRestartGroup(-1722211433);
        // Argument marks sit three bits apart: collection in bits 1-3, page 4-6, columns 7-9
        // (compared only if the caller left them empty), tileWidth 10-12, tileHeight 13-15 and
        // iconSize 16-18.
        int dirty = (composer.changed(collection) ? 4 : 2) | flags | (composer.changed(page) ? 32 : 16);
        int dirtyAll = ((flags & 0x180) == 0 ? dirty | (composer.changedInt(columns) ? 256 : 128) : dirty)
                | (composer.changedFloat(tileWidth) ? 2048 : 1024) | (composer.changedFloat(tileHeight) ? 16384 : 8192)
                | (composer.changedFloat(iconSize) ? 131072 : 65536);
        RecomposeScope scope;
        CollectionGridLambda restart;
        // 599186 is 0x92492, every one of those six slots reporting unchanged with bit 0 clear.
        // Only then may the body be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            HomeViewModel viewModel = currentViewModel(composer);
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            List items = collection.items;
            CollectionKind kind = collection.kind;
            boolean noItems = items.isEmpty();
            IndexedFactory constructor = LayoutNodes.Constructor;
            if (noItems) {
                composer.startReplaceGroup(1278757176);
                FillModifier fill = SizeModifiers.FillMaxSize;
                BoxPolicy boxPolicy = Boxes.measurePolicy(UiDefaults.Center, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot boxMap = composer.currentLocalMap();
                ChainableOp boxModifier = ModifierMaterializer.materialize(composer, fill);
                UiNodes.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, boxMap);
                ComposeNodeSetter.set(setKeyHash, composer, boxHash);
                ComposeNodeSetter.applyKeyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, boxModifier);
                // Only the GAMES kind gets a hint line. For other kinds the empty detail makes
                // emptyMessage draw the title alone.
                emptyMessage("No apps here", kind == CollectionKind.GAMES ? "Use Options \u203a Mark as game on any app." : "",
                        fontSize, null, composer, 390, 8);
                composer.end(true);
                composer.end(false);
                // This early return still has to end the restart group and store a restart lambda,
                // or the composer's group stack would be left unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new CollectionGridLambda(collection, page, columns, tileWidth, tileHeight, iconSize, fontSize,
                            flags, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1278990699);
            composer.end(false);
            // changeDirection compares the page start with the value from the previous
            // composition. Zero or more slides forward by 14, and a decrease slides by -14.
            int forward = ContentTransitions.changeDirection(page.start(), composer) >= 0 ? 1 : 0;
            Integer start = page.start();
            KeyPair transitionKey = new KeyPair(kind, start);
            float offset = forward != 0 ? 14.0F : -14.0F;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Keyed on the pair (kind, page start), so switching tabs or moving to another page
            // replays the slide and scale.
            ChainableOp slide = ContentTransitions.slideScale(companion, transitionKey, 0.0F, 0.0F, offset, 0.3F, 200, 0, null,
                    null, composer, 1769478, 966);
            // One tile height converted to pixels is the distance a swipe must travel. At density
            // 2 and tile height 100, that is 200 px.
            float swipeThreshold = ((DensityConverter) composer.consume(UiLocals.LocalDensity)).toPx(tileHeight);
            ChainableOp filled = SizeModifiers.FillMaxSize.then(slide);
            Float thresholdKey = swipeThreshold;
            // The handler is rebuilt when the threshold or view model changes. pointerInputTwoKeys
            // is keyed on the same two values, so the gesture detector restarts with the new
            // handler.
            boolean swipeChanged = composer.changedFloat(swipeThreshold) | composer.changed(viewModel);
            Object swipeHandler = composer.rememberedValue();
            if (swipeChanged || swipeHandler == empty) {
                swipeHandler = new GridSwipeHandler(swipeThreshold, viewModel);
                composer.updateRememberedValue(swipeHandler);
            }
            ChainableOp swipeModifier = PointerModifiers.pointerInputTwoKeys(filled, viewModel, thresholdKey,
                    (PointerInputEventHandler) swipeHandler);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.Center, UiDefaults.Start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot columnMap = composer.currentLocalMap();
            ChainableOp columnModifier = ModifierMaterializer.materialize(composer, swipeModifier);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, columnMap);
            ComposeNodeSetter.set(setKeyHash, composer, columnHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            composer.startReplaceGroup(-1684590897);
            // Takes only the page's half-open range of items and splits it into rows. For example,
            // start 10, end 23 and 5 columns give rows of 5, 5 and 3 apps.
            ArrayList rows = CollectionUtils.chunked(collection.items.subList(page.start(), page.end()), columns);
            int rowTotal = rows.size();
            int rowCursor = 0;
            int rowIndex = 0;
            while (rowCursor < rowTotal) {
                Object rowObject = rows.get(rowCursor);
                rowCursor++;
                int nextRow = rowIndex + 1;
                // Guards against the row counter overflowing past Integer.MAX_VALUE.
                if (rowIndex < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Iterable row = (List) rowObject;
                RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.Start, UiDefaults.Top, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot rowMap = composer.currentLocalMap();
                ChainableOp rowModifier = ModifierMaterializer.materialize(composer, companion);
                UiNodes.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, rowMap);
                ComposeNodeSetter.set(setKeyHash, composer, rowHash);
                ComposeNodeSetter.applyKeyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, rowModifier);
                composer.startReplaceGroup(386680175);
                int column = 0;
                for (Object cell : row) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    AndroidApp app = (AndroidApp) cell;
                    // Maps the cell back to its index in the whole collection. Row 1, column 2 on
                    // a page starting at 10 with 5 columns is 1*5 + 10 + 2 = 17.
                    int position = rowIndex * columns + page.start() + column;
                    boolean selected = position == collection.selectedIndex;
                    HorizontalAlign centerHorizontally = UiDefaults.CenterHorizontally;
                    VerticalAlign centerVertically = UiDefaults.CenterVertically;
                    SpacedArrangement spacing = new SpacedArrangement(6.0F, false, new AlignmentAdapter(centerVertically, (byte) 2));
                    ChainableOp cellSize = SizeModifiers.height(SizeModifiers.width(companion, tileWidth), tileHeight);
                    // The click and long-click actions capture the absolute position, so they are
                    // rebuilt when the view model or that position changes.
                    boolean clickChanged = composer.changed(viewModel) | composer.changedInt(position);
                    Object click = composer.rememberedValue();
                    if (clickChanged || click == empty) {
                        click = new IndexAction(viewModel, position, (byte) 5);
                        composer.updateRememberedValue(click);
                    }
                    Callback0 onClick = (Callback0) click;
                    boolean longClickChanged = composer.changed(viewModel) | composer.changedInt(position);
                    Object longClick = composer.rememberedValue();
                    if (longClickChanged || longClick == empty) {
                        longClick = new IndexAction(viewModel, position, (byte) 6);
                        composer.updateRememberedValue(longClick);
                    }
                    // Each cell is tileWidth by tileHeight and accepts both a click and a long
                    // click.
                    ChainableOp clickModifier = CommonWidgets.combinedClickable(cellSize, onClick, (Callback0) longClick, true);
                    ColumnPolicy cellPolicy = Columns.measurePolicy(spacing, centerHorizontally, composer, 54);
                    int cellHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMapSnapshot cellMap = composer.currentLocalMap();
                    ChainableOp cellModifier = ModifierMaterializer.materialize(composer, clickModifier);
                    UiNodes.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setPolicy, composer, cellPolicy);
                    ComposeNodeSetter.set(setLocalMap, composer, cellMap);
                    ComposeNodeSetter.set(setKeyHash, composer, cellHash);
                    ComposeNodeSetter.applyKeyHash(composer);
                    ComposeNodeSetter.set(setModifier, composer, cellModifier);
                    ChainableOp iconModifier;
                    // Hidden apps draw their icon at 45% opacity.
                    if (app.hidden) {
                        iconModifier = ComposeHelpers.alpha(companion, 0.45F);
                    } else {
                        iconModifier = companion;
                    }
                    // Bits 16-18 hold iconSize's change mark. Shifting by 12 moves them to bits
                    // 4-6, appIcon's second-argument slot, so a changed iconSize (1 << 17) arrives
                    // as 32. 0x6000 fills the fifth slot so that literal argument is not compared.
                    GameListRows.appIcon(app, iconSize, selected, iconModifier, true, composer, dirtyAll >> 12 & 0x70 | 0x6000, 0);
                    String label = app.label;
                    long textColor;
                    if (selected) {
                        textColor = colors.onSurface;
                    } else {
                        // Unselected labels use the muted colour, at half alpha when the app is
                        // hidden. The selected cell gets the full on-surface colour and bold
                        // weight.
                        long muted = colors.onSurfaceMuted;
                        textColor = ColorValue.withAlpha(app.hidden ? 0.5F : 1.0F, muted);
                    }
                    TextWeight weight = selected ? Weights.Bold : Weights.Normal;
                    TextViews.text(label, Paddings.symmetricPaddingMasked(companion, 4.0F, 0.0F, 2), textColor, fontSize, weight, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 24624, 24960, 241576);
                    composer.end(true);
                    column = nextColumn;
                }
                composer.end(false);
                composer.end(true);
                rowIndex = nextRow;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit stores a restart lambda with a different tag from the early return for
        // empty collections.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new CollectionGridLambda(collection, page, columns, tileWidth, tileHeight, iconSize, fontSize, flags, (byte) 1);
        scope.block = restart;
    }

    /**
     * Draws the kind tabs for a collection in one row: a tab per CollectionKind in declaration
     * order, each labelled with its item count. When a gamepad is present, the row is bracketed by
     * the previous-system and next-system button glyphs. Clicking a tab asks the view model to
     * select that kind.
     */
    public static final void platformTabs(AppCollection collection, long fontSize, Composer composer, int flags) {
        NodeSetter setModifier = UiDefaults.SetModifier;
        NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.SetLocalMap;
        NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
        collection.getClass();
        composer.startRestartGroup(402793778);
        int dirty = flags | (composer.changed(collection) ? 4 : 2);
        // fontSize's change mark goes in bits 4-6 unless the caller has already filled them.
        int dirtyAll = (flags & 0x30) == 0 ? dirty | (composer.changedLong(fontSize) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            HomeViewModel viewModel = currentViewModel(composer);
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            GamepadStyle gamepadStyle = UiEnvironment.gamepadStyle(composer);
            boolean hasGamepad = UiEnvironment.hasGamepad(composer);
            // The glyphs scale with the window configuration: 26 units at scale 1, 39 at scale
            // 1.5.
            float glyphSize = 26.0F * ((WindowConfig) composer.consume(WindowLocals.LocalWindowConfig)).scale;
            // One translucent colour serves as both the active tab's background and the source of
            // its glow.
            long highlight = ColorValue.withAlpha(0.16F, colors.onSurface);
            VerticalAlign centerVertically = UiDefaults.CenterVertically;
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(6.0F, true, new SelectorFunction((byte) 28)),
                    centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot rowMap = composer.currentLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ChainableOp rowModifier = ModifierMaterializer.materialize(composer, companion);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, rowMap);
            ComposeNodeSetter.set(setKeyHash, composer, rowHash);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // Both glyph branches open a replace group, so the children keep the same group layout
            // whether or not a gamepad is connected.
            if (hasGamepad) {
                composer.startReplaceGroup(-1412809093);
                GlyphSet glyphs = SystemNav.GLYPHS;
                ButtonGlyph glyph = SystemNav.glyphFor(KeyButton.PrevSystem);
                composer.startReplaceGroup(-847408921);
                ButtonGlyphs.glyph(glyph, gamepadStyle, glyphSize, colors.onSurface, colors.glyphBackground, null, composer, 0);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-847332692);
                composer.end(false);
            }
            composer.startReplaceGroup(-1412804738);
            EnumList kinds = CollectionKind.ENTRIES;
            kinds.getClass();
            Iterator iterator = kinds.iterator();
            while (iterator.hasNext()) {
                CollectionKind kind = (CollectionKind) iterator.next();
                int active;
                if (kind == collection.kind) {
                    active = 1;
                } else {
                    active = 0;
                }
                // Every tab is at least 48 wide and 48 tall, with no maximum height (NaN).
                ChainableOp tabSize = SizeModifiers.heightRange(SizeModifiers.defaultMinWidth(companion, 48.0F, 0.0F, 2), 48.0F,
                        Float.NaN);
                // The select action captures the kind and is keyed on its ordinal, so each tab
                // keeps its own remembered slot and callback.
                boolean selectChanged = composer.changed(viewModel) | composer.changedInt(kind.ordinal());
                Object select = composer.rememberedValue();
                if (selectChanged || select == UiDefaults.EMPTY) {
                    select = new SelectKindAction(viewModel, kind, (byte) 1);
                    composer.updateRememberedValue(select);
                }
                ChainableOp clickModifier = CommonWidgets.clickable(tabSize, (Callback0) select, null, 6);
                BoxPolicy tabPolicy = Boxes.measurePolicy(UiDefaults.Center, false);
                int tabHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot tabMap = composer.currentLocalMap();
                ChainableOp tabModifier = ModifierMaterializer.materialize(composer, clickModifier);
                UiNodes.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, tabPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, tabMap);
                ComposeNodeSetter.set(setKeyHash, composer, tabHash);
                ComposeNodeSetter.applyKeyHash(composer);
                ComposeNodeSetter.set(setModifier, composer, tabModifier);
                String label = kind.label;
                // Kinds missing from the counts map show 0, for example "Games 0".
                Integer count = (Integer) collection.counts.get(kind);
                int countValue = count != null ? count.intValue() : 0;
                // Label and count joined by one space, for example "Apps 12".
                String text = new StringBuilder(label).append(" ").append(countValue).toString();
                long textColor;
                if (active != 0) {
                    textColor = colors.onSurface;
                } else {
                    textColor = colors.onSurfaceMuted;
                }
                TextWeight weight = active != 0 ? Weights.Bold : Weights.Normal;
                ChainableOp glowModifier;
                // Only the active tab gets a glow. Other tabs pass the empty modifier but still
                // open and close a group to keep the structure stable.
                if (active != 0) {
                    composer.startReplaceGroup(1357501272);
                    glowModifier = Glows.glow(companion, Shapes.pill(), colors.glowColor(highlight), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1357502929);
                    composer.end(false);
                    glowModifier = companion;
                }
                // The clipped pill gets the highlight only when active, with 10 by 6 padding.
                // dirtyAll << 9 & 0xe000 moves fontSize's mark from bits 4-6 to bits 13-15, the
                // text call's fontSize slot.
                TextViews.text(text, Paddings.symmetricPadding(Paddings.background(ModifierUtils.clip(glowModifier, Shapes.pill()),
                        active != 0 ? highlight : ColorValue.TRANSPARENT, CommonShapes.Rectangle), 10.0F, 6.0F), textColor,
                        fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll << 9 & 0xe000, 0, 262056);
                composer.end(true);
            }
            composer.end(false);
            // The trailing glyph mirrors the leading one, using the next-system button.
            if (hasGamepad) {
                composer.startReplaceGroup(-1412769861);
                GlyphSet glyphs = SystemNav.GLYPHS;
                ButtonGlyph glyph = SystemNav.glyphFor(KeyButton.NextSystem);
                composer.startReplaceGroup(-846192729);
                ButtonGlyphs.glyph(glyph, gamepadStyle, glyphSize, colors.onSurface, colors.glyphBackground, null, composer, 0);
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-846116500);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlatformTabsLambda(collection, fontSize, flags);
        }
    }

    /**
     * Lays out a full collection screen as a padded column: a section header, a grid area that
     * takes the remaining height, and an action sheet built from the current selection. The grid
     * page is recomputed on each run from the item count and selected index, always at 5 columns
     * and 3 visible rows.
     */
    public static final void collectionScreen(AppCollection collection, Composer composer, int flags) {
        composer.startRestartGroup(785727901);
        int dirty = (composer.changed(collection) ? 4 : 2) | flags;
        // With a single argument, only bits 1-2 matter. 2 means collection is unchanged, and then
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HomeViewModel viewModel = currentViewModel(composer);
            ChainableOp padded = Paddings.symmetricPadding(SizeModifiers.FillMaxSize, 20.0F, 12.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.Top, UiDefaults.Start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot columnMap = composer.currentLocalMap();
            ChainableOp columnModifier = ModifierMaterializer.materialize(composer, padded);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(UiDefaults.SetMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(UiDefaults.SetLocalMap, composer, columnMap);
            Integer columnHashKey = columnHash;
            ComposeNodeSetter.set(UiDefaults.SetCompositeKeyHash, composer, columnHashKey);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(UiDefaults.SetModifier, composer, columnModifier);
            GameListRows.sectionHeader(null, ComposeUnits.sp(14), null,
                    ComposeHelpers.rememberLambda(457320020, new CollectionLambda(collection), composer), composer, 3120, 5);
            // Fixed at 5 columns by 3 rows, so at most 15 apps show per page.
            GridPage page = computeGridPage(collection.items.size(), collection.selectedIndex, 5, 3);
            // A weight of 1 makes the grid box fill the column's height left after the header and
            // before the action sheet.
            ListUtils.boxWithConstraints(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null,
                    ComposeHelpers.rememberLambda(1036943697, new CollectionGridContent(collection, page, (byte) 7), composer), composer,
                    3072, 6);
            // The action list is rebuilt on each run, so Open and Options follow whether an app is
            // selected.
            actionSheet(buildCollectionActions(viewModel, collection), null, false, composer, 0, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CollectionLambda(collection, flags, (byte) 2);
        }
    }

    /**
     * Draws a centred column with a bold title and an optional muted detail line, at most 460
     * wide. Bit 8 of defaults means the caller omitted modifier, which then becomes the empty
     * modifier.
     */
    public static final void emptyMessage(String title, String detail, long fontSize, ChainableOp modifier, Composer composer,
            int flags, int defaults) {
        composer.startRestartGroup(-2049887172);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(detail) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedLong(fontSize) ? 256 : 128;
        }
        // For an omitted modifier, the slot is marked 0xc00 so it is never compared, and the empty
        // modifier is substituted inside the body.
        int modifierDefault = defaults & 8;
        ChainableOp resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((flags & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 0x493 picks the unchanged bits of all four slots plus bit 0. 1170 (0x492) means every
        // slot reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            // Caps the width at 460 and pads 16 on each side, so the text wraps inside a readable
            // column.
            ChainableOp padded = Paddings.symmetricPaddingMasked(SizeModifiers.widthIn(resolvedModifier, 0.0F, 460.0F, 1), 16.0F,
                    0.0F, 2);
            HorizontalAlign centerHorizontally = UiDefaults.CenterHorizontally;
            // Children sit 6 apart and are centred horizontally.
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(6.0F, true, new SelectorFunction((byte) 28)),
                    centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot columnMap = composer.currentLocalMap();
            ChainableOp columnModifier = ModifierMaterializer.materialize(composer, padded);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(UiDefaults.SetMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(UiDefaults.SetLocalMap, composer, columnMap);
            Integer columnHashKey = columnHash;
            ComposeNodeSetter.set(UiDefaults.SetCompositeKeyHash, composer, columnHashKey);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(UiDefaults.SetModifier, composer, columnModifier);
            long titleColor = colors.onSurface;
            // fontSize must be in sp before its value is scaled, for example 14sp gives a 16.1sp
            // title. dirty & 0xe passes title's own change mark to the text call.
            ComposeUnits.requireSp(fontSize);
            // Title is 15% larger than the body, keeping the unit bits of fontSize
            TextViews.text(title, null, titleColor, ComposeUnits.pack(TextUnitOps.valueOf(fontSize) * 1.15F, 0xff00000000L & fontSize),
                    Weights.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x180000, 0, 262058);
            // An empty detail draws nothing and still opens a replace group, keeping the group
            // shape the same.
            if (detail.length() > 0) {
                composer.startReplaceGroup(-340783391);
                // dirty >> 3 & 0xe moves detail's mark to the text's first slot. dirty << 6 &
                // 0xe000 moves fontSize's mark from bits 7-9 to the fourth slot.
                TextViews.text(detail, null, colors.onSurfaceMuted, fontSize, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                        null, composer, dirty >> 3 & 0xe | 0xe000 & dirty << 6, 0, 261098);
            } else {
                composer.startReplaceGroup(-1974263076);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives resolvedModifier, so an omitted modifier comes back as
            // the empty modifier on the next run.
            scope.block = new EmptyMessageLambda(title, detail, fontSize, resolvedModifier, flags, defaults, (byte) 2);
        }
    }

    /**
     * Wraps ActionBars.actionBar in a full-width box that centres it. Bit 2 of defaults means
     * modifier was omitted, and bit 4 means compact was omitted and defaults to false.
     */
    public static final void actionSheet(List items, ChainableOp modifier, boolean compact, Composer composer, int flags,
            int defaults) {
        composer.startRestartGroup(1936702188);
        // Bit 8 of flags asks for the list to be compared by identity (changedInstance) instead of
        // by equality (changed).
        int dirty = (((flags & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | flags;
        int modifierDefault = defaults & 2;
        int dirtyAll;
        // An omitted modifier's slot is marked 0x30 so it is never compared.
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x30;
        } else {
            dirtyAll = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirtyAll |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirtyAll |= composer.changedBoolean(compact) ? 256 : 128;
        }
        ChainableOp resolvedModifier;
        // 146 (0x92) means items, modifier and compact all reported unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            ChainableOp fullWidth = SizeModifiers.fillMaxWidth(resolvedModifier, 1.0F);
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiDefaults.Center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot boxMap = composer.currentLocalMap();
            ChainableOp boxModifier = ModifierMaterializer.materialize(composer, fullWidth);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(UiDefaults.SetMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(UiDefaults.SetLocalMap, composer, boxMap);
            Integer boxHashKey = boxHash;
            ComposeNodeSetter.set(UiDefaults.SetCompositeKeyHash, composer, boxHashKey);
            ComposeNodeSetter.applyKeyHash(composer);
            ComposeNodeSetter.set(UiDefaults.SetModifier, composer, boxModifier);
            // Passes items' mark through. dirtyAll << 3 & 0x1c00 moves compact's mark from bits
            // 7-9 to the action bar's fourth slot.
            ActionBars.actionBar(items, null, false, compact, composer, dirtyAll & 0xe | dirtyAll << 3 & 0x1c00, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // In the skipped path the caller's modifier is kept, so the restart lambda gets it
            // unchanged.
            resolvedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionSheetLambda(items, resolvedModifier, compact, flags, defaults);
        }
    }

    /**
     * Builds the collection screen's button hints in display order: Open, Close, Options and the
     * view model's menu entry. Open and Options appear only when the collection has a selected
     * app. With no selection the result is [Close, menu], and with one it is all four.
     */
    public static final ArrayList buildCollectionActions(HomeViewModel viewModel, AppCollection collection) {
        viewModel.getClass();
        collection.getClass();
        AndroidApp selectedApp = collection.selectedApp();
        MenuItem optionsItem = null;
        MenuItem openItem;
        if (selectedApp != null) {
            ViewModelAction openAction = new ViewModelAction(viewModel, (byte) 29);
            KeyButton confirmKey = KeyButton.Confirm;
            openItem = new MenuItem(confirmKey, "Open", null, null, openAction);
        } else {
            openItem = null;
        }
        // Close is always present, so the list is never empty.
        CollectionAction closeAction = new CollectionAction(viewModel, (byte) 0);
        KeyButton backKey = KeyButton.Back;
        MenuItem closeItem = new MenuItem(backKey, "Close", null, null, closeAction);
        if (collection.selectedApp() != null) {
            CollectionAction optionsAction = new CollectionAction(viewModel, (byte) 1);
            KeyButton optionsKey = KeyButton.Options;
            optionsItem = new MenuItem(optionsKey, "Options", null, null, optionsAction);
        }
        MenuItem[] items = new MenuItem[4];
        items[0] = openItem;
        items[1] = closeItem;
        items[2] = optionsItem;
        // The menu label comes from the view model on each call, so it follows the view model's
        // current title.
        String menuLabel = viewModel.menuTitle();
        CollectionAction menuAction = new CollectionAction(viewModel, (byte) 2);
        KeyButton menuKey = KeyButton.Menu;
        items[3] = new MenuItem(menuKey, menuLabel, null, null, menuAction);
        // listOfNotNull drops the null slots while keeping the order of the rest.
        return ListBuilder.listOfNotNull(items);
    }

    /**
     * Draws breadcrumbs for the library path. The root crumb comes first, then one crumb per
     * folder on the path, and an "Edit grid" crumb while editing. The navigate handler receives
     * crumb taps and is rebuilt when the state or view model changes.
     */
    public static final void libraryNavigation(HomeState state, long fontSize, boolean visible, Composer composer, int flags,
            int defaults) {
        state.getClass();
        List path = state.path;
        composer.startRestartGroup(809674548);
        int dirty = flags | (composer.changed(state) ? 4 : 2) | (composer.changedLong(fontSize) ? 32 : 16);
        boolean stateChanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Bit 4 of defaults marks visible as omitted, and it then defaults to true.
            visible = (defaults & 4) != 0 ? true : visible;
            HomeViewModel viewModel = currentViewModel(composer);
            LibraryTabInfo libraryTab = state.libraryTab;
            String rootTitle;
            // The library tab's title is used as the root only when a tab exists and the path is
            // non-empty. At the root, or with no tab, it is "Library".
            if (libraryTab != null && !path.isEmpty()) {
                rootTitle = libraryTab.title();
            } else {
                viewModel.getClass();
                rootTitle = "Library";
            }
            List root = CollectionUtils.singletonListOf(rootTitle);
            // Pre-sized from the path's size when it has one, otherwise for 10 names.
            ArrayList folderNames = new ArrayList<>(CapacityUtils.sizeOrDefault(path, 10));
            Iterator iterator = path.iterator();
            while (iterator.hasNext()) {
                folderNames.add(((FolderNode) iterator.next()).name);
            }
            // For example, tab "Games", path [Nintendo, SNES] and editing on give [Games,
            // Nintendo, SNES, Edit grid].
            ArrayList crumbs = CollectionUtils.plusAll(CollectionUtils.plusAll(root, folderNames),
                    state.editing ? CollectionUtils.singletonListOf("Edit grid") : EmptyList.INSTANCE);
            // (dirty & 0xe) == 4 means the state argument itself changed, which forces a new
            // handler capturing the new state.
            boolean stateDirty = (dirty & 0xe) == 4 ? true : stateChanged;
            boolean navigateChanged = composer.changed(viewModel) | stateDirty;
            Object navigate = composer.rememberedValue();
            if (navigateChanged || navigate == UiDefaults.EMPTY) {
                navigate = new NavigateHandler(state, viewModel);
                composer.updateRememberedValue(navigate);
            }
            // dirty << 3 & 0x380 moves fontSize's mark from bits 4-6 to the breadcrumbs' third
            // slot.
            CommonWidgets.breadcrumbs(crumbs, (Callback1) navigate, fontSize, null, composer, dirty << 3 & 0x380, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryNavigationLambda(state, fontSize, visible, flags, defaults);
        }
    }

    /**
     * Draws the library section header with breadcrumbs as its content. An extra header block is
     * added only at the root of a library tab outside edit mode. The bottom padding grows with the
     * window scale.
     */
    public static final void sectionContent(HomeState state, ChainableOp modifier, long fontSize, long color, Composer composer,
            int flags) {
        // getClass() throws NullPointerException for a null modifier before any group is opened.
        modifier.getClass();
        composer.startRestartGroup(-1822427560);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedLong(fontSize) ? 256 : 128;
        }
        int dirtyAll = (flags & 0xc00) == 0 ? dirty | (composer.changedLong(color) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            HomeViewModel viewModel = currentViewModel(composer);
            LibraryTabInfo libraryTab = state.libraryTab;
            // viewModel.folderState holds a state source. Its current value is collected here, so
            // a new source means a new subscription.
            MutableValue folderState = (MutableValue) StateCollectors.collect((StateSource) viewModel.folderState.getValue(), composer);
            ContentLambda header;
            // The header lambda is shown only at the root of a library tab while not editing.
            // Otherwise sectionHeader gets null for it.
            if (libraryTab != null && state.path.isEmpty() && !state.editing) {
                composer.startReplaceGroup(742502736);
                header = ComposeHelpers.rememberLambda(464982660,
                        new SectionHeaderContent(libraryTab, color, viewModel, folderState, (byte) 1), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(743210838);
                composer.end(false);
                header = null;
            }
            // The bottom padding is 10 times the window scale, for example 15 at scale 1.5.
            // dirtyAll >> 3 & 0x70 moves fontSize's mark from bits 7-9 to sectionHeader's second
            // slot.
            GameListRows.sectionHeader(Paddings.sidePadding(modifier, 0.0F, 0.0F, 0.0F,
                    10.0F * ((WindowConfig) composer.consume(WindowLocals.LocalWindowConfig)).scale, 7), fontSize, header,
                    ComposeHelpers.rememberLambda(184184005, new BreadcrumbContent((byte) 2, color, state), composer), composer,
                    dirtyAll >> 3 & 0x70 | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(state, modifier, fontSize, color, flags);
        }
    }

    /**
     * Provides state.selecting as LocalSelection for the drawer content. itemCard reads this to
     * decide whether to draw selection marks.
     */
    public static final void selectionBar(HomeState state, boolean embedded, Composer composer, int flags) {
        composer.startRestartGroup(-1501929103);
        int dirty = (composer.changed(state) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierUtils.provideLocal(GameListRows.LocalSelection.provides(state.selecting),
                    ComposeHelpers.rememberLambda(-1098005327, new LibraryDrawerLambda(state, embedded), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryDrawerLambda(state, embedded, flags, (byte) 2);
        }
    }

    /**
     * Shows the empty state for a library folder. When stats are loaded, the library has no games
     * and the current folder is not a browsable category, it replaces the caller's text with "No
     * games yet" and a message built from the configured sources and a reachability probe.
     * Otherwise it shows the caller's title and detail.
     */
    public static final void libraryEmptyState(HomeState state, String title, String detail, long fontSize, ChainableOp modifier,
            Composer composer, int flags, int defaults) {
        state.getClass();
        composer.startRestartGroup(-66752991);
        int dirty = (composer.changed(state) ? 4 : 2) | flags;
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedLong(fontSize) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks modifier as omitted, and its slot is then set to 0x6000 so it
        // is not compared.
        int modifierDefault = defaults & 0x10;
        int dirtyAll;
        ChainableOp resolvedModifier;
        if (modifierDefault != 0) {
            dirtyAll = dirty | 0x6000;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyAll = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        // 9362 (0x2492) means state, title, fontSize and modifier all reported unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            LibraryManager container = (LibraryManager) composer.consume(AppLocals.LocalAppContainer);
            // The stats flow is read from the container on first composition only and reused from
            // the remembered slot afterwards.
            Object statsFlow = composer.rememberedValue();
            EmptyMarker empty = UiDefaults.EMPTY;
            if (statsFlow == empty) {
                statsFlow = container.library.stats;
                composer.updateRememberedValue(statsFlow);
            }
            // Starts from null, so until the first stats arrive the caller's title and detail are
            // shown.
            StateValue statsState = StateCollectors.collectWithInitial((FlowSource) statsFlow, null, composer, 48, 2);
            Iterable browsableCategories = (Iterable) CollectionUtils.setOf(new AppCategory[]{AppCategory.ROMM,
                    AppCategory.ROMM_PLATFORM, AppCategory.ALL_APPS, AppCategory.ANDROID_GAMES});
            FolderNode folder = state.currentFolder();
            // A null current folder has no category, so it never counts as browsable.
            boolean browsable = CollectionUtils.contains(browsableCategories, folder != null ? folder.category : null);
            LibraryStats stats = (LibraryStats) statsState.getValue();
            if (stats != null && stats.gameCount() == 0 && !browsable) {
                composer.startReplaceGroup(-68042836);
                AppSettings settings = UiEnvironment.appSettings(composer);
                String sources = LibrarySources.describe(settings);
                Context context = (Context) composer.consume(AndroidLocals.LocalContext);
                boolean reachable;
                // The probe runs only when settings.rommEnabled is set. Otherwise reachable is
                // fixed at false, without a probe.
                if (settings.rommEnabled) {
                    composer.startReplaceGroup(274910214);
                    Boolean initial = Boolean.FALSE;
                    boolean contextChanged = composer.changedInstance(context);
                    Object probe = composer.rememberedValue();
                    // The probe is remembered per Context and rebuilt when a different Context
                    // instance is provided.
                    if (contextChanged || probe == empty) {
                        probe = new ContextProbe(context, null, (byte) 0);
                        composer.updateRememberedValue(probe);
                    }
                    // produceState starts at false, so the first message treats the source as
                    // unreachable until the probe reports.
                    reachable = (Boolean) ComposeUnits.produceState((kotlin.jvm.functions.Function2) probe, composer, initial).getValue();
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-67716721);
                    composer.end(false);
                    reachable = false;
                }
                String message = HomeWidgets.emptyLibraryText(sources, reachable);
                int shifted = dirtyAll >> 3;
                // shifted moves fontSize's mark from bits 10-12 to bits 7-9 and modifier's from
                // bits 13-15 to bits 10-12, matching emptyMessage's slots. 6 fills the title slot
                // because the title is a literal.
                emptyMessage("No games yet", message, fontSize, resolvedModifier, composer, shifted & 0x380 | 6 | shifted & 0x1c00,
                        0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-67615036);
                // Shifting by three drops the state slot, so title, detail, fontSize and modifier
                // land in emptyMessage's slots 0 to 3.
                emptyMessage(title, detail, fontSize, resolvedModifier, composer, dirtyAll >> 3 & 0x1ffe, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyStateLambda(state, title, detail, fontSize, resolvedModifier, flags, defaults);
        }
    }

    // --- the home stage: stageContent (the board screen's caller) ---

    // stageContent as its restart block DispatchFunction calls it (bound by src/main/mapping/LibraryUiKt.txt).
    public static native void Panel(HomeViewModel viewModel, HomeState state, unnamed.alias.SettingsUi settings, ChainableOp modifier,
            mt1 composer, int flags);

    /**
     * Chooses what fills the home stage, in a fixed order. With settings closed, fullscreenContent
     * gets the first chance and can claim the stage. Next come the board screen for the board view
     * and the XMB screen for that layout, both only when no collection is open. Otherwise it shows
     * the default content, which uses the carousel items and theme colours. Each exit stores a
     * restart lambda with its own tag.
     */
    public static final void stageContent(HomeViewModel viewModel, HomeState state, SettingsUiState settings, ChainableOp modifier,
            Composer composer, int flags) {
        composer.startRestartGroup(302970452);
        // viewModel's mark is in bits 1-3, state's in 4-6 and settings' in 7-9.
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags | (composer.changed(state) ? 32 : 16)
                | (composer.changed(settings) ? 256 : 128);
        RecomposeScope scope;
        StageLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean handled;
            if (!settings.getOpen()) {
                composer.startReplaceGroup(-903165167);
                // dirty >> 3 & 0xe passes state's mark as fullscreenContent's first slot, and 0x30
                // fills its second. It returns true when it has drawn the stage.
                handled = HomeWidgets.fullscreenContent(dirty >> 3 & 0xe | 0x30, composer, state, modifier);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2066652132);
                composer.end(false);
                handled = false;
            }
            // Once fullscreen content claims the stage, the method ends the restart group here, so
            // nothing else is drawn beneath it.
            if (handled) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StageLambda(viewModel, state, settings, modifier, flags, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The board screen needs settings closed, no open collection and the BOARD view, and
            // it is always sized to fill the stage.
            if (!settings.getOpen() && viewModel.openCollection.getValue() == null && state.view == ViewType.BOARD) {
                composer.startReplaceGroup(2066969081);
                BoardScreens.boardScreen(modifier.then(SizeModifiers.FillMaxSize), false, composer, 48);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StageLambda(viewModel, state, settings, modifier, flags, (byte) 1);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2067050766);
            composer.end(false);
            // XMB is used only when no collection is open. An open collection falls through to the
            // default content.
            if (state.surface.layoutType == LayoutType.XMB && viewModel.openCollection.getValue() == null) {
                composer.startReplaceGroup(2067124701);
                XmbScreens.xmbScreen(modifier, composer, 6);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StageLambda(viewModel, state, settings, modifier, flags, (byte) 2);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2067171790);
            composer.end(false);
            // The carousel items are collected here, so a change to them recomposes the stage
            // content.
            MutableValue carouselState = (MutableValue) StateCollectors.collect(viewModel.carouselItems, composer);
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            ListUtils.boxWithConstraints(modifier.then(SizeModifiers.FillMaxSize), null,
                    ComposeHelpers.rememberLambda(1216133034,
                            new StageContentLambda(state, settings, colors, carouselState, viewModel, (byte) 0), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StageLambda(viewModel, state, settings, modifier, flags, (byte) 3);
        scope.block = restart;
    }

    // The library's panel, drawer and search bar, moved from LibraryUiKt.2 (the library screen and the search screen show them).

    public static final void libraryPanel(ChainableOp modifier, Composer composer, int flags) {
        // Draws the library panel: a full-size box whose content layer slides with
        // selectedItemModifier and holds the drawer, with a toast host and the search bar above
        // it. Nothing is drawn until the home state reports ready.
        composer.startRestartGroup(-1542679178);
        // ORing in 6 fills modifier's slot, so it is never compared.
        int dirty = flags | 6;
        ChainableOp resolvedModifier;
        RecomposeScope scope;
        PanelLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateValue homeState = StateCollectors.collect(currentViewModel(composer).homeState, composer);
            boolean ready = ((HomeState) homeState.getValue()).isReady;
            resolvedModifier = ModifierCompanion.INSTANCE;
            // Not ready means an early exit with no nodes. The restart group is still closed and a
            // restart lambda stored.
            if (!ready) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PanelLambda(resolvedModifier, flags, (byte) 3);
                    scope.block = restart;
                    return;
                }
                return;
            }
            boolean dimmed;
            // Dimmed whenever a RunningSession is active or the widget card differs from its
            // default instance.
            if (!(((HomeState) homeState.getValue()).running instanceof RunningSession)
                    && ((HomeState) homeState.getValue()).widgetCard == WidgetCardStateDefaults.INSTANCE) {
                dimmed = false;
            } else {
                dimmed = true;
            }
            FillModifier fill = SizeModifiers.FillMaxSize;
            BoxAlignment topStart = UiDefaults.TopStart;
            BoxPolicy rootPolicy = Boxes.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot rootMap = composer.currentLocalMap();
            ChainableOp rootModifier = ModifierMaterializer.materialize(composer, fill);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
            ComposeNodeSetter.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocalMap = UiDefaults.SetLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, rootMap);
            Integer rootHashKey = rootHash;
            NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, rootHashKey);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = UiDefaults.SetModifier;
            ComposeNodeSetter.set(setModifier, composer, rootModifier);
            // The slide and scale come first, then the dim graphics layer is added on top of the
            // same modifier chain.
            ChainableOp selected = selectedItemModifier(6, composer, (HomeState) homeState.getValue(), fill);
            boolean dimChanged = composer.changedBoolean(dimmed);
            Object dimLayer = composer.rememberedValue();
            if (dimChanged || dimLayer == UiDefaults.EMPTY) {
                // The dim layer is remembered per dimmed value, so it is rebuilt only when dimming
                // switches on or off.
                dimLayer = new DimLayer((byte) 1, dimmed);
                composer.updateRememberedValue(dimLayer);
            }
            ChainableOp layered = ListUtils.graphicsLayer(selected, (Callback1) dimLayer);
            BoxPolicy contentPolicy = Boxes.measurePolicy(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot contentMap = composer.currentLocalMap();
            ChainableOp contentModifier = ModifierMaterializer.materialize(composer, layered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, contentPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, contentMap);
            CommonUtils.applyAndRegister(contentHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, contentModifier);
            composer.startReplaceGroup(-367947960);
            // The drawer is drawn non-embedded. 48 (0x30) fills its second slot because false is a
            // literal.
            drawLibraryDrawer((HomeState) homeState.getValue(), false, composer, 48);
            composer.end(false);
            composer.end(true);
            // Box children draw in order, so the toast host and the search bar sit above the
            // content layer.
            UiEnvironment.toastHost(null, composer, 0);
            BoxAlignment bottomCenter = UiDefaults.BottomCenter;
            // Anchored at the bottom centre and lifted 46 from the bottom edge.
            searchBar(Paddings.sidePadding(BoxScopeImpl.INSTANCE.align(resolvedModifier, bottomCenter), 0.0F, 0.0F, 0.0F, 46.0F, 7),
                    composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PanelLambda(resolvedModifier, flags, (byte) 4);
        scope.block = restart;
    }

    /**
     * Animates the library drawer over the board. While the drawer is not fully open, the board
     * backdrop is drawn with a swipe detector and a fade layer. While it is not fully closed, the
     * drawer panel is drawn with nested-scroll and drag handlers and a slide layer, holding
     * selectionBar. During the animation both parts are present.
     */
    public static final void drawLibraryDrawer(HomeState state, boolean embedded, Composer composer, int flags) {
        EmptyMarker empty = UiDefaults.EMPTY;
        composer.startRestartGroup(1875948172);
        int dirty = flags | (composer.changed(state) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean open;
            // The drawer is open when a collection is open or the view is LIBRARY.
            if (currentViewModel(composer).openCollection.getValue() == null && state.view != ViewType.LIBRARY) {
                open = false;
            } else {
                open = true;
            }
            boolean effects;
            // Fade and slide effects run only on high-end devices with reduce-motion off. Other
            // devices always get false.
            if (DeviceProfiles.isHighEnd(composer.consume(DeviceProfiles.local()))) {
                composer.startReplaceGroup(-1100065049);
                effects = !(Boolean) composer.consume(ThemeLocals.LocalReduceMotion);
                composer.end(false);
            } else {
                composer.startReplaceGroup(257723086);
                composer.end(false);
                effects = false;
            }
            float target = open ? 1.0F : 0.0F;
            // Opening uses the 240 spring spec and closing the 150 one. The label "libraryDrawer"
            // names this animation.
            StateValue progress = AnimationHelper.animateFloat(target, open ? MotionSpecs.tintedSpring(240) : MotionSpecs.altTintedSpring(150),
                    "libraryDrawer", composer, 3072);
            Object localDensity = UiLocals.LocalDensity;
            // The 24-unit edge width feeds the slide layer, and the 72-unit drag distance is the
            // threshold for both drag handlers.
            float edgeWidth = ((DensityConverter) composer.consume(localDensity)).toPx(24.0F);
            float dragThreshold = ((DensityConverter) composer.consume(localDensity)).toPx(72.0F);
            HomeViewModel viewModel = currentViewModel(composer);
            // holding is true while the board state's findPieceByKey returns something, and it is
            // passed to the backdrop's swipe handler.
            boolean holding = ((BoardState) StateCollectors.collect(viewModel.board().boardStateFlow(), composer).getValue())
                    .findPieceByKey() != null;
            FillModifier fill = SizeModifiers.FillMaxSize;
            BoxAlignment topStart = UiDefaults.TopStart;
            BoxPolicy rootPolicy = Boxes.measurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot rootMap = composer.currentLocalMap();
            ChainableOp rootModifier = ModifierMaterializer.materialize(composer, fill);
            UiNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
            ComposeNodeSetter.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocalMap = UiDefaults.SetLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, rootMap);
            Integer rootHashKey = rootHash;
            NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, rootHashKey);
            ComposeNodeSetter.applyKeyHash(composer);
            NodeSetter setModifier = UiDefaults.SetModifier;
            ComposeNodeSetter.set(setModifier, composer, rootModifier);
            // Below 1 the board is still at least partly visible, so the backdrop is drawn.
            if (((Number) progress.getValue()).floatValue() < 1.0F) {
                composer.startReplaceGroup(-134379396);
                Boolean openKey = open;
                Boolean holdingKey = holding;
                // The handler captures open, holding, the threshold and the view model, and is
                // rebuilt when any of them changes.
                boolean swipeChanged = composer.changedBoolean(open) | composer.changedBoolean(holding)
                        | composer.changedFloat(dragThreshold) | composer.changed(viewModel);
                Object swipeHandler = composer.rememberedValue();
                if (swipeChanged || swipeHandler == empty) {
                    swipeHandler = new DrawerSwipeHandler(open, holding, dragThreshold, viewModel);
                    composer.updateRememberedValue(swipeHandler);
                }
                // The pointer input is keyed on open and holding, so the gesture restarts when
                // either flips.
                ChainableOp swipeModifier = PointerModifiers.pointerInputTwoKeys(fill, openKey, holdingKey,
                        (PointerInputEventHandler) swipeHandler);
                boolean fadeChanged = composer.changed(progress) | composer.changedBoolean(effects);
                Object fadeLayer = composer.rememberedValue();
                if (fadeChanged || fadeLayer == empty) {
                    // The fade layer reads the progress state, so frames update without
                    // recomposing this method.
                    fadeLayer = new DrawerFadeLayer(effects, progress, (byte) 0);
                    composer.updateRememberedValue(fadeLayer);
                }
                ChainableOp backdropModifier = ListUtils.graphicsLayer(swipeModifier, (Callback1) fadeLayer);
                BoxPolicy backdropPolicy = Boxes.measurePolicy(topStart, false);
                int backdropHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot backdropMap = composer.currentLocalMap();
                ChainableOp backdropMaterialized = ModifierMaterializer.materialize(composer, backdropModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, backdropPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, backdropMap);
                CommonUtils.applyAndRegister(backdropHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, backdropMaterialized);
                // The backdrop is told whether it is embedded and whether the drawer is closed.
                BoardScreens.boardBackdrop(6, composer, null, embedded, !open);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-133652880);
                composer.end(false);
            }
            // Above 0 the drawer is at least partly on screen. Between 0 and 1 both this and the
            // backdrop are drawn.
            if (((Number) progress.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(-133565305);
                boolean rootOpen;
                // rootOpen is set only when the drawer is open at the top of the folder path with
                // no collection open.
                if (open && state.path.isEmpty() && viewModel.openCollection.getValue() == null) {
                    rootOpen = true;
                } else {
                    rootOpen = false;
                }
                boolean connectionChanged = composer.changedBoolean(rootOpen) | composer.changedFloat(dragThreshold);
                Object connection = composer.rememberedValue();
                if (connectionChanged || connection == empty) {
                    // Each new connection gets a fresh FloatRef, so its accumulated offset
                    // restarts at zero when rootOpen or the threshold changes.
                    FloatRef offset = new FloatRef();
                    DrawerScrollConnection created = new DrawerScrollConnection(rootOpen, offset, dragThreshold, viewModel);
                    composer.updateRememberedValue(created);
                    connection = created;
                }
                ChainableOp scrollModifier = ScrollModifiers.nestedScroll(fill, (DrawerScrollConnection) connection);
                Boolean rootOpenKey = rootOpen;
                boolean dragChanged = composer.changedBoolean(rootOpen) | composer.changedFloat(dragThreshold)
                        | composer.changed(viewModel);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == empty) {
                    dragHandler = new DrawerDragHandler(rootOpen, dragThreshold, viewModel);
                    composer.updateRememberedValue(dragHandler);
                }
                // The drag pointer input is keyed only on rootOpen. The handler it gets is still
                // rebuilt when the threshold or view model changes.
                ChainableOp dragModifier = PointerModifiers.pointerInputOneKey(scrollModifier, rootOpenKey,
                        (PointerInputEventHandler) dragHandler);
                boolean slideChanged = composer.changed(progress) | composer.changedBoolean(effects)
                        | composer.changedFloat(edgeWidth);
                Object slideLayer = composer.rememberedValue();
                if (slideChanged || slideLayer == empty) {
                    // The slide layer reads progress and the edge width at draw time, so the panel
                    // moves each frame without recomposition.
                    slideLayer = new DrawerSlideLayer(effects, edgeWidth, progress);
                    composer.updateRememberedValue(slideLayer);
                }
                ChainableOp panelModifier = ListUtils.graphicsLayer(dragModifier, (Callback1) slideLayer);
                BoxPolicy panelPolicy = Boxes.measurePolicy(topStart, false);
                int panelHash = Long.hashCode(composer.compoundKeyHash);
                LocalMapSnapshot panelMap = composer.currentLocalMap();
                ChainableOp panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, panelPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, panelMap);
                CommonUtils.applyAndRegister(panelHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, panelMaterialized);
                // dirty & 0x7e passes state's mark and the caller's embedded mark on to
                // selectionBar.
                selectionBar(state, embedded, composer, dirty & 0x7e);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-131619280);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LibraryDrawerLambda(state, embedded, flags, (byte) 0);
        }
    }

    /**
     * Slides and scales the library content depending on whether a collection is open. The
     * animation is keyed on the pair (collectionOpen, layout type), so opening a collection or
     * changing layout replays it. It passes 1.0 and 28 while a collection is open, and 1.03 and 0
     * otherwise. flags & 0xe forwards modifier's mark.
     */
    public static final ChainableOp selectedItemModifier(int flags, Composer composer, HomeState state, ChainableOp modifier) {
        boolean collectionOpen;
        if (currentViewModel(composer).openCollection.getValue() != null) {
            collectionOpen = true;
        } else {
            collectionOpen = false;
        }
        Boolean openKey = collectionOpen;
        LayoutType mode = state.surface.layoutType;
        return ContentTransitions.slideScale(modifier, new KeyPair(openKey, mode), collectionOpen ? 1.0F : 1.03F, 0.0F,
                collectionOpen ? 28.0F : 0.0F, 0.0F, 0, 0, null, null, composer, flags & 0xe, 1012);
    }

    /**
     * Shows the search bar while the view model has a non-null query, with slide transitions that
     * respect reduce-motion. The bar's content reads the remembered last query.
     */
    public static final void searchBar(ChainableOp modifier, Composer composer, int flags) {
        composer.startRestartGroup(-113328561);
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        boolean hasQuery = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HomeViewModel viewModel = currentViewModel(composer);
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            StateValue queryState = StateCollectors.collect(viewModel.searchQuery, composer);
            Object remembered = composer.rememberedValue();
            // The holder is created once per composition position, starting at an empty string.
            if (remembered == UiDefaults.EMPTY) {
                remembered = MutableStates.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            // Keeps the last query visible while the bar animates out
            MutableValue lastQuery = (MutableValue) remembered;
            String query = (String) queryState.getValue();
            if (query != null) {
                lastQuery.setValue(query);
            }
            boolean reduceMotion = (Boolean) composer.consume(ThemeLocals.LocalReduceMotion);
            // Visibility depends only on whether the query is non-null. An empty string still
            // shows the bar.
            boolean shown = (String) queryState.getValue() != null ? true : hasQuery;
            // dirty << 3 & 0x70 moves modifier's mark into animatedVisibility's second slot.
            // 0x30000 fills the slot of the remembered content lambda.
            UiEnvironment.animatedVisibility(shown, modifier, MotionSpecs.slideTransition(reduceMotion), MotionSpecs.slideScaleTransition(reduceMotion),
                    null, ComposeHelpers.rememberLambda(1603981431, new SearchBarContent(reduceMotion, colors, lastQuery), composer),
                    composer, 0x30000 | dirty << 3 & 0x70, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambda(modifier, flags, (byte) 5);
        }
    }

    /**
     * Wraps a modifier with a depth-based slide and scale when the library folder path changes. It
     * returns the modifier untouched when animations are disabled or the device is low-end. The
     * transition is keyed on (path depth, current folder id), so moving to a sibling folder at the
     * same depth also replays it.
     */
    public static final ChainableOp libraryItemModifier(int flags, Composer composer, HomeState state, ChainableOp modifier) {
        modifier.getClass();
        List path = state.path;
        // Every return path must end this replace group. The early returns call end(false) before
        // returning.
        composer.startReplaceGroup(1361764191);
        if ((Boolean) composer.consume(MotionLocals.LocalDisableAnimations)) {
            composer.end(false);
            return modifier;
        }
        composer.startReplaceGroup(-1309628533);
        // The device-profile read has its own nested group, closed before the low-end check.
        boolean lowEnd = ((DeviceProfile) composer.consume(DeviceProfiles.local())).isLowEnd();
        composer.end(false);
        if (lowEnd) {
            composer.end(false);
            return modifier;
        }
        // Going deeper shrinks in, going back grows out
        int deeper = ContentTransitions.changeDirection(path.size(), composer) >= 0 ? 1 : 0;
        Integer depth = path.size();
        FolderNode folder = state.currentFolder();
        Long folderId = folder != null ? Long.valueOf(folder.id) : null;
        // For example, going from depth 1 to 2 passes 0.93, and going back from 2 to 1 passes
        // 1.05. A null folder gives a null id in the key.
        ChainableOp animated = ContentTransitions.slideScale(modifier, new KeyPair(depth, folderId), deeper != 0 ? 0.93F : 1.05F,
                0.0F, 0.0F, 0.0F, 0, 0, null, null, composer, flags & 0xe, 1020);
        composer.end(false);
        return animated;
    }

    /**
     * Hosts a full-size constraint box whose content lambda receives the window configuration, the
     * item, the data, the optional callback and the rows. Bit 0x10 of defaults means the callback
     * was omitted, and it then becomes null.
     */
    public static final void gridRowsPanel(List data, DataSource item, List rows, ChainableOp modifier, Callback2 callback,
            Composer composer, int flags, int defaults) {
        // getClass() throws NullPointerException for a null rows list before the restart group is
        // opened.
        rows.getClass();
        composer.startRestartGroup(-304698396);
        int dirty;
        if ((flags & 6) == 0) {
            // Bit 8 of flags asks for data to be compared by identity. Bit 0x200 does the same for
            // rows below.
            dirty = (((flags & 8) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? composer.changed(rows) : composer.changedInstance(rows)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int callbackDefault = defaults & 0x10;
        Callback2 resolvedCallback;
        // An omitted callback's slot is marked 0x6000 so it is not compared, and null is
        // substituted inside the body.
        if (callbackDefault != 0) {
            dirty |= 0x6000;
            resolvedCallback = callback;
        } else if ((flags & 0x6000) == 0) {
            resolvedCallback = callback;
            dirty |= composer.changedInstance(callback) ? 16384 : 8192;
        } else {
            resolvedCallback = callback;
        }
        // 9362 (0x2492) means all five slots reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (callbackDefault != 0) {
                resolvedCallback = null;
            }
            WindowConfig window = (WindowConfig) composer.consume(WindowLocals.LocalWindowConfig);
            ListUtils.boxWithConstraints(modifier.then(SizeModifiers.FillMaxSize), null,
                    ComposeHelpers.rememberLambda(608464186,
                            new StageContentLambda(window, item, data, resolvedCallback, rows, (byte) 1), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps resolvedCallback, so an omitted callback comes back as
            // null.
            scope.block = new GridRowsLambda(data, item, rows, modifier, resolvedCallback, flags, defaults);
        }
    }

    /**
     * Draws the library drawer in embedded mode for the given state. The view model is used only
     * for change tracking and the restart lambda.
     */
    public static final void actionsPanel(int flags, Composer composer, HomeViewModel viewModel, HomeState state) {
        composer.startRestartGroup(-1237306600);
        int dirty = (composer.changed(state) ? 4 : 2) | flags | (composer.changed(viewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startReplaceGroup(654301661);
            // dirty & 0xe forwards state's mark, and 0x30 fills the slot of the literal true.
            drawLibraryDrawer(state, true, composer, dirty & 0xe | 0x30);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaneLambda(state, viewModel, flags, (byte) 2);
        }
    }
}
