/*
 * Sorts items into sections and decides whether a sectioned layout applies. LETTER_SECTIONS is one
 * special label followed by "A" to "Z". buildSections reads each item's sort key through
 * MiscHelpers.getSortKey and assigns the item a section. For every item it records that section,
 * and for every section it records the first item. These are wrapped in a SectionIndex, together
 * with one SectionItem per section. isSupportedLayout is independent of the rest and only checks
 * the policy, the sort mode and a folder count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class AppSectionHelper {
    /**
     * Holds 27 labels: the special label at index 0, then "A" at 1 through "Z" at 26. Index 0 is
     * also the fallback section for keys that match no label in buildSections.
     */
    public static final ArrayList LETTER_SECTIONS;

    static {
        List specialSections = java.util.Collections.singletonList("");
        ArrayList letterSections = new ArrayList<>(26);
        for (char current = 'A'; current <= 'Z'; current++) {
            letterSections.add(String.valueOf(current));
        }
        LETTER_SECTIONS = new ArrayList(specialSections);
        LETTER_SECTIONS.addAll(letterSections);
    }

    /**
     * Switches on the policy ordinal. Ordinal 0 needs AZ or PLATFORM sorting and more than 40
     * protected folders, so 40 gives false and 41 gives true. Ordinal 1 needs the same sort modes
     * and at least one folder. Ordinal 2 is always false.
     */
    public static boolean isSupportedLayout(SectionPolicy policy, SortMode homeSortMode, int protectedFolderCount) {
        switch (policy.ordinal()) {
            case 0:
                if (homeSortMode == SortMode.AZ || homeSortMode == SortMode.PLATFORM) {
                    return protectedFolderCount > 40;
                }
                return false;
            case 1:
                if (homeSortMode == SortMode.AZ || homeSortMode == SortMode.PLATFORM) {
                    return protectedFolderCount > 0;
                }
                return false;
            case 2:
                return false;
            default:
                // Any other ordinal calls Logger.noBranch and then also yields false.
                Logger.noBranch();
                return false;
        }
    }

    /**
     * Only sort mode ordinals 2 and 6 build an index; every other mode falls through to return
     * null, which callers must handle.
     */
    public static SectionIndex buildSections(List list, SortMode sortMode, Transformer computeSortKey) {
        switch (sortMode.ordinal()) {
            case 2: {
                ArrayList letterSections = LETTER_SECTIONS;
                // The label map gets a capacity of at least 16, sized from the label count.
                int mapCapacity = MapUtils.mapCapacity(letterSections.size());
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap sectionByLabel = new LinkedHashMap<>(mapCapacity);
                for (int sectionIndex = 0; sectionIndex < letterSections.size(); sectionIndex++) {
                    sectionByLabel.put((String) letterSections.get(sectionIndex), sectionIndex);
                }
                int sectionCount = letterSections.size();
                // first item index per section, -1 while the section is empty
                int[] firstItemIndices = new int[sectionCount];
                for (int i = 0; i < sectionCount; i++) {
                    firstItemIndices[i] = -1;
                }
                // itemSections[i] holds the section index of the i-th item in list order.
                int[] itemSections = new int[list.size()];
                Iterator itemIterator = list.iterator();
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    int nextItemIndex = itemIndex + 1;
                    // The index can only turn negative after more than Integer.MAX_VALUE items, so
                    // this guards against counter wrap-around.
                    if (itemIndex < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Integer section = (Integer) sectionByLabel.get(MiscHelpers.getSortKey((DataSource) item, sortMode, computeSortKey));
                    // A key that matches no label, or a null key, lands in section 0. For example,
                    // a lowercase "a" is not a label, so it goes to section 0 rather than 1.
                    int sectionIndex = section != null ? section : 0;
                    itemSections[itemIndex] = sectionIndex;
                    // Items are visited in order, so the first write keeps the lowest item index
                    // for each section.
                    if (firstItemIndices[sectionIndex] < 0) {
                        firstItemIndices[sectionIndex] = itemIndex;
                    }
                    itemIndex = nextItemIndex;
                }
                ArrayList sections = new ArrayList<>(letterSections.size());
                int labelCount = letterSections.size();
                int position = 0;
                int labelIndex = 0;
                while (labelIndex < labelCount) {
                    Object label = letterSections.get(labelIndex);
                    labelIndex++;
                    int nextPosition = position + 1;
                    if (position < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // position runs in step with labelIndex. All 27 sections are emitted, even
                    // empty ones, with hasItems false when no item fell into them.
                    boolean hasItems = firstItemIndices[position] >= 0;
                    sections.add(new SectionItem((String) label, hasItems));
                    position = nextPosition;
                }
                return new SectionIndex(sections, itemSections, firstItemIndices, (byte) 16);
            }
            case 6: {
                LinkedHashMap sectionByKey = new LinkedHashMap<>();
                ArrayList firstItemIndices = new ArrayList<>();
                int[] itemSections = new int[list.size()];
                int index = 0;
                for (Object item : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    String key = MiscHelpers.getSortKey((DataSource) item, sortMode, computeSortKey);
                    // A null key is replaced by a fixed non-null label, so every null-keyed item
                    // shares one section and the later equals call on labels cannot fail.
                    if (key == null) {
                        key = "";
                    }
                    Object section = sectionByKey.get(key);
                    // A new key gets the current map size as its number, so sections are numbered
                    // 0, 1, 2 in first-seen order. firstItemIndices grows in step. Keys B, A, B
                    // give sections 0, 1, 0 and first indices [0, 1].
                    if (section == null) {
                        firstItemIndices.add(Integer.valueOf(index));
                        section = sectionByKey.size();
                        sectionByKey.put(key, section);
                    }
                    itemSections[index] = ((Number) section).intValue();
                    index = nextIndex;
                }
                // LinkedHashMap iterates keys in insertion order, so labels line up with section
                // numbers and firstItemIndices.
                Set keys = sectionByKey.keySet();
                ArrayList sections = new ArrayList<>(keys.size());
                for (Object key : keys) {
                    String label = (String) key;
                    if (label.equals("")) {
                        label = "Folders";
                    } else if (label.equals("")) {
                        label = "Apps";
                    }
                    // Every section in this mode was created by an item, so hasItems is always
                    // true.
                    sections.add(new SectionItem(label, true));
                }
                int[] firstIndices = kotlin.collections.CollectionsKt.toIntArray(firstItemIndices);
                return new SectionIndex(sections, itemSections, firstIndices, (byte) 16);
            }
        }
        return null;
    }
}
