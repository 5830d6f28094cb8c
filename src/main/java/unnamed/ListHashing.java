package unnamed;

import java.util.List;

/** The list step of a data class's hashCode. */
public final class ListHashing {
    private ListHashing() {}

    public static int combineList(int acc, int multiplier, List value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
