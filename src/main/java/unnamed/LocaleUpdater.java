/*
 * Edits a SettingsMap in one of two ways chosen by the mode byte, using the string value held
 * since construction. Mode 0 writes back the stored list as rearranged by
 * SharedHelpers.sortPrimaryFirst with value. Any other mode removes value from the list, clears
 * the selected entry when it names the same folder, and drops each override that maps to that
 * folder.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class LocaleUpdater implements Transformer {
    public final SettingsExporter store;
    public final String value;
    public final byte mode;

    public LocaleUpdater(SettingsExporter settingsExporter, String str, byte b) {
        this.mode = b;
        this.store = settingsExporter;
        this.value = str;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                SettingsMap settingsMap = (SettingsMap) obj;
                // The getClass calls act as null checks and throw NullPointerException for a null
                // map or store before anything is written.
                settingsMap.getClass();
                this.store.getClass();
                SettingsExporter.writeList(settingsMap, SharedHelpers.sortPrimaryFirst(this.value, SettingsExporter.readList(settingsMap)));
                return Unit.INSTANCE;
            default:
                SettingsMap settingsMap2 = (SettingsMap) obj;
                settingsMap2.getClass();
                this.store.getClass();
                String str = this.value;
                SettingsExporter.writeList(settingsMap2, CollectionUtils.without(SettingsExporter.readList(settingsMap2), str));
                NamedKey namedKey = SettingsKeys.selectedKey;
                String str2 = (String) settingsMap2.get(namedKey);
                // A selected entry that is missing, blank or "auto" counts as no folder, so it is
                // removed only when it names a real folder equal to Folder(value).
                FolderChoice folder = (str2 == null || StringUtils.isBlank(str2) || str2.equals("auto")) ? NoFolder.INSTANCE : new Folder(str2);
                Folder folder2 = new Folder(str);
                if (folder.equals(folder2)) {
                    settingsMap2.remove(namedKey);
                }
                NamedKey namedKey2 = SettingsKeys.overridesKey;
                String str3 = (String) settingsMap2.get(namedKey2);
                // The overrides string is parsed into a map of keys to FolderChoice values,
                // entries equal to the removed folder are filtered out, and the rest are written
                // back in iteration order through a LinkedHashMap.
                Map parseQuery = SharedHelpers.parseQuery(str3);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) parseQuery.entrySet()) {
                    if (!Objects2.areEqual((FolderChoice) entry.getValue(), folder2)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                settingsMap2.set(namedKey2, SharedHelpers.formatEntries(linkedHashMap));
                return Unit.INSTANCE;
        }
    }
}
