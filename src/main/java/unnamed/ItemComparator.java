package unnamed;

import java.net.NetworkInterface;
import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * A single comparator whose behaviour is selected by kind. Each kind casts both arguments to one
 * specific type, so a mismatched argument throws ClassCastException.
 */
// The built part of the merged comparator: kind 27, the portal's order of network interfaces. The
// other kinds wait in ItemComparator.2.java.
public final class ItemComparator implements Comparator<java.lang.Object>
{
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 27:
            {
                // Wi-Fi and Ethernet interfaces sort first.
                NetworkInterface a = (NetworkInterface) first;
                // For example, "wlan0" and "eth1" give 0 and "lo" gives 1, so the ascending
                // compare puts the first two ahead.
                Integer aIsWanOrEth = (!StringsKt.startsWith(a.getName(), "wlan", false) && !StringsKt.startsWith(a.getName(), "eth", false)) ? 1 : 0;
                NetworkInterface b = (NetworkInterface) second;
                int bIsWanOrEth = (!StringsKt.startsWith(b.getName(), "wlan", false) && !StringsKt.startsWith(b.getName(), "eth", false)) ? 1 : 0;
                int value = ((Comparable) aIsWanOrEth).compareTo((Object) bIsWanOrEth);
                return value;
            }
            default:
                throw new UnsupportedOperationException("ItemComparator kind " + kind + " is not built");
        }
    }
}
