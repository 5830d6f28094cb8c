package unnamed;

/**
 * The value Defaults3.DEFAULT_INSTANCE holds (missing from the first commit): built from an int; no
 * line shows more of it.
 */
public final class IntValues {
    public final int value;

    public IntValues(int value) {
        this.value = value;
    }
}
