package unnamed;

/**
 * An immutable pair of two values.
 */
public final class ResultPair {
    public final MutableBoolean first;
    public final ObjectHolder second;

    public ResultPair(MutableBoolean first, ObjectHolder second) {
        this.first = first;
        this.second = second;
    }
}
