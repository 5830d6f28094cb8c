// The rest of LibraryUiKt: the composables (collections grid, drawer, rail, detail pane, item cards)
// and the models they build, not built yet (their library, menu and home-state types are missing).
// Built: DefaultTileSize, StatusWords, computeGridPage, formatRelativeDate, libraryItemModifier, navigationRail and the collection
// screen (collectionScreen, collectionGrid, platformTabs, emptyMessage, actionSheet, buildCollectionActions) and the
// library's breadcrumbs (libraryNavigation), sectionContent, selectionBar and libraryEmptyState, the home stage (stageContent), actionsPanel and gridRowsPanel in LibraryUiKt.java.
    // fields and static initialiser, the rest:
    public static final CompositionLocalKey LocalLibraryState;
        IndexedFactory defaultFactory = new IndexedFactory((byte) 9);
        LocalLibraryState = new CompositionLocalKey(defaultFactory, (byte) 1);
    /**
     * Maps a library entry to the list row text: subtitle, title, badges and, for games only, the
     * unplayed flag. Entries must not be null.
     */
    public static final ListItemModel buildListItem(DataSource entry, HomeViewModel viewModel) {
        entry.getClass();
        viewModel.getClass();
        boolean isGameTile = entry instanceof GameTile;
        boolean isPlatform = false;
        String lastPlayed = null;
        if (isGameTile) {
            GameTile tile = (GameTile) entry;
            GameRecord game = tile.game;
            RemoteGame remote = tile.remote;
            String platform = game.platform;
            Long lastPlayedAt = game.lastPlayedAt;
            String platformName = viewModel.resolveDisplayName(platform);
            Integer releaseYear = game.releaseYear;
            // Null parts are dropped before joining, so a missing year or developer leaves no
            // stray separator.
            String subtitle = CollectionUtils.joinToString(ListBuilder.listOfNotNull(new String[]{platformName,
                    releaseYear != null ? String.valueOf(releaseYear.intValue()) : null, game.developer}),
                    " \u00b7 ", null, null, null, 62);
            String title = game.title;
            ArrayList badges;
            if (remote != null) {
                String status = HomeViewModel.downloadStatusText(remote);
                Number rating = game.rating;
                badges = ListBuilder.listOfNotNull(new String[]{status,
                        rating != null ? CommonUtils.concatStringInt("Rated ", (int) (rating.floatValue() * 100.0F)) : lastPlayed});
            } else {
                badges = ListBuilder.listOfNotNull(new String[]{game.favorite ? "Favorite" : null,
                        lastPlayedAt != null ? CommonUtils.concatIntStrings(game.playCount, "Played ", "\u00d7") : lastPlayed});
            }
            // isPlatform is still false on this path, so the flag is true only for a local game
            // (no remote) that has never been played.
            boolean unplayed = remote == null && lastPlayedAt == null ? true : isPlatform;
            return new ListItemModel(subtitle, title, badges, unplayed);
        }
        if (entry instanceof CellNode) {
            CellNode node;
            return new ListItemModel(HomeViewModel.platformLabel((node = (CellNode) entry).app()), node.app().label,
                    EmptyList.INSTANCE);
        }
        if (entry instanceof AppEntry) {
            AppEntry appEntry = (AppEntry) entry;
            FolderNode folder = appEntry.folder;
            if (folder.category == AppCategory.PLATFORM) {
                isPlatform = true;
            }
            String noun;
            if (isPlatform) {
                noun = "game";
            } else {
                noun = "item";
            }
            String subtitle = viewModel.subtitleFor(folder);
            String name = folder.name;
            Number count = appEntry.count;
            String countText;
            if (count != null) {
                int countValue = count.intValue();
                // Plural unless exactly one. For example, 1 gives "1 game", while 0 and 3 give "0
                // games" and "3 games". Non-platform folders use "item" and "items".
                countText = countValue + " " + (countValue != 1 ? noun.concat("s") : noun);
            } else {
                countText = null;
            }
            String platformKey = folder.platformKey;
            if (platformKey != null) {
                // The last-played badge applies only to PLATFORM folders. The platform key of any
                // other folder is discarded here.
                if (!isPlatform) {
                    platformKey = null;
                }
                if (platformKey != null) {
                    // The key must be present in the view model's lastPlayed map. A missing key
                    // simply omits the badge.
                    Number playedAt = (Long) ((Map) viewModel.appsState.lastPlayed.getValue()).get(platformKey);
                    if (playedAt != null) {
                        lastPlayed = "Last played ".concat(formatRelativeDate(playedAt.longValue(), System.currentTimeMillis()));
                    }
                }
            }
            ArrayList badges = ListBuilder.listOfNotNull(new String[]{countText, lastPlayed});
            return new ListItemModel(subtitle, name, badges);
        }
        // Reached for any DataSource that is not a GameTile, CellNode or AppEntry. Adding a new
        // subtype requires a branch here and in itemCard.
        WhenErrors.noBranchMatched();
        return null;
    }

    /**
     * Builds the bottom action bar for the current home state. It returns an immutable list with
     * no nulls.
     */
    public static final List buildActions(HomeViewModel viewModel, HomeState state) {
        viewModel.getClass();
        Set selection = state.selection;
        boolean editing = state.editing;
        KeyButton menuKey = KeyButton.Menu;
        KeyButton optionsKey = KeyButton.Options;
        KeyButton confirmKey = KeyButton.Confirm;
        MenuItem randomItem = null;
        Object slotItem = null;
        // Modes are checked in priority order: grid editing, then moving an entry, then
        // multi-selection, then dock focus, then the normal bar. Only the first match builds the
        // list.
        if (editing) {
            GridLayout grid = state.grid;
            if (grid != null) {
                ArrayList slots = grid.slots;
                GridSlot slot = (GridSlot) CollectionUtils.getOrNull(state.index, slots);
                if (slot != null) {
                    slotItem = slot.item;
                }
            }
            // The options button reads "Remove" when the slot under the cursor has no item or no
            // slot is found, and "Resize" otherwise.
            int emptySlot = slotItem == null ? 1 : 0;
            String pickLabel = state.holding ? "Drop" : "Pick up";
            MenuCallback pickAction = new MenuCallback(viewModel, (byte) 5);
            MenuItem pickItem = new MenuItem(confirmKey, pickLabel, null, null, pickAction);
            String resizeLabel = emptySlot != 0 ? "Remove" : "Resize";
            MenuItem[] items = new MenuItem[4];
            items[0] = pickItem;
            MenuCallback resizeAction = new MenuCallback(viewModel, (byte) 13);
            items[1] = new MenuItem(optionsKey, resizeLabel, null, null, resizeAction);
            MenuCallback spaceAction = new MenuCallback(viewModel, (byte) 14);
            KeyButton searchKey = KeyButton.Search;
            items[2] = new MenuItem(searchKey, "Space", null, null, spaceAction);
            MenuCallback doneAction = new MenuCallback(viewModel, (byte) 15);
            items[3] = new MenuItem(menuKey, "Done", null, null, doneAction);
            return ListUtils.listOf(items);
        }
        if (state.movingEntryId != null) {
            MenuCallback dropAction = new MenuCallback(viewModel, (byte) 16);
            return ListUtils.listOfOne(new MenuItem(confirmKey, "Drop", null, null, dropAction));
        }
        KeyButton backKey = KeyButton.Back;
        if (selection != null) {
            MenuItem[] items = new MenuItem[3];
            MenuCallback toggleAction = new MenuCallback(viewModel, (byte) 17);
            items[0] = new MenuItem(confirmKey, "Toggle", null, null, toggleAction);
            String actionsLabel = CommonUtils.concatIntStrings(selection.size(), "Actions (", ")");
            MenuCallback actionsAction = new MenuCallback(viewModel, (byte) 18);
            items[1] = new MenuItem(optionsKey, actionsLabel, null, null, actionsAction);
            MenuCallback doneAction = new MenuCallback(viewModel, (byte) 19);
            items[2] = new MenuItem(backKey, "Done", null, null, doneAction);
            return ListUtils.listOf(items);
        }
        if (state.inDock) {
            MenuItem[] items = new MenuItem[3];
            MenuCallback selectAction = new MenuCallback(viewModel, (byte) 20);
            items[0] = new MenuItem(confirmKey, "Select", null, null, selectAction);
            MenuCallback backAction = new MenuCallback(viewModel, (byte) 21);
            items[1] = new MenuItem(backKey, "Back", null, null, backAction);
            String menuLabel = viewModel.menuTitle();
            MenuCallback menuAction = new MenuCallback(viewModel, (byte) 6);
            items[2] = new MenuItem(menuKey, menuLabel, null, null, menuAction);
            return ListUtils.listOf(items);
        }
        String confirmLabel = HomeViewModel.actionLabel(state.currentItem());
        DataSource current = state.currentItem();
        GameTile tile;
        if (current instanceof GameTile) {
            tile = (GameTile) current;
        } else {
            tile = null;
        }
        GameRecord localGame;
        if (tile != null) {
            // Remote tiles are excluded, so favorite toggling is offered only for local games.
            if (tile.remote != null) {
                tile = null;
            }
            if (tile != null) {
                localGame = tile.game;
            } else {
                localGame = null;
            }
        } else {
            localGame = null;
        }
        KeyBinding favoriteBinding;
        // Favorite appears only when a key is bound to the FAVORITE secondary action. Without a
        // binding there is no button, even for a local game.
        if (localGame != null) {
            favoriteBinding = viewModel.findKeyForValue(SecondaryAction.FAVORITE);
        } else {
            favoriteBinding = null;
        }
        KeyBinding randomBinding;
        // Random is offered only when there are at least two items to choose between.
        if (state.itemCount() >= 2) {
            randomBinding = viewModel.findKeyForValue(SecondaryAction.RANDOM);
        } else {
            randomBinding = null;
        }
        MenuItem confirmItem;
        if (confirmLabel != null) {
            MenuCallback confirmAction = new MenuCallback(viewModel, (byte) 7);
            confirmItem = new MenuItem(confirmKey, confirmLabel, null, null, confirmAction);
        } else {
            confirmItem = null;
        }
        MenuItem backItem;
        // Back appears only below the root, that is, when the folder path is non-empty.
        if (!state.path.isEmpty()) {
            MenuCallback backAction = new MenuCallback(viewModel, (byte) 8);
            backItem = new MenuItem(backKey, "Back", null, null, backAction);
        } else {
            backItem = null;
        }
        MenuItem optionsItem;
        if (state.currentItem() != null) {
            MenuCallback optionsAction = new MenuCallback(viewModel, (byte) 9);
            optionsItem = new MenuItem(optionsKey, "Options", null, null, optionsAction);
        } else {
            optionsItem = null;
        }
        MenuItem extraItem = viewModel.createMenuItem(state);
        String menuLabel = viewModel.menuTitle();
        MenuCallback menuAction = new MenuCallback(viewModel, (byte) 10);
        MenuItem menuItem = new MenuItem(menuKey, menuLabel, null, null, menuAction);
        MenuItem favoriteItem;
        if (favoriteBinding != null) {
            String keyLabel = favoriteBinding.keyLabel();
            // localGame is non-null here, because favoriteBinding is only looked up when it is.
            localGame.getClass();
            favoriteItem = ActionBars.bindingItem(keyLabel, localGame.favorite ? "Unfavorite" : "Favorite",
                    new MenuCallback(viewModel, (byte) 11));
        } else {
            favoriteItem = null;
        }
        if (randomBinding != null) {
            randomItem = ActionBars.bindingItem(randomBinding.keyLabel(), "Random", new MenuCallback(viewModel, (byte) 12));
            slotItem = randomItem;
        }
        // The bar order is fixed as confirm, back, options, extra, menu, favorite, random. Absent
        // entries are dropped, not left as gaps.
        return ListBuilder.listOfNotNull(new MenuItem[]{confirmItem, backItem, optionsItem, extraItem, menuItem, favoriteItem,
                randomItem});
    }

    public static final ChainableOp boxWithTransition(VisibilityScope scope, boolean instantExit, Composer composer) {
        boolean reduceMotion = (Boolean) composer.consume(ThemeLocals.LocalReduceMotion);
        long origin = Offsets.pack(1.0F, 1.0F);
        MotionDefaults defaults = MotionSpecs.DEFAULT;
        EnterAnim enter = MotionSpecs.fadeScaleIn(origin, reduceMotion);
        // instantExit skips the exit animation entirely, and the enter animation still runs.
        ExitAnim exit = instantExit ? ExitAnim.NONE : MotionSpecs.fadeScaleOut(origin, reduceMotion);
        return VisibilityScope.animateEnterExit(scope, ModifierCompanion.INSTANCE, enter, exit);
    }

    /**
     * Keeps target around after it changes, for the enter and exit durations derived from the
     * user's animation preference.
     */
    public static final Object animateWithDuration(Object target, Composer composer, int flags) {
        long duration = ((AnimationPrefs) StateCollectors.collect(
                ((AppContainer) composer.consume(AppLocals.LocalAppContainer)).animationPrefs, composer).getValue()).durationMs;
        // A non-positive stored duration falls back to 160 ms. Exit lasts twice as long but never
        // less than 300 ms. For example, 0 gives 160/320, 100 gives 100/300 and 200 gives 200/400.
        long enterDuration = duration <= 0L ? 160L : duration;
        long exitDuration = 2L * enterDuration;
        return ContentTransitions.lingeringValue(target, enterDuration, exitDuration >= 300L ? exitDuration : 300L, composer,
                flags & 0xe, 0);
    }

    public static final HomeState currentLibraryState(Composer composer) {
        composer.startReplaceGroup(1459017789);
        HomeState localState = (HomeState) composer.consume(LocalLibraryState);
        // A provided LocalLibraryState takes precedence. Without one, meaning the value is null,
        // the view model's home state flow is collected.
        if (localState != null) {
            composer.end(false);
            return localState;
        }
        HomeState value = (HomeState) StateCollectors.collect(currentViewModel(composer).homeState, composer).getValue();
        composer.end(false);
        return value;
    }

    /**
     * Adds or adjusts the Resume action when a game session is active. It returns either items
     * itself or a new list.
     */
    public static final List addResumeAction(List items, HomeState state, Composer composer) {
        composer.startReplaceGroup(-1521573000);
        HomeViewModel viewModel = currentViewModel(composer);
        StateValue sessionState = StateCollectors.collect(
                ((AppContainer) composer.consume(AppLocals.LocalAppContainer)).sessions.activeSession, composer);
        boolean hasGamepad = UiEnvironment.hasGamepad(composer);
        RunningGame running = (RunningGame) sessionState.getValue();
        if (running != null) {
            GameRecord runningGame = running.entry().game;
            if (runningGame != null) {
                // Resume handling is skipped while editing the grid, moving an entry or focused in
                // the dock. In those modes the caller's items come back as given.
                if (!state.editing && state.movingEntryId == null && !state.inDock) {
                    DataSource current = state.currentItem();
                    GameTile tile;
                    if (current instanceof GameTile) {
                        tile = (GameTile) current;
                    } else {
                        tile = null;
                    }
                    GameRecord game;
                    int isRunning;
                    if (tile != null && (game = tile.game) != null && game.id == runningGame.id) {
                        isRunning = 1;
                    } else {
                        isRunning = 0;
                    }
                    boolean changed = composer.changed(viewModel);
                    // The action is remembered across recompositions and rebuilt only when the
                    // view model instance changes.
                    Object resumeAction = composer.rememberedValue();
                    if (changed || resumeAction == UiDefaults.EMPTY) {
                        resumeAction = new ViewModelAction(viewModel, (byte) 28);
                        composer.updateRememberedValue(resumeAction);
                    }
                    Callback0 onResume = (Callback0) resumeAction;
                    onResume.getClass();
                    ArrayList updated;
                    // The Resume item is only added when the focused tile is not the running game
                    // and no gamepad is present. With a gamepad the list is returned unchanged.
                    if (isRunning == 0) {
                        if (!hasGamepad) {
                            KeyButton menuKey;
                            MenuItem resumeItem = new MenuItem(menuKey = KeyButton.Menu, "Resume", null, null, onResume);
                            Iterator iterator = items.iterator();
                            int appsIndex = 0;
                            int menuIndex;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                menuIndex = -1;
                                if (!hasNext) {
                                    appsIndex = -1;
                                    break;
                                }
                                if (((MenuItem) iterator.next()).button == KeyButton.Apps) {
                                    break;
                                }
                                appsIndex++;
                            }
                            if (appsIndex < 0) {
                                // No Apps item was found, so Resume goes just before the last Menu
                                // item. After previous(), nextIndex() is the index of the element
                                // just returned, so the add below shifts that Menu item right by
                                // one.
                                ListIterator reverse = items.listIterator(items.size());
                                while (reverse.hasPrevious()) {
                                    if (((MenuItem) reverse.previous()).button == menuKey) {
                                        menuIndex = reverse.nextIndex();
                                        break;
                                    }
                                }
                                // Neither Apps nor Menu is present, so Resume is appended at the
                                // end.
                                if (menuIndex < 0) {
                                    items = CollectionUtils.plusElement(items, resumeItem);
                                } else {
                                    // The list is copied before inserting, so the list passed in
                                    // is never mutated.
                                    updated = new ArrayList<>(items);
                                    updated.add(menuIndex, resumeItem);
                                    items = updated;
                                }
                            } else {
                                // When an Apps item exists, Resume takes its slot instead of being
                                // added. The list length stays the same.
                                updated = new ArrayList<>(items);
                                updated.set(appsIndex, resumeItem);
                                items = updated;
                            }
                        }
                    } else {
                        // The focused tile is the running game, so every Confirm item is replaced
                        // by a copy made with MenuItem.copy. Other items pass through untouched
                        // and the caller's list is not modified.
                        updated = new ArrayList<>(CapacityUtils.sizeOrDefault(items, 10));
                        for (MenuItem item : (List<MenuItem>) items) {
                            if (item.button == KeyButton.Confirm) {
                                item = MenuItem.copy(item, 29);
                            }
                            updated.add(item);
                        }
                        items = updated;
                    }
                    composer.end(false);
                    return items;
                }
                composer.end(false);
                return items;
            }
        }
        composer.end(false);
        return items;
    }

    public static final void tabRail(HomeState state, float height, long fontSize, Composer composer, int flags) {
        EmptyMarker empty = UiDefaults.EMPTY;
        boolean inDock = state.inDock;
        ScrollbarMode mode = state.tabBarMode;
        composer.startRestartGroup(1127960858);
        int dirty = ((flags & 6) == 0 ? flags | (composer.changed(state) ? 4 : 2) : flags) | 0x1b0;
        boolean stateChanged = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            fontSize = ComposeUnits.sp(12);
            // With the rail OFF nothing is drawn. The restart group is closed and a restart block
            // is set before returning.
            if (mode == ScrollbarMode.OFF) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new TabRailLambda(state, 40.0F, fontSize, flags, (byte) 0);
                    return;
                }
                return;
            }
            HomeViewModel viewModel = currentViewModel(composer);
            Iterable tabs = state.tabs;
            int capacity = CapacityUtils.sizeOrDefault(tabs, 10);
            ArrayList entries = new ArrayList<>(capacity);
            for (LibraryTab tab : (Iterable<LibraryTab>) tabs) {
                String label = tab.label;
                CompositionLocalKey selectionLocal = GameListRows.LocalSelection;
                IconKind icon;
                // Icons follow LibraryTab declaration order 0..6. Adding or reordering tabs needs
                // this mapping updated, because any other ordinal hits noBranchMatched.
                switch (tab.ordinal()) {
                    case 0:
                        icon = IconKind.Grid;
                        break;
                    case 1:
                        icon = IconKind.Search;
                        break;
                    case 2:
                        icon = IconKind.Dice;
                        break;
                    case 3:
                        icon = IconKind.NewFolder;
                        break;
                    case 4:
                        icon = IconKind.Cloud;
                        break;
                    case 5:
                        icon = IconKind.Palette;
                        break;
                    case 6:
                        icon = IconKind.Gear;
                        break;
                    default:
                        WhenErrors.noBranchMatched();
                        return;
                }
                entries.add(new TabEntry(label, icon));
            }
            ScrollbarMode always = ScrollbarMode.ALWAYS;
            boolean pinned;
            if (mode == always) {
                pinned = true;
            } else {
                pinned = false;
            }
            boolean visible;
            // The rail is visible with ALWAYS, or with AUTO_HIDE only while focus is in the dock.
            // It is pinned only with ALWAYS.
            if (mode != always && (mode != ScrollbarMode.AUTO_HIDE || !inDock)) {
                visible = false;
            } else {
                visible = true;
            }
            // -1 means no tab is focused when focus is outside the dock.
            int focusedIndex = inDock ? state.dockIndex : -1;
            boolean navigateChanged = composer.changed(viewModel) | ((dirty & 0xe) != 4 ? false : stateChanged);
            Object navigate = composer.rememberedValue();
            if (navigateChanged || navigate == empty) {
                navigate = new NavigateHandler(viewModel, state);
                composer.updateRememberedValue(navigate);
            }
            Callback1 onSelect = (Callback1) navigate;
            boolean openChanged = composer.changed(viewModel);
            Object open = composer.rememberedValue();
            if (openChanged || open == empty) {
                open = new CollectionAction(viewModel, (byte) 3);
                composer.updateRememberedValue(open);
            }
            TabStrip.tabStrip(entries, pinned, visible, focusedIndex, onSelect, (Callback0) open, 40.0F, fontSize, composer,
                    dirty << 15 & 0x1f80000);
            height = 40.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabRailLambda(state, height, fontSize, flags, (byte) 1);
        }
    }


    public static final void detailSection(boolean onLeft, boolean primary, Composer composer, int flags) {
        composer.startRestartGroup(1952338352);
        int dirty = (composer.changedBoolean(onLeft) ? 4 : 2) | flags | (composer.changedBoolean(primary) ? 32 : 16);
        RecomposeScope scope;
        DetailSectionLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StateValue homeState = StateCollectors.collect(currentViewModel(composer).homeState, composer);
            // Nothing is drawn until the home state is ready, and a restart block is left so this
            // runs again.
            if (!((HomeState) homeState.getValue()).ready) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new DetailSectionLambda(onLeft, primary, flags, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            SideMenuState sideMenu = ((HomeState) homeState.getValue()).sideMenu;
            boolean menuHere;
            if (sideMenu != null) {
                if (sideMenu.onLeft() == onLeft) {
                    menuHere = true;
                } else {
                    menuHere = false;
                }
            } else {
                // With no side menu open, only the primary section counts as holding the menu.
                // With one open, the section on the menu's side holds it.
                menuHere = primary;
            }
            FillModifier fill = SizeModifiers.FillMaxSize;
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiDefaults.TopStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot boxMap = composer.currentLocalMap();
            ChainableOp boxModifier = ModifierMaterializer.materialize(composer, fill);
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
            if (primary) {
                composer.startReplaceGroup(-1841116885);
                // The game menu overlay is drawn only in the primary section.
                HomeWidgets.gameMenuOverlay((HomeState) homeState.getValue(), composer, 0);
            } else {
                composer.startReplaceGroup(-1240028404);
            }
            composer.end(false);
            boolean cut;
            if (((HomeState) homeState.getValue()).transition == TransitionMode.CUT) {
                cut = true;
            } else {
                cut = false;
            }
            // The side menu and the detail pane are shown only in the section that holds the menu.
            // Passing null lets valueBadge animate them out.
            valueBadge(!menuHere ? null : sideMenu, cut,
                    ComposeHelpers.rememberLambda(-109581000, new PaneContentLambda((byte) 0, cut), composer), composer, 384);
            DetailState detail = ((HomeState) homeState.getValue()).detail;
            valueBadge(menuHere ? detail : null, cut,
                    ComposeHelpers.rememberLambda(-891447063, new PaneContentLambda((byte) 1, cut), composer), composer, 384);
            BoxAlignment bottomCenter = UiDefaults.BottomCenter;
            ActionBars.bottomBar(Paddings.sidePadding(Paddings.insetsPadding(
                    BoxScopeImpl.INSTANCE.align(ModifierCompanion.INSTANCE, bottomCenter),
                    (SafeInsets) composer.consume(WindowLocals.LocalSafeInsets)), 0.0F, 0.0F, 0.0F, 10.0F, 7), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DetailSectionLambda(onLeft, primary, flags, (byte) 1);
        scope.block = restart;
    }

    public static final void detailPane(DetailState detail, float width, long fontSize, ChainableOp modifier, Composer composer,
            int flags) {
        EmptyMarker empty = UiDefaults.EMPTY;
        composer.startRestartGroup(-1784528283);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(detail) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedFloat(width) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedLong(fontSize) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HomeViewModel viewModel = currentViewModel(composer);
            boolean closeChanged = composer.changed(viewModel);
            Object close = composer.rememberedValue();
            if (closeChanged || close == empty) {
                close = new DetailAction(viewModel, (byte) 6);
                composer.updateRememberedValue(close);
            }
            // The close, select and three numbered actions are each remembered and rebuilt only
            // when the view model instance changes.
            Callback0 onClose = (Callback0) (FunctionReference) close;
            boolean selectChanged = composer.changed(viewModel);
            Object select = composer.rememberedValue();
            if (selectChanged || select == empty) {
                select = new DetailSelectHandler(viewModel);
                composer.updateRememberedValue(select);
            }
            Callback1 onSelect = (Callback1) (FunctionReference) select;
            boolean firstChanged = composer.changed(viewModel);
            Object first = composer.rememberedValue();
            if (firstChanged || first == empty) {
                first = new ViewModelAction(viewModel, (byte) 24);
                composer.updateRememberedValue(first);
            }
            Callback0 firstAction = (Callback0) first;
            boolean secondChanged = composer.changed(viewModel);
            Object second = composer.rememberedValue();
            if (secondChanged || second == empty) {
                second = new ViewModelAction(viewModel, (byte) 25);
                composer.updateRememberedValue(second);
            }
            Callback0 secondAction = (Callback0) second;
            boolean thirdChanged = composer.changed(viewModel);
            Object third = composer.rememberedValue();
            if (thirdChanged || third == empty) {
                third = new ViewModelAction(viewModel, (byte) 26);
                composer.updateRememberedValue(third);
            }
            HomeWidgets.detailPaneContent(detail, width, fontSize, modifier, onClose, onSelect, firstAction, secondAction,
                    (Callback0) third, composer, dirty & 0x1ffe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DetailPaneLambda(detail, width, fontSize, modifier, flags);
        }
    }

    public static final void valueBadge(Object value, boolean instantExit, ContentBlock content, Composer composer, int flags) {
        composer.startRestartGroup(1964811067);
        int dirty = flags | (composer.changed(value) ? 4 : 2) | (composer.changedBoolean(instantExit) ? 32 : 16);
        boolean present = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            if (remembered == UiDefaults.EMPTY) {
                remembered = MutableStates.mutableStateOf(value);
                composer.updateRememberedValue(remembered);
            }
            // Holds the last non-null value so it stays drawn while exiting
            MutableValue lastValue = (MutableValue) remembered;
            // A null value leaves the previous one in place. The badge shows only while the value
            // is non-null, then fades out over 100 ms unless instantExit is set.
            if (value != null) {
                lastValue.setValue(value);
            }
            boolean shown = value != null ? true : present;
            MotionDefaults defaults = MotionSpecs.DEFAULT;
            UiEnvironment.animatedVisibility(shown, null,
                    Transitions.fadeIn(AnimationSpecs.tween(180, 2, MotionSpecs.EmphasizedEasing), 2),
                    instantExit ? ExitAnim.NONE : Transitions.fadeOut(AnimationSpecs.tween(100, 2, Easings.Linear), 2), null,
                    ComposeHelpers.rememberLambda(-1804681885, new ContentLambda(lastValue, content, (byte) 5), composer),
                    composer, 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueBadgeLambda(value, instantExit, content, flags, (byte) 1);
        }
    }

    public static final void platformPanel(AppCollection collection, Composer composer, int flags) {
        composer.startRestartGroup(136576745);
        int dirty = flags | (composer.changed(collection) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HomeViewModel viewModel = currentViewModel(composer);
            StateValue carouselState = StateCollectors.collect(viewModel.carouselItems, composer);
            WindowConfig window = (WindowConfig) composer.consume(WindowLocals.LocalWindowConfig);
            boolean large = window.isLarge();
            ChainableOp padded = Paddings.symmetricPadding(SizeModifiers.FillMaxSize, 22.0F, 12.0F);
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
            GameListRows.sectionHeader(null, 0L, null,
                    ComposeHelpers.rememberLambda(-1930784288, new CollectionHeaderContent(viewModel, (byte) 7), composer),
                    composer, 3072, 7);
            AndroidApp selectedApp = collection.selectedApp();
            CellNode selectedNode = selectedApp != null ? new CellNode(selectedApp, null) : null;
            // Large windows get the large carousel layout and a 220-high grid. Otherwise the
            // compact layout and 200 are used.
            CarouselLayout carouselLayout = large ? CarouselLayouts.large(window) : CarouselLayouts.compact(window);
            CommonShapes.appCarousel(selectedNode, (List) carouselState.getValue(), carouselLayout,
                    Paddings.symmetricPaddingMasked(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 0.0F, 10.0F, 1),
                    false, composer, 0, 16);
            platformTabs(collection, ComposeUnits.sp(12), composer, dirty & 0xe | 0x30);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ListUtils.boxWithConstraints(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), large ? 220.0F : 200.0F),
                    null, ComposeHelpers.rememberLambda(1036788125, new ContentLambda(viewModel, collection, (byte) 6), composer),
                    composer, 3072, 6);
            // Only compact windows show the action bar, with an extra Tabs entry on the PrevSystem
            // button.
            if (!large) {
                composer.startReplaceGroup(-1913799588);
                ArrayList actions = buildCollectionActions(viewModel, collection);
                boolean tabsChanged = composer.changed(viewModel);
                Object tabs = composer.rememberedValue();
                if (tabsChanged || tabs == UiDefaults.EMPTY) {
                    tabs = new ViewModelAction(viewModel, (byte) 27);
                    composer.updateRememberedValue(tabs);
                }
                Callback0 onTabs = (Callback0) tabs;
                ActionBars.actionBar(CollectionUtils.plusElement(actions, new MenuItem(KeyButton.PrevSystem, "Tabs", null, null,
                        onTabs)), SizeModifiers.fillMaxWidth(companion, 1.0F), false, false, composer, 48, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1913596817);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CollectionLambda(collection, flags, (byte) 0);
        }
    }

    public static final void infoPanel(ChainableOp modifier, Composer composer, int flags) {
        composer.startRestartGroup(731385812);
        int dirty = flags | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HomeViewModel viewModel = currentViewModel(composer);
            MutableValue homeState = StateCollectors.collect(viewModel.homeState, composer);
            boolean ready = ((HomeState) homeState.getValue()).ready;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Nothing is drawn until ready. The early restart block uses the empty modifier, as
            // the normal path does.
            if (!ready) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new PanelLambda(companion, flags, (byte) 0);
                    return;
                }
                return;
            }
            WindowConfig window = (WindowConfig) composer.consume(WindowLocals.LocalWindowConfig);
            boolean raised;
            // Content is raised only on large windows that still show the bottom bar. This moves
            // the search bar up from 40 to 80.
            if (!((HomeState) homeState.getValue()).surface.hideBottomBar && window.isLarge()) {
                raised = true;
            } else {
                raised = false;
            }
            FillModifier fill = SizeModifiers.FillMaxSize;
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiDefaults.TopStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot boxMap = composer.currentLocalMap();
            ChainableOp boxModifier = ModifierMaterializer.materialize(composer, fill);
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
            AppCollection openCollection = ((HomeState) homeState.getValue()).openCollection;
            AppContainer container = (AppContainer) composer.consume(AppLocals.LocalAppContainer);
            boolean containerChanged = composer.changed(container);
            Object settingsOpenFlow = composer.rememberedValue();
            // The mapped flow is rebuilt only when the container changes, so recomposition does
            // not resubscribe.
            if (containerChanged || settingsOpenFlow == UiDefaults.EMPTY) {
                MutableStateSource settingsState = container.settingsController().state;
                settingsOpenFlow = UiEnvironment.mappedFlow(new SettingsOpenMapper(settingsState, (byte) 11));
                composer.updateRememberedValue(settingsOpenFlow);
            }
            StateValue settingsOpen = StateCollectors.collectWithInitial((FlowSource) settingsOpenFlow, Boolean.FALSE, composer, 48, 2);
            // Content is dimmed while a session is running or a widget card is showing.
            // libraryPanel uses the same test.
            boolean dimmed = ((HomeState) homeState.getValue()).running instanceof RunningSession
                    || ((HomeState) homeState.getValue()).widgetCard instanceof WidgetCardState;
            CompositionLocalKey playingLocal = GameListRows.LocalPlaying;
            Boolean settingsOpenValue = (Boolean) settingsOpen.getValue();
            settingsOpenValue.getClass();
            // LocalPlaying is given whether settings are open. The flow starts as false until the
            // first mapped value arrives.
            ModifierUtils.provideLocal(playingLocal.provides(settingsOpenValue),
                    ComposeHelpers.rememberLambda(1896213274, new InfoPanelContent(raised, dimmed, viewModel, homeState), composer),
                    composer, 56);
            UiEnvironment.toastHost(null, composer, 0);
            BoxAlignment bottomCenter = UiDefaults.BottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            searchBar(Paddings.sidePadding(boxScope.align(companion, bottomCenter), 0.0F, 0.0F, 0.0F, raised ? 80.0F : 40.0F, 7),
                    composer, 0);
            HomeWidgets.quickMenu((HomeState) homeState.getValue(), composer, 0);
            HomeWidgets.gameMenuOverlay((HomeState) homeState.getValue(), composer, 0);
            boolean cut;
            if (((HomeState) homeState.getValue()).transition == TransitionMode.CUT) {
                cut = true;
            } else {
                cut = false;
            }
            // Later children of the box are drawn above earlier ones, so the side menu, detail
            // pane and bottom bar sit on top of the content and search bar.
            valueBadge(((HomeState) homeState.getValue()).sideMenu, cut,
                    ComposeHelpers.rememberLambda(2093936988, new PaneContentLambda((byte) 2, cut), composer), composer, 384);
            valueBadge(((HomeState) homeState.getValue()).detail, cut,
                    ComposeHelpers.rememberLambda(-2012777011, new PaneContentLambda((byte) 3, cut), composer), composer, 384);
            ActionBars.bottomBar(Paddings.sidePadding(Paddings.insetsPadding(boxScope.align(companion, bottomCenter),
                    (SafeInsets) composer.consume(WindowLocals.LocalSafeInsets)), 0.0F, 0.0F, 0.0F, 10.0F, 7), composer, 0);
            composer.end(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambda(modifier, flags, (byte) 6);
        }
    }

    /**
     * Darkens the stage after a period without input.
     */
    public static final void stageOverlay(int flags, Composer composer, HomeViewModel viewModel, HomeState state) {
        composer.startRestartGroup(-321127737);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StateValue lastInput = StateCollectors.collect(viewModel.lastInputAt, composer);
            StateValue idleState = StateCollectors.collect(
                    ((AppContainer) composer.consume(AppLocals.LocalAppContainer)).sessions.idleState, composer);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = UiDefaults.EMPTY;
            if (remembered == empty) {
                remembered = MutableStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            StateValue idle = (MutableValue) remembered;
            Long lastInputKey = ((Number) lastInput.getValue()).longValue();
            IdleState idleValue = (IdleState) idleState.getValue();
            boolean idleChanged = composer.changed(idleState);
            Object timer = composer.rememberedValue();
            if (idleChanged || timer == empty) {
                timer = new IdleTimer(idle, idleState, null, (byte) 7);
                composer.updateRememberedValue(timer);
            }
            // The idle timer restarts on each new last-input time or idle-state change. Those two
            // values are the effect keys.
            Paddings.launchedEffect(lastInputKey, idleValue, (Callback2) timer, composer);
            StateValue dim = AnimationHelper.animateFloat(((Boolean) idle.getValue()).booleanValue() ? 0.6F : 0.0F,
                    AnimationSpecs.tween(600, 6, null), "stageIdleDim", composer, 3120);
            // The black layer is composed only while the dim is above zero. When idle it fades to
            // 0.6 alpha over 600 ms.
            if (((Number) dim.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(-1823639839);
                FillModifier fill = SizeModifiers.FillMaxSize;
                long black = ColorValue.BLACK;
                Boxes.box(Paddings.background(fill, ColorValue.withAlpha(((Number) dim.getValue()).floatValue(), black),
                        CommonShapes.Rectangle), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1823553349);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PaneLambda(flags, viewModel, state);
        }
    }

    public static final void contentColumn(ChainableOp modifier, Composer composer, int flags) {
        composer.startRestartGroup(-187675188);
        int dirty = flags | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HomeViewModel viewModel = currentViewModel(composer);
            StateValue homeState = StateCollectors.collect(viewModel.homeState, composer);
            boolean ready = ((HomeState) homeState.getValue()).ready;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Nothing is drawn until ready, which matches libraryPanel and infoPanel.
            if (!ready) {
                RecomposeScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new PanelLambda(companion, flags, (byte) 1);
                    return;
                }
                return;
            }
            StateValue settingsState = StateCollectors.collect(
                    ((AppContainer) composer.consume(AppLocals.LocalAppContainer)).settingsController().state, composer);
            FillModifier fill = SizeModifiers.FillMaxSize;
            BoxPolicy boxPolicy = Boxes.measurePolicy(UiDefaults.TopStart, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            LocalMapSnapshot boxMap = composer.currentLocalMap();
            ChainableOp boxModifier = ModifierMaterializer.materialize(composer, fill);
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
            stageContent(viewModel, (HomeState) homeState.getValue(), (SettingsUiState) settingsState.getValue(), fill, composer,
                    3072);
            // The overlay is added after the stage content, so the dim layer is drawn above it.
            stageOverlay(0, composer, viewModel, (HomeState) homeState.getValue());
            composer.end(true);
            modifier = companion;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelLambda(modifier, flags, (byte) 2);
        }
    }

}
