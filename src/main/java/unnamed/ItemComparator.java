/*
 * Orders pairs of objects in one of many ways, chosen by a byte kind that is fixed when the
 * instance is made. compare switches on kind, casts both arguments and reduces each to a key. The
 * keys are node and pair bounds, case-folded names and labels, ranks and priorities, file names
 * and modification times, map entry values and keys, cell type, and network interface name
 * prefixes. A kind with no case of its own takes the default label order. An instance holds
 * nothing but kind, so one instance can serve any number of sorts.
 */
package unnamed;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * A single comparator whose behaviour is selected by kind. Each kind casts both arguments to one
 * specific type, so a mismatched argument throws ClassCastException.
 */
// The built part of the merged comparator: kind 27, the portal's order of network interfaces, the
// kinds over built types (files, folder entries, games, apps, app infos, cells, map entries) with
// the default, and kinds 1 to 3, compose-ui's orders of semantics nodes and rows by their bounds.
// The other kinds wait in ItemComparator.2.java.
public final class ItemComparator implements Comparator<java.lang.Object>
{
    /**
     * Shared instance of kind 1: nodes by left edge, then by top, bottom and right, all ascending.
     */
    public static final ItemComparator topLeftOrder = new ItemComparator((byte)1);

    /**
     * Shared instance of kind 2: nodes by right edge descending, then by top and bottom ascending,
     * then by left edge descending.
     */
    public static final ItemComparator bottomRightOrder = new ItemComparator((byte)2);

    /**
     * Shared instance of kind 3: pairs by the top, then the bottom, of the rectangle held in their
     * first slot.
     */
    public static final ItemComparator itemBounds = new ItemComparator((byte)3);
    /**
     * Picks the case that compare runs; it never changes after construction.
     */
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            // Float.compare puts -0.0 below 0.0 and NaN above every value, so the order stays
            // total even for odd bounds. Example: left edges 10 and 10 tie, then tops 5 and 8 give
            // -1, so the first node sorts first and bottom and right are never read.
            case 1:
            {
                TextNode a = (TextNode) first;
                TextNode b = (TextNode) second;

                RectF2 aBounds = a.bounds();
                RectF2 bBounds = b.bounds();

                int value = Float.compare(aBounds.left, bBounds.left);
                if (value == 0) {
                    value = Float.compare(aBounds.top, bBounds.top);
                    if (value == 0) {
                        value = Float.compare(aBounds.bottom, bBounds.bottom);
                        if (value == 0) {
                            value = Float.compare(aBounds.right, bBounds.right);
                        }
                    }
                }
                return value;
            }
            case 2:
            {
                TextNode a = (TextNode) first;
                TextNode b = (TextNode) second;

                RectF2 aBounds = a.bounds();
                RectF2 bBounds = b.bounds();

                // Right and left are compared with the arguments swapped. Right edges 90 and 40
                // return -1 for the node at 90, so the node reaching further right leads, and
                // equal rights fall back to top and bottom ascending.
                int value = Float.compare(bBounds.right, aBounds.right);
                if (value == 0) {
                    value = Float.compare(aBounds.top, bBounds.top);
                    if (value == 0) {
                        value = Float.compare(aBounds.bottom, bBounds.bottom);
                        if (value == 0) {
                            value = Float.compare(bBounds.left, aBounds.left);
                        }
                    }
                }

                return value;
            }
            case 3:
            {
                // Only the first component of each pair is read, and it must be a RectF2. The
                // second component never breaks a tie, so pairs with equal tops and bottoms
                // compare as 0.
                Pair2 a = (Pair2) first;
                Pair2 b = (Pair2) second;

                float aTop = ((RectF2) a.first).top;
                float bTop = ((RectF2) b.first).top;

                int value = Float.compare(aTop, bTop);
                if (value == 0) {
                    value = Float.compare(((RectF2) a.first).bottom, ((RectF2) b.first).bottom);
                    return value;
                }

                return value;
            }
            case 4:
            {
                // Ranks compare ascending, so rank 1 sorts before rank 2; kind 5 repeats this
                // exactly.
                Integer aCount = ((RankedEntry)first).rank;
                Integer bCount = ((RankedEntry)second).rank;
                return Integer.valueOf(aCount).compareTo(bCount);
            }
            case 5:
            {
                Integer aCount = ((RankedEntry)first).rank;
                Integer bCount = ((RankedEntry)second).rank;
                return Integer.valueOf(aCount).compareTo(bCount);
            }
            case 6:
            {
                // getName gives only the last path element, so files with the same name in
                // different folders tie.
                String aName = ((File)first).getName();
                String bName = ((File)second).getName();
                return Objects2.compareValues(aName, bName);
            }
            case 7:
            {
                // Lower-casing with Locale.ROOT gives the same result whatever the device locale.
                // compareTo then orders by UTF-16 code units, so "apple" and "Apple" tie and "b"
                // follows both. Kinds 8, 11 to 14 and 17 take the same steps on their own name
                // fields.
                String aName = ((FolderEntry)first).name;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((FolderEntry)second).name.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 8:
            {
                String aName = ((FolderEntry)first).name;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((FolderEntry)second).name.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 9:
            {
                // A lower priority value sorts first.
                Integer aPriority = ((Predicate)first).priority;
                Integer bPriority = ((Predicate)second).priority;
                return Integer.valueOf(aPriority).compareTo(bPriority);
            }
            case 11:
            {
                String aName = ((AppInfo)first).name;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((AppInfo)second).name.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 12:
            {
                String aName = ((GameEntity)first).getTitle();
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((GameEntity)second).getTitle().toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 13:
            {
                String aName = ((AppInfo)first).name;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((AppInfo)second).name.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 14:
            {
                String aName = ((AndroidApp)first).label;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((AndroidApp)second).label.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 17:
            {
                String aName = ((NamedItem)first).name;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((NamedItem)second).name.toLowerCase(locale);
                return (aLower).compareTo(bLower);
            }
            case 19:
            {
                // The values are passed second-first, so the larger Integer leads: values 5 and 2
                // put the entry holding 5 first. A value that is not an Integer fails the cast.
                Integer a = (Integer) ((Map.Entry)first).getValue();
                Integer b = (Integer) ((Map.Entry)second).getValue();
                return Objects2.compareValues(b, a);
            }
            case 22:
            {
                // Boolean.compareTo puts false before true, so sources that are not CellNode
                // instances come before CellNode ones, and two of the same type tie.
                return Boolean.valueOf((DataSource) first instanceof CellNode).compareTo((DataSource) second instanceof CellNode);
            }
            case 24:
            {
                // The second file is the receiver, which puts the newest first. File.lastModified
                // returns 0 for a missing file, so such files go last; kind 26 does the same.
                Long bLastModified = ((File)second).lastModified();
                Long aLastModified = ((File)first).lastModified();
                return bLastModified.compareTo(aLastModified);
            }
            case 25:
            {
                // Only the second component of each pair is compared, and the second argument's
                // value is passed first.
                Comparable b = (Comparable) ((Pair2)second).second;
                Comparable a = (Comparable) ((Pair2)first).second;
                return ComposeLayout.compareValues(b, a);
            }
            case 26:
            {
                Long bLastModified = ((File)second).lastModified();
                Long aLastModified = ((File)first).lastModified();
                return bLastModified.compareTo(aLastModified);
            }
            case 27:
            {
                // Wi-Fi and Ethernet interfaces sort first.
                NetworkInterface a = (NetworkInterface) first;
                // The value is 0 when the name starts with wlan or eth, matched case-sensitively,
                // and 1 otherwise. Ascending order then puts eth0 before rmnet0, while two names
                // in the same group tie.
                Integer aIsWanOrEth = (!StringsKt.startsWith(a.getName(), "wlan", false) && !StringsKt.startsWith(a.getName(), "eth", false)) ? 1 : 0;
                NetworkInterface b = (NetworkInterface) second;
                int bIsWanOrEth = (!StringsKt.startsWith(b.getName(), "wlan", false) && !StringsKt.startsWith(b.getName(), "eth", false)) ? 1 : 0;
                int value = ((Comparable) aIsWanOrEth).compareTo((Object) bIsWanOrEth);
                return value;
            }
            case 28:
            {
                // Keys must be Strings. They are passed first then second, the opposite argument
                // order to kind 19.
                String a = (String) ((Map.Entry)first).getKey();
                String b = (String) ((Map.Entry)second).getKey();
                return Objects2.compareValues(a, b);
            }
            default:
                // Every kind without a case above reaches this branch, including 0, 10, 15, 16,
                // 18, 20, 21 and 23. Both arguments must then be AndroidApp, compared by
                // case-folded label as in kind 14.
                String aName = ((AndroidApp)first).label;
                Locale locale = Locale.ROOT;
                String aLower = aName.toLowerCase(locale);
                String bLower = ((AndroidApp)second).label.toLowerCase(locale);
                return (aLower).compareTo(bLower);
        }
    }
}
