package unnamed;

// SettingsBuildFunction's nav pages other than ChoicePage, ROM folders and folder, waiting (the built function is
// src/main/java/unnamed/SettingsBuildFunction.java; these branches stood in its loop over the nav
// rows, before the ChoicePage branch). Their page types, the library's and display's members they
// read and their rows' handlers are missing or not built; nothing built pushes these pages.
final class SettingsBuildFunctionPages {
    static void branches() {
            if (navPage instanceof SystemPage) {
                SystemPage systemPage = (SystemPage) navPage;
                String systemId = systemPage.systemId;
                Map installedEmulators = settingsExtras.installedEmulators;
                PlatformRecord platformRecord = (PlatformRecord) libraryEnv.platformRecords.get(systemId);
                List installed = (List) installedEmulators.get(systemId);
                // The leading null in values stands for "Automatic" and lines up index by index
                // with allOptions. For example, installed emulators a and b give values [null, a,
                // b] and options [Automatic, a, b].
                List head = CollectionUtils.listOf(null);
                List emulatorIds;
                if (installed != null) {
                    ArrayList ids = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(installed, 10));
                    Iterator iterator = installed.iterator();
                    while (iterator.hasNext()) {
                        ids.add(((EmulatorOption) iterator.next()).id);
                    }
                    emulatorIds = ids;
                } else {
                    // With no entry for this system in installedEmulators, only the stored
                    // emulator is offered, if there is one. Its label comes from formatRomPath
                    // rather than from an installed option.
                    emulatorIds = CollectionUtils.listOfNotNull(platformRecord != null ? platformRecord.emulator : null);
                }
                ArrayList values = IterableUtils.plus(head, emulatorIds);
                List autoOption = CollectionUtils.listOf(new OptionText(8, "Automatic", "Auto", "The first one installed", null));
                List emulatorOptions;
                if (installed != null) {
                    ArrayList options = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(installed, 10));
                    for (EmulatorOption emulatorOption : (List<EmulatorOption>) installed) {
                        options.add(new OptionText(10, emulatorOption.label, null, emulatorOption.summary, null));
                    }
                    emulatorOptions = options;
                } else {
                    String emulator;
                    OptionText current;
                    if (platformRecord != null && (emulator = platformRecord.emulator) != null) {
                        String name = SettingsViewModel.formatRomPath(emulator, libraryEnv.themeState);
                        current = new OptionText(14, name, null, null, null);
                    } else {
                        current = null;
                    }
                    emulatorOptions = CollectionUtils.listOfNotNull(current);
                }
                ArrayList allOptions = IterableUtils.plus(autoOption, emulatorOptions);
                // The warning shows only when the system has an entry and that entry is empty. A
                // missing entry gives no summary.
                String summary = installed != null && installed.isEmpty() ? "None of its emulators are installed" : null;
                // A stored emulator that is null, or that is not among the installed ones,
                // resolves to index 0, which is Automatic.
                int emulatorIndex = values.indexOf(platformRecord != null ? platformRecord.emulator : null);
                if (emulatorIndex < 0) {
                    emulatorIndex = 0;
                }
                // The handler gets the same values list, so the picked index maps straight back to
                // an emulator id, or to null for Automatic.
                ActionDispatcher emulatorHandler = new ActionDispatcher(settingsViewModel, systemId, values, (byte) 0);
                ChooseOption emulatorRow = new ChooseOption("emulator", "Emulator", summary, allOptions, emulatorIndex, null, null, null, emulatorHandler, 4064);
                // The launch screen row is added only when a second screen is both available and
                // switched on.
                if (display.isDualCapable() && settings.dualScreenEnabled) {
                    // The null in front stands for "Smart", and the handler maps indexes back
                    // through this same list.
                    ArrayList screens = IterableUtils.plus(CollectionUtils.listOf(null), ItemScope.options);
                    ArrayList screenOptions = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(screens, 10));
                    int screenCount = screens.size();
                    for (int j = 0; j < screenCount; j++) {
                        ItemScope scope = (ItemScope) screens.get(j);
                        // Only the null entry yields -1 and the Smart label. Other scopes get
                        // their labels from their ordinal, 0 to 2.
                        int mapped = scope == null ? -1 : h85.$SwitchMap$unnamed$a92[scope.ordinal()];
                        OptionText option;
                        if (mapped == -1) {
                            option = new OptionText(14, "Smart", null, null, null);
                        } else {
                            ArrayList sizes = ScreenValues.values;
                            int ordinal = scope.ordinal();
                            String label;
                            if (ordinal == 0) {
                                label = "Top screen";
                            } else if (ordinal == 1) {
                                label = "Bottom screen";
                            } else if (ordinal == 2) {
                                label = "Both screens";
                            } else {
                                // Any other ordinal ends the whole build, and f returns null.
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            int ordinal1 = scope.ordinal();
                            String shortLabel;
                            if (ordinal1 == 0) {
                                shortLabel = "Top";
                            } else if (ordinal1 == 1) {
                                shortLabel = "Bottom";
                            } else if (ordinal1 == 2) {
                                shortLabel = "Both";
                            } else {
                                Logger.noWhenBranchMatched();
                                return null;
                            }
                            option = new OptionText(12, label, shortLabel, null, null);
                        }
                        screenOptions.add(option);
                    }
                    // A null or unknown launch screen selects index 0, which is Smart.
                    int screenIndex = screens.indexOf(platformRecord != null ? platformRecord.launchScreen : null);
                    if (screenIndex < 0) {
                        screenIndex = 0;
                    }
                    ChooseOption[] chooseOptions = new ChooseOption[2];
                    chooseOptions[0] = emulatorRow;
                    ActionDispatcher screenHandler = new ActionDispatcher(settingsViewModel, systemId, screens, (byte) 1);
                    chooseOptions[1] = new ChooseOption("screen", "Launch on", "Used when Launch games on is Smart", screenOptions, screenIndex, null, null, null, screenHandler, 4064);
                    list3 = ArrayUtils.filterNotNull(chooseOptions);
                } else {
                    list3 = CollectionUtils.listOf(emulatorRow);
                }
                breadcrumb.add(systemPage.label);
            } else if (Objects2.areEqual(navPage, ScraperPage.INSTANCE)) {
                AppSettings appSettings = lookEnv.settings;
                ArtworkCounts artworkCounts = libraryEnv.artworkCounts;
                ScrapeProgress scrapeProgress = libraryEnv.scrapeProgress;
                String scraperFilter = navContent.scraperFilter;
                String scraperFocus = navContent.focusKey;
                ScraperRow scraperRow = new ScraperRow(settingsViewModel, appSettings, scraperEnv, (byte) 19);
                Integer count = settingsExtras.scraperInfo.count;
                // The count is only shown once a data folder is set
                Integer shownCount = settings.dataFolderUri != null ? count : null;
                list3 = ScraperMenu.build(appSettings, scraperEnv, artworkCounts, scrapeProgress, scraperFilter, scraperFocus, scraperRow, shownCount);
                breadcrumb.add("Scraper");
            } else if (Objects2.areEqual(navPage, LicensesPage.INSTANCE)) {
                ActionItem[] actionItems = new ActionItem[4];
                actionItems[0] = new ActionItem("license_esde", "ES-DE", null, "MIT", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 27), 496);
                actionItems[1] = new ActionItem("license_controllercons", "Controllercons", null, "SIL OFL 1.1", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 28), 496);
                actionItems[2] = new ActionItem("license_apache", "Libraries", "AndroidX, Jetpack Compose, Room, Media3, OkHttp, Coil, Tink, ZXing and kotlinx", "Apache 2.0", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 29), 496);
                actionItems[3] = new ActionItem("not_affiliated", "Console names and logos", "Clamshell isn't affiliated with any console maker", null, false, null, null, null, new SettingsItemAction(settingsViewModel, (byte) 1), 504);
                list3 = CollectionUtils.listOfAll(actionItems);
                breadcrumb.add("Open-source licenses");
            } else if (Objects2.areEqual(navPage, ReportPage.INSTANCE)) {
                AtomicBoolean attached = CrashLog.attached;
                File crashLog = new File(context.getFilesDir(), "logs/crash.log");
                // A crash log counts only when the file exists and is not empty.
                boolean hasCrashLog = crashLog.exists() && crashLog.length() > 0L;
                Map platformRecords = libraryEnv.platformRecords;
                Map counts = libraryEnv.counts;
                ArrayList overridePairs = new ArrayList<>();
                // Only systems with a stored emulator count as overrides.
                for (Map.Entry entry : (Set<Map.Entry>) platformRecords.entrySet()) {
                    String key = (String) entry.getKey();
                    String emulator = ((PlatformRecord) entry.getValue()).emulator;
                    DirectionRect pair = emulator != null ? new DirectionRect(key, emulator) : null;
                    if (pair != null) {
                        overridePairs.add(pair);
                    }
                }
                Map overrides = MapUtils.toMap(overridePairs);
                String header = CrashLog.deviceSummary();
                boolean dualCapable = display.isDualCapable();
                boolean dualEnabled = settings.dualScreenEnabled;
                List romRoots = settings.romRoots;
                int romFolderCount = romRoots.size();
                int offlineFolderCount = libraryEnv.unreadableFolders.size();
                // The game count is the sum of the per-system counts.
                int gameCount = IterableUtils.sumOfInts((Iterable) counts.values());
                boolean dataFolderSet = settings.dataFolderUri != null;
                boolean deviceAccess = lookEnv.deviceAccess;
                InputSettings inputSettings = new InputSettings(header, dualCapable, dualEnabled, romFolderCount, offlineFolderCount, gameCount, overrides, dataFolderSet, deviceAccess, hasCrashLog);
                StringBuilder sb = new StringBuilder(inputSettings.header);
                sb.append('\n');
                sb.append("Screens: ".concat(!inputSettings.dualAvailable ? "single" : inputSettings.dualEnabled ? "dual (enabled)" : "dual (disabled)"));
                sb.append('\n');
                int offline = inputSettings.offlineFolderCount;
                String offlineText = offline > 0 ? CommonUtils.wrapInt(offline, " (", " offline)") : "";
                sb.append(CommonUtils.twoIntsBuilder(inputSettings.gameCount, inputSettings.romFolderCount, "Library: ", " games, ", " ROM folders").append(offlineText).toString());
                sb.append('\n');
                sb.append("Data folder: ".concat(inputSettings.dataFolderSet ? "set" : "not set"));
                sb.append('\n');
                sb.append("Device access: ".concat(inputSettings.deviceAccess ? "available" : "standard"));
                sb.append('\n');
                Map systemOverrides = inputSettings.systemOverrides;
                // The overrides line is written only when there is at least one override. Entries
                // are sorted with the comparator before being joined with ", ".
                if (!systemOverrides.isEmpty()) {
                    sb.append("Emulator overrides: ".concat(IterableUtils.joinToString(IterableUtils.sortedWith((Iterable) systemOverrides.entrySet(), new EntryComparator((byte) 28)), ", ", null, null, new ErrorResult((byte) 0), 30)));
                    sb.append('\n');
                }
                String reportText = sb.append("Crash log: ".concat(inputSettings.crashLogPresent ? "attached" : "none")).toString();
                ActionItem actionItem = new ActionItem("report_build", "Build & device", null, "1.0.0-rc23 (100616)", false, null, null, null, null, 1008);
                String screensText = !display.isDualCapable() ? "Single" : settings.dualScreenEnabled ? "Dual (on)" : "Dual (off)";
                ActionItem actionItem2 = new ActionItem("report_screens", "Screens", null, screensText, false, null, null, null, null, 1008);
                // For example, 120 games across 3 ROM roots read "120 games · 3 folders".
                String libraryText = IterableUtils.sumOfInts((Iterable) counts.values()) + " games \u00b7 " + romRoots.size() + " folders";
                ActionItem actionItem3 = new ActionItem("report_library", "Library", null, libraryText, false, null, null, null, null, 1008);
                String overridesText = overrides.isEmpty() ? "None" : CommonUtils.countWithSuffix(overrides.size(), " systems");
                ActionItem actionItem4 = new ActionItem("report_overrides", "Emulator overrides", null, overridesText, false, null, null, null, null, 1008);
                String logText = hasCrashLog ? "Ready to attach" : "None";
                ActionItem actionItem5 = new ActionItem("report_log", "Crash log", null, logText, false, null, null, null, null, 1008);
                KeyedStoreAction keyedStoreAction = new KeyedStoreAction(settingsViewModel, reportText, (byte) 2);
                ActionItem shareItem = new ActionItem("share_report", "Share report", "Includes device details and crash log", null, false, null, null, null, keyedStoreAction, 504);
                ActionItem discordItem;
                if (StringSearch.isBlank("https://discord.gg/example")) {
                    discordItem = null;
                } else {
                    discordItem = new ActionItem("report_discord", "Open Discord", null, null, false, null, null, null, new ActionHandler(settingsViewModel, (byte) 19), 504);
                }
                // Null rows are dropped, so the report page has six or seven rows.
                list3 = ArrayUtils.filterNotNull(new ActionItem[]{actionItem, actionItem2, actionItem3, actionItem4, actionItem5, shareItem, discordItem});
                breadcrumb.add("Report a problem");
            } else if (Objects2.areEqual(navPage, PrivacyPage.INSTANCE)) {
                ToggleItem crashReports = new ToggleItem("crash_reports", "Send crash reports", "What failed, app version, build, device, Android version and mode \u00b7 Sent when online", settings.crashReportsEnabled, false, null, null, null, new EventForwarder(settingsViewModel, (byte) 23), 240);
                ToggleItem usageReports = new ToggleItem("usage_reports", "Share anonymous usage", "Layout, theme, mode, screens, library size in ranges, start time and smoothness \u00b7 At most daily on Wi-Fi", settings.usageReportsEnabled, false, null, null, null, new EventForwarder(settingsViewModel, (byte) 24), 240);
                SettingsItemAction policyAction = new SettingsItemAction(settingsViewModel, (byte) 3);
                list3 = CollectionUtils.listOfAll(new SettingsItem[]{crashReports, usageReports, new ActionItem("privacy_policy", "What's sent", null, null, false, null, null, null, policyAction, 504)});
                breadcrumb.add("Privacy");
            } else if (Objects2.areEqual(navPage, DownloadsPage.INSTANCE)) {
                RowList rowList = CollectionUtils.newRowList();
                // Folder.INSTANCE is always the first target, followed by one target per ROM root
                // in settings order.
                List head = CollectionUtils.listOf(Folder.INSTANCE);
                Iterable romRoots = settings.romRoots;
                Map folderOwners = settings.folderOwners;
                ArrayList folderTargets = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(romRoots, 10));
                for (String root : (Iterable<String>) romRoots) {
                    folderTargets.add(new FolderIdentifier(root));
                }
                ArrayList targets = IterableUtils.plus(head, folderTargets);
                ArrayList targetOptions = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(targets, 10));
                int targetCount = targets.size();
                for (int j = 0; j < targetCount; j++) {
                    String label = SettingsViewModel.formatPath((Identifier) targets.get(j));
                    targetOptions.add(new OptionText(14, label, null, null, null));
                }
                // If the stored default is not among the targets, the first target is used.
                int targetIndex = targets.indexOf(settings.downloadDefault);
                if (targetIndex < 0) {
                    targetIndex = 0;
                }
                DownloadTargetChooser chooser = new DownloadTargetChooser(targets, settingsViewModel);
                rowList.add(new ChooseOption("download_default", "Download to", "Auto picks the folder with the most room", targetOptions, targetIndex, null, null, null, chooser, 3936));
                // Index of the first size that reaches the current setting
                ArrayList sizes = ScreenValues.values;
                int sizeCount = sizes.size();
                int keepIndex = 0;
                int k = 0;
                while (true) {
                    if (k >= sizeCount) {
                        keepIndex = -1;
                        break;
                    }
                    long bytes = ((Number) sizes.get(k)).longValue();
                    k++;
                    // k is advanced before the test, but keepIndex only advances when the size is
                    // still too small. So keepIndex is the position of the first size that reaches
                    // the setting.
                    if (bytes >= settings.keepFreeBytes) {
                        break;
                    }
                    keepIndex++;
                }
                Integer foundIndex = keepIndex;
                if (keepIndex < 0) {
                    foundIndex = null;
                }
                int keepFreeIndex = foundIndex != null ? foundIndex.intValue() : CollectionUtils.lastIndex(ScreenValues.values);
                ArrayList sizeValues = ScreenValues.values;
                ArrayList sizeOptions = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(sizeValues, 10));
                int sizeValueCount = sizeValues.size();
                for (int j = 0; j < sizeValueCount; j++) {
                    String label = Formatter.formatShortFileSize(context, ((Number) sizeValues.get(j)).longValue());
                    sizeOptions.add(new OptionText(14, label, null, null, null));
                }
                rowList.add(new ChooseOption("keep_free", "Keep free", "Downloads stop before a folder's storage has less than this", sizeOptions, keepFreeIndex, null, null, null, new EventForwarder(settingsViewModel, (byte) 27), 4032));
                ThemeState themeState = libraryEnv.themeState;
                Iterable systems = themeState != null ? themeState.systems : null;
                if (systems == null) {
                    systems = EmptyItemList.INSTANCE;
                }
                // The map is sized for the number of systems, with a floor of 16.
                int capacity = MapUtils.mapCapacity(CapacityUtils.collectionSizeOrDefault(systems, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map systemNames = new LinkedHashMap<>(capacity);
                for (SystemDef systemDef : (Iterable<SystemDef>) systems) {
                    systemNames.put(systemDef.id, systemDef.name);
                }
                Map counts = libraryEnv.counts;
                LinkedHashMap withGames = new LinkedHashMap<>();
                // Only systems with at least one game take part.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    if (((Number) entry.getValue()).intValue() > 0) {
                        withGames.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterable systemIds = j75.w(withGames.keySet(), (Iterable) folderOwners.keySet());
                ArrayList knownSystems = new ArrayList<>();
                for (Object systemId : systemIds) {
                    // Systems whose ids have no name in the theme are left out, since the title is
                    // looked up in systemNames.
                    if (systemNames.containsKey((String) systemId)) {
                        knownSystems.add(systemId);
                    }
                }
                Iterable sortedSystems = IterableUtils.sortedWith(knownSystems, new ItemComparator(systemNames, (byte) 13));
                // The leading null is the "Default" option. The rest are the same download targets
                // as the top row, so an owner index maps back through ownerChoices.
                ArrayList ownerChoices = IterableUtils.plus(CollectionUtils.listOf(null), targets);
                int index = 0;
                for (Object next : sortedSystems) {
                    // This guards the running row index against int overflow before it is used.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    String systemId = (String) next;
                    String key = StringConcat.concat("download:", systemId);
                    String title = (String) MapUtils.getValue(systemId, systemNames);
                    ArrayList ownerOptions = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(ownerChoices, 10));
                    int choiceCount = ownerChoices.size();
                    for (int j = 0; j < choiceCount; j++) {
                        Identifier identifier = (Identifier) ownerChoices.get(j);
                        String label = identifier != null ? SettingsViewModel.formatPath(identifier) : "Default";
                        ownerOptions.add(new OptionText(14, label, null, null, null));
                    }
                    // A system without an owner, or with an owner that is no longer a target,
                    // selects index 0, which is Default.
                    int ownerIndex = ownerChoices.indexOf(folderOwners.get(systemId));
                    if (ownerIndex < 0) {
                        ownerIndex = 0;
                    }
                    // Only the first platform row carries the "Platforms" section header.
                    String section = index == 0 ? "Platforms" : null;
                    ActionDispatcher ownerHandler = new ActionDispatcher(settingsViewModel, systemId, ownerChoices, (byte) 2);
                    rowList.add(new ChooseOption(key, title, null, ownerOptions, ownerIndex, null, null, section, ownerHandler, 1888));
                    index++;
                }
                list3 = CollectionUtils.build(rowList);
                breadcrumb.add("Downloads");
            } else if (Objects2.areEqual(navPage, HiddenGamesPage.INSTANCE)) {
                List hiddenGames = libraryEnv.hiddenGames;
                ThemeState themeState = libraryEnv.themeState;
                RowList rowList = CollectionUtils.newRowList();
                for (iq1 game : (List<iq1>) hiddenGames) {
                    SystemDef systemDef;
                    String systemName;
                    // This falls back to the raw system id when there is no theme, no matching
                    // system or no short name.
                    if (themeState == null || (systemDef = themeState.findSystem(game.systemId)) == null || (systemName = systemDef.shortName) == null) {
                        systemName = game.systemId;
                    }
                    String key = CommonUtils.withPrefix(game.key, "show_");
                    BackgroundTask backgroundTask = new BackgroundTask(settingsViewModel, game, (byte) 18);
                    rowList.add(new ActionItem(key, game.title, systemName, "Show", false, null, null, null, backgroundTask, 496));
                }
                // "Show all" is added only when at least one game is hidden.
                if (!hiddenGames.isEmpty()) {
                    SettingsItemAction showAll = new SettingsItemAction(settingsViewModel, (byte) 2);
                    rowList.add(new ActionItem("show_all_hidden", "Show all", null, null, false, null, null, "All", showAll, 248));
                }
                list3 = CollectionUtils.build(rowList);
                breadcrumb.add("Hidden games");
            } else if (Objects2.areEqual(navPage, DuplicatesPage.INSTANCE)) {
                Iterable duplicates = libraryEnv.duplicates;
                ThemeState themeState = libraryEnv.themeState;
                ArrayList duplicateRows = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(duplicates, 10));
                for (GroupedItems groupedItems : (Iterable<GroupedItems>) duplicates) {
                    SystemDef systemDef;
                    String systemName;
                    if (themeState == null || (systemDef = themeState.findSystem(groupedItems.systemId)) == null || (systemName = systemDef.shortName) == null) {
                        systemName = groupedItems.systemId;
                    }
                    iq1 primary = groupedItems.primary;
                    String key = "dupe_" + groupedItems.systemId + "_" + groupedItems.groupKey;
                    // The copy count includes the primary, so a group with 2 others shows "3
                    // copies".
                    String copies = systemName + " \u00b7 " + (groupedItems.others.size() + 1) + " copies";
                    String keep = StringConcat.concat("Keep ", primary.fileName);
                    DuplicateCleanupTask cleanupTask = new DuplicateCleanupTask(settingsViewModel, groupedItems, (byte) 2);
                    duplicateRows.add(new ActionItem(key, primary.title, copies, keep, true, null, null, null, cleanupTask, 480));
                }
                breadcrumb.add("Duplicates");
                list3 = duplicateRows;
            } else if (navPage instanceof DuplicateGroupPage) {
                DuplicateGroupPage groupPage = (DuplicateGroupPage) navPage;
                GroupedItems group = null;
                // The group is matched on both systemId and groupKey. If it is no longer present,
                // the page shows no rows but still adds its title to the breadcrumb.
                Iterator iterator = libraryEnv.duplicates.iterator();
                while (iterator.hasNext()) {
                    GroupedItems candidate = (GroupedItems) iterator.next();
                    if (Objects2.areEqual(candidate.systemId, groupPage.systemId) && Objects2.areEqual(candidate.groupKey, groupPage.groupKey)) {
                        group = candidate;
                        break;
                    }
                }
                if (group != null) {
                    iq1 primary = group.primary;
                    int otherCount = group.others.size();
                    // Exactly one other file gets the singular wording.
                    String files = otherCount == 1 ? "1 file" : CommonUtils.countWithSuffix(otherCount, " files");
                    String hideKey = CommonUtils.withPrefix(primary.key, "hide_dupes_");
                    String keeps = CommonUtils.surround("Keeps ", files, " on storage");
                    String keep = StringConcat.concat("Keep ", primary.fileName);
                    ActionItem hideItem = new ActionItem(hideKey, "Hide the others", keeps, null, false, null, null, keep, new DuplicateCleanupTask(settingsViewModel, group, (byte) 0), 248);
                    String deleteKey = CommonUtils.withPrefix(primary.key, "delete_dupes_");
                    String removes = CommonUtils.surround("Removes ", files, " from storage");
                    // A second press on the same row confirms the deletion
                    String confirm = Objects2.areEqual(focusKey, "delete_dupes_" + primary.key) ? "Press again" : null;
                    ActionItem[] actionItems = new ActionItem[2];
                    actionItems[0] = hideItem;
                    actionItems[1] = new ActionItem(deleteKey, "Delete the others' files", removes, confirm, false, null, null, null, new DuplicateCleanupTask(settingsViewModel, group, (byte) 1), 496);
                    list3 = ArrayUtils.filterNotNull(actionItems);
                } else {
                    list3 = EmptyItemList.INSTANCE;
                }
                breadcrumb.add(groupPage.title);
            } else if (Objects2.areEqual(navPage, ShortcutsPage.INSTANCE)) {
                AppSettings appSettings = lookEnv.getSettings();
                // The dual state here matches the check that fixes L3 and R3 below.
                boolean dual = lookEnv.getDisplay().isDualCapable() && appSettings.dualScreenEnabled;
                rb1 slots = ShortcutSlot.entryList();
                ArrayList slotOptions = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(slots, 10));
                EnumEntriesIterator slotIterator = new EnumEntriesIterator(slots, (byte) 0);
                while (slotIterator.hasNext()) {
                    String label = ((ShortcutSlot) slotIterator.next()).label();
                    slotOptions.add(new OptionText(14, label, null, null, null));
                }
                rb1 targets = ShortcutTarget.entryList();
                ArrayList shortcutRows = new ArrayList<>(CapacityUtils.collectionSizeOrDefault(targets, 10));
                EnumEntriesIterator targetIterator = new EnumEntriesIterator(targets, (byte) 0);
                while (targetIterator.hasNext()) {
                    ShortcutTarget shortcutTarget = (ShortcutTarget) targetIterator.next();
                    Object row;
                    // With two screens, L3 and R3 are fixed to screen actions
                    if (dual && (shortcutTarget == ShortcutTarget.L3 || shortcutTarget == ShortcutTarget.R3)) {
                        String action = shortcutTarget == ShortcutTarget.L3 ? "Cycle launch screen" : "Launch on other screen";
                        String key = StringConcat.concat("shortcut_", shortcutTarget.name());
                        // The fixed row has no handler, so it only displays the screen action.
                        row = new ActionItem(key, shortcutTarget.label(), null, action, false, null, null, null, null, 884);
                    } else {
                        ShortcutSlot shortcutSlot = (ShortcutSlot) appSettings.shortcuts.get(shortcutTarget);
                        // A target with no saved shortcut shows NONE.
                        if (shortcutSlot == null) {
                            shortcutSlot = ShortcutSlot.NONE;
                        }
                        String key = StringConcat.concat("shortcut_", shortcutTarget.name());
                        // A slot missing from the entry list falls back to the first option.
                        int slotIndex = ShortcutSlot.entryList().indexOf(shortcutSlot);
                        if (slotIndex < 0) {
                            slotIndex = 0;
                        }
                        RowBatchTask rowBatchTask = new RowBatchTask(settingsViewModel, shortcutTarget, (byte) 23);
                        row = new ChooseOption(key, shortcutTarget.label(), null, slotOptions, slotIndex, null, null, null, rowBatchTask, 4064);
                    }
                    shortcutRows.add(row);
                }
                breadcrumb.add("Shortcuts");
                list3 = shortcutRows;
            } else if (Objects2.areEqual(navPage, ButtonsPage.INSTANCE)) {
                list3 = SettingsViewModel.buildControllerButtons(lookEnv);
                breadcrumb.add("Buttons");
            } else if (Objects2.areEqual(navPage, KidsModePage.INSTANCE)) {
                list3 = settingsViewModel.buildKidsModeRows(lookEnv);
                breadcrumb.add("Kids mode");
            }
    }
}
