/*
 * Builds the ordered row list for the art download settings screen from the saved settings, the
 * scraper context, current artwork counts and an optional running or restoring scrape.
 * buildArtSettings stacks live progress rows, a Sources section, an accounts row, a What to
 * download section with one chooser per kind, and an Options section. availableSources fixes which
 * sources appear and in what order. sourceState and isSourceEnabled are called again for every
 * derived list, so toggles, Auto hints and per-kind choices agree. Each row's callback pairs the
 * given actionListener with a byte selector, plus the source or kind it belongs to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ArtSettingsMenu {
    /**
     * Kinds appear under "What to download" in this order. "info" is not an ArtKind, so it gets
     * its own title and no Auto hint.
     */
    public static final List artKinds = ListUtils.listOf(new String[]{ArtKind.COVER.key(), ArtKind.SCREENSHOT.key(), ArtKind.HERO.key(), ArtKind.LOGO.key(), ArtKind.TITLE.key(), ArtKind.ICON.key(), ArtKind.VIDEO.key(), "info"});

    /**
     * Returns the rows top to bottom. focused is the key of the row holding focus, and
     * pendingConfirm names an action waiting for a second press. num is the count of games with
     * art in the data folder: null hides the saved-art row, and any non-null value, even zero,
     * shows it.
     */
    public static final ArrayList buildArtSettings(AppSettings settings, ScraperContext scraperContext, ArtworkCounts artworkCounts, ScrapeProgress scrapeProgress, String focused, String pendingConfirm, ActionListener actionListener, Integer num) {
        ApiCredentials apiCredentials = scraperContext.credentials;
        ArrayList sources = availableSources(settings, scraperContext);
        List progressItems;
        // With no scrape running, the progress block is empty and the list begins at the Sources
        // header.
        if (scrapeProgress != null) {
            int completed = scrapeProgress.completed;
            PauseReason pauseReason = scrapeProgress.pauseReason;
            String lastTitle = scrapeProgress.lastTitle;
            String lastSystem = scrapeProgress.lastSystem;
            String counter = completed + " of " + scrapeProgress.total;
            // A restore gets one row with no Pause or Stop action, while downloads get a live row
            // plus a Stop row.
            if (scrapeProgress.restoring) {
                String title = "Bringing back your art \u00b7 ".concat(counter);
                // Only non-null parts are joined, so a null title with system "SNES" gives just
                // "SNES". Two nulls give an empty string, which becomes a null detail.
                String joined = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{lastSystem, lastTitle}), " \u00b7 ", null, null, null, 62);
                String detail = joined.length() == 0 ? null : joined;
                Float fraction = scrapeProgress.progressFraction();
                progressItems = CollectionUtils.singletonListOf(new ActionItem("live", title, "From your Clamshell folder \u00b7 no download needed", null, false,
                        detail, fraction, null, null, 920));
            } else {
                // Each foundBySource entry that the mapper keeps becomes one piece of a " · "
                // list. The "Found: " prefix is added only when at least one piece exists, and an
                // empty result later becomes a null subtitle.
                String found = CollectionUtils.joinToString(CollectionUtils.mapNotNull((Iterable) scrapeProgress.foundBySource.entrySet(), new EntryMapper((byte) 6)), " \u00b7 ", null, null,
                        new EntryFormatter((byte) 29), 30);
                if (found.length() != 0) {
                    found = "Found: ".concat(found);
                }
                ActionItem liveItem;
                // A null pause reason means the download is running, so the row offers Pause and
                // names the source being asked, if any.
                if (pauseReason == null) {
                    String title = "Downloading art \u00b7 ".concat(counter);
                    String foundDetail = found.length() == 0 ? null : found;
                    String currentSource = scrapeProgress.currentSource;
                    String joined = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{lastSystem, lastTitle, currentSource != null ? "asking ".concat(ArtSourceCatalog.displayName(currentSource)) : null}),
                            " \u00b7 ", null, null, null, 62);
                    String detail = joined.length() == 0 ? null : joined;
                    Float fraction = scrapeProgress.progressFraction();
                    ArtActionLambda onPause = new ArtActionLambda(actionListener, (byte) 0);
                    liveItem = new ActionItem("live", title, foundDetail, "Pause", false, detail, fraction, null, onPause, 400);
                } else {
                    String title = "Art paused \u00b7 ".concat(counter);
                    String foundDetail = found.length() == 0 ? null : found;
                    // Only a user pause shows the Resume badge; the other reasons name the
                    // condition being waited on, yet the row keeps the same callback.
                    String badge = pauseReason == PauseReason.USER ? "Resume" : null;
                    String detail;
                    switch (pauseReason) {
                        case USER:
                            detail = "Paused until you resume";
                            break;
                        case GAME_RUNNING:
                            detail = "Waits while a game is running";
                            break;
                        case LOW_MEMORY:
                            detail = "Waits for memory to free up";
                            break;
                        case CONSTRAINTS:
                            detail = "Waits for Wi-Fi and enough battery";
                            break;
                        default:
                            Assertions.fail();
                            return null;
                    }
                    Float fraction = scrapeProgress.progressFraction();
                    ArtActionLambda onResume = new ArtActionLambda(actionListener, (byte) 1);
                    liveItem = new ActionItem("live", title, foundDetail, badge, false, detail, fraction, null, onResume, 400);
                }
                // The Stop row always follows the live row, whether the download is running or
                // paused.
                ActionItem[] items = new ActionItem[2];
                items[0] = liveItem;
                ArtActionLambda onStop = new ArtActionLambda(actionListener, (byte) 2);
                items[1] = new ActionItem("stop", "Stop downloading", "Download art now picks up where it left off", null, false,
                        null, null, null, onStop, 504);
                progressItems = ListUtils.listOf(items);
            }
        } else {
            progressItems = null;
        }
        // The later concatenation needs a list, so null becomes the shared empty list.
        if (progressItems == null) {
            progressItems = EmptyItems.INSTANCE;
        }
        ActionItem savedItem;
        if (num != null) {
            int savedCount = num.intValue();
            // A count of zero still shows the row, just without the "Art for N games" detail.
            String savedDetail = savedCount > 0 ? Text3.concatIntBetween(savedCount, "Art for ", " games in your data folder") : null;
            savedItem = new ActionItem("src_saved", "1. Your Clamshell folder", "Always asked first", "Always first", false, savedDetail, null,
                    null, null, 976);
        } else {
            savedItem = null;
        }
        // Numbering of the sources starts after the saved-art row when it is shown
        int firstNumber;
        if (savedItem != null) {
            firstNumber = 2;
        } else {
            firstNumber = 1;
        }
        // Makes one toggle per available source, in the saved order. position counts from 0, and
        // the check below stops an int wraparound from producing a negative index.
        ArrayList sourceToggles = new ArrayList<>(SizeUtils.sizeOrDefault(sources, 10));
        int sourceCount = sources.size();
        int sourceIndex = 0;
        int position = 0;
        FeatureStatus notInBuild;
        while (true) {
            notInBuild = FeatureStatus.NOT_IN_BUILD;
            if (sourceIndex >= sourceCount) {
                break;
            }
            Object next = sources.get(sourceIndex);
            sourceIndex++;
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String source = (String) next;
            FeatureStatus status = sourceState(source, scraperContext);
            String name = ArtSourceCatalog.displayName(source);
            String key = "src_".concat(source);
            // With the saved row shown, the first source is titled "2. Name" and the second "3.
            // Name".
            String title = position + firstNumber + ". " + name;
            String hint;
            // Only the focused source row explains how to move it, naming the button mapped to
            // Confirm; other rows share one hint.
            if (DefaultString.safeEquals(focused, "src_".concat(source))) {
                hint = Text3.concatFiveStrings("Up and Down to move ", name, ". Press ", ButtonLabels.labelFor(NavAction.Confirm), " to drop it here.");
            } else {
                hint = "The top source wins";
            }
            // A row is ticked only if the source is ready and the user has it on. It is greyed out
            // only when the source is NOT_IN_BUILD, so a source needing an account stays
            // selectable but unticked.
            boolean checked = status.available && isSourceEnabled(source, settings);
            boolean enabled = status != notInBuild;
            String detail = Text3.concatThreeStrings(status.label, " \u00b7 ", ArtSourceCatalog.describeSource(source));
            RowBatchTask onMove = new RowBatchTask(actionListener, source, (byte) 19);
            ArtActionLambda onToggle = new ArtActionLambda(status, actionListener, source, (byte) 15);
            sourceToggles.add(new SettingsToggle(key, title, hint, checked, enabled, detail, onMove, null, onToggle, 128));
            position = nextPosition;
        }
        // Collects the sources that are both available and turned on, in order; these feed the
        // Auto description for every kind.
        ArrayList activeSources = new ArrayList<>();
        int activeCount = sources.size();
        int activeIndex = 0;
        while (activeIndex < activeCount) {
            Object next = sources.get(activeIndex);
            activeIndex++;
            String source = (String) next;
            if (sourceState(source, scraperContext).available && isSourceEnabled(source, settings)) {
                activeSources.add(next);
            }
        }
        Iterable kinds = ArtSettingsMenu.artKinds;
        ArrayList kindRows = new ArrayList<>(SizeUtils.sizeOrDefault(kinds, 10));
        // Candidates include any built source that supports the kind, even one that is off or
        // lacks credentials, so it can be picked directly. Auto lists only the active ones.
        for (String kind : (Iterable<String>) kinds) {
            ArrayList candidates = new ArrayList<>();
            int candidateCount = sources.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                Object next = sources.get(candidateIndex);
                candidateIndex++;
                String source = (String) next;
                if (ArtSourceCatalog.supportsType(source, kind) && sourceState(source, scraperContext) != notInBuild) {
                    candidates.add(next);
                }
            }
            ArrayList activeForKind = new ArrayList<>();
            int activeForKindCount = activeSources.size();
            int activeForKindIndex = 0;
            while (activeForKindIndex < activeForKindCount) {
                Object next = activeSources.get(activeForKindIndex);
                activeForKindIndex++;
                if (ArtSourceCatalog.supportsType((String) next, kind)) {
                    activeForKind.add(next);
                }
            }
            List catalogIds = ArtSourceCatalog.sourceIds;
            ArrayList names = new ArrayList<>(SizeUtils.sizeOrDefault(activeForKind, 10));
            int nameCount = activeForKind.size();
            int nameIndex = 0;
            while (nameIndex < nameCount) {
                Object next = activeForKind.get(nameIndex);
                nameIndex++;
                names.add(ArtSourceCatalog.displayName((String) next));
            }
            ChoiceOption choiceOption = new ChoiceOption(14, "Off", null, null, null);
            String autoDetail;
            // Names are joined with commas and "then" before the last, so A, B, C gives "A, B,
            // then C". A single name stands alone, and no names gives a warning line.
            if (names.isEmpty()) {
                autoDetail = "No source that's turned on has these";
            } else {
                int count = names.size();
                if (count != 0) {
                    if (count != 1) {
                        String head = CollectionUtils.joinToString(CollectionUtils.dropLast(1, names), ", ", null, null, null, 62);
                        Object lastName = CollectionUtils.last(names);
                        autoDetail = new StringBuilder(head).append(", then ").append(lastName).toString();
                    } else {
                        autoDetail = (String) CollectionUtils.first(names);
                    }
                } else {
                    autoDetail = "";
                }
            }
            List baseChoices = ListUtils.listOf(new ChoiceOption[]{choiceOption, new ChoiceOption(10, "Auto", null, autoDetail, null)});
            ArrayList sourceChoices = new ArrayList<>(SizeUtils.sizeOrDefault(candidates, 10));
            int choiceCount = candidates.size();
            int choiceIndex = 0;
            while (choiceIndex < choiceCount) {
                Object next = candidates.get(choiceIndex);
                choiceIndex++;
                String source = (String) next;
                FeatureStatus status = sourceState(source, scraperContext);
                String choiceTitle = ArtSourceCatalog.displayName(source).concat(" only");
                String choiceName = ArtSourceCatalog.displayName(source);
                // A source that isn't available shows its status label instead of its description.
                String choiceDetail = status.available ? ArtSourceCatalog.describeSource(source) : status.label;
                sourceChoices.add(new ChoiceOption(8, choiceTitle, choiceName, choiceDetail, null));
            }
            // The choice indices run Off, Auto, then each candidate in source order.
            ArrayList choices = CollectionUtils.plus(baseChoices, sourceChoices);
            // Off overrides any preferred source, and a preferred source that is no longer a
            // candidate falls back to Auto. With candidates [a, b] and preferred b, the selection
            // is 1 + 2 = 3.
            String preferred = (String) settings.scrapePreferred.get(kind);
            // 0 is "Off", 1 is "Auto", then one entry per candidate source
            int selected = settings.scrapeKindsOff.contains(kind) ? 0 : preferred != null && candidates.contains(preferred) ? candidates.indexOf(preferred) + 2 : 1;
            String key = PlatformHelpers.concat("kind_", kind);
            List sourceIds = ArtSourceCatalog.sourceIds;
            String title;
            if (kind.equals("info")) {
                title = "Descriptions and ratings";
            } else {
                // A key with no matching ArtKind keeps the raw key as its title.
                ArtKind.Companion.getClass();
                ArtKind sourceKind = ListWrapper.fromKey(kind);
                title = sourceKind != null ? sourceKind.label : kind;
            }
            // Video gets its own hint and info gets none; every other kind explains Auto.
            String hint = kind.equals(ArtKind.VIDEO.key()) ? "Plays in Standard and Rich modes"
                    : kind.equals("info") ? null : "Auto uses the first source that has it";
            // The callback keeps the same candidates list that the choice indices were built from.
            ArtActionLambda onChoose = new ArtActionLambda(actionListener, kind, candidates, (byte) 16);
            kindRows.add(new ChooseOption(key, title, hint, choices, selected, null, null, null, onChoose, 4064));
        }
        int hasDataFolder;
        // Without a data folder, the save-media and export toggles stay null, and filterNotNull
        // drops them from Options.
        if (settings.dataFolderUri != null) {
            hasDataFolder = 1;
        } else {
            hasDataFolder = 0;
        }
        boolean autoScrape = settings.autoScrape;
        ArtToggleLambda onAutoScrape = new ArtToggleLambda(actionListener, (byte) 0);
        SettingsToggle autoScrapeToggle = new SettingsToggle("auto_scrape", "Download art automatically", "Waits for Wi-Fi and enough battery", autoScrape, false,
                null, null, null, onAutoScrape, 240);
        boolean scrapeNotification = settings.scrapeNotification;
        ArtToggleLambda onNotification = new ArtToggleLambda(actionListener, (byte) 1);
        SettingsToggle notificationToggle = new SettingsToggle("scrape_notification", "Show a notification", "Keeps long downloads from being stopped", scrapeNotification,
                false, null, null, null, onNotification, 240);
        SettingsToggle saveMediaToggle;
        if (hasDataFolder == 0) {
            saveMediaToggle = null;
        } else {
            boolean saveMedia = settings.saveMediaToDataFolder;
            ArtToggleLambda onSaveMedia = new ArtToggleLambda(actionListener, (byte) 2);
            saveMediaToggle = new SettingsToggle("save_media", "Keep full-size art in the data folder",
                    "Art comes back after a reinstall without downloading", saveMedia, false, null, null, null, onSaveMedia, 240);
        }
        SettingsToggle exportToggle;
        if (hasDataFolder == 0) {
            exportToggle = null;
        } else {
            boolean exportGamelists = settings.exportGamelists;
            ArtToggleLambda onExport = new ArtToggleLambda(actionListener, (byte) 3);
            exportToggle = new SettingsToggle("export_gamelists", "Write gamelist.xml files", "For other frontends to read", exportGamelists, false, null,
                    null, null, onExport, 240);
        }
        int total = artworkCounts.total;
        // With 40 of 50 games done, the subtitle reads "40 of 50 games have art"; an empty library
        // leaves it null.
        String artSummary = total > 0 ? artworkCounts.withArt + " of " + total + " games have art" : null;
        int missing = artworkCounts.missing;
        Integer missingCount = missing;
        // The "N not found" badge is hidden while any scrape is in progress and when nothing is
        // missing.
        if (missing <= 0 || scrapeProgress != null) {
            missingCount = null;
        }
        String missingDetail = missingCount != null ? Text3.concatIntString(missingCount.intValue(), " not found") : null;
        ArtActionLambda onScrapeNow = new ArtActionLambda(actionListener, (byte) 3);
        ActionItem scrapeNowItem = new ActionItem("scrape_now", "Download art now", artSummary, missingDetail, false, null, null, null, onScrapeNow, 496);
        // Redownload takes two presses: after the first, pendingConfirm comes back as "redownload"
        // and the row shows "Press again".
        String redownloadBadge = DefaultString.safeEquals(pendingConfirm, "redownload") ? "Press again" : null;
        ArtActionLambda onRedownload = new ArtActionLambda(actionListener, (byte) 4);
        ArrayList options = ArrayUtils.filterNotNull(new SettingsItem[]{autoScrapeToggle, notificationToggle, saveMediaToggle, exportToggle, scrapeNowItem,
                new ActionItem("redownload", "Download all art again", "Replaces art and info for every game", redownloadBadge, false, null,
                null, null, onRedownload, 496)});
        // Counts how many of the three credential sets are present, so two configured give "2 set
        // up" and none gives no badge. The increment check only catches int overflow.
        List configured = ListUtils.listOf(new Boolean[]{apiCredentials.hasSteamGridDbKey(), apiCredentials.hasScreenScraperCredentials(), apiCredentials.hasIgdbCredentials()});
        int configuredCount;
        if (configured.isEmpty()) {
            configuredCount = 0;
        } else {
            Iterator iterator = configured.iterator();
            configuredCount = 0;
            while (iterator.hasNext()) {
                if ((Boolean) iterator.next() && ++configuredCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        Integer configuredOrNull = configuredCount;
        if (configuredCount <= 0) {
            configuredOrNull = null;
        }
        String accountsBadge = configuredOrNull != null ? Text3.concatIntString(configuredOrNull.intValue(), " set up") : null;
        ArtActionLambda onAccounts = new ArtActionLambda(actionListener, (byte) 5);
        ActionItem accountsItem = new ActionItem("accounts", "Accounts and keys", "Stored encrypted on this device", accountsBadge, true, null, null, null,
                onAccounts, 480);
        // The saved-art row, if any, leads the Sources block, and the section header is attached
        // to whichever row comes first; an empty list gets no header.
        ArrayList sourceRows = CollectionUtils.plus(CollectionUtils.listOfNotNull(savedItem), sourceToggles);
        ArrayList headedSources = new ArrayList<>(SizeUtils.sizeOrDefault(sourceRows, 10));
        int sourceRowCount = sourceRows.size();
        int sourceRowPosition = 0;
        int sourceRowIndex = 0;
        while (sourceRowIndex < sourceRowCount) {
            Object next = sourceRows.get(sourceRowIndex);
            sourceRowIndex++;
            int nextSourceRowPosition = sourceRowPosition + 1;
            if (sourceRowPosition < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            SettingsItem settingsItem = (SettingsItem) next;
            if (sourceRowPosition == 0) {
                settingsItem = SectionHeader.titled(settingsItem, "Sources");
            }
            headedSources.add(settingsItem);
            sourceRowPosition = nextSourceRowPosition;
        }
        // Progress rows come first, then sources, then the accounts row, which sits below the
        // sources without a header of its own.
        ArrayList topRows = CollectionUtils.plusElement(CollectionUtils.plus(progressItems, headedSources), accountsItem);
        ArrayList headedKinds = new ArrayList<>(SizeUtils.sizeOrDefault(kindRows, 10));
        int kindRowCount = kindRows.size();
        int kindRowIndex = 0;
        int kindRowPosition = 0;
        while (kindRowIndex < kindRowCount) {
            Object next = kindRows.get(kindRowIndex);
            kindRowIndex++;
            int nextKindRowPosition = kindRowPosition + 1;
            if (kindRowPosition < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            SettingsItem settingsItem = (ChooseOption) next;
            // The What to download header goes on the first kind chooser, which always exists
            // because artKinds holds eight keys.
            if (kindRowPosition == 0) {
                settingsItem = SectionHeader.titled(settingsItem, "What to download");
            }
            headedKinds.add(settingsItem);
            kindRowPosition = nextKindRowPosition;
        }
        ArrayList upperRows = CollectionUtils.plus(topRows, headedKinds);
        ArrayList headedOptions = new ArrayList<>(SizeUtils.sizeOrDefault(options, 10));
        int optionCount = options.size();
        int optionIndex = 0;
        int optionPosition = 0;
        while (optionIndex < optionCount) {
            Object next = options.get(optionIndex);
            optionIndex++;
            int nextOptionPosition = optionPosition + 1;
            if (optionPosition < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            SettingsItem settingsItem = (SettingsItem) next;
            // The Options header lands on auto_scrape, which filterNotNull never removes.
            if (optionPosition == 0) {
                settingsItem = SectionHeader.titled(settingsItem, "Options");
            }
            headedOptions.add(settingsItem);
            optionPosition = nextOptionPosition;
        }
        return CollectionUtils.plus(upperRows, headedOptions);
    }

    /**
     * "cocoon" and "esde" follow their own import flags; every other source is on unless listed in
     * scrapeSourcesOff.
     */
    public static final boolean isSourceEnabled(String str, AppSettings settings) {
        if (str.equals("cocoon")) {
            return settings.importCocoon;
        }
        if (str.equals("esde")) {
            return settings.importEsde;
        }
        return !settings.scrapeSourcesOff.contains(str);
    }

    /**
     * The hashCode tests only choose a branch, and each branch confirms with equals.
     * "screenscraper" is NOT_IN_BUILD when the context disables it, else READY or NEEDS_ACCOUNT by
     * credentials. "igdb" is READY or NEEDS_ACCOUNT, "steamgriddb" is READY or NEEDS_KEY, and any
     * other key, including "cocoon" and "esde", gets NO_ACCOUNT.
     */
    public static final FeatureStatus sourceState(String str, ScraperContext scraperContext) {
        ApiCredentials apiCredentials = scraperContext.credentials;
        int iHashCode = str.hashCode();
        if (iHashCode != -1416137836) {
            if (iHashCode != 3230236) {
                return iHashCode == 1643237970 && str.equals("screenscraper") ? !scraperContext.screenScraperEnabled ? FeatureStatus.NOT_IN_BUILD : apiCredentials.hasScreenScraperCredentials() ? FeatureStatus.READY : FeatureStatus.NEEDS_ACCOUNT : FeatureStatus.NO_ACCOUNT;
            }
            if (!str.equals("igdb")) {
                return FeatureStatus.NO_ACCOUNT;
            }
            return apiCredentials.hasIgdbCredentials() ? FeatureStatus.READY : FeatureStatus.NEEDS_ACCOUNT;
        }
        if (!str.equals("steamgriddb")) {
            return FeatureStatus.NO_ACCOUNT;
        }
        return apiCredentials.hasSteamGridDbKey() ? FeatureStatus.READY : FeatureStatus.NEEDS_KEY;
    }

    /**
     * Keeps the user's source order, dropping "cocoon" and "esde" unless the context's categories
     * contain COCOON or ESDE respectively. Null categories drop both, and all other sources pass
     * through.
     */
    public static final ArrayList availableSources(AppSettings settings, ScraperContext scraperContext) {
        Set set = scraperContext.categories;
        Iterable iterable = settings.scrapeSourceOrder;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            boolean isCocoon = DefaultString.safeEquals(str, "cocoon");
            Object obj = next;
            if (!isCocoon) {
                if (DefaultString.safeEquals(str, "esde")) {
                    obj = (set != null && set.contains(CategoryType.ESDE)) ? next : null;
                }
            } else if (set == null || !set.contains(CategoryType.COCOON)) {
                obj = null;
            }
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
