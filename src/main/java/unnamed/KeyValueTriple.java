/*
 * Holds one key (first) and two values found for it, and builds the error for that clash.
 */
package unnamed;

public final class KeyValueTriple {

    public final Object first;

    public final Object second;

    public final Object third;

    public KeyValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the exception rather than throwing it. For first "a", second 1 and third 2, the
     * message ends "a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        StringBuilder builder = new StringBuilder("Multiple entries with same key: ");
        builder.append(this.first).append('=').append(this.second).append(" and ").append(this.first).append('=').append(this.third);
        return new IllegalArgumentException(builder.toString());
    }
}
