package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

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
 * Top-level composables and helpers for the library home screen: list-item and action-bar models,
 * the collection grid, the drawer, the navigation rail and the stage layers. Each composable opens
 * and closes its own groups on the composer, so every early return below closes what it opened
 * before returning.
 */
public abstract class LibraryUiKt {
    public static final float DefaultTileSize;
    public static final List StatusWords;

    static {
        // Default edge length of a library card, in the same units as the size passed to itemCard.
        DefaultTileSize = 52.0F;
        StatusWords = ListUtils.listOf(new String[]{"found", "saved", "downloaded", "imported", "uploaded", "ready", "added",
                "updated", "installed", "connected"});
    }

    /**
     * Computes the visible slice of a grid. The result holds the selected row, the total row
     * count, the first index shown and the end index, which is exclusive.
     */
    public static final GridPage computeGridPage(int count, int selected, int columns, int visibleRows) {
        // Keeps the selected row one row below the top of the window when possible. Worked
        // example: count 17, columns 5, visibleRows 3, selected 12 gives selectedRow 2, rows 4,
        // firstRow 1, lastFirstRow 1, so start 5 and end min(20, 17) = 17. columns must be
        // positive or the divisions throw.
        int selectedRow = selected / columns;
        int rowCount = 1;
        // This is ceiling division. With count 0 the row count is 0, and it is raised to 1 so that
        // lastFirstRow stays defined.
        int rows = (count + columns - 1) / columns;
        if (rows >= 1) {
            rowCount = rows;
        }
        int firstRow = selectedRow - 1;
        int lastFirstRow = rowCount - visibleRows;
        // The upper clamp runs before the lower one. When there are fewer rows than visibleRows,
        // lastFirstRow is negative and the lower clamp to 0 wins. For example, count 0 gives start
        // 0 and end 0.
        if (firstRow > lastFirstRow) {
            firstRow = lastFirstRow;
        }
        if (firstRow < 0) {
            firstRow = 0;
        }
        int end;
        // end is capped at count, so the last page may be short. start and end always lie within
        // 0..count, which the subList in collectionGrid relies on.
        return new GridPage(selectedRow, rowCount, firstRow * columns,
                (end = (firstRow + visibleRows) * columns) <= count ? end : count);
    }

    /**
     * Formats time relative to now as "today", "yesterday", a weekday, or a medium date. Both
     * arguments are epoch milliseconds.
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
        // daysAgo is zero or negative for any time later than now on the calendar, so future
        // timestamps also read as "today".
        if (daysAgo <= 0) {
            return "today";
        }
        if (daysAgo == 1) {
            return "yesterday";
        }
        // Two to six days back shows the abbreviated weekday in the default locale, for example
        // "Tue". Anything older falls through to the medium date style of the default locale.
        if (daysAgo < 7) {
            String weekday = new SimpleDateFormat("EEE", Locale.getDefault()).format(calendar.getTime());
            weekday.getClass();
            return weekday;
        }
        String date = DateFormat.getDateInstance(2).format(calendar.getTime());
        date.getClass();
        return date;
    }


    public static final HomeViewModel currentViewModel(Composer composer) {
        return ((LibraryManager) composer.consume(AppLocals.LocalAppContainer)).getHomeViewModel();
    }

    /**
     * Square card of side size for an app cell, a game tile or a folder entry.
     */
    public static final void itemCard(DataSource entry, float size, Composer composer, int flags) {
        NodeSetter setModifier = UiDefaults.SetModifier;
        NodeSetter setKeyHash = UiDefaults.SetCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.SetLocalMap;
        NodeSetter setPolicy = UiDefaults.SetMeasurePolicy;
        ShapeValue rectangle = CommonShapes.Rectangle;
        BoxAlignment center = UiDefaults.Center;
        entry.getClass();
        composer.startRestartGroup(-1309183395);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(entry) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedFloat(size) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            HomeViewModel viewModel = currentViewModel(composer);
            // Cells draw the plain app icon, unselected and with no modifier.
            if (entry instanceof CellNode) {
                composer.startReplaceGroup(300180692);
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
                    long tint = ColorValue.withAlpha(0.35F, LibraryColorPalette.platformColor(game.platform, composer));
                    ChainableOp cardModifier = ModifierUtils.clip(SizeModifiers.size(companion, size),
                            RoundedShapes.rounded(0.14F * size))
                            .then(coverUrl == null ? Paddings.background(companion, tint, rectangle) : companion);
                    BoxPolicy cardPolicy = Boxes.measurePolicy(center, false);
                    int cardHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMapSnapshot cardMap = composer.currentLocalMap();
                    ChainableOp cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
                    UiNodes.Companion.getClass();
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
                        boolean tintChanged = composer.changedLong(tint);
                        Object filter = composer.rememberedValue();
                        if (tintChanged || filter == UiDefaults.EMPTY) {
                            filter = new ColorHolder(tint);
                            composer.updateRememberedValue(filter);
                        }
                        ColorHolder placeholder = (ColorHolder) filter;
                        ImageSource source = ImageRequests.rememberImage(coverUrl, size, 0.0F, composer, dirty & 0x70, 4);
                        FillModifier fill = SizeModifiers.FillMaxSize;
                        ImageLoaderInstance loader = ImageLoaderFactory.forContext(
                                (Context) composer.consume(AndroidLocals.LocalContext));
                        ImageModel model = new ImageModel(source, (ImageCache) composer.consume(ImageLocals.LocalImageCache), loader);
                        int defaultFlags = ImageConstants.DEFAULT_FLAGS;
                        // placeholder is never null here, so the transform lambda is always used.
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
                        // Without a cover the title initials are drawn at 0.3 of the card size.
                        // For example, size 52 gives 15.6.
                        TextViews.text(CommonWidgets.initials(title), null, colors.onSurface, ComposeUnits.pack(0.3F * size, 4294967296L),
                                Weights.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262058);
                        composer.end(false);
                    }
                    // Check marks appear only when a selection set has been provided, as
                    // selectionBar does, and only for local games. Remote tiles never show one.
                    Set selection = (Set) composer.consume(GameListRows.LocalSelection);
                    if (selection != null && tile.remote == null) {
                        composer.startReplaceGroup(889468478);
                        boolean checked = selection.contains(game.id);
                        ChainableOp markSize = SizeModifiers.size(Paddings.uniformPadding(boxScope.align(companion, UiDefaults.TopStart),
                                2.0F), 16.0F);
                        RoundShape circle = RoundedShapes.Circle;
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
                        if (checked) {
                            composer.startReplaceGroup(-1486498324);
                            CommonWidgets.icon(IconKind.Check, 10.0F, white, null, composer, 438, 8);
                        } else {
                            composer.startReplaceGroup(1163238342);
                        }
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(890206526);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Any other DataSource type closes its empty group before failing, keeping the
                    // group structure balanced.
                    if (!(entry instanceof AppEntry)) {
                        composer.startReplaceGroup(300182515);
                        composer.end(false);
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(300247547);
                    ChainableOp clipped = ModifierUtils.clip(SizeModifiers.size(companion, size), RoundedShapes.rounded(0.18F * size));
                    Map platformColors = LibraryColorPalette.PlatformColors;
                    // Folders draw a category icon when one exists, otherwise a platform badge
                    // sized 0.8 by 0.42 of the card.
                    FolderNode folder = ((AppEntry) entry).folder;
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
                    IconKind categoryIcon = GameListRows.iconFor(folder.category);
                    if (categoryIcon != null) {
                        composer.startReplaceGroup(1404240308);
                        CommonWidgets.icon(categoryIcon, 0.55F * size, FolderStyles.iconTint(), null, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1404343042);
                        String shortName = GameListRows.platformShortName(folder);
                        // A folder without a short platform name resolves the empty string instead
                        // of null.
                        String displayName = viewModel.resolveDisplayName(shortName == null ? "" : shortName);
                        // Short names get a larger label. With size 52, four characters or fewer
                        // give 14.56 and longer names give 9.88.
                        float labelSize = (displayName.length() <= 4 ? 0.28F : 0.19F) * size;
                        String badgeKey = GameListRows.platformShortName(folder);
                        long iconTint = FolderStyles.iconTint();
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
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemCardLambda(entry, size, flags, (byte) 1);
        }
    }

    /**
     * Bottom navigation rail with five fixed entries, drawn above the navigation bar insets.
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
        boolean execute = ((dirty = flags | (composer.changed(state) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16)) & 0x13)
                != 18;
        if (composer.shouldExecute(dirty & 1, execute)) {
            ColorPalette colors = (ColorPalette) composer.consume(ThemeLocals.LocalColors);
            SettingsViewModel settings = ((LibraryManager) composer.consume(AppLocals.LocalAppContainer)).getSettingsViewModel();
            StateValue settingsState = StateCollectors.collect(settings.state, composer);
            // Priority order: open settings highlights entry 4, an open collection entry 3, a
            // non-empty folder path entry 2, otherwise entry 0. These numbers index the entries
            // array built below, so reordering that array means updating them.
            int activeIndex = ((SettingsUiState) settingsState.getValue()).getOpen() ? 4
                    : viewModel.openCollection.getValue() != null ? 3 : !state.path.isEmpty() ? 2 : 0;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ChainableOp fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            long surface = colors.surface;
            long accent = colors.accent;
            long muted = colors.onSurfaceMuted;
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
            boolean gamesChanged = composer.changed(settingsState) | composer.changedInstance(settings) | (dirty & 0xe) == 4;
            int viewModelDirty = dirty & 0x70;
            boolean gamesChangedAll = gamesChanged | viewModelDirty == 32;
            Object games = composer.rememberedValue();
            // The Games action depends on settings, state and view model. Search and Folders
            // depend only on the view model, and Settings only on the settings controller.
            if (gamesChangedAll || games == empty) {
                games = new OpenGamesAction(settings, state, viewModel, settingsState, (byte) 7);
                composer.updateRememberedValue(games);
            }
            Callback0 onGames = (Callback0) games;
            Trio gamesEntry = new Trio("Games", gamesIcon, onGames);
            IconKind searchIcon = IconKind.Search;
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
            boolean appsChanged = viewModelDirty == 32 | (composer.changed(settingsState) | composer.changedInstance(settings));
            Object apps = composer.rememberedValue();
            if (appsChanged || apps == empty) {
                apps = new OpenAppsAction(settings, viewModel, settingsState, (byte) 22);
                composer.updateRememberedValue(apps);
            }
            Callback0 onApps = (Callback0) apps;
            Trio appsEntry = new Trio("Apps", appsIcon, onApps);
            IconKind settingsIcon = IconKind.Gear;
            boolean settingsChanged = composer.changed(settingsState) | composer.changedInstance(settings);
            Object openSettings = composer.rememberedValue();
            if (settingsChanged || openSettings == empty) {
                openSettings = new OpenSettingsAction(settings, settingsState, (byte) 28);
                composer.updateRememberedValue(openSettings);
            }
            // The array order fixes both the on-screen order and the meaning of activeIndex and
            // dockIndex above.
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
                // dockIndex is compared against the same 0..4 order as the entries array, so dock
                // focus and this list must agree.
                boolean focused = state.inDock && index == state.dockIndex;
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
                CommonWidgets.icon(icon, 22.0F, active != 0 ? accent : muted, null, composer, 48, 8);
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.height(companion, 3.0F));
                long textColor;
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
}
