/*
 * Builds the settings screen's row model from five state snapshots and the bound
 * SettingsViewModel. f filters the category list and resolves the selected category, which
 * defaults to LIBRARY. It asks the view model for that category's page, then walks the navigation
 * stack in push order, so each stacked page replaces the rows and adds a breadcrumb label. A
 * ChoicePage instead looks up a ChooseOption in the rows built so far. Last, f derives an
 * empty-state message and whether any non-choice page is stacked, and packs everything into
 * BuiltRows.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsBuildFunction extends InvocationKey implements zp1 {
    public SettingsBuildFunction(Object obj) {
        // The bound object becomes this.receiver, which f casts to SettingsViewModel, so it must
        // be one.
        super(6, obj, SettingsViewModel.class, "build", "build(Lcom/zenvevio/launcher/ui/settings/LookEnv;Lcom/zenvevio/launcher/ui/settings/LibraryEnv;Lcom/zenvevio/launcher/ui/settings/ScraperEnv;Lcom/zenvevio/launcher/ui/settings/NavContent;Lcom/zenvevio/launcher/ui/settings/SettingsExtras;)Lcom/zenvevio/launcher/ui/settings/BuiltRows;", 4);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // All five arguments are cast without checks, so a caller passing them in another order
        // fails here with a ClassCastException.
        LookEnv lookEnv = (LookEnv) obj;
        LibraryEnv libraryEnv = (LibraryEnv) obj2;
        ScraperEnv scraperEnv = (ScraperEnv) obj3;
        NavContent navContent = (NavContent) obj4;
        SettingsExtras settingsExtras = (SettingsExtras) obj5;
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
        Context context = settingsViewModel.application;
        CategoryEntries categories = SettingsCategory.categories;
        ArrayList arrayList = new ArrayList<>();
        // Keeps the category order; the filtered list is both what the category bar shows and the
        // set that the stored selection is checked against.
        for (Object next : categories) {
            // The screens page is only offered with a second display
            if ((SettingsCategory) next == SettingsCategory.SCREENS && lookEnv.display.screens.size() < 2) {
                continue;
            }
            arrayList.add(next);
        }
        SettingsCategory selected = navContent.selected;
        String focusKey = navContent.focusKey;
        ArrayList navRows = navContent.rows;
        // A stored selection that the filter dropped, such as SCREENS after the display count
        // falls to one, is cleared so the LIBRARY fallback applies.
        if (!arrayList.contains(selected)) {
            selected = null;
        }
        SettingsCategory settingsCategory = selected == null ? SettingsCategory.LIBRARY : selected;
        // The breadcrumb starts with two entries; each stacked page appends one more, except a
        // ChoicePage whose key matches no ChooseOption.
        ArrayList breadcrumb = IterableUtils.mutableListOf(new String[]{"Settings", settingsCategory.label});
        // The category page is built before the stack walk so that a ChoicePage sitting directly
        // on the category can search these rows.
        AbstractList page = settingsViewModel.buildPage(settingsCategory, lookEnv, libraryEnv, navContent, scraperEnv.credentials, settingsExtras);
        List list3 = page;
        DisplayState display = lookEnv.display;
        AppSettings settings = lookEnv.settings;
        ChooseOption chosen = null;
        // Pages are applied bottom to top and every non-choice branch overwrites list3, so only
        // the top non-choice page's rows survive; a ChoicePage searches whatever list3 holds at
        // that point.
        int size = navRows.size();
        for (int i = 0; i < size; i++) {
            SettingsPage navPage = (SettingsPage) navRows.get(i);
            // The other nav pages (system, scraper, report, downloads, hidden games, duplicates,
            // shortcuts, buttons, kids mode) wait in
            // SettingsBuildFunction.2.java: no built line reaches their pushers (BackgroundTask kind
            // 15, the system page's, is built but made by no built line).
            if (Objects2.areEqual(navPage, LicensesPage.INSTANCE)) {
                // Four fixed rows that do not depend on any setting.
                ActionItem[] actionItems = new ActionItem[4];
                actionItems[0] = new ActionItem("license_esde", "ES-DE", null, "MIT", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 27), 496);
                actionItems[1] = new ActionItem("license_controllercons", "Controllercons", null, "SIL OFL 1.1", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 28), 496);
                actionItems[2] = new ActionItem("license_apache", "Libraries", "AndroidX, Jetpack Compose, Room, Media3, OkHttp, Coil, Tink, ZXing and kotlinx", "Apache 2.0", false, null, null, null, new ActionHandler(settingsViewModel, (byte) 29), 496);
                actionItems[3] = new ActionItem("not_affiliated", "Console names and logos", "Clamshell isn't affiliated with any console maker", null, false, null, null, null, new SettingsItemAction(settingsViewModel, (byte) 1), 504);
                list3 = CollectionUtils.listOfAll(actionItems);
                breadcrumb.add("Open-source licenses");
            } else if (Objects2.areEqual(navPage, PrivacyPage.INSTANCE)) {
                // Both toggles show the current values from AppSettings, so the page re-renders
                // with the new state after a change.
                ToggleItem crashReports = new ToggleItem("crash_reports", "Send crash reports", "What failed, app version, build, device, Android version and mode \u00b7 Sent when online", settings.crashReports, false, null, null, null, new EventForwarder(settingsViewModel, (byte) 23), 240);
                ToggleItem usageReports = new ToggleItem("usage_reports", "Share anonymous usage", "Layout, theme, mode, screens, library size in ranges, start time and smoothness \u00b7 At most daily on Wi-Fi", settings.usageReports, false, null, null, null, new EventForwarder(settingsViewModel, (byte) 24), 240);
                SettingsItemAction policyAction = new SettingsItemAction(settingsViewModel, (byte) 3);
                list3 = CollectionUtils.listOfAll(new SettingsItem[]{crashReports, usageReports, new ActionItem("privacy_policy", "What's sent", null, null, false, null, null, null, policyAction, 504)});
                breadcrumb.add("Privacy");
            } else if (Objects2.areEqual(navPage, RomFoldersPage.INSTANCE)) {
                RowList rowList = CollectionUtils.newRowList();
                // One row per ROM root in settings order; the state text prefers the unreadable
                // notice, then the free space, and is null when the free space is unknown.
                for (String path : (List<String>) settings.romRoots) {
                    Long freeBytes = StorageSpace.getAvailableStorageBytes(path);
                    String key = "folder:".concat(path);
                    String title = PathUtils.lastSegment(path);
                    String state;
                    if (libraryEnv.unreadableFolders.contains(path)) {
                        state = "Can't read it";
                    } else if (freeBytes != null) {
                        // Formats the byte count with the platform's short, locale-aware file size
                        // format and appends " free".
                        state = Formatter.formatShortFileSize(context, freeBytes.longValue()) + " free";
                    } else {
                        state = null;
                    }
                    KeyedStoreAction folderAction = new KeyedStoreAction(settingsViewModel, path, (byte) 1);
                    rowList.add(new ActionItem(key, title, null, state, true, null, null, null, folderAction, 480));
                }
                // Appended after the loop, so the add row is always last and the page has at least
                // this row even with no roots.
                rowList.add(new ActionItem("add_folder", "Add folder", null, null, false, null, null, null, new ActionHandler(settingsViewModel, (byte) 1), 504));
                list3 = CollectionUtils.build(rowList);
                breadcrumb.add("ROM folders");
            } else if (navPage instanceof FolderPage) {
                String path = ((FolderPage) navPage).path;
                ActionItem pickAgain = new ActionItem("pick_again", "Pick again", "After moving it or swapping cards", null, false, null, null, null, new KeyedStoreAction(settingsViewModel, path, (byte) 3), 504);
                // A second press on the same row confirms the removal
                String removeKey = "remove:".concat(path);
                String confirm = Objects2.areEqual(focusKey, removeKey) ? "Press again" : null;
                ActionItem[] actionItems = new ActionItem[2];
                actionItems[0] = pickAgain;
                actionItems[1] = new ActionItem("remove_folder", "Remove", "Its games leave the library", confirm, false, null, null, null, new KeyedStoreAction(settingsViewModel, path, (byte) 0), 496);
                list3 = CollectionUtils.listOfAll(actionItems);
                breadcrumb.add(PathUtils.lastSegment(path));
            } else if (navPage instanceof ChoicePage) {
                // A choice subpage opens the matching row of the page below it
                Object found = null;
                // Linear search that keeps the first row whose key equals the choice page's key.
                Iterator iterator = list3.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (Objects2.areEqual(((SettingsItem) item).getKey(), ((ChoicePage) navPage).key)) {
                        found = item;
                        break;
                    }
                }
                // A match that is not a ChooseOption, or no match, yields null and leaves the
                // breadcrumb and list3 unchanged.
                ChooseOption choice = found instanceof ChooseOption ? (ChooseOption) found : null;
                if (choice != null) {
                    breadcrumb.add(choice.title);
                }
                // Only a ChoicePage writes chosen, so a later non-choice page on the stack leaves
                // an earlier choice in place.
                chosen = choice;
            } else {
                // An unrecognised page type makes f return null instead of a BuiltRows.
                Assertions.noWhenBranchMatched();
                return null;
            }
        }
        // Applies only to an empty list, checking in order: the SYSTEMS category, then a top page
        // of hidden games, then duplicates; otherwise null.
        String emptyText = list3.isEmpty() && settingsCategory == SettingsCategory.SYSTEMS
                ? "No systems with games yet. Add a ROM folder in Library first."
                : list3.isEmpty() && Objects2.areEqual(IterableUtils.lastOrNull(navRows), HiddenGamesPage.INSTANCE) ? "Nothing hidden"
                : list3.isEmpty() && Objects2.areEqual(IterableUtils.lastOrNull(navRows), DuplicatesPage.INSTANCE) ? "No duplicates found" : null;
        // True as soon as any stacked page is not a ChoicePage; an empty stack leaves it false.
        boolean hasNonChoicePage = false;
        int rowCount = navRows.size();
        for (int i = 0; i < rowCount; i++) {
            if (!((SettingsPage) navRows.get(i) instanceof ChoicePage)) {
                hasNonChoicePage = true;
                break;
            }
        }
        return new BuiltRows(navContent, arrayList, settingsCategory, breadcrumb, list3, chosen, emptyText, hasNonChoicePage);
    }
}
