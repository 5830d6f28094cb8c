package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class AppSectionHelper {
    public static final ArrayList LETTER_SECTIONS;

    static {
        List specialSections = ul3.C("");
        a90 letterRange = new a90('A', 'Z');
        ArrayList letterSections = new ArrayList<>(dc0.W(letterRange, 10));
        Iterator iterator = letterRange.iterator();
        while (true) {
            z80 charIterator = (z80) iterator;
            boolean hasNext = charIterator.l;
            if (!hasNext) {
                break;
            }
            int current = charIterator.m;
            if (current == charIterator.k) {
                if (!hasNext) {
                    uy2.d();
                    break;
                }
                charIterator.l = false;
            } else {
                charIterator.m = current + 1;
            }
            letterSections.add(String.valueOf((char) current));
        }
        LETTER_SECTIONS = cc0.A0(specialSections, letterSections);
    }

    public static boolean isSupportedLayout(LayoutPolicy policy, SortMode homeSortMode, int protectedFolderCount) {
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
                kt0.h();
                return false;
        }
    }

    public static SectionIndex buildSections(List list, SortMode sortMode, FunctionReferenceAdapter computeSortKey) {
        switch (sortMode.ordinal()) {
            case 2: {
                ArrayList letterSections = LETTER_SECTIONS;
                rk2 indexedSections = cc0.T0(letterSections);
                int mapCapacity = qe3.N0(dc0.W(indexedSections, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap sectionByLabel = new LinkedHashMap<>(mapCapacity);
                Iterator it = indexedSections.iterator();
                while (true) {
                    a0 indexingIterator = (a0) it;
                    if (!((Iterator) indexingIterator.m).hasNext()) {
                        break;
                    }
                    qk2 entry = (qk2) indexingIterator.next();
                    int sectionIndex = entry.a;
                    sectionByLabel.put((String) entry.b, sectionIndex);
                }
                int sectionCount = letterSections.size();
                // first item index per section, -1 while the section is empty
                int[] firstItemIndices = new int[sectionCount];
                for (int i = 0; i < sectionCount; i++) {
                    firstItemIndices[i] = -1;
                }
                int[] itemSections = new int[list.size()];
                Iterator itemIterator = list.iterator();
                int itemIndex = 0;
                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    int nextItemIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        ul3.O();
                        throw null;
                    }
                    Integer section = (Integer) sectionByLabel.get(MiscHelpers.getSortKey((AppEntry) item, sortMode, computeSortKey));
                    int sectionIndex = section != null ? section : 0;
                    itemSections[itemIndex] = sectionIndex;
                    if (firstItemIndices[sectionIndex] < 0) {
                        firstItemIndices[sectionIndex] = itemIndex;
                    }
                    itemIndex = nextItemIndex;
                }
                ArrayList sections = new ArrayList<>(dc0.W(letterSections, 10));
                int labelCount = letterSections.size();
                int position = 0;
                int labelIndex = 0;
                while (labelIndex < labelCount) {
                    Object label = letterSections.get(labelIndex);
                    labelIndex++;
                    int nextPosition = position + 1;
                    if (position < 0) {
                        ul3.O();
                        throw null;
                    }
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
                        ul3.O();
                        throw null;
                    }
                    String key = MiscHelpers.getSortKey((AppEntry) item, sortMode, computeSortKey);
                    if (key == null) {
                        key = "";
                    }
                    Object section = sectionByKey.get(key);
                    if (section == null) {
                        firstItemIndices.add(Integer.valueOf(index));
                        section = sectionByKey.size();
                        sectionByKey.put(key, section);
                    }
                    itemSections[index] = ((Number) section).intValue();
                    index = nextIndex;
                }
                Set keys = sectionByKey.keySet();
                ArrayList sections = new ArrayList<>(dc0.W(keys, 10));
                for (Object key : keys) {
                    String label = (String) key;
                    if (label.equals("")) {
                        label = "Folders";
                    } else if (label.equals("")) {
                        label = "Apps";
                    }
                    sections.add(new SectionItem(label, true));
                }
                int[] firstIndices = cc0.N0(firstItemIndices);
                return new SectionIndex(sections, itemSections, firstIndices, (byte) 16);
            }
        }
        return null;
    }
}
