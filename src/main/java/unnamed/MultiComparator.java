/*
 * Sorts values by one of several rules, chosen by the kind byte fixed at construction. compare
 * switches on kind and casts both arguments to the type that kind sorts, so a caller must pass
 * objects of that type or get a ClassCastException. Any kind not listed as a case falls through to
 * the ScrapeRequestInfo ordering.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.Comparator;
import java.util.List;

/**
 * One Comparator class whose ordering is picked by kind. Kinds 0, 6 and 10 to 12 wait in
 * MultiComparator.2.java.
 */
public final class MultiComparator implements Comparator {
    public static final MultiComparator DEFAULT = new MultiComparator((byte) 0);
    public final byte kind;

    public MultiComparator(byte b) {
        this.kind = b;
    }

    @Override // java.util.Comparator
    public final int compare(Object p1, Object p2) {
        int cmp;
        switch (kind) {
            case 1:
                // Orders by the declaration position of each group enum constant.
                return Integer.valueOf(((SystemDef) p1).group.ordinal()).compareTo(((SystemDef) p2).group.ordinal());
            case 2:
                return String.CASE_INSENSITIVE_ORDER.compare(((InstalledApp) p1).label, ((InstalledApp) p2).label);
            case 3:
                // compares from the fifth character on, then by length
                String left = (String) p1;
                String right = (String) p2;
                // Throws NullPointerException if either string is null.
                left.getClass();
                right.getClass();
                // Strings of five characters or fewer skip the loop, so only their lengths decide.
                // For example, "abcdX" against "abcdY" gives -1, and "abcdef" against "abcd" gives
                // 1 because the longer one sorts after.
                int min = Math.min(left.length(), right.length());
                int i = 4;
                while (i < min) {
                    char leftChar = left.charAt(i);
                    char rightChar = right.charAt(i);
                    if (leftChar == rightChar) {
                        i++;
                    } else {
                        return Objects2.compareValues(leftChar, rightChar) >= 0 ? 1 : -1;
                    }
                }
                return left.length() == right.length() ? 0 : left.length() >= right.length() ? 1 : -1;
            case 4:
                // Orders exit records from the oldest timestamp to the newest.
                return Long.valueOf(((ApplicationExitInfo) p1).getTimestamp()).compareTo(Long.valueOf(((ApplicationExitInfo) p2).getTimestamp()));
            case 5:
                String str = (String) p1;
                List list = DocumentTreeScanner.CATEGORY_NAMES;
                // Orders names by their position in CATEGORY_NAMES; a name missing from the list
                // gets -1 and sorts before every listed name.
                return Integer.valueOf(list.indexOf(str)).compareTo(list.indexOf((String) p2));
            case 7: {
                DisplayInfo first = (DisplayInfo) p1;
                // Multiplying as long keeps a large width times height from overflowing int.
                long area = (long) first.width * first.height;
                DisplayInfo second = (DisplayInfo) p2;
                return Long.valueOf(area).compareTo((long) second.width * second.height);
            }
            case 8: {
                // The arguments are swapped here, so this kind sorts by area from largest to
                // smallest.
                DisplayInfo first = (DisplayInfo) p2;
                long area = (long) first.width * first.height;
                DisplayInfo second = (DisplayInfo) p1;
                return Long.valueOf(area).compareTo((long) second.width * second.height);
            }
            case 9:
                return ComposeLayout.compareNatural(((SafDocument) p1).displayName, ((SafDocument) p2).displayName);
            case 13:
                // Sorts by rank, lowest first.
                return Integer.valueOf(((Predicate) p1).rank).compareTo(((Predicate) p2).rank);
            case 0:
            case 6:
            case 10:
            case 11:
            case 12:
                // These kinds wait in MultiComparator.2.java.
                throw new IllegalArgumentException("MultiComparator kind " + kind);
            default:
                // Covers every other kind, including negative bytes and values above 13. Since p2
                // is tested first and false sorts before true, requests asked by YOU come first.
                ScrapeRequester requester = ScrapeRequester.YOU;
                ScrapeRequestInfo info = (ScrapeRequestInfo) p2;
                return Boolean.valueOf(info.askedBy == requester).compareTo(((ScrapeRequestInfo) p1).askedBy == requester);
        }
    }
}
