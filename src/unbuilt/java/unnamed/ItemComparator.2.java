/*
 * Orders pairs of objects in one of several ways, chosen by a byte kind that is fixed when the
 * instance is made. Kind 0 orders focus-tree entries: active entries come before inactive ones,
 * and two active entries are ordered by the child indices where their ancestor chains first part.
 * The other kinds order grouped items by header title, app infos by last-played time, image
 * requests by custom or plain title, and data sources by title or by a game tile's last-played
 * time.
 */
package unnamed;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * A single comparator whose behaviour is selected by kind. Each kind casts both arguments to one
 * specific type, so a mismatched argument throws ClassCastException. Only kinds 0 to 3 have shared
 * instances here. Any kind above 28 falls through to the default label order.
 */
// The rest of ItemComparator; kinds 1 to 9, 11 to 14, 17, 19, 22, 24 to 28 and the default are built
// (src/main/java/unnamed/ItemComparator.java).
public final class ItemComparator implements Comparator<java.lang.Object>
{
    /**
     * Shared instance of kind 0, the ancestor-chain order.
     */
    public static final ItemComparator focusTree = new ItemComparator((byte)0);

    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
            {
                GameDao a = (GameDao) first;
                GameDao b = (GameDao) second;
                // Only when both entries are active does the tree walk run. An active entry sorts
                // before an inactive one, and two inactive entries tie.
                if (Encoder.isActive(a) && Encoder.isActive(b)) {
                    ComposeNodes aAncestor = AnimationDefaults.nodeOf(a);
                    ComposeNodes bAncestor = AnimationDefaults.nodeOf(b);
                    // Entries on the same node tie at 0 without building any chain.
                    if (!Objects2.equal(aAncestor, bAncestor)) {

                        // Ancestor chains, root first.
                        ComposeNodes[] aAncestors = new ComposeNodes[16];
                        int aAncestorsIndex = 0;
                        // Each node is inserted at index 0 and the rest shift right. When the loop
                        // ends, index 0 holds the root and the last used slot holds the entry's
                        // own node; the array doubles from 16 slots when it fills. Example: node A
                        // under X under R gives [R, X, A].
                        while (aAncestor != null) {
                            int newSize = aAncestorsIndex + 1;
                            if (aAncestors.length < newSize) {
                                int oldCapacity = aAncestors.length;
                                int newCapacity = Math.max(newSize, oldCapacity * 2);
                                ComposeNodes[] newArray = new ComposeNodes[newCapacity];
                                System.arraycopy(aAncestors, 0, newArray, 0, oldCapacity);
                                aAncestors = newArray;
                            }

                            if (aAncestorsIndex != 0) {
                                System.arraycopy(aAncestors, 0, aAncestors, 0 + 1, aAncestorsIndex - 0);
                            }
                            aAncestors[0] = aAncestor;
                            aAncestorsIndex += 1;
                            aAncestor = aAncestor.parent();
                        }

                        // Builds the second entry's chain the same way.
                        ComposeNodes[] bAncestors = new ComposeNodes[16];
                        int bAncestorsIndex = 0;
                        while (bAncestor != null) {
                            int newSize = bAncestorsIndex + 1;
                            if (bAncestors.length < newSize) {
                                int oldCapacity = bAncestors.length;
                                int newCapacity = Math.max(newSize, oldCapacity * 2);
                                ComposeNodes[] newArray = new ComposeNodes[newCapacity];
                                System.arraycopy(bAncestors, 0, newArray, 0, oldCapacity);
                                bAncestors = newArray;
                            }
                            if (bAncestorsIndex != 0) {
                                System.arraycopy(bAncestors, 0, bAncestors, 0 + 1, bAncestorsIndex - 0);
                            }
                            bAncestors[0] = bAncestor;
                            bAncestorsIndex += 1;
                            bAncestor = bAncestor.parent();
                        }

                        // The scan stops at the end of the shorter chain. Example: [R, X, A] and
                        // [R, Y, B] match at depth 0 and part at depth 1, so the result is
                        // X.index() compared with Y.index().
                        int commonAncestorIndex = Math.min(aAncestorsIndex - 1, bAncestorsIndex - 1);
                        if (commonAncestorIndex >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Objects2.equal(aAncestors[i], bAncestors[i])) {
                                    return Objects2.compare(aAncestors[i].index(), bAncestors[i].index());
                                } else {
                                    if (i == commonAncestorIndex) {
                                        break;
                                    }
                                    i += 1;
                                }
                            }
                        }
                        // Reached when either chain is empty, or when the shorter chain matches
                        // the longer one all the way, which means one node is an ancestor of the
                        // other. If fail returns, the pair ties at 0.
                        Logger.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }

                    return 0;
                } else if (Encoder.isActive(a)) {
                    return -1;
                } else if (Encoder.isActive(b)) {
                    return 1;
                } else {
                    return 0;
                }
            }
            case 10:
            {
                String lastActivityA = ((GroupedItems)first).header.title;
                String lastActivityB = ((GroupedItems)second).header.title;
                // Header titles are compared ignoring case, so "Action" and "action" tie.
                return String.CASE_INSENSITIVE_ORDER.compare(lastActivityA, lastActivityB);
            }
            case 15:
            {
                Long aLastPlayed = ((AppInfo)first).lastPlayed;
                Long bLastPlayed = ((AppInfo)second).lastPlayed;
                // Later times sort first because the second argument's value is the receiver;
                // lastPlayed must be non-null. Kind 18 is identical, and kind 20 is the reverse,
                // oldest first.
                return bLastPlayed.compareTo(aLastPlayed);
            }
            case 16:
            {
                ImageRequest a = (ImageRequest) first;
                String aName = a.customTitle;
                // A blank custom title falls back to the plain title. Both names are then
                // lower-cased with Locale.ROOT and compared by code units.
                if (StringUtils.isBlank(aName)) {
                    aName = a.title;
                }
                String aLower = aName.toLowerCase(Locale.ROOT);

                ImageRequest b = (ImageRequest) second;
                String bName = b.customTitle;
                if (StringUtils.isBlank(bName)) {
                    bName = b.title;
                }
                String bLower = bName.toLowerCase(Locale.ROOT);

                return aLower.compareTo(bLower);
            }
            case 18:
            {
                Long aLastPlayed = ((AppInfo)first).lastPlayed;
                Long bLastPlayed = ((AppInfo)second).lastPlayed;
                return bLastPlayed.compareTo(aLastPlayed);
            }
            case 20:
            {
                Long aLastPlayed = ((AppInfo)first).lastPlayed;
                Long bLastPlayed = ((AppInfo)second).lastPlayed;
                return aLastPlayed.compareTo(bLastPlayed);
            }
            case 21:
            {
                DataSource a = (DataSource) first;
                DataSource b = (DataSource) second;
                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                String aTitle = MiscHelpers.titleOf(a);
                String bTitle = MiscHelpers.titleOf(b);
                // Titles come from MiscHelpers.titleOf and are compared ignoring case.
                int value = comparator.compare(aTitle, bTitle);
                return value;
            }
            case 23:
            {
                DataSource b = (DataSource) second;
                ImageRequest imageRequest;
                GameTile bGameTile = b instanceof GameTile ? (GameTile) b : null;
                // A source that is not a GameTile, or a tile without a game, counts as last played
                // at 0. Example: a tile played at 500 as first and a plain source as second give 0
                // compared with 500, which is negative, so the tile leads.
                Comparable bLastPlayed = bGameTile != null && (imageRequest = bGameTile.game) != null ? (Comparable) imageRequest.lastPlayedAt : Long.valueOf(0L);

                DataSource a = (DataSource) first;
                GameTile aGameTile = a instanceof GameTile ? (GameTile) a : null;
                Comparable aLastPlayed = aGameTile != null && (imageRequest = aGameTile.game) != null ? (Comparable) imageRequest.lastPlayedAt : Long.valueOf(0L);

                return bLastPlayed.compareTo(aLastPlayed);
            }
            // Cases 1 to 9, 11 to 14, 17, 19, 22, 24 to 28 and the default are built: ItemComparator.java.
        }
    }
}
