package unnamed;

/** Stands for kotlin.Pair under its obfuscated name (the pairs qe3.O0 makes a map of). */
public final class s34 {
    public final Object first;
    public final Object second;

    public s34(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
